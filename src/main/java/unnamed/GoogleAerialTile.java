/*
 * Aerial map tile whose URL cycles through four servers and names the tile by a quadtree key
 * computed from its x, y and zoom. Its cache file name combines zoom, x and y. A tile outside the
 * grid at its zoom gets a marker string instead of a URL, and the server counter does not advance
 * for it.
 */
package unnamed;

public final class GoogleAerialTile extends AbstractWebMapTile {

	//
	// Class Attributes
	//
	private static int serverCounter = 0;
	
	//
	// Constructor
	//
	public GoogleAerialTile(Coord coord, int zoom) {
		super(coord, zoom);
	}
	
	public GoogleAerialTile(Point point, int zoom) {
		super(point, zoom);
	}
	
	
	//
	// Overriden Methods
	//
	
	public final void buildUrl() {
		
		// check bounds
		if( tileCoord.x < 0 || tileCoord.x >= AbstractWebMapTile.powersOfTwo[zoom] ||
		    tileCoord.y < 0 || tileCoord.y >= AbstractWebMapTile.powersOfTwo[zoom] ) {
			// Plain text stored in url in place of an address; the server counter is left
			// unchanged.
			url = "out of this world";
			return;
		}
		
		// The static counter is shared by all instances, so successive tiles go to servers 0, 1,
		// 2, 3, 0, …
		final int server = serverCounter % 4;
		++serverCounter;
		
		// calculate path
		url = new StringBuffer("http://kh").append(server).append(".google.com/kh?v=11&t=").append(quadKey()).toString();
	}
	
	public final void buildFileName() {
		
		// path in server
		fileName = new StringBuffer("GAMT_Z")
			           .append(zoom)
			           .append("_X")
			           .append(tileCoord.x)
			           .append("_Y")
			           .append(tileCoord.y)
			           .append(".png").toString();
	}
	
	
	public final String toString() {
		String str = new String();
        str = new StringBuffer(str).append("GoogleAerialMapTile  : ").append(tileCoord.toString()).append('\n').toString();
        str = new StringBuffer(str).append(" Ref. Pos   : ").append(refPoint.toString()).append('\n').toString();
        str = new StringBuffer(str).append(" Zoom Level : ").append(zoom).append('\n').toString();
        str = new StringBuffer(str).append(" Delta Lat. : ").append(deltaLat).append('\n').toString();
        str = new StringBuffer(str).append(" Delta Lon. : ").append(deltaLon).append('\n').toString();
        return str;
	}
	
	
	//
	// Private Methods
	//
	
	/**
	 * Builds the quadtree key of this tile, one letter per zoom level, prefixed with 't'.
	 */
	private String quadKey() {
		// The loop runs exactly zoom times and takes the low bit of x and of y each round. Each
		// letter is prepended, so the highest bit ends up first. At zoom 2 with x=1 and y=2, round
		// one gives bits (1,0) = "r" and round two gives (0,1) = "t", so the key is "tr" and the
		// result "ttr". At zoom 0 the result is just "t".
		String key = "";
		
		double x = this.tileCoord.x;
		double y = this.tileCoord.y;
		
		for(int i = 17; i > (17 - this.zoom); i--) {
	    	final double digitX = modulo(x, 2);
	    	x = Math.floor(x / 2);
	    	
	    	final double digitY = modulo(y, 2);
	    	y = Math.floor(y / 2);
	    	
	    	key = new StringBuffer(quadDigit(digitX, digitY)).append(key).toString();
	    }
		
		return "t" + key;
	}

	private static double modulo(final double a, final int b) {
		return a % b;
	}

	/**
	 * Maps the bit pair to letters: (0,0) is q, x=1 with y=0 is r, x=0 with y=1 is t, and (1,1) is
	 * s. Any other pair yields the empty string.
	 */
	private static String quadDigit(final double digitX, final double digitY) {
		if (digitX == 1) {
			if (digitY == 1) return "s";
			else if (digitY == 0) return "r";
		} else if (digitX == 0) {
			if (digitY == 1) return "t";
			else if (digitY == 0) return "q";
		}
		return "";
	}

}
