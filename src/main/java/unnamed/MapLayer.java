package unnamed;

import java.util.Vector;

/**
 * A map layer made of overlay plugins; each lifecycle call and paint goes to all of them in the
 * order they were added.
 */
public final class MapLayer extends AbstractMapLayer {

	/**
	 * Holds AbstractPlugin elements only; plugin(i) casts each one.
	 */
	private Vector plugins = new Vector();

	public MapLayer(MapControl control) {
		super(control);
	}

	public final void add(AbstractPlugin plugin) {
		plugins.addElement(plugin);
	}

	public final void clear() {
		// Removes the plugins without calling close on them.
		plugins.removeAllElements();
	}

	/**
	 * Brings every plugin up to date with the map after the layer's contents changed.
	 */
	public final void update() {
		// Does the same as refresh.
		refresh();
	}

	private AbstractPlugin plugin(int i) {
		return (AbstractPlugin) plugins.elementAt(i);
	}

	public final void show() {
		for (int i = 0; i < plugins.size(); i++) plugin(i).show();
	}

	public final void hide() {
		for (int i = 0; i < plugins.size(); i++) plugin(i).hide();
	}

	public final void refresh() {
		for (int i = 0; i < plugins.size(); i++) plugin(i).refresh();
	}

	public final void paint(PaintGraphics g) {
		// The visible flag gates painting only; show, hide, refresh, open and close reach the
		// plugins regardless.
		if (!visible) return;
		for (int i = 0; i < plugins.size(); i++) plugin(i).paint(g);
	}

	public final void open() {
		for (int i = 0; i < plugins.size(); i++) plugin(i).open();
	}

	public final void close() {
		for (int i = 0; i < plugins.size(); i++) plugin(i).close();
	}
}
