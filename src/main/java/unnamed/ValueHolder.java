package unnamed;

/**
 * Holds an object reference that can be read and replaced.
 */
public abstract class ValueHolder {

    /**
     * The object or value reference to be set or retrieved.
     */
    public Object value;

    /**
     * Constructs a new ValueHolder with a given object or value reference.
     * @param o Object reference
     */
    public ValueHolder(Object o) {
        super();
        // The reference is stored as given and can be replaced at any time through the public
        // field.
        value = o;
    }
}
