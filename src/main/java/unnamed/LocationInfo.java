package unnamed;

/**
 * A location as sent to another user through the exchange service.
 */
public final class LocationInfo {
	public long locationID;
	public long time;
	public String name;
	public String description1;
	public String description2;
	public String description3;
	public String description4;
	public double latitude;
	public double longitude;
	/**
	 * Sent along, though ReceivedLocationEntry has no altitude field.
	 */
	public double altitude;
}
