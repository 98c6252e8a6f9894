package unnamed;

// super class of map layers
public abstract class MapLayer2 implements Paintable {

	public boolean visible;
	// the map layer belongs to this MapControl
	public MapControl map;

	public MapLayer2(MapControl control) {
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
