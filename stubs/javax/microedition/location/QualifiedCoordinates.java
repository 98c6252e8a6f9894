/*
 * Stand-in for the JSR-179 API (see Coordinates): coordinates with their accuracy.
 */
package javax.microedition.location;

public class QualifiedCoordinates extends Coordinates {

	public QualifiedCoordinates(double latitude, double longitude, float altitude) {
		// Unlike JSR-179, this takes no horizontal or vertical accuracy.
		super(latitude, longitude, altitude);
	}
}
