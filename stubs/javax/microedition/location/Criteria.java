/*
 * Stand-in for the JSR-179 API (see Coordinates): what the application asks of a provider. The
 * replayed device meets every request.
 */
package javax.microedition.location;

public class Criteria {

	public static final int POWER_USAGE_LOW = 1;
	public static final int POWER_USAGE_MEDIUM = 2;
	public static final int POWER_USAGE_HIGH = 3;

	private boolean altitudeRequired;
	private boolean speedAndCourseRequired;
	private boolean costAllowed = true;
	private int powerConsumption;

	public void setAltitudeRequired(boolean required) {
		altitudeRequired = required;
	}

	public void setSpeedAndCourseRequired(boolean required) {
		speedAndCourseRequired = required;
	}

	public void setCostAllowed(boolean allowed) {
		costAllowed = allowed;
	}

	public void setPreferredPowerConsumption(int level) {
		powerConsumption = level;
	}

	public boolean isAltitudeRequired() {
		return altitudeRequired;
	}

	public boolean isSpeedAndCourseRequired() {
		return speedAndCourseRequired;
	}
}
