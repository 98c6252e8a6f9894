package unnamed;

/**
 * A map layer that loads and paints map images.
 */
public final class TileMap extends AbstractMapLayer {
    /**
     * Which kind of map tile to load, or -1 for no tiles.
     */
    private int tileType;

    /**
     * Grid of map tiles, indexed by row and column.
     */
    private MapTile tiles[][] = new MapTile[3][3];

    public TileMap(MapControl mc) {
        super(mc);

        // Runs before any caller can set the tile type, so the first load uses the field's default
        // of 0 and builds the default 3x3 grid.
        reloadAll(false);
    }

    /**
     * Recenters the tile grid when the map center has moved
     * far from the center tile.
     */
    public void open() {
        // Don't open if there are no tiles
        if (tileType == -1 || tiles == null)
            return;

        // Get the center tile and the map center point
        MapTile centerTile = tiles[tiles.length/2][tiles[0].length/2];
        // The pan test measures from the center tile's center, so it is independent of which tile
        // currently holds the map center.
        Point2D centerPoint = map.getCenterPoint();

        // Check if we have panned off the center tile
        double dist = centerPoint.distanceTo(centerTile.getCenter());

        // If the map center is beyond 3/4 the center tile...
        if (dist > 0.75*centerTile.tileWidth()) {
            // Get the new center tile coordinates
            int newRow = -1;
            // Stays -1 when no tile contains the geodetic center, which happens after a jump wider
            // than the grid.
            int newCol = -1;
            for (int r = 0; r < tiles.length; r++) {
                for (int c = 0; c < tiles[0].length; c++) {
                    // Keeps the last match in row-major order if tiles share an edge and more than
                    // one contains the point.
                    if (tiles[r][c].containsCoord(map.geodeticCenter)) {
                        newRow = r;
                        newCol = c;
                    }
                }
            }
            // A found tile means only part of the grid changes; otherwise every tile is rebuilt
            // around the new center.
            if (newRow >= 0 && newCol >= 0)
                shiftGrid(newRow, newCol);
            else
                reloadAll(false);
        }
    }

    /**
     * Paints the tiles and a border around them.
     */
    public void paint(PaintGraphics g) {
        // Don't paint if we're set to no tiles
        if (tileType == -1)
            return;

        // Don't paint if there are no tiles
        if (tiles == null || tiles[0] == null)
            return;

        // Don't paint if we're not visible
        if (!visible)
            return;

        // Get the display center
        int h = map.canvas.getWidth();
        int v = map.canvas.getHeight();
        int midX = h / 2;
        int midY = v / 2;

        // Get the tile center
        int row = tiles.length / 2;
        int col = tiles[0].length / 2;
        MapTile centerTile = tiles[row][col];
        // The center tile can be null right after the grid is reallocated or when a tile type has
        // no matching class.
        if (centerTile == null)
            return;
        int tileWidth = centerTile.tileWidth();
        int tileHeight = centerTile.tileHeight();

        // Get the map center pixel, in terms of the center tile
        Point2D center = map.getCenterPoint();
        Point2D topLeft = centerTile.pixelOrigin;
        // The scroll offsets pair lat with x and lon with y, so they are the pixel offsets of the
        // map center inside the center tile.
        double scrollX = center.x - topLeft.x;
        double scrollY = center.y - topLeft.y;

        // Position tiles and paint them on the display
        for (int r = 0; r < tiles.length; r++) {
            for (int c = 0; c < tiles[0].length; c++) {
                // Each tile is placed by its grid distance from the center tile; for example, with
                // 256-pixel tiles and col 1, column 0 sits 256 pixels left of the center tile.
                int x = (int) (midX + map.offset.x + (c - col) * tileWidth - scrollX);
                int y = (int) (midY + map.offset.y + (r - row) * tileHeight
                        - scrollY);
                // Tiles whose image has not arrived yet are left blank rather than drawn.
                if (tiles[r][c] != null && tiles[r][c].image != null) {
                    g.drawImage(tiles[r][c].image, x, y);
                }
            }
        }

        // Draw the map border
        int x = (int) (midX + map.offset.x + (-col) * tileWidth - scrollX);
        int y = (int) (midY + map.offset.y + (-row) * tileHeight - scrollY);
        int tw = tiles[0].length * tileWidth;
        int th = tiles.length * tileHeight;
        g.setColor(0x000000);
        g.drawRect(x, y, tw, th);
    }

    public void refresh() {
    }

    public void setTileType(int t) {
        // Setting the same type again does nothing, so tiles are not reloaded needlessly.
        if (t != tileType) {
            tileType = t;
            // Reloading keeps each tile's old image on screen until the new one arrives.
            reloadAll(true);
        }
    }

