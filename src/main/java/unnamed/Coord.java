package unnamed;

/**
 * A geodetic position in degrees. Distances are in metres on a sphere, bearings in degrees
 * clockwise from north.
 */
public final class Coord {

	/**
	 * Mean Earth radius in metres; every distance scales with it.
	 */
	private static final double EARTH_RADIUS = 6371000.0;

	public double latitude;
	public double longitude;

	public Coord() {
		this(0.0, 0.0);
	}

	public Coord(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	/**
	 * 0,0 stands for "no position".
	 */
	public final boolean isZero() {
		return latitude == 0.0 && longitude == 0.0;
	}

	public final boolean isValid() {
		// Bounds are inclusive. NaN fails every comparison and so is invalid.
		return latitude >= -90.0 && latitude <= 90.0 && longitude >= -180.0 && longitude <= 180.0;
	}

	public final boolean equals(Object obj) {
		if (!(obj instanceof Coord)) return false;
		Coord c = (Coord) obj;
		// Exact comparison: 0.0 and -0.0 count as equal, and a NaN coordinate never equals
		// anything.
		return c.latitude == latitude && c.longitude == longitude;
	}

	/**
	 * Great-circle distance by the haversine formula.
	 */
	public final double distanceTo(Coord to) {
		double dLat = Math.toRadians(to.latitude - latitude) / 2;
		double dLon = Math.toRadians(to.longitude - longitude) / 2;
		double a = Math.sin(dLat) * Math.sin(dLat) + Math.cos(Math.toRadians(latitude))
				* Math.cos(Math.toRadians(to.latitude)) * Math.sin(dLon) * Math.sin(dLon);
		// min keeps rounding from pushing sqrt(a) past 1. Antipodal points give a = 1 and a
		// distance of pi times 6371000, about 20015 km.
		return 2 * EARTH_RADIUS * MathUtils.arcsin(Math.min(1.0, Math.sqrt(a)));
	}

	/**
	 * Initial bearing of the great circle towards the given position.
	 */
	public final double bearingTo(Coord to) {
		double lat1 = Math.toRadians(latitude);
		double lat2 = Math.toRadians(to.latitude);
		double dLon = Math.toRadians(to.longitude - longitude);
		double y = Math.sin(dLon) * Math.cos(lat2);
		double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
		// Coincident points leave atan2 without a direction, so north is returned.
		if (x == 0.0 && y == 0.0) return 0.0;
		// Adding 360 maps the -180..180 range to 0..360; for example -90 becomes 270.
		return (Math.toDegrees(MathUtils.atan2(y, x)) + 360.0) % 360.0;
	}

	/**
	 * The position reached by going the given distance along the great circle of the bearing.
	 */
	public final Coord destination(double bearing, double distance) {
		// The distance is turned into a central angle in radians.
		double d = distance / EARTH_RADIUS;
		double b = Math.toRadians(bearing);
		double lat1 = Math.toRadians(latitude);
		double lon1 = Math.toRadians(longitude);
		double lat2 = MathUtils.arcsin(Math.sin(lat1) * Math.cos(d) + Math.cos(lat1) * Math.sin(d) * Math.cos(b));
		double lon2 = lon1 + MathUtils.atan2(Math.sin(b) * Math.sin(d) * Math.cos(lat1),
				Math.cos(d) - Math.sin(lat1) * Math.sin(lat2));
		// Longitude is normalised to -180..180; 190 becomes (190+540)%360-180 = -170.
		return new Coord(Math.toDegrees(lat2), (Math.toDegrees(lon2) + 540.0) % 360.0 - 180.0);
	}

	public final String toString() {
		return "(" + latitude + "," + longitude + ")";
	}
}
