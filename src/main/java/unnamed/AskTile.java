package unnamed;

/**
 * A map tile loaded from the Ask map tile servers.
 */
public final class AskTile extends AbstractWebMapTile {
    public static int serverIndex = 0;

    /**
     * Creates a tile at the origin at zoom 0.
     */
    public AskTile() {
        this(new Point(0, 0), 0);
    }

    public AskTile(Coord geo, int zoom) {
        super(geo, zoom);
    }
    
    public AskTile(Point coord, int zoom) {
        super(coord, zoom);
    }

    /**
     * Builds the tile URL from the tile coordinates and the zoom level,
     * rotating over four tile servers.
     */
    public void buildUrl() {
        // Each call uses the next of four servers in turn, shared by all tiles through the static
        // counter.
        int serv = serverIndex % 4;
        serverIndex ++;

        // Shifts the tile coordinates so they are centered on the middle of the world grid at this
        // zoom level.
        int lj = tileCoord.y - powersOfTwo[zoom] / 2;
        int li = tileCoord.x - powersOfTwo[zoom] / 2;
        // Levels count down from 19, so zoom 0 becomes level 19.
        int level = 19 - zoom;
        url = "http://tiles" + serv + ".ask.com/map/" + level + "/"
                + li + "/" + lj;
    }

    /**
     * Builds the file name from the zoom level and tile coordinates.
     */
    public void buildFileName() {
        // The prefix and coordinates keep cached files of different zoom levels and positions
        // apart.
        fileName = "ARMT_Z" + zoom + "_X" + tileCoord.x + "_Y" + tileCoord.y + ".png";
    }
}
