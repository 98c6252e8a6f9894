/*
 * Draws a marker icon at a geographic position with a text label just below it. The position's
 * screen pixel is cached and recomputed through the owner's toScreen by setPosition and by every
 * lifecycle method, so one of them must run after the map moves. The label shows one selected
 * line: the label text, the coordinates, or an entry from lines, and each setter re-applies the
 * current selection.
 */
package unnamed;

public class LocationOverlay extends AbstractPlugin {

	public Coord position;
	private Point pixel;

	public Image2 markerIcon;

	private TextLabel label;
	public String labelText;
	private String[] lines;
	private int selectedLine;

	public boolean visible;
	public int anchor;

	public LocationOverlay(MapControl map) {
		super(map);

		this.label = new TextLabel(map);
		this.label.alignment = 1;

		this.position = new Coord();
		this.pixel = new Point();
		this.visible = true;
		this.labelText = "My Location";
		this.lines = new String[0];
		this.selectedLine = -1;

		this.markerIcon = Platform.getImageLoader().loadImage("map_marker_location.png");
		this.anchor = 1;
	}

	public final void setLabelText(String text) {
		this.labelText = text;
		this.refreshText(this.selectedLine);
	}

	public final void setLines(String[] lines) {
		this.lines = lines;
		this.refreshText(this.selectedLine);
	}

	/**
	 * Grows lines to index + 1 entries when needed, copying old entries and filling gaps with
	 * empty strings; index 3 on a one-entry array keeps entry 0, sets 1 and 2 to "" and 3 to text.
	 */
	public final void setLine(int index, String text) {
		if (index >= this.lines.length) {
			String[] old = this.lines;

			this.lines = new String[index + 1];
			for (int i = 0; i < old.length; i++)
				this.lines[i] = old[i];

			for (int i = old.length; i < index; i++)
				this.lines[i] = "";
		}

		this.lines[index] = text;

		this.refreshText(this.selectedLine);
	}

	/**
	 * Index 0 shows labelText, 1 the coordinates, 2 and up lines[index - 2], and a negative or too
	 * large index clears the label.
	 */
	public final void refreshText(int index) {
		this.selectedLine = index;

		String text = "";

		if (index >= 0) {
			if (index == 0) {
				this.label.setText(this.labelText);
			} else if (index == 1) {
				text = UnitFormat.formatDms(this.position.latitude) + '\n' + UnitFormat.formatDms(this.position.longitude);
				this.label.setText(text);
			} else if (index - 2 < this.lines.length) {
				this.label.setText(this.lines[index - 2]);
			} else {
			this.label.setText(text);
			}
		} else {
			this.label.setText(text);
		}
	}

	public void setPosition(Coord position) {
		this.position = position;
		this.pixel = this.owner.toScreen(position);
	}

	public void paint(PaintGraphics g) {
		if (this.visible) {
			int iconHeight = 0;
			int x = this.pixel.x;
			int y = this.pixel.y;
			if (this.markerIcon != null) {
				int w = this.markerIcon.getImageWidth();
				iconHeight = this.markerIcon.getImageHeight();
				int offset = iconHeight;
				// the icon is centred across the point; anchor 1 puts it above the point, any other
				// value centres it
				x -= w / 2;
				if (this.anchor != 1) {
					offset = iconHeight / 2;
				}
				y -= offset;
				g.drawImage(this.markerIcon, x, y);
			}
			// The label sits 2 pixels under the icon's bottom: with a 32-pixel icon that is
			// pixel.y + 2 for anchor 1 and pixel.y + 18 for any other anchor.
			this.label.setPosition(this.pixel.x, y + iconHeight + 2);
			this.label.paint(g);
		}
	}

	public void hide() {
		this.pixel = this.owner.toScreen(this.position);
	}

	public void open() {
		this.pixel = this.owner.toScreen(this.position);
	}

	public void close() {
		this.pixel = this.owner.toScreen(this.position);
	}

	public final void show() {
		this.pixel = this.owner.toScreen(this.position);
	}

	public void refresh() {
		this.pixel = this.owner.toScreen(this.position);
	}

}
