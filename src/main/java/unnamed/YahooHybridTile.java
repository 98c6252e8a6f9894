package unnamed;

/**
 * Transparent road overlay for the Yahoo aerial tiles, with the same row flip and zoom count.
 */
public final class YahooHybridTile extends AbstractWebMapTile {

	public YahooHybridTile(Coord coord, int zoom) {
		super(coord, zoom);
	}

	public YahooHybridTile(Point point, int zoom) {
		super(point, zoom);
	}

	public final void buildUrl() {
		// The row is flipped within half the tile count, so with powersOfTwo[zoom] = 8, row 0
		// becomes 3. Zoom 5 is sent as z=13.
		url = "http://us.maps3.yimg.com/aerial.maps.yimg.com/tile?v=2.5&t=h&x=" + tileCoord.x + "&y="
				+ (powersOfTwo[zoom] / 2 - tileCoord.y - 1) + "&z=" + (17 - zoom + 1);
	}

	public final void buildFileName() {
		// The file name keeps the unflipped row.
		fileName = "YHMT_Z" + zoom + "_X" + tileCoord.x + "_Y" + tileCoord.y + ".png";
	}
}
