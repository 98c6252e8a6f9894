package unnamed;

/**
 * Road map tile addressed by its quadtree key on four rotating servers; subclasses change the
 * type code and the image format.
 */
public class MicrosoftRoadMapTile extends AbstractWebMapTile {

	private static int serverCounter = 0;

	public MicrosoftRoadMapTile(Coord coord, int zoom) {
		super(coord, zoom);
	}

	public MicrosoftRoadMapTile(Point point, int zoom) {
		super(point, zoom);
	}

	public String getTileType() {
		return "r";
	}

	public String getExtension() {
		return "png";
	}

	public final void buildUrl() {
		// The counter is static, shared by all tiles and subclasses; each built URL moves to the
		// next server, 0 to 3 and around again.
		int server = serverCounter % 4;
		serverCounter++;
		url = "http://" + getTileType() + server + ".ortho.tiles.virtualearth.net/tiles/" + getTileType()
				+ quadKey() + "." + getExtension() + "?g=1";
	}

	public void buildFileName() {
		fileName = "MRMT_Z" + zoom + "_X" + tileCoord.x + "_Y" + tileCoord.y + "." + getExtension();
	}

	/**
	 * One digit 0..3 per zoom level, the highest level first; zoom 0 gives "0".
	 */
	private String quadKey() {
		if (zoom == 0) return "0";
		StringBuffer key = new StringBuffer();
		for (int i = zoom; i > 0; i--) {
			int mask = 1 << (i - 1);
			// Bit i-1 of x adds 1 and of y adds 2; e.g. zoom 2, x = 1, y = 2 gives the digits 2
			// then 1, so "21".
			int digit = ((tileCoord.x & mask) != 0 ? 1 : 0) + ((tileCoord.y & mask) != 0 ? 2 : 0);
			key.append(digit);
		}
		return key.toString();
	}
}
