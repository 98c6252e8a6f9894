package unnamed;

/**
 * Mode with fixed code 8 that carries an array of particles, which can be null.
 */
public final class ComplexTypeInfo extends Mode {

    public OccurrenceParticle[] particles;

    public ComplexTypeInfo() {
        super(8);
    }
}
