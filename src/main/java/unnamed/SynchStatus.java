package unnamed;

/**
 * Class which encapsulates simple display options of the map screen
 * component.
 */
public final class SynchStatus {

    /**
     * Flags for the map screen overlays; all of them default to false.
     */
    public boolean loginChanged;
    /**
     * Plain public fields with no locking; readers and writers share them directly.
     */
    public boolean contactPositionChanged;
    public boolean messageAvailable;
    public boolean locationAvailable;

}
