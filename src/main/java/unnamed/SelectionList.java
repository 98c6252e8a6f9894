package unnamed;

/**
 * A form control with several entries that can each be selected.
 */
public interface SelectionList extends FormControl {
	public int getCount();
	/**
	 * Positions are zero-based, in the order entries were added by addItem.
	 */
	public boolean isSelected(int pos);
	public void setSelected(int pos, boolean state);
	public void addItem(String str);
	public String getString(int pos);
}
