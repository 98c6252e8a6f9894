package unnamed;

/**
 * Type with fixed code 8 that carries an array of elements, which can be null.
 */
public final class ComplexType extends Type {

    /**
     * DefaultOperation reads and writes these in order, matching positions in an Object[] value.
     */
    public Element[] elements;

    public ComplexType() {
        super(8);
    }
}