    /**
     * Close.
     */
    public void close() {
        // Cancel the tiles we have
        if (tiles != null) {
            for (int row = 0; row < tiles.length; row++) {
                for (int col = 0; col < tiles[0].length; col++) {
                    // Every current tile is withdrawn first because the grid may be replaced
                    // below.
                    cancelTile(tiles[row][col]);
                }
            }
        }

        // Compute the grid size
        int maxPanX = map.panX;
        int maxPanY = map.panY;
        // One tile per 256 pixels of pan range, rounded up; a pan of 600 gives 3 tiles and a pan
        // of 0 still gives 1.
        int nTilesX = (int) Math.ceil((double)maxPanX / 256.0);
        int nTilesY = (int) Math.ceil((double)maxPanY / 256.0);
        if (nTilesX < 1)
            nTilesX = 1;
        if (nTilesY < 1)
            nTilesY = 1;
        // The grid is rebuilt only when its size changes, so a repeated close keeps loaded tiles.
        if (tiles == null || nTilesX != tiles.length
                || nTilesY != tiles[0].length) {
            tiles = new MapTile[nTilesX][nTilesY];
            reloadAll(false);
        }
    }

    public void show() {
    }

    public void hide() {
        // Force a reload when shown again
        reloadAll(false);
    }

    /**
     * Creates the tile at grid position (r, c), optionally keeping its old image.
     */
    private void loadTile(int r, int c, boolean reloading) {
        int nTilesX = tiles.length;
        int nTilesY = tiles[0].length;
        // The spiral in reloadAll asks for positions outside the grid, and those are ignored here.
        if (r < 0 || r >= nTilesX || c < 0 || c >= nTilesY)
            return;

        // No map image
        if (tileType == -1) {
            tiles[r][c] = null;
            return;
        }

        int zoomLevel = map.zoomLevel;

        // Keep the old image while reloading
        Image2 image = null;
        if (reloading && tiles[r][c] != null)
            image = tiles[r][c].image;

        // The center tile must be created first, because every other tile takes its tile
        // coordinate from it.
        if (r == nTilesX/2 && c ==  nTilesY/2) {
            // The center tile is created from the map center point
            tiles[r][c] = createTile(map.geodeticCenter, zoomLevel);
        } else {
            // Otherwise create a tile at this grid location
            Point centerTile = tiles[nTilesX/2][nTilesY/2].tileCoord;
            // Rows map to tile y and columns to tile x, offset from the center tile; for example,
            // in a 3x3 grid with the center at tile (x 10, y 20), grid cell (0, 2) becomes tile
            // (11, 19).
            int row = centerTile.y - nTilesX/2 + r;
            int col = centerTile.x - nTilesY/2 + c;
            Point coord = new Point(col, row);
            tiles[r][c] = createTile(coord, zoomLevel);
        }
        
        // Put the old image back in
        if (reloading && image != null)
            tiles[r][c].image = image;

        // Hand the tile to the image loader only if requested
        if (tiles[r][c].valid)
            discardTile(tiles[r][c]);
    }

    /**
     * Recreates all tiles, starting at the center and spiralling outwards.
     */
    private void reloadAll(boolean reloading) {
        // Don't try if there's no array yet
        if (tiles == null)
            return;

        int nTilesX = tiles.length;
        int nTilesY = tiles[0].length;

        // Cancel all loading tiles
        for (int row = 0; row < nTilesX; row++) {
            for (int col = 0; col < nTilesY; col++) {
                if (tiles[row][col] != null && tiles[row][col].valid) {
                    cancelTile(tiles[row][col]);
                }
            }
        }

        // No map image
        if (tileType == -1)
            return;

        // The center tile is loaded before the spiral so the ring positions can be derived from
        // it.
        int r = nTilesX / 2;
        int c = nTilesY / 2;
        loadTile(r, c, reloading);

        // Spiral outwards from the center tile, one ring per radius
        int maxR = Math.max(nTilesX / 2 + 1, nTilesY / 2 + 1);
        for (int radius = 0; radius < maxR; radius++) {
            int col = c - radius;
            // Each side of a ring stops one short of its corner, so the four sides cover every
            // cell of the ring exactly once, and radius 0 covers nothing beyond the center.
            for (int i = r - radius; i < r + radius; i++) {
                loadTile(i, col, reloading);
            }

            int row = r + radius;
            for (int i = c - radius; i < c + radius; i++) {
                loadTile(row, i, reloading);
            }

            col = c + radius;
            for (int i = r + radius; i > r - radius; i--) {
                loadTile(i, col, reloading);
            }

            row = r - radius;
            for (int i = c + radius; i > c - radius; i--) {
                loadTile(row, i, reloading);
            }
        }
    }

