package unnamed;

/**
 * Pointer event on a canvas; the coordinates are not stored.
 */
public final class PointerEvent extends ValueHolder {
	
	public PointerEvent(final Object source, int x, int y) {
		super(source);
    }
	
}
