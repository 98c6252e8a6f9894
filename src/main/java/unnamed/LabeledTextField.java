package unnamed;

/**
 * A form control for text input.
 */
public interface LabeledTextField extends FormControl {
	public String getText();
	/**
	 * The location editor passes empty text here, never null.
	 */
	public void setText(String text);
	public void setStyle(int style);
}
