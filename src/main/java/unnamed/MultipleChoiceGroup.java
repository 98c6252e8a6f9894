/*
 * Adapts ChoiceGroup to SelectionList by passing each call to the matching ChoiceGroup method,
 * such as getCount to size and setSelected to setSelectedIndex.
 */
package unnamed;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;

/**
 * A MULTIPLE ChoiceGroup, so several entries can be selected at once.
 */
public final class MultipleChoiceGroup extends ChoiceGroup implements SelectionList {

    public MultipleChoiceGroup(String label) {
        super(label, Choice.MULTIPLE);
    }

    public final int getCount() {
        return this.size();
    }

    public final void setSelected(int pos, boolean state) {
        this.setSelectedIndex(pos, state);
    }

    public final void addItem(String str) {
        // The null image makes each entry text only.
        this.append(str, null);
    }

    public final String getString(int pos) {
        return super.getString(pos);
    }
}
