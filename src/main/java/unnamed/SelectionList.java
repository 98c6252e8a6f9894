package unnamed;

/**
 * A form control with several entries that can each be selected.
 */
public interface SelectionList extends FormControl {
	public int size2();
	public boolean isSelected(int pos);
	public void setSelected(int pos, boolean state);
	public void append2(String str);
	public String getString(int pos);
}
