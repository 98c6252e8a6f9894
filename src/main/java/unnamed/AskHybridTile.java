/*
 * Web map tile whose URL cycles through four numbered hosts and gives the tile as offsets from the
 * middle of the grid, with the zoom counted downward from 19. Its cache file name is built from
 * zoom, x and y. The static counter is shared by every instance, so each buildUrl call from any
 * tile moves on to the next host.
 */
package unnamed;

public final class AskHybridTile extends AbstractWebMapTile {

	//
	// Class Attributes
	//
	public static int serverCounter = 0;
	
	//
	// Constructor 
	//
	
	public AskHybridTile() {
		this(new Point(0, 0), 0);
	}
	
	public AskHybridTile(Coord coord, int zoom) {
		super(coord, zoom);
	}
	
	public AskHybridTile(Point point, int zoom) {
		super(point, zoom);
	}
	
	
	//
	// Overriden Methods
	//
	
	public final void buildUrl() {
		
		// Modulo 4 hands out hosts 0, 1, 2, 3, 0, … over successive calls.
		final int server = serverCounter % 4;
		++serverCounter;
		
		// Subtracts half of powersOfTwo[zoom] so that the grid middle becomes 0. If that entry is
		// 8, tile y 5 gives 1. Note that y feeds lon and x feeds lat.
		final int lon = tileCoord.y - AbstractWebMapTile.powersOfTwo[zoom] / 2;
		final int lat = tileCoord.x - AbstractWebMapTile.powersOfTwo[zoom] / 2;
		// The zoom is inverted here, so zoom 3 becomes 19 - 3 = 16.
		final int myZoom = 19 - zoom;
		url = new StringBuffer("http://tiles").append(server).append(".ask.com/mapt/").append(myZoom)
		                      .append("/").append(lat)
		                      .append("/").append(lon).toString();
	}
	
	public final void buildFileName() {
		
		fileName = new StringBuffer("AHMT_Z").append(zoom)
		                                     .append("_X").append(tileCoord.x)
		                                     .append("_Y").append(tileCoord.y)
		                                     .append(".png").toString();
	}

}
