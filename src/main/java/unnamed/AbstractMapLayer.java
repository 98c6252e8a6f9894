package unnamed;

// super class of map layers
public abstract class AbstractMapLayer implements Paintable {

	public boolean visible;
	// the map layer belongs to this MapControl
	public MapControl map;

	/**
	 * New layers start visible, and the owning MapControl is fixed here, though both fields stay
	 * public.
	 */
	public AbstractMapLayer(MapControl control) {
		this.map = control;
		this.visible = true;
	}

	public abstract void show();
	public abstract void hide();

	public abstract void refresh();

	public abstract void paint(PaintGraphics g);

	public abstract void open();
	public abstract void close();

}
