package unnamed;

/**
 * Owns the map's layer stack and view state: geodetic center, drag offset and zoom level. It
 * forwards center, offset, pan and zoom changes to every layer and repaints the canvas.
 */
public final class MapControl {

    // Controled canvas:
    public MapView canvas;

    // Draw here your map
    private TileMap tileLayer;
    
    // Draw here optional map data overlay
    private TileMap overlayLayer;
    
    // Draw here compas, zoom buttons, cross-hair...
    private ZoomOverlay infoLayer;
    
    // Generic overlay graphics which implement the MapLayer interface
    private AbstractMapLayer layers[];

    // Current map mode
    public int mode;
    
    // Type of the displayed map
    public int mapType;

    // MapProjection used for the map:
    private MapProjection projection;

    // Map center in geodetic coordinates
    public Coord geodeticCenter;

    // Offset of the cartesian center in pixels
    public Point offset;
    
    // Pan position set by setPan()
    public int panX, panY;
    
    // Buffered canvas dimensions
    private int cachedHeight, cachedWidth;

    // Zoom level
    public int zoomLevel;

    // Elevation legend shown in modes 3 and 4
    private Image2 legendImage;

    /**
     * The control registers itself with the canvas before any layer exists, so the canvas must not
     * paint until construction has finished.
     */
    public MapControl(MapView canvas) {
	this.canvas = canvas;
	this.canvas.setMapControl(this);

        // ------------- map parameter ---------------
        projection = new MapProjection();
        projection.setDegreesMode(0);
        
        // Register for tile network activity notification
        Platform.getTileLoader().addListener(this);
        
        // Initially center on the world (lat:0.0, lon:0,0)
        geodeticCenter = new Coord();

	// Offset of the cartesian center in pixels
	offset = new Point();

	// ------------- layers ----------------------
        tileLayer = new TileMap(this);
        overlayLayer = new TileMap(this);
        infoLayer = new ZoomOverlay(this);
        layers = new AbstractMapLayer[0];
        mapType = 0;
        mode = 0;

        // Default tile type
        tileLayer.setTileType(0);

        // If the legend fails to load, legendImage stays null and modes 3 and 4 show no legend.
        // The map itself still works.
        try {
            legendImage = Platform.getImageLoader().loadImage("map_elevation_colorbar.png");
	    System.err.println("Loaded Wayfarer elevation map legend");
        } catch (Exception ex) {
	    System.err.println("Failed to load Wayfarer elevation map legend");
	    System.err.println(ex.toString() + ": " + ex.getMessage());
        }

	// This must run last because setZoom calls hide() on every layer. zoomLevel starts at 0, so 3
	// differs from it and always takes effect.
	setZoom(3);
    }

    /**
     * Grows the array by one and appends. The order of addition is the paint order, so later
     * layers draw on top.
     */
    public final void addLayer(AbstractMapLayer layer) {
	AbstractMapLayer tmpLayers[] = layers;
	layers = new AbstractMapLayer[tmpLayers.length + 1];
	for (int i = 0; i < tmpLayers.length; i++)
	    layers[i] = tmpLayers[i];
	layers[tmpLayers.length] = layer;
    }
 
    // Apply the zoom level of the info layer to the map
    public final void refreshLayers() {
	setZoom(infoLayer.zoom);
    }
    
    // If the cursor offset was greater than zero, then shift the center
    // position.
    public final void applyOffset() {
	// Skipping a zero offset avoids recentering on an unchanged point.
	if (offset.x !=0 || offset.y !=0) {
	    Point2D center = projection.toCartesian(geodeticCenter);
	    center.x -= offset.x;
	    center.y -= offset.y;
	    // The offset is cleared before the recenter test. A point outside the projection therefore
	    // loses the drag and keeps the old center.
	    offset.x = 0;
	    offset.y = 0;
	    recenterIfOutside(center);
	}
    }
    
    /**
     * This pushes the map zoom back to the info layer and drops any pending +/- step that
     * refreshLayers has not yet applied.
     */
    public final void refresh() {
	infoLayer.setZoom(zoomLevel);
	canvas.repaint();
    }
   
    // Converts geodetic coordinates to cartesian coordinates
    public final Point2D projectGeodetic(Coord coord) {
	return projection.toCartesian(coord);
    }
    
    // Returns the cartesian coordinates of the center 
    public final Point2D getCenterPoint() {
	return projection.toCartesian(geodeticCenter);
    }
    
    // Convert geodetical coordinates to screen position
    public final Point toScreen(Coord coord) {
	return toScreenOffset(projection.toCartesian(coord));
    }
   
    /**
     * This uses the same correction as applyOffset but leaves offset and the stored center
     * untouched.
     */
    public final Coord getCenterGeodetic() {
	// Calculate actual cartesian center aka "exact screen center"
	Point2D center = projection.toCartesian(geodeticCenter);
	// Correct "screen center" with offset if there was a canvas drag operation
	center.x -= offset.x;
	center.y -= offset.y;
	// Return geodetic coordinates
	return projection.toGeodetic(center);
    }


