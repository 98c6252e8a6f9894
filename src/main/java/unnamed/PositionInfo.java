package unnamed;

/**
 * A position as the exchange service sends and receives it; time is in milliseconds.
 */
public final class PositionInfo {
	public int posId;
	public String source;
	public long time;
	public double latitude;
	public double longitude;
	public double altitude;
	public int satellites;

	/**
	 * Equal when time, latitude, longitude and altitude are the same.
	 */
	public final boolean equals(Object obj) {
		if (!(obj instanceof PositionInfo)) return false;
		PositionInfo p = (PositionInfo) obj;
		// posId, source and satellites are ignored; the doubles compare with ==, so a NaN field
		// never matches.
		return p.time == time && p.latitude == latitude && p.longitude == longitude && p.altitude == altitude;
	}
}
