package unnamed;

/**
 * Key event on a screen: the screen and the key code.
 */
public final class KeyEvent extends ValueHolder {
	public int keyCode;
	/**
	 * The menu is the screen the key was pressed on.
	 */
	public KeyEvent(Menu menu, int keyCode) {
		super(menu);
		this.keyCode = keyCode;
	}
}
