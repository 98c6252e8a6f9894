package unnamed;

/**
 * Wraps a particle with occurrence bounds; -1 for maxOccurs means unbounded.
 */
public final class OccurrenceParticle extends Mode {
	
	public final QualifiedName term;
	public final Mode particle;
	
	public final int minOccurs;
	public final int maxOccurs;
	public final boolean nillable;
	
	public final boolean optional;
	public final boolean multiple;
	
	public OccurrenceParticle(QualifiedName term, Mode particle, int minOccurs, int maxOccurs, boolean nillable) throws IllegalArgumentException {
		super(0x09);
		// Nesting is refused, so an occurrence particle never wraps another one.
		if (term == null || particle == null || particle instanceof OccurrenceParticle) throw new IllegalArgumentException();
		this.term = term;		
		this.particle = particle;		
		// maxOccurs of 0 is rejected; only -1 or a value of at least 1 and at least minOccurs is
		// accepted.
		if (minOccurs < 0 || (maxOccurs <= 0 && maxOccurs != -1)) throw new IllegalArgumentException("[min|max]Occurs must >= 0");
		if (maxOccurs < minOccurs && maxOccurs != -1) throw new IllegalArgumentException("maxOccurs must > minOccurs");
		this.minOccurs = minOccurs;
		this.optional = (minOccurs == 0);
		this.maxOccurs = maxOccurs;
		// multiple is true for an unbounded maximum or one above 1; e.g. (0,1) is optional but not
		// multiple.
		this.multiple = maxOccurs > 1 || maxOccurs == -1;
		this.nillable = nillable;
	}
	
    /**
     * Default bounds are exactly one occurrence and not nillable.
     */
    public OccurrenceParticle(QualifiedName term, Mode particle) throws IllegalArgumentException {
    	super(0x09);
        if (term == null || particle == null || particle instanceof OccurrenceParticle) throw new IllegalArgumentException();
        this.term = term;
        this.particle = particle;
        this.minOccurs = 1;
        this.maxOccurs = 1;
        this.multiple = false;
        this.optional = false;
        this.nillable = false;
    }
  	
}
