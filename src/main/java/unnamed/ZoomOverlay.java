/*
 * Paints the map's heads-up display: a compass icon at the right edge, a preview frame for a
 * pending higher zoom, a distance and bearing line when the map is panned, an optional crosshair,
 * and an info bar holding the current zoom icon with info icons to its left. Zoom icons are
 * indexed by zoom level, so both zoom and the map's zoomLevel must stay within 0 to 19. hide
 * resets zoom to the map's level, which removes the preview frame.
 */
package unnamed;

public final class ZoomOverlay extends AbstractMapLayer {

	public int zoom;

	private Image2[] zoomIcons;
	private Image2[] infoIcons;
	private Image2 infoBarBackground;

	public Image2 compassIcon;

	private TextLabel topLabel;
	private TextLabel bottomLabel;
	private TextLabel coordLabel;

	public boolean showCrosshair;

	public ZoomOverlay(MapControl map) {
		super(map);

		this.infoBarBackground = Platform.getImageLoader().loadImage("map_infobar_background.png");

		// Twenty icons, one per level; file names are zero-padded to two digits.
		this.zoomIcons = new Image2[20];
		for (int i = 0; i < 10; i++)
			this.zoomIcons[i] = Platform.getImageLoader().loadImage("map_zoom_0" + i + ".png");
		for (int i = 10; i < 20; i++)
			this.zoomIcons[i] = Platform.getImageLoader().loadImage("map_zoom_" + i + ".png");

		this.bottomLabel = new TextLabel(map);
		this.topLabel = new TextLabel(map);
		this.coordLabel = new TextLabel(map);
		this.bottomLabel.setPosition(4, 22);
	}

