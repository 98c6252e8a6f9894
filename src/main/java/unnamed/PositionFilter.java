/*
 * Takes position fixes pushed in through setPosition, drops those without a usable latitude or
 * longitude, zeroes non-finite altitude, speed and heading, and passes the newest fix to every
 * listener. It produces no fixes itself: the PositionSource setting methods and stop do nothing,
 * and isRunning reports false.
 */
package unnamed;

public final class PositionFilter implements PositionSource {
  private PositionListener[] listeners;
  /**
   * Starts as a fresh GpsFix; it is replaced only by a fix with a strictly later timeMillis.
   */
  private GpsFix lastPosition;
  
  public PositionFilter() {
    listeners = new PositionListener[0];
    lastPosition = new GpsFix();
  }
  
  public final void addListener(PositionListener listener) {
    PositionListener[] oldListeners = listeners;
    listeners = new PositionListener[oldListeners.length + 1];

    for (int i = 0; i < oldListeners.length; i++)
      listeners[i] = oldListeners[i];

    listeners[oldListeners.length] = listener;
  }

  public final boolean isRunning() {
    return false;
  }

  public final void setAltitudeRequired(boolean enabled) {
  }

  public final void setCostAllowed(boolean autosave) {
  }

  public final void setPosition(GpsFix p) {
    if (p == null)
      return;
    
    double lat = p.latitude;
    double lon = p.longitude;
    double alt = p.altitude;
    double spd = p.speed;
    double dir = p.heading;
    
    // A latitude or longitude of exactly zero is treated as missing, like NaN or infinity.
    if (lat == 0D || Double.isNaN(lat) || Double.isInfinite(lat))
      return;
    
    if (lon == 0D || Double.isNaN(lon) || Double.isInfinite(lon))
      return;
    
    // The caller's object is changed in place.
    if (Double.isNaN(alt) || Double.isInfinite(alt))
      p.altitude = 0D;
    
    if (Double.isNaN(spd) || Double.isInfinite(spd))
      p.speed = 0D;

    if (Double.isNaN(dir) || Double.isInfinite(dir))
      p.heading = 0D;
    
    // An older fix still triggers notification, but listeners get the previous newest one. With
    // lastPosition at time 1000 and a fix at 900, listeners receive the 1000 fix again.
    if (p.timeMillis > lastPosition.timeMillis) {
      lastPosition = p;
    }    
    
    for (int i = 0; i < listeners.length; i++)
      listeners[i].onPositionChanged(lastPosition);
  }

  public final void setPowerUsage(int length) {
  }

  public final void setSpeedAndCourseRequired(boolean logging) {
  }

  public final void setUpdateInterval(int timeout) {
  }

  public final void stop() {
  }

  /**
   * Always false; first tells each listener onStateChanged(-2).
   */
  public final boolean start() {
    for (int i = 0; i < listeners.length; i++)
      listeners[i].onStateChanged(-2);
      
    return false;
  }
}
