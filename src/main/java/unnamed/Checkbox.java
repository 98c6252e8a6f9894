/*
 * Declares a labeled form control with a title and an enabled state.
 */
package unnamed;

public interface Checkbox extends FormControl
{
  public void setLabel(String label);
  public String getLabel();
  public String getTitle();
  public void setEnabled(boolean enabled);
  public boolean isEnabled();
}
