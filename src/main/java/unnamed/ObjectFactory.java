package unnamed;

public final class ObjectFactory
{
	/**
	 * Creates a new timestamp object, initialized from the given timestamp value.
	 * 
	 * @param timestamp
	 *            Timestamp value.
	 * @return Timestamp object for use in application code.
	 */
	public final CalendarTime createTimestamp(long timestamp)
	{
		return new CalendarTime(timestamp);
	}

	/**
	 * Creates a new instance of the default list implementation.
	 */
	public final ObjectList createList()
	{
		return new VectorList();
	}

	/**
	 * Converts a String to a Byte Array using the platform's default encoding.
	 * 
	 * @param s
	 *            string to convert, may be null.
	 * @return encoded byte buffer; empty for null.
	 */
	public final byte[] stringToBytes(String s)
	{
		if (s == null)
		{

			return new byte[0];
		}
		return s.getBytes();
	}

	/**
	 * A null input gives an empty string. Decoding uses the platform default charset, the same as
	 * stringToBytes.
	 */
	public final String bytesToString(byte[] bytes)
	{
		if (bytes == null)
		{
			return "";
		}
		return new String(bytes);
	}
}
