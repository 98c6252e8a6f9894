/*
 * Holds a Menu as its ValueHolder value and returns it cast back.
 */
package unnamed;

public final class FormHolder extends ValueHolder {

	public FormHolder(Menu form) {
		super(form);
	}
	
	public final Menu getForm() {
		return (Menu)value;
	}
	
}
