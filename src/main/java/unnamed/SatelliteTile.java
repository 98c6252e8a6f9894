/*
 * Describes a satellite web tile: buildUrl rotates among four servers and shifts tile indices so
 * they count from the grid's middle, and buildFileName names the cached image.
 */
package unnamed;

public final class SatelliteTile extends AbstractWebMapTile {
        
        // Rotates the tile servers 0..3
        public static int tileCounter;
        
        public SatelliteTile() {
            this(new Point(0,0), 0);
        }
        
        public SatelliteTile(Coord tileCoord, int zoom) {
            super(tileCoord, zoom);
        }
        
        public SatelliteTile(Point tileCoord, int zoom) {
            super(tileCoord, zoom);
        }
    
        public final void buildUrl() {
            int tileNumber = tileCounter % 4;
            // The public static counter is shared by every satellite tile, so consecutive URLs
            // cycle through server numbers 0 to 3.
            tileCounter++;
            
            // Calculate Y offset position
            int offsetY = tileCoord.y - (powersOfTwo[zoom] / 2);

            // Calculate X offset position
            int offsetX = tileCoord.x - (powersOfTwo[zoom] / 2);
            
            // Zoom is inverted as 19 minus zoom, so zoom 5 is sent as 14; if powersOfTwo[zoom] is
            // 8, tile x 3 becomes offset -1.
            int zoom2 = 19 - zoom;
            
            url = "http://tiles" + tileNumber + ".ask.com/" +
                  "sat/" + zoom2 + "/" + offsetX + "/" + offsetY;
        }
    
        public final void buildFileName() {
           // Use RAW tiles as file name
           fileName = "AAMT_Z" + zoom + "_X" + tileCoord.x + "_Y" + tileCoord.y + ".png";
        }
            
}
