package unnamed;

/**
 * GPS source settings; a single listener receives its position updates.
 */
public interface PositionSource {
	
	public void reset();
	
	public boolean isEnabled();
	public boolean isTracking();	
	
	public void setAutoSave(boolean autosave);
	public void setLogging(boolean logging);
	
	public void setEnabled(boolean enable);
	
	public void setTimeout(int timeout);
	public void setInterval(int interval);
	
	public void setListener(SelectionListener listener);
	public void setPosition(GpsFix2 position);
	
}
