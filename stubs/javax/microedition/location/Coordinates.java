/*
 * Stand-in for the JSR-179 API, which no package serves: the part of it that the client calls,
 * backed by a replayed GPS device (see LocationProvider).
 */
package javax.microedition.location;

public class Coordinates {

	private final double latitude;
	private final double longitude;
	private final float altitude;

	public Coordinates(double latitude, double longitude, float altitude) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.altitude = altitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	/** NaN when the device gives no altitude. */
	public float getAltitude() {
		return altitude;
	}
}
