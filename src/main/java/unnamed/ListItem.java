/*
 * Holds the label and icon of one list entry; each setter stores the new value and, when a
 * MenuScreen listener is attached, asks it to redraw this item.
 */
package unnamed;

public final class ListItem implements Configurable {
	private String label;
	private Image2 icon;
	public MenuScreen listener;
	public ListItem(String label, Image2 icon) {
		this.label = label;
		this.icon = icon;
	}
	public final void setIcon(Image2 icon) {
		this.icon = icon;
		if(listener != null)
			listener.updateItem(this);
	}
	public final Image2 getIcon() {
		return icon;
	}
	public final void setLabel(String label) {
		this.label = label;
		if(listener != null)
			listener.updateItem(this);
	}
	public final String getLabel() {
		return label;
	}
	
}
