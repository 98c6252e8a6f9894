package unnamed;

/**
 * Defines a record as a list of elements
 * 
 */
public final class RecordList {
	/**
	 * The list of Record elements
	 */
	public Record[] items;
}
