/*
 * Stand-in for the JSR-179 API (see Coordinates) and for the GPS device behind it, which is not
 * rebuilt: the device replays the fixes of the text file named by the system property gps.fixes,
 * one line "latitude,longitude[,altitude[,speed[,course]]]" per fix and per interval, and keeps
 * giving the last one after the end. Without the property there is no device.
 */
package javax.microedition.location;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationProvider {

	public static final int AVAILABLE = 1;
	public static final int TEMPORARILY_UNAVAILABLE = 2;
	public static final int OUT_OF_SERVICE = 3;

	private final List<float[]> fixes;
	private final boolean altitude;
	private final boolean speedAndCourse;
	private LocationListener listener;
	private int interval;
	private Thread thread;
	private int next;

	private LocationProvider(List<float[]> fixes, Criteria criteria) {
		this.fixes = fixes;
		this.altitude = criteria == null || criteria.isAltitudeRequired();
		this.speedAndCourse = criteria == null || criteria.isSpeedAndCourseRequired();
	}

	public static LocationProvider getInstance(Criteria criteria) throws LocationException {
		String file = System.getProperty("gps.fixes");
		if (file == null) throw new LocationException("No positioning device");
		List<float[]> fixes = new ArrayList<float[]>();
		try (BufferedReader in = new BufferedReader(new FileReader(file))) {
			for (String line; (line = in.readLine()) != null;) {
				if (line.trim().length() == 0 || line.startsWith("#")) continue;
				String[] parts = line.split(",");
				float[] fix = new float[] { Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN };
				for (int i = 0; i < parts.length && i < fix.length; i++) fix[i] = Float.parseFloat(parts[i].trim());
				fixes.add(fix);
			}
		} catch (IOException | NumberFormatException e) {
			throw new LocationException("Positioning device: " + e.getMessage());
		}
		if (fixes.isEmpty()) throw new LocationException("Positioning device has no fixes");
		return new LocationProvider(fixes, criteria);
	}

	public int getState() {
		return AVAILABLE;
	}

	/**
	 * interval is in seconds, -1 for the device's default of one second; a null listener stops
	 * the updates.
	 */
	public synchronized void setLocationListener(LocationListener listener, int interval, int timeout, int maxAge) {
		this.listener = listener;
		// In JSR-179, an interval of 0 asks for state changes only; here it gives fixes every
		// second. Timeout and maxAge are ignored.
		this.interval = interval > 0 ? interval : 1;
		if (listener == null) {
			thread = null;
		} else if (thread == null) {
			thread = new Thread() {
				public void run() {
					replay(this);
				}
			};
			thread.start();
		}
	}

	/**
	 * Here reset removes the listener; JSR-179's reset aborts pending getLocation calls.
	 */
	public void reset() {
		setLocationListener(null, -1, -1, -1);
	}

	private void replay(Thread self) {
		while (true) {
			LocationListener target;
			float[] fix;
			long wait;
			synchronized (this) {
				if (thread != self) return;
				target = listener;
				fix = fixes.get(Math.min(next, fixes.size() - 1));
				next++;
				wait = interval * 1000L;
			}
			QualifiedCoordinates c = new QualifiedCoordinates(fix[0], fix[1], altitude ? fix[2] : Float.NaN);
			target.locationUpdated(this, new Location(c, speedAndCourse ? fix[3] : Float.NaN,
					speedAndCourse ? fix[4] : Float.NaN, System.currentTimeMillis()));
			try {
				Thread.sleep(wait);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
