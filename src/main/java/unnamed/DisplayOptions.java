package unnamed;

/**
 * Class which encapsulates simple display options of the map screen
 * component.
 */
public final class DisplayOptions {

    /**
     * Flags for the map screen overlays; all of them default to false.
     */
    public boolean showTraffic;
    public boolean showLabels;
    public boolean showGrid;
    public boolean showCompass;

}
