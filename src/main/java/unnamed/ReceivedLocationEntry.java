package unnamed;

/**
 * A location received from another user; name is the sender.
 */
public final class ReceivedLocationEntry {
	public String name;
	public String address;
	public String city;
	public String state;
	public String country;
	public double latitude;
	public double longitude;
}
