/*
 * Position provider contract: starting and stopping, tuning criteria, update interval and power
 * use, registering listeners for fixes, and seeding a known position.
 */
package unnamed;

public interface PositionSource {
	
	public void stop();
	
	public boolean isRunning();
	public boolean start();	
	
	public void setCostAllowed(boolean autosave);
	public void setSpeedAndCourseRequired(boolean logging);
	
	public void setAltitudeRequired(boolean enable);
	
	public void setUpdateInterval(int timeout);
	public void setPowerUsage(int interval);
	
	public void addListener(PositionListener listener);
	public void setPosition(GpsFix position);
	
}
