/*
 * Checkbox built from a MULTIPLE ChoiceGroup holding exactly one entry, the label. The enabled
 * state is that entry's selection, and getTitle returns the entry's text, not the group title.
 */
package unnamed;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;

public final class ToggleChoice extends ChoiceGroup implements Checkbox
{

	public ToggleChoice(String title, String label)
	{
		super(title, Choice.MULTIPLE);
		super.append(label, null);
	}

	public final void setEnabled(boolean flag)
	{
		super.setSelectedIndex(0, flag);
	}

	public final boolean isEnabled()
	{
		return super.isSelected(0);
	}

	public final String getTitle()
	{
		return super.getString(0);
	}
}
