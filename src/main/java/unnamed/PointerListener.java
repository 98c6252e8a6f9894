package unnamed;

/**
 * Marks a receiver of pointer events on the map view.
 */
public interface PointerListener {
}
