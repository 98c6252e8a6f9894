package unnamed;

/**
 * Represents a 2d point
 * 
 */
public final class Point2D
{
    /**
     * Coordinates are kept in degrees as given; no range is enforced.
     */
    public double lat;
    public double lon;


    /**
     * Constructor #1 -- construct position at 0, 0
     */
    public Point2D() {
        this(0.0D, 0.0D);
    }


    /**
     * Constructor #2 -- construct position at specific lat, lon
     * @param lat    the latitude as double
     * @param lon    the longitude as double
     */
    public Point2D(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    
    /**
     * Computes the straight-line distance to another point
     * @param point the point to calculate the distance to
     * @return      the distance to the point
     */
    public final double distanceTo(Point2D point) {
        // Plain Euclidean distance in coordinate units, not a ground distance. For example (0,0)
        // to (3,4) gives 5.
        double diffLat = this.lat - point.lat;
        double diffLon = this.lon - point.lon;
        return Math.sqrt(diffLat * diffLat + diffLon * diffLon);
    }
    

    /**
     * Gets a string representation for this point
     * @return  the string representation for this point
     */
    public final String toString() {
        return "(" + this.lat + "," + this.lon + ")";
    }
}
