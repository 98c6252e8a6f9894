/*
 * Contract for a growable list addressed by index, with size kept apart from capacity. Space can
 * be reserved ahead with ensureCapacity, and copyInto writes the elements into an array supplied
 * by the caller.
 */
package unnamed;

/**
 * A dynamically resizable list of objects.
 */
public interface ObjectList {

	/**
	 * Appends the object.
	 */
	public abstract boolean add(final Object object);
	
	public abstract int capacity();

	public abstract void copyInto(final Object[] array);

	public abstract void ensureCapacity(final int capacity);

	public abstract Object get(int index);
	
	public abstract Object removeAt(final int index);
	
	public abstract boolean remove(final Object object);

	public abstract void clear();

	public abstract Object set(int index, final Object object);
	
	public abstract int size();

}