	public final void paint(PaintGraphics g) {
		if ( ! this.visible)
			return;

		int width = this.map.canvas.getWidth();
		int height = this.map.canvas.getHeight();

		int centerX = width / 2;
		int centerY = height / 2;

		Point pixel = this.map.offset;
		int center = this.map.zoomLevel;

		if (this.compassIcon != null) {
			int h = compassIcon.getImageHeight();

			int x = width - compassIcon.getImageWidth() - 2;
			int y = height / 2 - h / 2;

			g.drawImage(compassIcon, x, y);
		}

		// The frame shows the area the pending zoom would cover: with a 240x320 canvas, zoom 5 and
		// level 3 the factor is 4, giving a 60x80 frame centred on the canvas, white between two
		// black outlines.
		if (this.zoom > center) {
			int factor = (int)MathUtils.power(2, this.zoom - center);
			int w = width / factor;
			int h = height / factor;

			g.drawImage(this.zoomIcons[this.zoom], centerX - w / 2 + 2, centerY - h / 2 + 2);

			g.setColor(0x00000000);
			g.drawRect(centerX - w / 2 - 1, centerY - h / 2 - 1, w + 2, h + 2);
			g.drawRect(centerX - w / 2 + 1, centerY - h / 2 + 1, w - 2, h - 2);
			g.setColor(0x00FFFFFF);
			g.drawRect(centerX - w / 2, centerY - h / 2, w, h);
		}

		// A non-zero offset means the view was panned away from geodeticCenter; the path to the
		// view centre is drawn in 20 steps along the bearing, or as one segment when the distance
		// is under 250000.
		if (pixel.x != 0 || pixel.y != 0) {
			Coord zero = this.map.geodeticCenter;
			Coord target = this.map.getCenterGeodetic();
			double bearing = zero.bearingTo(target);
			double direct = zero.distanceTo(target);

			Point d = this.map.toScreen(zero);
			int x0 = d.x;
			int y0 = d.y;

			int count = 20;
			if (direct < 250000) count = 1;

			for (int i = 0; i < count; i++) {
				try	{
					// If destination or toScreen throws, that step is skipped without moving x0
					// and y0, so the next segment starts from the last point drawn.
					Coord p = zero.destination(bearing, (i + 1) * direct / count);
					d = this.map.toScreen(p);
					int x1 = d.x;
					int y1 = d.y;

					// Four black copies shifted diagonally by one pixel outline the white line
					// drawn over them.
					g.setColor(0x00000000);
					g.drawLine(x0 - 1, y0 - 1, x1 - 1, y1 - 1);
					g.drawLine(x0 - 1, y0 + 1, x1 - 1, y1 + 1);
					g.drawLine(x0 + 1, y0 - 1, x1 + 1, y1 - 1);
					g.drawLine(x0 + 1, y0 + 1, x1 + 1, y1 + 1);

					g.setColor(0x00FFFFFF);
					g.drawLine(x0, y0, x1, y1);

					x0 = x1;
					y0 = y1;
				}
				catch	(Exception ignore) { }
			}

			g.setColor(0x00FFFFFF);
			g.fillRect(centerX - 8, centerY - 1, 16, 2);
			g.fillRect(centerX - 1, centerY - 8, 2, 16);

			g.setColor(0x00000000);
			g.drawRect(centerX - 8, centerY - 1, 16, 2);
			g.drawRect(centerX - 1, centerY - 8, 2, 16);

			String text = UnitFormat.formatDistance(direct) + '\n' + UnitFormat.formatDecimal(bearing, 1) + " deg";

			this.coordLabel.setPosition(centerX + 4, centerY + 4);
			this.coordLabel.setText(text);
			this.coordLabel.paint(g);
		}

		if (this.showCrosshair) {
			int x = centerX + pixel.x;
			int y = centerY + pixel.y;

			g.setColor(0x00FFFFFF);
			g.fillRect(x - 8, y - 1, 16, 2);
			g.fillRect(x - 1, y - 8, 2, 16);

			g.setColor(0x00000000);
			g.drawRect(x - 8, y - 1, 16, 2);
			g.drawRect(x - 1, y - 8, 2, 16);
		}

		this.bottomLabel.paint(g);

		g.drawImage(this.infoBarBackground, 0, 0);

		width = this.map.canvas.getWidth();
		int x = width - zoomIcons[center].getImageWidth();
		g.drawImage(zoomIcons[center], x, 0);

		if (this.infoIcons != null) {
			for (int i = 0; i < this.infoIcons.length; i++) {
				if (this.infoIcons[i] != null) {
					// Info icons are laid out right to left from the zoom icon; null entries leave
					// no gap.
					x -= this.infoIcons[i].getImageWidth();
					g.drawImage(this.infoIcons[i], x, 0);
				}
			}
		}

		this.topLabel.setPosition(centerX, centerY);
		this.topLabel.alignment = 4;
		this.topLabel.clipToScreen = true;
		this.topLabel.paint(g);
	}

	public final void open() {
	}

	public final void close() {
	}

	public final void show() {
	}

	public final void hide() {
		this.zoom = this.map.zoomLevel;
	}

	public final void refresh() {
	}

	/**
	 * Clamps to 0 to 19, the range of zoomIcons.
	 */
	public final void setZoom(int zoom) {
		this.zoom = zoom;
		if (this.zoom < 0) this.zoom = 0;
		if (this.zoom >= this.zoomIcons.length) this.zoom = this.zoomIcons.length - 1;
	}

	public final void setInfoIcon(Image2 icon, int index) {
		if (index < 0 || index > 5)
			throw new IllegalArgumentException("Info bar icon index must be between 0 and 5");

		// A first call with index 2 creates two slots that the next check grows to three;
		// afterwards the array holds at least index + 1 slots.
		if (this.infoIcons == null)
			this.infoIcons = new Image2[index];
		if (this.infoIcons.length <= index) {
			Image2[] oldIcons = this.infoIcons;
			this.infoIcons = new Image2[index+1];
			for (int i = 0; i < oldIcons.length; i++)
				this.infoIcons[i] = oldIcons[i];
		}
		this.infoIcons[index] = icon;
	}

	public final void setTopText(String text) {
		this.topLabel.setText(text);
	}

	public final void setBottomText(String text) {
		this.bottomLabel.setText(text);
	}

}
