package unnamed;

import javax.microedition.lcdui.StringItem;

/**
 * A read-only form item: a label above a value that can be changed.
 */
public final class LabelledStringItem extends StringItem implements LabelledItem {

	public LabelledStringItem(String label, String value) {
		super(label, value);
	}

	/**
	 * Replaces only the value text; the label given at construction stays.
	 */
	public final void setValue(String value) {
		setText(value);
	}
}
