package unnamed;

/**
 * Represents a 2d point
 * 
 */
public final class Point2D
{
    /**
     * Cartesian map coordinates, in pixels of the projection; no range is enforced.
     */
    public double x;
    public double y;


    /**
     * Constructor #1 -- construct position at 0, 0
     */
    public Point2D() {
        this(0.0D, 0.0D);
    }


    /**
     * Constructor #2 -- construct position at specific x, y
     * @param x    the x coordinate as double
     * @param y    the y coordinate as double
     */
    public Point2D(double x, double y) {
        this.x = x;
        this.y = y;
    }

    
    /**
     * Computes the straight-line distance to another point
     * @param point the point to calculate the distance to
     * @return      the distance to the point
     */
    public final double distanceTo(Point2D point) {
        // Plain Euclidean distance in coordinate units, not a ground distance. For example (0,0)
        // to (3,4) gives 5.
        double diffX = this.x - point.x;
        double diffY = this.y - point.y;
        return Math.sqrt(diffX * diffX + diffY * diffY);
    }
    

    /**
     * Gets a string representation for this point
     * @return  the string representation for this point
     */
    public final String toString() {
        return "(" + this.x + "," + this.y + ")";
    }
}
