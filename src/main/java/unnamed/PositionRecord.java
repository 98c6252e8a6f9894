package unnamed;

/**
 * Represents a Position record 
 * 
 */
public final class PositionRecord {
	/**
	 * Plain data holder for one stored location and how it shows on the map.
	 */
	public boolean visible;
	public double latitude;
	public double longitude;
	public String name;
	public String description;
	public String address;
	public String info;
}