    // Just paint the map to screeen
    public final void paint(PaintGraphics g) {

	// Initializing layers only once with screen dimensions
	if (cachedWidth != canvas.getWidth() || cachedHeight != canvas.getHeight()) {
	    // Initiailzed the screen buffered layers of the map
            tileLayer.show();
            overlayLayer.show();
           infoLayer.show();
	    for (int i = 0; i < layers.length; i++)
		layers[i].show();
	    cachedWidth = canvas.getWidth();
	    cachedHeight = canvas.getHeight();
	}

	// Clear the map background
	g.setColor(0xF2EFE9);
        g.fillRect(0, 0, canvas.getWidth(), canvas.getHeight());

	// Any layer exception is logged here. The cleared background stays on screen and later layers
	// are skipped for this frame.
	try {

	    // Paint tile layers
            tileLayer.paint(g);
            overlayLayer.paint(g);

	    // Paint generic overlay layers implementing MapLayer
	    for (int i = 0; i < layers.length; i++)
	        layers[i].paint(g);
		
	    // Draw the map info layer (compas, cross-hair, toolbar buttons etc.)
	    infoLayer.paint(g);

	} catch (Exception ex) {
	    System.err.println("Map.paint()");
	    ex.printStackTrace();
	}

    }

    // Recenter the map if the point lies within the projection area
    private void recenterIfOutside(Point2D point) {
	// The center moves only when the point lies inside the projection bounds; otherwise the call
	// does nothing.
	if (projection.contains(point))
	    setGeodeticCenter(projection.toGeodetic(point));
    }
    
    public final void setLegendEnabled(boolean enabled) {
      infoLayer.showCrosshair = enabled;
    }

    // Set center position, ignoring null, identical or invalid coordinates
    public final void setGeodeticCenter(Coord geodeticCenter) {
	// The checks run in order: null, then equal to the current center, then invalid. Any of them
	// leaves the layers unopened and skips the repaint.
	if (geodeticCenter == null) {
	    System.err.println("MapControl.setGeodeticCenter(null) ignored!");
	    return;
	}
	if (geodeticCenter.equals(this.geodeticCenter)) {
	    System.err.println("MapControl.setGeodeticCenter(identical) ignored!");
	    return;
	}
	if (!geodeticCenter.isValid()) {
	    System.err.println("MapControl.setGeodeticCenter(out of this world) ignored!");
	    return;
	}
	this.geodeticCenter = geodeticCenter;
	tileLayer.open();
        overlayLayer.open();
	infoLayer.open();
	for (int i = 0; i < layers.length; i++)
	    layers[i].open();
	canvas.repaint();
    }

    // A small bitmap that will be drawn over the map
    public final void setOverlayImage(Image2 image, int index) {
 	infoLayer.setInfoIcon(image, index);
	canvas.repaint();
    }

    // Information that will be displied on the screen
    public final void setMessage(String message) {
	infoLayer.setTopText(message);
	canvas.repaint();
    }
    
    // Sets the type of the map and reapplies the current mode
    public final void setMapType(int type) {
	mapType = type;
	setMode(mode);
    }

    // Set exact mode of the map: picks the base and overlay tile types
    // from the mode and the map type
    public final void setMode(int mode) {
	// The mode is stored even when it is not 0 to 4. In that case both tile types stay as they
	// were.
	this.mode = mode;
	switch (mode) {
	case 0:
	    switch (mapType) {
	    case 0:
		tileLayer.setTileType(0);
		overlayLayer.setTileType(-1);
		break;
	    case 1:
		tileLayer.setTileType(3);
		overlayLayer.setTileType(-1);
		break;
	    case 2:
		tileLayer.setTileType(6);
		overlayLayer.setTileType(-1);
		break;
	    case 3:
		tileLayer.setTileType(9);
		overlayLayer.setTileType(-1);
		break;
	    default:
		tileLayer.setTileType(0);
		overlayLayer.setTileType(-1);
		break;
	    }
	    break;
	case 1:
	    switch (mapType) {
	    case 0:
		tileLayer.setTileType(1);
		overlayLayer.setTileType(-1);
		break;
	    case 1:
		tileLayer.setTileType(4);
		overlayLayer.setTileType(-1);
		break;
	    case 2:
		tileLayer.setTileType(7);
		overlayLayer.setTileType(-1);
		break;
	    case 3:
		tileLayer.setTileType(10);
		overlayLayer.setTileType(-1);
		break;
	    default:
		tileLayer.setTileType(1);
		overlayLayer.setTileType(-1);
		break;
	    }
	    break;
	case 2:
	    switch (mapType) {
	    case 0:
		tileLayer.setTileType(1);
		overlayLayer.setTileType(2);
		break;
	    case 1:
		tileLayer.setTileType(5);
		overlayLayer.setTileType(-1);
		break;
	    case 2:
		tileLayer.setTileType(7);
		overlayLayer.setTileType(8);
		break;
	    case 3:
		tileLayer.setTileType(10);
		overlayLayer.setTileType(11);
		break;
	    default:
		tileLayer.setTileType(1);
		overlayLayer.setTileType(-1);
		break;
	    }
	    break;
	case 3:
	    switch (mapType) {
	    case 3:
		tileLayer.setTileType(12);
		overlayLayer.setTileType(-1);
		break;
	    default:
		tileLayer.setTileType(13);
		overlayLayer.setTileType(-1);
		break;
	    }
	    break;
	case 4:
	    switch (mapType) {
	    case 3:
		tileLayer.setTileType(12);
		overlayLayer.setTileType(11);
		break;
	    default:
		tileLayer.setTileType(13);
		overlayLayer.setTileType(2);
		break;
	    }
	    break;
	}
	// Modes 3 and 4 show the elevation legend unless the map type is 3
        infoLayer.compassIcon = (mapType != 3 && (mode == 3 || mode == 4)) ? legendImage : null;

	// Zoom levels above 17 are only kept for map type 0 in mode 1
	if (zoomLevel > 17 && (mapType != 0 || mode != 1))
	    setZoom(17);
	    
	canvas.repaint();
    }

