package unnamed;

/**
 * Base tile of the Ask map in the elevation modes, under the AskHybridTile overlay; the same server
 * rotation and centred tile indices as AskTile.
 */
public final class AskElevationBaseTile extends AbstractWebMapTile {

	public static int serverCounter = 0;

	public AskElevationBaseTile(Coord coord, int zoom) {
		super(coord, zoom);
	}

	public AskElevationBaseTile(Point point, int zoom) {
		super(point, zoom);
	}

	public final void buildUrl() {
		// The static counter is shared by all base tiles and picks servers 0 to 3 in turn.
		int server = serverCounter % 4;
		serverCounter++;
		// Indices are shifted so the grid centre is 0, and the server zoom counts down (zoom 0
		// becomes 19). Unlike AskHybridTile, x and y are not swapped.
		int x = tileCoord.x - powersOfTwo[zoom] / 2;
		int y = tileCoord.y - powersOfTwo[zoom] / 2;
		url = "http://tiles" + server + ".ask.com/map/" + (19 - zoom) + "/" + x + "/" + y;
	}

	public final void buildFileName() {
		fileName = "AEMT_Z" + zoom + "_X" + tileCoord.x + "_Y" + tileCoord.y + ".png";
	}
}
