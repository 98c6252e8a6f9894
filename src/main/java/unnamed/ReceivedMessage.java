package unnamed;

/**
 * Plain data holder with public fields.
 */
public final class ReceivedMessage {

 	// Sender of the message
 	public String sender;

    // Message text
	public String text;
	
	// Date/Time the message was sent
	public long time;
	
}
