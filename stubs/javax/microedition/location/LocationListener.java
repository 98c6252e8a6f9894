/*
 * Stand-in for the JSR-179 API (see Coordinates).
 */
package javax.microedition.location;

public interface LocationListener {

	void locationUpdated(LocationProvider provider, Location location);

	void providerStateChanged(LocationProvider provider, int newState);
}
