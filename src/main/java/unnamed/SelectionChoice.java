/*
 * Form control holding string items addressed by index, with one selected index that can be set
 * and read, plus add and clear.
 */
package unnamed;

public abstract interface SelectionChoice extends FormControl
{
    public abstract void setLabel(String s);
    public abstract String getLabel();
    public abstract void addItem(String s);
    public abstract int getSelectedIndex();
    public abstract String getItem(int i);
    public abstract void select(int i);
    public abstract int getCount();
    public abstract void clear();
}
