/*
 * Reuses the road tile's quadkey URL and server rotation with type code h and jpeg images, cached
 * under its own file-name prefix.
 */
package unnamed;

/**
 * Aerial imagery with road labels, as JPEG.
 */
public final class HybridJpegTile extends MicrosoftRoadMapTile {

	public HybridJpegTile(Coord coord, int zoom) {
		super(coord, zoom);
	}

	public HybridJpegTile(Point point, int zoom) {
		super(point, zoom);
	}

	public String getTileType() {
		return "h";
	}

	public String getExtension() {
		return "jpeg";
	}

	public void buildFileName() {
		fileName = "MHMT_Z" + zoom + "_X" + tileCoord.x + "_Y" + tileCoord.y + "." + getExtension();
	}
}
