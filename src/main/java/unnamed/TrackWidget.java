/*
 * Map overlay that records a GPS track as geodetic points and keeps a list of their projections in
 * view coordinates, drawn as thick segments. addPoint merges a fix closer than 50 distanceTo units
 * to the previous point into a running average, and appends it otherwise. setPoints and setOwner
 * replace or reproject the whole track through rebuildPath. updateViewport is called from the
 * lifecycle hooks and derives the visible bounds and drawing offset from the owner's centre. paint
 * draws only once that offset exists and at least two nodes are present. An owner must be set
 * before updateViewport or rebuildPath runs.
 */
package unnamed;

public final class TrackWidget extends AbstractPlugin {

	//
	// Instance attributes
	//
	private ObjectList points;
	/**
	 * Projections of points, in the same order; rebuildPath rebuilds them and addPoint extends or
	 * updates them.
	 */
	private ObjectList nodes;
	
	/**
	 * Last fix that addPoint accepted, merged or not. drawSegments draws a final segment to it.
	 */
	private Coord lastPoint;
	
	private int dotColor = 0x5465DE;
	private int dotSize  = 2;
	private double minX, maxX, minY, maxY;
	/**
	 * Number of fixes already merged into the last point, used as its weight in the average. It is
	 * reset when a new point is appended.
	 */
	private int pendingCount = 0;
	/**
	 * Null until updateViewport first runs; paint draws nothing while it is null.
	 */
	private Point2D offset;
	
	//
	// Constructor
	//
	
	public TrackWidget(MapControl mapControl) {
		super(mapControl);
		
		this.points = Platform.getObjectFactory().createList();
		this.nodes  = Platform.getObjectFactory().createList();
	}
	
	
	//
	// Overriden Methods
	//
	
	public final void setOwner(MapControl mapControl) {
		super.setOwner(mapControl);
		
		// The viewport and the reprojection both depend on the new owner.
		this.updateViewport();
		this.rebuildPath();
	}
	
	/**
	 * The path is only projected if an owner is set.
	 */
	public final void setPoints(Coord[] points) {
		// Points are always replaced, but nodes only when an owner exists. Without one, the old
		// projections stay until setOwner.
		this.points.clear();
		this.points.ensureCapacity(points.length);
		
		for (int i = 0; i < points.length; i++) {
			this.points.add(points[i]);
		}
		
		if( this.owner != null ) {
			rebuildPath();
		}
	}
	
	public final void addPoint(final Coord geoPoint) {
		if( this.owner == null ) {
			return;
		}
		
		// Zero fixes and exact repeats of the last fix are dropped.
		if( geoPoint.isZero() ) {
			return;
		}
		
		if( geoPoint.equals(this.lastPoint) ) {
			return;
		}
		
		this.lastPoint = geoPoint;
		
		if( this.points.size() > 0 ) {
			final Coord prevPoint = (Coord) this.points.get(this.points.size()-1);
			double distance = geoPoint.distanceTo(prevPoint);
			
			// use an average of nearby points to lessen impact of GPS innacuracy
			final double treshold = 50;
			
			if( distance < treshold ) {
				// averaging things (merge points)
				int n = this.pendingCount + 1;
				// Weighted running mean in which the stored point counts n times. At n=1, a
				// previous latitude of 10.0 and a fix of 10.2 give (10.0 + 10.2) / 2 = 10.1. At
				// n=2, 10.1 is weighted twice. The stored Coord object is changed in place.
				prevPoint.latitude = (prevPoint.latitude * n + geoPoint.latitude) / (n + 1);
				prevPoint.longitude = (prevPoint.longitude * n + geoPoint.longitude) / (n + 1);
				++this.pendingCount;
				Point2D viewRelPoint = this.owner.projectGeodetic(prevPoint);
				// The last node is replaced with the projection of the moved point, so the track
				// does not grow.
				this.nodes.set(this.nodes.size()-1, viewRelPoint);
				return;
			}
		}
		
		// A distinct fix starts a new averaging run.
		this.pendingCount = 0;

		final Point2D viewRelPoint = this.owner.projectGeodetic(geoPoint);
		this.points.add(geoPoint);
		this.nodes.add(viewRelPoint);
		
		// Once size reaches capacity, both lists reserve 20 more than the current size.
		if( this.points.capacity() <= this.points.size() ) {
			System.out.println("TrackWidget.append(): increasing vector capacity...");
			this.points.ensureCapacity(this.points.size()+20);
			this.nodes.ensureCapacity(this.points.size()+20);
		}
	}
	
	public final void paint(final PaintGraphics paintGraphics) {
		if( this.nodes == null ) {
			return;
		}
		
		// A segment needs at least two nodes.
		if( this.nodes.size() < 2 ) {
			return;
		}
		
		if( this.offset == null ) {
			return;
		}
		
		// use wide-dots style rendering
		drawSegments(paintGraphics, this.dotSize, this.dotColor);
		
	}
	
