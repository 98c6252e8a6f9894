package unnamed;

/**
 * Plain data holder with public fields.
 */
public final class Bulletin {

 	// Bulletin title
 	public String title;

    // URL of the bulletin web page
	public String url;
	
	// Date/Time the bulletin has been received		
	public long timestamp;
	
}
