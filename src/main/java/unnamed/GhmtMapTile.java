/*
 * A RoadMapTile whose file name is built from zoom and tile x and y; for example, zoom 3 and tile
 * (5,7) give GHMT_Z3_X5_Y7.png.
 */
package unnamed;

public final class GhmtMapTile extends RoadMapTile
{
    public GhmtMapTile()
    {
        // Passes point (0,0) and 0 to the point constructor.
        this(new Point(0, 0), 0);
    }

    public GhmtMapTile(Coord coord, int i) 
    {
        super(coord, i);
    }

    public GhmtMapTile(Point point, int i)
    {
        super(point, i);
    }

    public final String getVersion()
    {
        return "w2t.30";
    }

    public final void buildFileName() 
    {
        fileName = (new StringBuffer("GHMT_Z")).append(zoom).append("_X").append(tileCoord.x).append("_Y").append(tileCoord.y).append(".png").toString();
    }
}
