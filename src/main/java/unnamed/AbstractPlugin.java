package unnamed;

/**
 * Base class for plugins attached to a map control.
 * 
 */
public abstract class AbstractPlugin implements Lifecycle {
	/**
	 * The map control this plugin draws on; it can be replaced with setOwner.
	 */
	public MapControl owner;

	/**
	 * Plugin constructor
	 * @param mapControl   takes a reference to the MapControl object
	 */
	public AbstractPlugin(MapControl mapControl) {
		this.owner = mapControl;
	}


	/**
	 * Sets the map control owner for this plugin
	 * @param mapControl  a reference to the MapControl object
	 */
	public void setOwner(MapControl mapControl) {
		this.owner = mapControl;
	}

	/**
	 * Hide the plugin on screen
	 */
	public abstract void hide();

	/**
	 * Refresh the view
	 *
	 */
	public abstract void refresh();

	/**
	 * Handle a paint event
	 */
	public abstract void paint(PaintGraphics g);

	/**
	 * Lifecycle hooks; subclasses must implement all of the abstract methods.
	 */
	public abstract void close();

	public abstract void open();

	/**
	 * Show the plugin on screen
	 */
	public abstract void show();
}
