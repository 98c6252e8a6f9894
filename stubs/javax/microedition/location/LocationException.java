/*
 * Stand-in for the JSR-179 API (see Coordinates).
 */
package javax.microedition.location;

public class LocationException extends Exception {

	public LocationException(String message) {
		super(message);
	}
}
