package unnamed;

/**
 * Location overlay that also draws a track of the positions added with addToTrack set.
 */
public final class MapOverlay extends LocationOverlay {
    
    private TrackWidget trackRenderer;

    // Satellites of the last fix: -1 means none was given
    public int satellites = -1;

    public MapOverlay(MapControl mapHandler) {
        super(mapHandler);
	this.anchor = 0;
	trackRenderer = new TrackWidget(mapHandler);
    }

    // Set current position and extend the track with it
    public final void setPosition(Coord geodeticPosition) {
        // Always extends the track and clears the satellite count.
        addPointAt(geodeticPosition, -1, true);
    }

    // Set current position and satellite count, optionally extending the track
    public final void addPointAt(Coord geodeticPosition, int satellites, boolean addToTrack) {
	// The third argument only decides whether the point joins the track; it does not move the map.
	super.setPosition(geodeticPosition);
	this.satellites = satellites;
	
	if (addToTrack) {
	    // Extend map track with current position
	    trackRenderer.addPoint(geodeticPosition);
	}
    }

    public final void paint(PaintGraphics g) {
	// When the overlay is hidden, neither the track nor the base overlay is drawn.
	if (visible) {
	    // Draw track layer
		trackRenderer.paint(g);
		// Call base class paint method
		super.paint(g);
	}
    }
 
    // Called when the map position has been changed
    public final void open() {
	super.open();
	trackRenderer.open();
    }
 
    // Called when the map offset has been changed
    public final void refresh() {
	super.refresh();
	trackRenderer.refresh();
    }

    // Called when the map is being dragged
    public final void close() {
	// During a drag the base overlay closes while the track only refreshes.
	super.close();
	trackRenderer.refresh();
    }
    
    // Called when the zoom level has been changed
    public final void hide() {
	super.hide();
	trackRenderer.hide();
    }
    
    // Replace the track points
    public final void setPoints(Coord[] points) {
	trackRenderer.setPoints(points);
    }
    
}
