package unnamed;

/**
 * Pairs a menu holder with an int index.
 */
public final class IndexedItem extends ValueHolder {
	public int index;
	public IndexedItem(Menu menu, int index) {
		super(menu);
		this.index = index;
	}
}
