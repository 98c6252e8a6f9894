package unnamed;

/**
 * Aerial imagery for the MapTile class.
 */
public final class AerialTile extends MicrosoftRoadMapTile {
    /**
     * Creates a tile at the origin at zoom 0.
     */
    public AerialTile() {
        this(new Point(0, 0), 0);
    }

    public AerialTile(Coord geo, int zoom) {
        super(geo, zoom);
    }
    
    public AerialTile(Point coord, int zoom) {
        super(coord, zoom);
    }

    /**
     * Returns the tile type code for aerial imagery.
     */
    public String getTileType() {
        // Overrides the road map type code so the parent class builds requests for aerial imagery.
        return "a";
    }
    
    /**
     * Aerial tiles are JPEGs.
     */
    public String getExtension() {
        return "jpeg";
    }

    /**
     * Builds the file name from the zoom level, tile coordinates and extension.
     */
    public void buildFileName() {
        // The prefix and the JPEG extension keep aerial files from colliding with road map files
        // in the cache.
        fileName = "MAMT_Z" + zoom + "_X" + tileCoord.x + "_Y" + tileCoord.y + "."
                + getExtension();
    }
}
