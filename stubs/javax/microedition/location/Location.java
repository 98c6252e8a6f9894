/*
 * Stand-in for the JSR-179 API (see Coordinates): one fix of the replayed GPS device.
 */
package javax.microedition.location;

public class Location {

	private final QualifiedCoordinates coordinates;
	private final float speed;
	private final float course;
	private final long timestamp;

	Location(QualifiedCoordinates coordinates, float speed, float course, long timestamp) {
		this.coordinates = coordinates;
		this.speed = speed;
		this.course = course;
		this.timestamp = timestamp;
	}

	public boolean isValid() {
		return coordinates != null;
	}

	public QualifiedCoordinates getQualifiedCoordinates() {
		return coordinates;
	}

	/** Metres per second, NaN when unknown. */
	public float getSpeed() {
		return speed;
	}

	/** Degrees from north, NaN when unknown. */
	public float getCourse() {
		return course;
	}

	public long getTimestamp() {
		return timestamp;
	}
}
