package unnamed;

/**
 * Spherical Mercator projection between geodetic coordinates and a configurable cartesian
 * rectangle. Angles are in radians unless degreesMode is 0.
 */
public final class MapProjection {

	public int			degreesMode = 1;

	// Cartesian Coordinate System Ranges:
	private double	minX = 0;
	private double	maxX = 1;
	private double	minY = 0;
	private double  	maxY = 1;
	private double	lonOffset = 0;
	private boolean	flipY = true;

	public MapProjection() {
	}

	/**
	 * Converts a GeodeticCoordinate into a CartesianCoordinate.
	 * Longitude is assumed in the range -Pi to +Pi
	 * Latitude is assumed in the range -Pi/2 to +Pi/2
	 * Using the sphere approximation, the Gudermannian function is used
	 */
	public final Point2D toCartesian(Coord coord) {
		double latitude = coord.latitude;
		double longitude = coord.longitude;

		// mode 0 means the input is given in degrees
		if (this.degreesMode == 0) {
			latitude = latitude * Math.PI / 180.0;
			longitude = longitude * Math.PI / 180.0;
		}

		// The range check runs after any degree conversion, so the limits always apply in radians.
		if (latitude < -Math.PI / 2 || latitude > Math.PI / 2 || longitude < -Math.PI || longitude > Math.PI)
			throw new IllegalArgumentException("GeodeticCoordinate outside valid range: " + coord.toString());

		// Apply flipping of y axis
		if (this.flipY)
			latitude = -latitude;

		// Apply longitude offset
		longitude -= this.lonOffset;

		// Transform from latitude to cartesian coordinates using the Gudermannian function (sphere only)
		final double sin = Math.sin(latitude);
		// At exactly plus or minus 90 degrees latitude this divides by zero or takes the log of
		// zero, so the result at the poles is infinite or undefined.
		final double atanh = .5 * MathUtils.naturalLog((1 + sin) / (1 - sin));	// == asinh(tan(lat))

		// Scale and shift from and to -Pi...+Pi
		double x = (longitude + Math.PI) / (2 * Math.PI);
		double y = (atanh + Math.PI) / (2 * Math.PI);

		Point2D pos = new Point2D();
		pos.x = this.minX + x * (this.maxX - this.minX);
		pos.y = this.minY + y * (this.maxY - this.minY);
		return pos;
	}

	/**
	 * Converts a CartesianCoordinate into a GeodeticCoordinate
	 * Using the sphere approximation, the inverse Gudermannian function is used
	 */
	public final Coord toGeodetic(Point2D map) {
		// Input must lie inside the current bounds; unlike contains, this throws instead of
		// returning false.
		if (map.x < this.minX || map.x > this.maxX || map.y < this.minY || map.y > this.maxY)
			throw new IllegalArgumentException("CartesianCoordinate must be within the current cartesian range: " +
				this.minX + "<x<" + this.maxX + ", " +this.minY + "<y<" + this.maxY);

		// Maps the bounds linearly back to -Pi..+Pi, the inverse of the scaling in toCartesian.
		double longitude = (2 * Math.PI) * (map.x - this.minX) / (this.maxX - this.minX) - Math.PI;
		double latitude = (2 * Math.PI) * (map.y - this.minY) / (this.maxY - this.minY) - Math.PI;

		// Apply flipping of y axis
		if (this.flipY)
			latitude = -latitude;

		// Apply longitude offset
		longitude += this.lonOffset;

		Coord geo = new Coord();

		// Here - we reverse Merkator projection to get the latitude.
		// For the tangential plan, this works out as an arctan
		// of the inverse projection to the sphere.
		geo.latitude = 2 * MathUtils.arctan(MathUtils.exp(latitude)) - Math.PI / 2;
		geo.longitude = longitude;

		// Apply degrees mode
		if (this.degreesMode == 0) {
			geo.latitude *= 180 / Math.PI;
			geo.longitude *= 180 / Math.PI;
		}

		return geo;
	}

	/**
	 * Sets the cartesian range that the projection maps onto.
	 */
	public final void setBounds(double minX, double maxX, double minY, double maxY) {
		// No ordering is checked; equal min and max values would make toGeodetic divide by zero.
		this.minX = minX;
		this.minY = minY;
		this.maxX = maxX;
		this.maxY = maxY;
	}

	public final void setDegreesMode(int mode) {
		this.degreesMode = mode;
	}

	public final boolean contains(Point2D point) {
		if (point.x < this.minX)
			return false;

		if (point.y < this.minY)
			return false;

		if (point.x > this.maxX)
			return false;

		if (point.y > this.maxY)
			return false;

		return true;
	}

}
