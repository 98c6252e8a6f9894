/*
 * Adapts an exclusive, single-choice ChoiceGroup to the SelectionChoice interface by mapping
 * count, clear, select, read and append onto ChoiceGroup calls. Items are appended without an
 * image.
 */
package unnamed;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;

public final class ChoiceGroupList extends ChoiceGroup implements SelectionChoice {
	public ChoiceGroupList(String label) { super(label, Choice.EXCLUSIVE); }
	public int getCount() { return super.size(); }
	public void clear() { super.deleteAll(); }
	public void select(int index) { super.setSelectedIndex(index, true); }
	public String getItem(int index) { return super.getString(index); }
	public void addItem(String item) { super.append(item, null); }
}
