/*
 * Elevation map tile whose URL is a directory path: a two-digit zoom folder, a zero-padded column
 * folder from tile y, then the tile's own file name. buildUrl appends fileName, so buildFileName
 * must run first or the URL ends in "null".
 */
package unnamed;

public final class ElevationTile extends AbstractWebMapTile {

	//
	// Constructor
	//
	public ElevationTile(Coord coord, int zoom) {
		super(coord, zoom);
	}
	
	public ElevationTile(Point point, int zoom) {
		super(point, zoom);
	}
	
	
	//
	// Overriden Methods
	//

	public final void buildFileName() {
		this.fileName = new StringBuffer("NEMT_Z")
			                .append(zoom).append("_X")
                            .append(tileCoord.x).append("_Y")
                            .append(tileCoord.y).append(".png").toString();
	}
	
	public final void buildUrl() {
		String zoomDirName = "";
		// Pads the zoom to two digits: 7 becomes "07", while 12 stays "12".
		if (zoom < 10) zoomDirName = zoomDirName + "0";
		zoomDirName = zoomDirName + zoom;
		
		// Pads the column to the digit count of 2^zoom. If log10(1024) truncates to 3 at zoom 10,
		// column 5 gets a zero for i=1 and for i=2, giving "005".
		int tColNo = (int)MathUtils.power(2, zoom);
		int digits = (int)MathUtils.log10(tColNo);
		String colDirName = "";
		for (int i=0; i<digits; i++) {
			if (tileCoord.y < MathUtils.power(10, i)) {
				colDirName = colDirName + "0";
			}
		}
		colDirName = colDirName + tileCoord.y;
		
		this.url =  new StringBuffer("http://203.0.113.6/veltatra/maps/elevation/z")
		                .append(zoomDirName).append("/y")
                        .append(colDirName).append("/")
                        .append(this.fileName).toString();
	}
    
}
