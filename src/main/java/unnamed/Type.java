package unnamed;

/**
 * The simple XML types of a web service call, each with its code.
 */
public class Type {

	//
	// Class Constants
	//
	public static final Type BOOLEAN = new Type(0);
	public static final Type BYTE = new Type(1);
	public static final Type SHORT = new Type(2);
	public static final Type INT = new Type(3);
	public static final Type LONG = new Type(4);
	public static final Type FLOAT = new Type(5);
	public static final Type DOUBLE = new Type(6);
	public static final Type STRING = new Type(7);
	
	//
	// Instance Attributes
	//
	public final int value;
	
	
	//
	// Constructor
	//
	public Type(final int value) {
		super();
		
		this.value = value;
	}

}
