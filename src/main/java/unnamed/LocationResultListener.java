package unnamed;

/**
 * Receives the contacts' positions and the locations that other users share.
 */
public interface LocationResultListener {
	/**
	 * Each position arrives as a GpsFix, paired with the contact it belongs to.
	 */
	public void onLocation(Contact contact, GpsFix position);
	public void onPlace(String sender, PositionRecord location);
}