	/**
	 * Unlike the other hooks, hide also reprojects the whole track.
	 */
	public final void hide() {
		this.updateViewport();
		this.rebuildPath();
	}
	
	
	public final void refresh() {
		this.updateViewport();
	}
	
	public final void open() {
		this.updateViewport();
	}
	
	public final void close() {
		this.updateViewport();
	}
	
	public final void show() {
		this.updateViewport();
	}
	
	
	//
	// Private Methods
	//
	
	/**
	 * Transforms geodetic coordinates to viewable coordinates.
	 */
	private void rebuildPath() {
		// Projects every stored point again through the owner, which must be set.
		nodes.clear();
		for (int i = 0; i < points.size(); i++) {
			final Point2D viewRelPoint = this.owner.projectGeodetic((Coord)this.points.get(i));
			this.nodes.add(viewRelPoint);
		}
	}
	
	/**
	 * x is half-open with maxX excluded, while y is closed with maxY included.
	 */
	private boolean isInView(final Point2D point) {
		return( !( point.x  < this.minX ||
				   point.x  >= this.maxX ||
				   point.y < this.minY ||
				   point.y > this.maxY ) );
	}
	
	/**
	 * Recomputes the visible bounds and the drawing offset from the owner's center point.
	 */
	private void updateViewport() {
		// The bounds form a box panY wide and panX high around the centre: with panY 240 and
		// centre x 1000, x runs from 880 to 1120. The offset moves the centre onto owner.offset
		// before drawSegments adds half the canvas size.
		final Point2D center = this.owner.getCenterPoint();
		Point offset = this.owner.offset;
		int w = this.owner.panY;
		int h = this.owner.panX;
		this.maxX = center.x  + w/2;
		this.minX = center.x  - w/2;
		this.maxY = center.y + h/2;
		this.minY = center.y - h/2;
		this.offset = new Point2D(-center.x+offset.x, -center.y+offset.y);
	}
	
	private void drawSegments(PaintGraphics g, final int dotSize, final int color) {
		final int ox = this.owner.canvas.getWidth() / 2;
		final int oy = this.owner.canvas.getHeight() / 2;
		
		boolean firstInView = false;
		boolean lastInView = false;
		
		// This local lastPoint hides the field. It advances only when a segment is drawn, so
		// skipped hops add up until the gap is large enough.
		Point2D lastPoint = (Point2D) nodes.get(0);
		for (int i = 1; i < nodes.size(); i++) {
			// check if two successive points are close enough
			// ignore distances less than 2 times dotSize
			final Point2D point1 = lastPoint;
			final Point2D point2 = (Point2D) this.nodes.get(i);
			
			// With dotSize 2, a hop under 4 in both x and y is skipped.
			if( Math.abs(point2.x - point1.x) < 2*dotSize && Math.abs(point2.y - point1.y) < 2*dotSize ) {
				continue;
			}
			
			firstInView = lastInView;
			lastInView = isInView(point2);
			// A segment is skipped when neither its end nor the previously checked node lies in
			// view; the start point stays put.
			if( !(firstInView || lastInView) ) {
				continue;
			}
			
			lastPoint = point2;
			
			drawDot(g,
					(int)(point1.x+this.offset.x)+ox,
					(int)(point1.y+this.offset.y)+oy,
					(int)(point2.x+this.offset.x)+ox,
					(int)(point2.y+this.offset.y)+oy,
					dotSize,
					color);
		}
		
		// Draws one more segment, from the last drawn node to the current projection of the latest
		// accepted fix.
		if( this.lastPoint != null ) {
			Point2D point1 = lastPoint;
			Point2D point2 = this.owner.projectGeodetic(this.lastPoint);
			if( isInView(point2) || lastInView ) {
				drawDot(g,
					(int)(point1.x+this.offset.x)+ox,
					(int)(point1.y+this.offset.y)+oy,
					(int)(point2.x+this.offset.x)+ox,
					(int)(point2.y+this.offset.y)+oy,
					dotSize,
					color);
			}
		}
	}
	
	/**
	 * Draws the line dotSize × dotSize times, shifted by offsets starting at -dotSize/2. With
	 * dotSize 2 the offsets are -1 and 0 on each axis, so four parallel lines make a stroke 2
	 * pixels thick.
	 */
	private static void drawDot(PaintGraphics g, final int x1, final int y1, final int x2, final int y2, final int dotSize, final int color) {
		g.setColor(color);
		final int from = - dotSize/2;
		final int to = from + dotSize;
		for (int x = from; x < to; x++) {
			for (int y = from; y < to; y++) {
				g.drawLine(x1+x, y1+y, x2+x, y2+y);
			}
		}
	}

}