    /**
     * Moves the grid so that the tile at (newRow, newCol) becomes the center,
     * loading the tiles that come into range.
     */
    private void shiftGrid(int newRow, int newCol) {
        int row = tiles.length / 2;
        int col = tiles[0].length / 2;
        int deltaRow = newRow - row;
        int deltaCol = newCol - col;

        // Get the direction we have panned
        int dirX = 1;
        int dirY = 1;
        // The copy loop must run away from the direction of the shift, so each source cell is read
        // before it is overwritten.
        if (deltaRow < 0)
            dirX = -1;
        if (deltaCol < 0)
            dirY = -1;

        // Get the direction we're shifting to
        int startX = 0;
        int startY = 0;
        int stopX = tiles.length - 1;
        int stopY = tiles[0].length - 1;
        if (dirX < 0) {
            startX = stopX;
            stopX = 0;
        }
        if (dirY < 0) {
            startY = stopY;
            stopY = 0;
        }

        // Remove images that are out of the new range
        for (int r = 0; r < tiles.length; r++) {
            for (int c = 0; c < tiles[r].length; c++) {
                // A cell is cancelled when no other cell will copy from it, which means its tile
                // falls outside the shifted grid.
                int deltaX = r - deltaRow;
                int deltaY = c - deltaCol;
                if (deltaX < 0 || deltaY < 0 || deltaX >= tiles.length
                        || deltaY >= tiles[r].length) {
                    cancelTile(tiles[r][c]);
                }
            }
        }

        // Shift and create new images
        for (int r = startX; r != stopX + dirX; r += dirX) {
            for (int c = startY; c != stopY + dirY; c += dirY) {
                // Move existing images 
                if (r + deltaRow >= 0 && c + deltaCol >= 0
                        && r + deltaRow < tiles.length
                        && c + deltaCol < tiles[0].length) {
                    // Copies a reference, so the tile object moves to its new cell with its image.
                    tiles[r][c] = tiles[r + deltaRow][c + deltaCol];
                }
                // Load new ones
                else {
                    // Use the previous tile's location, moved by the shift
                    Point coord = new Point(tiles[r][c].tileCoord.x,
                            tiles[r][c].tileCoord.y);
                    coord.y += deltaRow;
                    coord.x += deltaCol;
                    tiles[r][c] = createTile(coord, map.zoomLevel);
                    if (tiles[r][c].valid)
                        discardTile(tiles[r][c]);
                }
            }
        }
    }

    
    /**
     * Creates a tile of the current type at a geodetic coordinate.
     */
    private MapTile createTile(Coord coord, int zoomLevel) {
        if (tileType == 0)
            return new RoadMapTile(coord, zoomLevel);
        else if (tileType == 1)
            return new GoogleAerialTile(coord, zoomLevel);
        else if (tileType == 2)
            return new GhmtMapTile(coord, zoomLevel);
        else if (tileType == 3)
            return new MicrosoftRoadMapTile(coord, zoomLevel);
        else if (tileType == 4)
            return new AerialTile(coord, zoomLevel);
        else if (tileType == 5)
            return new HybridJpegTile(coord, zoomLevel);
        else if (tileType == 6)
            return new YahooMapTile(coord, zoomLevel);
        else if (tileType == 7)
            return new YahooAerialMapTile(coord, zoomLevel);
        else if (tileType == 8)
            return new YahooHybridTile(coord, zoomLevel);
        else if (tileType == 9)
            return new AskTile(coord, zoomLevel);
        else if (tileType == 10)
            return new SatelliteTile(coord, zoomLevel);
        else if (tileType == 11)
            return new AskHybridTile(coord, zoomLevel);
        else if (tileType == 12)
            return new AskElevationBaseTile(coord, zoomLevel);
        else if (tileType == 13)
            return new ElevationTile(coord, zoomLevel);
        // An unknown tile type gives null, and callers that dereference the tile then fail.
        return null;
    }

    /**
     * Creates a tile of the current type at grid coordinates.
     */
    private MapTile createTile(Point coord, int zoomLevel) {
        if (tileType == 0)
            return new RoadMapTile(coord, zoomLevel);
        else if (tileType == 1)
            return new GoogleAerialTile(coord, zoomLevel);
        else if (tileType == 2)
            return new GhmtMapTile(coord, zoomLevel);
        else if (tileType == 3)
            return new MicrosoftRoadMapTile(coord, zoomLevel);
        else if (tileType == 4)
            return new AerialTile(coord, zoomLevel);
        else if (tileType == 5)
            return new HybridJpegTile(coord, zoomLevel);
        else if (tileType == 6)
            return new YahooMapTile(coord, zoomLevel);
        else if (tileType == 7)
            return new YahooAerialMapTile(coord, zoomLevel);
        else if (tileType == 8)
            return new YahooHybridTile(coord, zoomLevel);
        else if (tileType == 9)
            return new AskTile(coord, zoomLevel);
        else if (tileType == 10)
            return new SatelliteTile(coord, zoomLevel);
        else if (tileType == 11)
            return new AskHybridTile(coord, zoomLevel);
        else if (tileType == 12)
            return new AskElevationBaseTile(coord, zoomLevel);
        else if (tileType == 13)
            return new ElevationTile(coord, zoomLevel);
        return null;
    }

    /**
     * Sends the map tile to the image loader.
     */
    private static void discardTile(MapTile tile) {
        if (tile == null)
            return;
        // Queuing is done through the platform image loader, which fetches the tile image.
        Platform.getTileLoader().queue(tile);
    }

    /**
     * Withdraws the map tile from the image loader.
     */
    private static void cancelTile(MapTile tile) {
        if (tile == null)
            return;
        Platform.getTileLoader().cancel(tile);
    }
}
