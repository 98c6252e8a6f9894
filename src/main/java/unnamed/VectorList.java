/*
 * Implements ObjectList by delegating every call to one Vector. add always reports true, while
 * removeAt and set read the element before changing it so they can return it. Indexes go straight
 * to Vector, so an index outside 0 to size-1 throws from elementAt before anything changes.
 */
package unnamed;

import java.util.Vector;

/**
 * The default ObjectList, kept in a Vector.
 */
public final class VectorList implements ObjectList {

	private final Vector items = new Vector();

	public final boolean add(final Object object) {
		items.addElement(object);
		return true;
	}

	public final int capacity() {
		return items.capacity();
	}

	/**
	 * The array must hold at least size() elements, or Vector throws.
	 */
	public final void copyInto(final Object[] array) {
		items.copyInto(array);
	}

	public final void ensureCapacity(final int capacity) {
		items.ensureCapacity(capacity);
	}

	public final Object get(int index) {
		return items.elementAt(index);
	}

	public final Object removeAt(final int index) {
		Object object = items.elementAt(index);
		items.removeElementAt(index);
		return object;
	}

	public final boolean remove(final Object object) {
		return items.removeElement(object);
	}

	public final void clear() {
		items.removeAllElements();
	}

	public final Object set(int index, final Object object) {
		Object old = items.elementAt(index);
		items.setElementAt(object, index);
		return old;
	}

	public final int size() {
		return items.size();
	}
}
