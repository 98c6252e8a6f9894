package unnamed;

/**
 * Map tile showing a Yahoo road map image, identified by a tile coordinate
 * and a zoom factor.
 */
public final class YahooMapTile extends AbstractWebMapTile {

    /**
     * Constructor to build up an empty map tile.
     */
    public YahooMapTile() {
        // The empty tile sits at tile (0,0) with zoom 0.
        this(new Point(0, 0), 0);
    }

    /**
     * Constructs a MapTile with a tile coordinate and map zoom factor.
     * 
     * @param pt2
     *            Tile coordinate
     * @param z
     *            Map zoom factor
     */
    public YahooMapTile(Coord pt2, int z) {
        super(pt2, z);
    }

    /**
     * Constructs a MapTile with a tile coordinate and map zoom factor.
     * 
     * @param pt2
     *            Tile coordinate
     * @param z
     *            Map zoom factor
     */
    public YahooMapTile(Point pt2, int z) {
        super(pt2, z);
    }

    /**
     * Builds the URL of this tile's image.
     */
    public final void buildUrl() {
        //http://us.i1.yimg.com/png.maps.yimg.com/png?v=3.0.1&x=x&y=y&z=z

        url = "http://us.i1.yimg.com/png.maps.yimg.com/png?"
             + "v=3.0.1&x=" + tileCoord.x
             + "&y=" + ((powersOfTwo[zoom] / 2) - tileCoord.y - 1)
             + "&z=" + (17 - zoom + 1);
    }

    /**
     * Builds the internal PNG filename.
     */
    public final void buildFileName() {
        // The file name keys on zoom and unmirrored tile coordinates so that cached tiles are
        // unique per zoom level.
        fileName = "YRMT_Z" + zoom + "_X" + tileCoord.x + "_Y" + tileCoord.y + ".png";
    }

    /**
     * Create new string which describes the actual map tile.
     */
    public final String toString() {
        String str = new String();

        str += "YahooRoadMapTile  : " + tileCoord.toString() + '\n';
        str += " Ref. Pos   : " + refPoint.toString() + '\n';
        str += " Zoom Level : " + zoom + '\n';
        // The labels are swapped relative to the fields: the line labelled latitude prints
        // deltaLon.
        str += " Delta Lat. : " + deltaLon + '\n';
        str += " Delta Lon. : " + deltaLat + '\n';

        return str;
    }
}
