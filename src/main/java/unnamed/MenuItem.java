/*
 * A menu entry with a settable label, which MapScreen dispatches commands by.
 */
package unnamed;

public interface MenuItem {
	public void setLabel(String label);
	public String getLabel();
}
