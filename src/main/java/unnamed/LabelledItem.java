package unnamed;

/**
 * A form control showing a label and a changeable value, as used for the size displays in
 * FileSystemManager.
 */
public interface LabelledItem extends FormControl
{
	/**
	 * @param value
	 *            The value to set.
	 */
	public void setValue(String value);

	/**
	 * @param label
	 *            The label to set.
	 */
	public void setLabel(String label);

	/**
	 * @return The label.
	 */
	public String getLabel();
}
