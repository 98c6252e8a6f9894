package unnamed;

/**
 * Names a type with occurrence bounds; -1 for maxOccurs means unbounded.
 */
public final class Element extends Type {
	
	/**
	 * Element is itself a Type with code 9, but the constructors refuse one Element wrapping
	 * another.
	 */
	public final QName name;
	public final Type type;
	
	public final int minOccurs;
	public final int maxOccurs;
	public final boolean isNillable;
	
	public final boolean isOptional;
	public final boolean isArray;
	
	public Element(QName name, Type type, int minOccurs, int maxOccurs, boolean nillable) throws IllegalArgumentException {
		super(0x09);
		// Nesting is refused, so an element never wraps another one.
		if (name == null || type == null || type instanceof Element) throw new IllegalArgumentException();
		this.name = name;		
		this.type = type;		
		// maxOccurs of 0 is rejected; only -1 or a value of at least 1 and at least minOccurs is
		// accepted.
		if (minOccurs < 0 || (maxOccurs <= 0 && maxOccurs != -1)) throw new IllegalArgumentException("[min|max]Occurs must >= 0");
		// Here (2,1) is rejected, while (2,-1) is accepted as unbounded.
		if (maxOccurs < minOccurs && maxOccurs != -1) throw new IllegalArgumentException("maxOccurs must > minOccurs");
		this.minOccurs = minOccurs;
		// isOptional depends only on minOccurs, so (0,-1) is both optional and an array.
		this.isOptional = (minOccurs == 0);
		this.maxOccurs = maxOccurs;
		// isArray is true for an unbounded maximum or one above 1; e.g. (0,1) is optional but not
		// an array.
		this.isArray = maxOccurs > 1 || maxOccurs == -1;
		this.isNillable = nillable;
	}
	
    /**
     * Default bounds are exactly one occurrence and not nillable.
     */
    public Element(QName name, Type type) throws IllegalArgumentException {
    	// Same as (name, type, 1, 1, false).
    	super(0x09);
        if (name == null || type == null || type instanceof Element) throw new IllegalArgumentException();
        this.name = name;
        this.type = type;
        this.minOccurs = 1;
        this.maxOccurs = 1;
        this.isArray = false;
        this.isOptional = false;
        this.isNillable = false;
    }
  	
}
