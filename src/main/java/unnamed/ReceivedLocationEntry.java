package unnamed;

/**
 * A location received from another user, with its sender.
 */
public final class ReceivedLocationEntry {
	/**
	 * Unlike LocationInfo, it has three descriptions and no altitude.
	 */
	public String sender;
	public String name;
	public String description1;
	public String description2;
	public String description3;
	public double latitude;
	public double longitude;
}
