package unnamed;

/**
 * Values 1, 2 and 5 are built but never kept, so only the named constants can be reached.
 */
public class Mode {

	//
	// Class Constants
	//
	public static final Mode No_Information = new Mode(0);
	static {
		new Mode(1);
		new Mode(2);
	}
	public static final Mode Motorbike = new Mode(3);
	public static final Mode Car = new Mode(4);
	static {
		new Mode(5);
	}
	public static final Mode Truck = new Mode(6);
	public static final Mode Mixed = new Mode(7);
	
	//
	// Instance Attributes
	//
	public final int value;
	
	
	//
	// Constructor
	//
	public Mode(final int value) {
		super();
		
		this.value = value;
	}

}
