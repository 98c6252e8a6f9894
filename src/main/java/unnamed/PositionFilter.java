package unnamed;

/**
 * Passes positions on to listeners and ignores most of the PositionSource settings.
 */
public final class PositionFilter implements PositionSource {
  private SelectionListener[] listeners;
  private GpsFix2 lastPosition;
  
  public PositionFilter() {
    listeners = new SelectionListener[0];
    lastPosition = new GpsFix2();
  }
  
  public final void setListener(SelectionListener listener) {
    SelectionListener[] oldListeners = listeners;
    listeners = new SelectionListener[oldListeners.length + 1];

    for (int i = 0; i < oldListeners.length; i++)
      listeners[i] = oldListeners[i];

    listeners[oldListeners.length] = listener;
  }

  public final boolean isEnabled() {
    return false;
  }

  public final void setEnabled(boolean enabled) {
  }

  public final void setAutoSave(boolean autosave) {
  }

  /**
   * Drops fixes whose latitude or longitude is zero, NaN or infinite. It resets bad altitude,
   * speed and heading to 0 on the caller's object.
   */
  public final void setPosition(GpsFix2 p) {
    if (p == null)
      return;
    
    double lat = p.latitude;
    double lon = p.longitude;
    double alt = p.altitude;
    double spd = p.speed;
    double dir = p.heading;
    
    if (lat == 0D || Double.isNaN(lat) || Double.isInfinite(lat))
      return;
    
    if (lon == 0D || Double.isNaN(lon) || Double.isInfinite(lon))
      return;
    
    if (Double.isNaN(alt) || Double.isInfinite(alt))
      p.altitude = 0D;
    
    if (Double.isNaN(spd) || Double.isInfinite(spd))
      p.speed = 0D;

    if (Double.isNaN(dir) || Double.isInfinite(dir))
      p.heading = 0D;
    
    // Only a newer timestamp replaces the stored fix, but listeners are always called, with the
    // newest fix so far.
    if (p.timeMillis > lastPosition.timeMillis) {
      lastPosition = p;
    }    
    
    for (int i = 0; i < listeners.length; i++)
      listeners[i].onItemChosen(lastPosition);
  }

  public final void setInterval(int length) {
  }

  public final void setLogging(boolean logging) {
  }

  public final void setTimeout(int timeout) {
  }

  public final void reset() {
  }

  /**
   * Always false; first tells each listener onSelected(-2).
   */
  public final boolean isTracking() {
    for (int i = 0; i < listeners.length; i++)
      listeners[i].onSelected(-2);
      
    return false;
  }
}
