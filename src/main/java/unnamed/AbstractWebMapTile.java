/*
 * Base for map tiles in a square 256-pixel tiling, whose projection is a plain pixel rectangle
 * sized by zoom. powersOfTwo is a shared table filled from MathUtils.power(2.0, i) for i from 0 to
 * 19.
 */
package unnamed;

public abstract class AbstractWebMapTile extends MapTile
{
  public final static int[] powersOfTwo = new int[20];
  
  static {
    for (int i = 0; i < powersOfTwo.length; i++)
      powersOfTwo[i] = (int)MathUtils.power(2.0, i);
  }

  public AbstractWebMapTile() {
    // Tile at point (0, 0) on level 0.
    this(new Point(0, 0), 0);
  }

  public AbstractWebMapTile(Coord position, int level) {
    super(position, level);
  }

  public AbstractWebMapTile(Point tileCoord, int level) {
    super(tileCoord, level);
  }
  
  public final MapProjection createProjection(int zoom) {
    // zoom must lie from 0 to 19, the table's range. With powersOfTwo[3] of 8, both axes span 0 to
    // 2048 pixels.
    double maxX = powersOfTwo[zoom] * 256;
    double maxY = powersOfTwo[zoom] * 256;
      
    MapProjection p = new MapProjection();
    p.degreesMode = 0;
    p.setBounds(0.0, maxX, 0.0, maxY);
    return p;
  }
    
  public final int tileWidth() {
    return 256;
  }
    
  public final int tileHeight() {
    return 256;
  }
  
  public String toString() {
    // Builds a multi-line text from the inherited tile coordinate, reference point, zoom and
    // deltas.
    String log = new String();
    
    log +=       "AbstractWebMapTile  : " + tileCoord.toString() + "\n";
    log +=       " Ref. Pos   : " + refPoint.toString() + "\n";
    log +=       " Zoom Level : " + zoom + "\n";
    log +=       " Delta Lat. : " + deltaLat + "\n";
    log +=       " Delta Lon. : " + deltaLon + "\n";
    
    return log;
  }
}
