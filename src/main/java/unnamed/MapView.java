package unnamed;

/**
 * A screen that shows one MapControl and passes its keys to the map screen.
 */
public interface MapView extends Menu {
	public void setMapControl(MapControl control);
	public void setController(MapScreen controller);
	public void setFullScreenMode(boolean fullScreen);
	/**
	 * Redraws the screen, which paints the attached map control.
	 */
	public void repaint();
}
