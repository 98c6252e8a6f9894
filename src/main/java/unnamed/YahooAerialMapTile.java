/*
 * Web map tile whose URL and cache file name are built from the tile coordinates and zoom. The
 * no-argument constructor passes point (0,0) and 0.
 */
package unnamed;

public final class YahooAerialMapTile extends AbstractWebMapTile
{
    public YahooAerialMapTile()
    {
        this(new Point(0, 0), 0);
    } 

    public YahooAerialMapTile(Coord coord, int i)
    {
        super(coord, i);
    }

    public YahooAerialMapTile(Point point, int i)
    {
        super(point, i);
    }

    public final void buildUrl()
    {
        // y is flipped within half of powersOfTwo[zoom] and the zoom parameter is 18 - zoom. For
        // example, if powersOfTwo[3] is 8, then zoom 3 and tile y 2 give y 1 and z 15.
        url = (new StringBuffer("http://us.maps3.yimg.com/aerial.maps.yimg.com/tile?v=1.4&t=a&x=")).append(tileCoord.x).append("&y=").append(AbstractWebMapTile.powersOfTwo[zoom] / 2 - tileCoord.y - 1).append("&z=").append(17 - zoom + 1).toString();
    }

    public final void buildFileName()
    {
        // For example, zoom 3 and tile (5,7) give YAMT_Z3_X5_Y7.png.
        fileName = (new StringBuffer("YAMT_Z")).append(zoom).append("_X").append(tileCoord.x).append("_Y").append(tileCoord.y).append(".png").toString();
    }

    public final String toString()
    {
        return new StringBuffer("YahooAerialMapTile  : ").append(tileCoord.toString()).append('\n')
                .append(" Ref. Pos   : ").append(refPoint.toString()).append('\n')
                .append(" Zoom Level : ").append(zoom).append('\n')
                .append(" Delta Lat. : ").append(deltaLon).append('\n')
                .append(" Delta Lon. : ").append(deltaLat).append('\n').toString();
    }
}
