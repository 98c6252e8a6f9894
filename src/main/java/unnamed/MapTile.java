package unnamed;

/**
 * A square map image at a tile coordinate and zoom level. Subclasses give the projection, the
 * tile size, the image URL and the cache file name; the constructor builds the file name first,
 * then the URL.
 */
public abstract class MapTile {

	public Point tileCoord;
	public int zoom;
	// Geodetic position of the tile's top left corner
	public Coord refPoint;
	// Extent of the tile in degrees
	public double deltaLat;
	public double deltaLon;
	// Pixel position of the top left corner in the projection of this zoom level
	public Point2D pixelOrigin;
	public String url;
	public String fileName;
	// The tile's image, null until it has been loaded
	public Image2 image;
	// Only tiles inside the world grid are loaded
	public boolean valid;

	private MapProjection projection;

	public MapTile(Coord position, int zoom) {
		this.zoom = zoom;
		// Created before init, which needs it to convert the corner points.
		projection = createProjection(zoom);
		Point2D p = projection.toCartesian(position);
		// Floor rather than a plain cast, so negative pixels give negative tile indices; e.g. x =
		// -10 with width 256 gives -1, not 0.
		init(new Point((int) Math.floor(p.x / tileWidth()), (int) Math.floor(p.y / tileHeight())));
	}

	public MapTile(Point tileCoord, int zoom) {
		this.zoom = zoom;
		projection = createProjection(zoom);
		init(tileCoord);
	}

	private void init(Point tileCoord) {
		this.tileCoord = tileCoord;
		pixelOrigin = new Point2D(tileCoord.x * tileWidth(), tileCoord.y * tileHeight());
		// Tiles per axis at this zoom; zoom must be an index inside powersOfTwo.
		int tiles = AbstractWebMapTile.powersOfTwo[zoom];
		// Outside the grid the tile keeps a default refPoint and zero deltas, but still gets a
		// file name and URL.
		valid = tileCoord.x >= 0 && tileCoord.y >= 0 && tileCoord.x < tiles && tileCoord.y < tiles;
		if (valid) {
			refPoint = projection.toGeodetic(pixelOrigin);
			Coord far = projection.toGeodetic(new Point2D(pixelOrigin.x + tileWidth(), pixelOrigin.y + tileHeight()));
			// Top minus bottom, positive when latitude falls as pixel y grows; longitude is right
			// minus left.
			deltaLat = refPoint.latitude - far.latitude;
			deltaLon = far.longitude - refPoint.longitude;
		} else {
			refPoint = new Coord();
		}
		// These run from the superclass constructor, before any subclass field initializers, so
		// the builders may rely only on tileCoord, zoom and static state.
		buildFileName();
		buildUrl();
	}

	public abstract MapProjection createProjection(int zoom);

	public abstract int tileWidth();

	public abstract int tileHeight();

	public abstract void buildUrl();

	public abstract void buildFileName();

	/**
	 * The centre of the tile in the projection's pixels.
	 */
	public final Point2D getCenter() {
		// Integer halves: a width of 256 gives an offset of 128, and an odd size loses the half
		// pixel.
		return new Point2D(pixelOrigin.x + tileWidth() / 2, pixelOrigin.y + tileHeight() / 2);
	}

	public final boolean containsCoord(Coord coord) {
		Point2D p = projection.toCartesian(coord);
		// Left and top edges are inclusive, right and bottom exclusive, so a point on a shared
		// edge belongs to only one tile.
		return p.x >= pixelOrigin.x && p.x < pixelOrigin.x + tileWidth()
				&& p.y >= pixelOrigin.y && p.y < pixelOrigin.y + tileHeight();
	}

	public final String getUrl() {
		return url;
	}

	public final String getFileName() {
		return fileName;
	}

	public final void setImage(Image2 image) {
		this.image = image;
	}
}