    // Fix map layers after offset has been changed: it means cursor has been dragged.
    public final void setOffset(Point offset) {
	// Set offset values as drag increment
	this.offset = offset;
	
        tileLayer.refresh();
        overlayLayer.refresh();
	infoLayer.refresh();
	for (int i = 0; i < layers.length; i++)
	    layers[i].refresh();
	canvas.repaint();
    }

    // Dragging mode is on
    public final void setPan(int lat, int lon) {
	// Store the pan position and close all map layers
	panY = lat;
	panX = lon;
	
        tileLayer.close();
        overlayLayer.close();
	infoLayer.close();
	for (int i = 0; i < layers.length; i++)
	    layers[i].close();
	canvas.repaint();
    }

    // Set new zoom level, limited to 0..19
    public final void setZoom(int zoomLevel) {
	
	// A repeated level is a no-op. Clamping happens after the comparison, so setZoom(25) at level
	// 19 still hides and repaints.
	if (zoomLevel != this.zoomLevel) {
	    this.zoomLevel = zoomLevel;
	    if (this.zoomLevel < 0)
		this.zoomLevel = 0;
	    if (this.zoomLevel > 19)
		this.zoomLevel = 19;

	    // The square world is 256 px per tile times 2^zoom. Zoom 3 gives 8 * 256 = 2048 px.
	    double range = MathUtils.power(2.0, this.zoomLevel) * 256.0;

	    projection.setBounds(0.0, range, 0.0, range);
	    
            tileLayer.hide();
            overlayLayer.hide();
            infoLayer.hide();
            for (int i = 0; i < layers.length; i++)
	        layers[i].hide();

	    canvas.repaint();
	}
    }
 
    // Zoom in operation by using the + button
    public final void zoomIn() {
	// Increment only info layer
	infoLayer.setZoom(infoLayer.zoom + 1);
	canvas.repaint();
    }
 
    // Zoom out operation by using the - button
    public final void zoomOut() {

	int infoZoom = infoLayer.zoom - 1;
	if (infoZoom < 0)
	    infoZoom = 0;

	infoLayer.setZoom(infoZoom);

	// Zooming out below the map level takes effect at once. Otherwise only the info layer shows
	// the new value.
	if (infoZoom < zoomLevel)
	    setZoom(infoZoom);
	else
	    canvas.repaint();
    }

    // Counting current map tiles downloading status
    public final void setLoading(boolean isLoading) {
	// With no pending downloads the previous bottom text is left as it is.
	if (isLoading) {
	    int count = Platform.getTileLoader().getPendingCount();
	    long traffic = Platform.getTileLoader().getNetworkBytes();
	    if (count > 0) {
		String info = "Loading: " + count + " remaining. " + '\n'
		    + "Network: "+ UnitFormat.formatBytes(traffic);
		infoLayer.setBottomText(info);
	    }
	}
	else {
	    infoLayer.setBottomText(null);
	}
	canvas.repaint();
    }
    
    // Convert cartesian coordinates into screen position
    // based on current center position and offset
    private Point toScreenOffset(Point2D point) {
	// Calculate current screen center
        Point2D centerPixel = projection.toCartesian(geodeticCenter);
	   
	// Create new pixel point
	Point screenPixel = new Point();

	// Calculate screen center position
	screenPixel.x = (int)((point.x - centerPixel.x) + (canvas.getWidth() / 2) + offset.x);
	screenPixel.y = (int)((point.y - centerPixel.y) + (canvas.getHeight() / 2) + offset.y);

	// Return screen position on screen canvas
	return screenPixel;
    }


}
