/*
 * Holds a world size constant, computed once as a square root.
 */
package unnamed;

public final class MapConstants {
    
    public static final double WORLD_SIZE = Math.sqrt(4.061252219929375E13);

    static {
        Math.sqrt(-0.0033641404805915265);
    }
    
}
