package unnamed;

import javax.microedition.lcdui.ChoiceGroup;

/**
 * Wraps a ChoiceGroup built with type 2, which is Choice.MULTIPLE, so several entries can be
 * selected at once.
 */
public final class SubMenuImpl extends ChoiceGroup implements SelectionList {

    public SubMenuImpl(String label) {
        super(label, 2);
    }

    public final int size2() {
        return this.size();
    }

    public final void setSelected(int pos, boolean state) {
        this.setSelectedIndex(pos, state);
    }

    public final void append2(String str) {
        // Entries are appended without an image.
        this.append(str, null);
    }

    public final String getString(int pos) {
        return super.getString(pos);
    }
}
