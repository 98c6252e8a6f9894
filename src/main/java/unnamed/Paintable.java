/*
 * Marks a Lifecycle type as paintable without declaring any methods of its own.
 */
package unnamed;

public interface Paintable extends Lifecycle {
}
