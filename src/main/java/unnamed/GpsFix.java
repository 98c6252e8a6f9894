package unnamed;

/**
 * Plain data holder for one position fix.
 */
public final class GpsFix {

    // GPS fix timestamp
    public long timeMillis;

    // Latitude
    public double latitude;

    // Longitude
    public double longitude;
    
    // Altitude
    public double altitude;

    // Heading
    public double heading;

    // Speed
    public double speed;

    // Number of satelites received
    public int satellites;


}
