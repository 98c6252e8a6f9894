package unnamed;

/**
 * Represents a Position record 
 * 
 */
public final class PositionRecord {
	/**
	 * Plain data holder for one contact position on the map.
	 */
	public boolean visible;
	public double latitude;
	public double longitude;
	public String name;
	public String email;
	public String status;
	public String note;
}
