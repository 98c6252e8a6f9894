/*
 * Describes a road map web tile: it builds a download URL that rotates among four numbered
 * servers, and a cache file name from zoom and tile coordinates.
 */
package unnamed;

public class RoadMapTile extends AbstractWebMapTile {
	
	// Counts tiles for server rotation
	private static int tileCounter = 0;
    
	public RoadMapTile() {
		// The default tile sits at tile coordinate (0,0) with zoom 0.
		this(new Point(0,0), 0);
	}
	
	public RoadMapTile(Coord tileCoord, int zoom) {
		super(tileCoord, zoom);
	}
	
	public RoadMapTile(Point tileCoord, int zoom) {
		super(tileCoord, zoom);
	}

	public final void buildUrl() {
		// The counter is static, so all road tiles share it and successive calls cycle 0, 1, 2, 3,
		// 0.
		int tileNumber = tileCounter % 4;
		tileCounter++;
	    // The server receives an inverted zoom, for example local zoom 3 is sent as 14.
	    url = "http://mt" + tileNumber + ".google.com/mt?v=" + getVersion() +
	          "&x=" + tileCoord.x + "&y=" + tileCoord.y + "&zoom=" + (17 - zoom);
	}
	
	public String getVersion() {
		return "w2.29";
	}

	public void buildFileName() {
	   // Use RAW tiles as file name
	   fileName = "GRMT_Z" + zoom + "_X" + tileCoord.x + "_Y" + tileCoord.y + ".png";
	}
	
	public String toString() {
		String text = new String();
		text += "GoogleRoadMapTile  : " + tileCoord.toString() + '\n';
		text += " Ref. Pos   : " + refPoint.toString() + '\n';
		text += " Zoom Level : " + zoom + '\n';
		text += " Delta Lat. : " + deltaLat + '\n';
		text += " Delta Lon. : " + deltaLon + '\n';
		return text;
	}
	
}
