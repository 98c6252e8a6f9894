/*
 * Turns a JSR-179 location provider into a position source: start builds Criteria from the fields
 * set beforehand and obtains a provider, which then calls locationUpdated and providerStateChanged
 * on this object. Each valid Location becomes a GpsFix with satellites set to 1 and goes to every
 * registered listener through setPosition. Every state, including -1 when no provider is obtained
 * or after stop, goes to every listener through notifyState. The altitude, speed-and-course, cost
 * and power settings are read only by start, so they take effect at the next start after a stop;
 * setUpdateInterval also reaches a running provider.
 */
package unnamed;

import javax.microedition.location.Criteria;
import javax.microedition.location.Location;
import javax.microedition.location.LocationException;
import javax.microedition.location.LocationListener;
import javax.microedition.location.LocationProvider;
import javax.microedition.location.QualifiedCoordinates;

/**
 * Position source over JSR-179. start starts the location provider with the current criteria,
 * isRunning tells whether it runs and stop stops it. setPowerUsage 1, 2 and 3 are high, medium
 * and low power; setUpdateInterval is in milliseconds. Fixes
 * from the provider carry 1 satellite, so they count as automatic.
 */
public final class PositioningServiceJ2ME implements PositionSource, LocationListener {

	/**
	 * Starts empty and grows by one slot per addListener, so notify loops need no null check
	 * unless a null listener was added.
	 */
	private PositionListener[] listeners = new PositionListener[0];
	/**
	 * Non-null exactly while running; isRunning and the guards in start, stop and
	 * setUpdateInterval all rely on this.
	 */
	private LocationProvider provider;
	private boolean altitudeRequired;
	private boolean speedAndCourseRequired;
	private boolean costAllowed;
	/**
	 * Holds a Criteria power constant, not the 1 to 3 level that setPowerUsage takes.
	 */
	private int power = Criteria.POWER_USAGE_HIGH;
	/**
	 * Milliseconds; the provider gets it in whole seconds.
	 */
	private int interval = 5000;

	public final void addListener(PositionListener listener) {
		// Copy-on-grow: no duplicate check, so adding the same listener twice makes it receive
		// every call twice.
		PositionListener[] oldListeners = listeners;
		listeners = new PositionListener[oldListeners.length + 1];
		for (int i = 0; i < oldListeners.length; i++)
			listeners[i] = oldListeners[i];
		listeners[oldListeners.length] = listener;
	}

	public final boolean start() {
		// A second start while running returns true without rereading the criteria, so changed
		// settings need stop then start.
		if (provider != null) return true;
		Criteria criteria = new Criteria();
		criteria.setAltitudeRequired(altitudeRequired);
		criteria.setSpeedAndCourseRequired(speedAndCourseRequired);
		criteria.setCostAllowed(costAllowed);
		criteria.setPreferredPowerConsumption(power);
		try {
			// Under JSR-179 this returns null when no provider meets the criteria and throws
			// LocationException when all providers are out of service; both end in the null branch
			// below.
			provider = LocationProvider.getInstance(criteria);
		} catch (LocationException e) {
			System.err.println("PositioningServiceJ2ME: " + e.getMessage());
			provider = null;
		}
		// Listeners hear -1 and the caller gets false; provider stays null, so isRunning is false.
		if (provider == null) {
			notifyState(-1);
			return false;
		}
		// Listeners learn the provider's current state before any fix arrives.
		notifyState(provider.getState());
		// The interval is cut to whole seconds, e.g. 2500 ms becomes 2; timeout and max age of -1
		// ask for the provider's defaults.
		provider.setLocationListener(this, interval / 1000, -1, -1);
		return true;
	}

	public final boolean isRunning() {
		return provider != null;
	}

	public final void stop() {
		// Listeners are told -1 even when nothing was running.
		if (provider != null) provider.reset();
		provider = null;
		notifyState(-1);
	}

	public final void setAltitudeRequired(boolean enable) {
		altitudeRequired = enable;
	}

	public final void setSpeedAndCourseRequired(boolean logging) {
		speedAndCourseRequired = logging;
	}

	public final void setCostAllowed(boolean autosave) {
		costAllowed = autosave;
	}

	/**
	 * A running provider takes the new interval at once.
	 */
	public final void setUpdateInterval(int timeout) {
		interval = timeout;
		// Registering again with the same listener replaces the earlier registration on the
		// provider, so the new period applies without a restart.
		if (provider != null) provider.setLocationListener(this, interval / 1000, -1, -1);
	}

	public final void setPowerUsage(int level) {
		// Any level other than 1 or 2, such as 0 or 4, selects low power.
		power = level == 1 ? Criteria.POWER_USAGE_HIGH
				: level == 2 ? Criteria.POWER_USAGE_MEDIUM : Criteria.POWER_USAGE_LOW;
	}

	public final void setPosition(GpsFix position) {
		// A null fix is dropped without reaching any listener.
		if (position == null) return;
		for (int i = 0; i < listeners.length; i++)
			listeners[i].onPositionChanged(position);
	}

	public final void locationUpdated(LocationProvider source, Location location) {
		// Invalid locations are dropped, so listeners only ever see fixes with coordinates.
		if (!location.isValid()) return;
		QualifiedCoordinates c = location.getQualifiedCoordinates();
		GpsFix fix = new GpsFix();
		fix.latitude = c.getLatitude();
		fix.longitude = c.getLongitude();
		// JSR-179 reports unknown altitude, speed and course as NaN; each becomes 0 so listeners
		// never receive NaN in these fields.
		fix.altitude = Float.isNaN(c.getAltitude()) ? 0 : c.getAltitude();
		fix.speed = Float.isNaN(location.getSpeed()) ? 0 : location.getSpeed();
		fix.heading = Float.isNaN(location.getCourse()) ? 0 : location.getCourse();
		fix.timeMillis = location.getTimestamp();
		// A satellite count of 1 is what makes these fixes count as automatic rather than entered
		// by hand.
		fix.satellites = 1;
		setPosition(fix);
	}

	public final void providerStateChanged(LocationProvider source, int state) {
		notifyState(state);
	}

	private void notifyState(int state) {
		for (int i = 0; i < listeners.length; i++)
			listeners[i].onStateChanged(state);
	}
}
