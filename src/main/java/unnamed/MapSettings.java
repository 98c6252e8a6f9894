/*
 * Settings screen that edits the map's zoom level, centre, minimum pan size, provider and map
 * type. buildItems creates and appends the fields and is the only place they are assigned, so it
 * must run before load, apply or applySettings. Each time the screen is shown, apply copies the
 * live MapControl state into the fields; applySettings does the reverse, pushing the field values
 * into that MapControl. load sets the coordinate input style and then calls the superclass load,
 * only logging any failure.
 */
package unnamed;

public final class MapSettings extends SettingsScreen implements ShowListener, EventHandler {

	private LabeledTextField zoomField;
	private LabeledTextField latitudeField;
	private LabeledTextField longitudeField;
	private LabeledTextField minWidthField;
	private LabeledTextField minHeightField;

	private SelectionChoice providerGroup;
	private SelectionChoice typeGroup;

	public MapSettings() {
		screen.setShowListener(this);
	}

	public final void load() {
		// Same style choice as in buildItems, so the coordinate fields accept input matching the
		// current UnitFormat.dmsFormat.
		if (UnitFormat.dmsFormat == 1) {
			latitudeField.setStyle(1001);
			longitudeField.setStyle(1001);
		} else {
			latitudeField.setStyle(1008);
			longitudeField.setStyle(1008);
		}

		try	{
			super.load();
		}
		catch	(Exception exception) {
			System.err.println("MapSettings.restore(): Failed");
			System.err.println(exception);
		}
	}

	/**
	 * Despite its name, this reads from the map: each field that differs from MapControl is
	 * overwritten with the map's value, and the result tells whether any field differed.
	 * Non-numeric zoom text makes parseInt throw out of this method.
	 */
	public final boolean apply() {
		if (UnitFormat.dmsFormat == 1) {
			latitudeField.setStyle(1001);
			longitudeField.setStyle(1001);
		} else {
			latitudeField.setStyle(1008);
			longitudeField.setStyle(1008);
		}

		boolean changed = false;

		MapControl map = MapScreen.getInstance().mapControl;

		if ( ! map.geodeticCenter.equals(this.getCenter())) {
			this.setCenter(map.geodeticCenter);
			changed = true;
		}

		if (map.mapType != this.getMapProvider()) {
			this.setMapProvider(map.mapType);
			changed = true;
		}

		// map.mode pairs with the type choice, while map.mapType pairs with the provider choice.
		if (map.mode != this.getMapType()) {
			this.setMapType(map.mode);
			changed = true;
		}

		if (map.zoomLevel != this.getZoomLevel()) {
			this.setZoomLevel(map.zoomLevel);
			changed = true;
		}

		return changed;
	}

	public final void onShow(FormHolder screen) {
		this.apply();
	}

	private int getZoomLevel() {
		return Integer.parseInt(this.zoomField.getText());
	}

	/**
	 * Only levels 0 to 17 are written; a higher level leaves the old text in place, yet apply
	 * still reports a change.
	 */
	private void setZoomLevel(int level) {
		if (level >= 0 && level < 18)
			this.zoomField.setText(level + "");
	}

	private Coord getCenter() {
		double latitude = UnitFormat.parseAngle(this.latitudeField.getText());
		double longitude = UnitFormat.parseAngle(this.longitudeField.getText());
		return new Coord(latitude, longitude);
	}

 	/**
 	 * Bounds are strict, so a centre exactly at a pole or at 180 degrees either way leaves both
 	 * fields unchanged; formatting errors are logged, not thrown.
 	 */
 	private void setCenter(Coord center) {
		try {
			if (center.latitude < 90.0
			 && center.latitude > -90.0
			 && center.longitude < 180.0
			 && center.longitude > -180.0) {
				this.latitudeField.setText(UnitFormat.formatDms(center.latitude));
				this.longitudeField.setText(UnitFormat.formatDms(center.longitude));
			}
		} catch (Exception exception) {
			System.err.println("MapSettings.setCenterPosition():");
			System.err.println("   " + exception.toString() + ": " + exception.getMessage());
		}
	}

	/**
	 * Unparseable text falls back to 1.5 times the display width, written back into the field; a
	 * 240-pixel-wide display gives 360. Unlike buildItems, this fallback is not rounded to
	 * 250-pixel steps.
	 */
	private int getMinWidth() {
		try {
			return Integer.parseInt(this.minWidthField.getText());
		} catch (Exception exception) {
			int value = (int)(Platform.getWidgetFactory().getDisplayContext().getWidth() * 1.5);
			this.minWidthField.setText(value + "");
			return value;
		}
	}

	private int getMinHeight() {
		try {
			return Integer.parseInt(this.minHeightField.getText());
		} catch (Exception exception) {
			int value = (int)(Platform.getWidgetFactory().getDisplayContext().getHeight() * 1.5);
			this.minHeightField.setText(value + "");
			return value;
		}
	}

	private void setMapProvider(int provider) {
		System.err.println("MapSettings.setMapProvider(" + provider + ")");
		System.err.println("MapSettings group size = " + this.providerGroup.getCount());

		// Choice indices 0 to 4 equal provider numbers; any other value keeps the current
		// selection.
		if (provider == 0)
			this.providerGroup.select(0);
		else if (provider == 1)
			this.providerGroup.select(1);
		else if (provider == 2)
			this.providerGroup.select(2);
		else if (provider == 3)
			this.providerGroup.select(3);
		else if (provider == 4)
			this.providerGroup.select(4);
	}

	/**
	 * Any selected index outside 0 to 4 reads as 0.
	 */
	private int getMapProvider() {
		int index = this.providerGroup.getSelectedIndex();
		if (index == 0)
			return 0;
		else if (index == 1)
			return 1;
		else if (index == 2)
			return 2;
		else if (index == 3)
			return 3;
		else if (index == 4)
			return 4;
		return 0;
	}

	private void setMapType(int type) {
		if (type == 0)
			this.typeGroup.select(0);
		else if (type == 1)
			this.typeGroup.select(1);
		else if (type == 2)
			this.typeGroup.select(2);
		else if (type == 3)
			this.typeGroup.select(3);
		else if (type == 4)
			this.typeGroup.select(4);
	}

	private int getMapType() {
		int index = this.typeGroup.getSelectedIndex();
		if (index == 0)
			return 0;
		if (index == 1)
			return 1;
		if (index == 2)
			return 2;
		if (index == 3)
			return 3;
		if (index == 4)
			return 4;
		return 0;
	}

	/**
	 * Pushes the fields into the map in this order: pan size, centre, provider, mode and zoom.
	 */
	public final void applySettings(boolean apply) {
		MapControl map = MapScreen.getInstance().mapControl;
		map.setPan(this.getMinWidth(), this.getMinHeight());
		map.setGeodeticCenter(this.getCenter());
		map.setMapType(this.getMapProvider());
		map.setMode(this.getMapType());
		map.setZoom(this.getZoomLevel());
	}

	public final String getName() {
		return "Map Settings";
	}

	public final String getStoreKey() {
		return "MapSettings";
	}

	public final void buildItems() {
		WidgetFactory factory = Platform.getWidgetFactory();

		this.zoomField = factory.createEditField("Zoom Level", "3", 50, 1009);

		int constraints = UnitFormat.dmsFormat == 1 ? 1001 : 1008;

		this.latitudeField = factory.createEditField("Map Center, Latitude", UnitFormat.formatDms(48.137), 50, constraints);
		this.longitudeField = factory.createEditField("Map Center, Longitude", UnitFormat.formatDms(11.576), 50, constraints);

		// The default pan size is 1.3 times the display, rounded down to 250-pixel steps with at
		// least three: a 240x320 display gives 312x416, one step each, raised to 750x750; an
		// 800-wide display gives 1040, four steps, 1000.
		double factor = 1.3;
		int width = (int)(factory.getDisplayContext().getWidth() * factor);
		int height = (int)(factory.getDisplayContext().getHeight() * factor);

		// round down to whole 250 pixel steps, at least three of them
		int widthSteps = width / 250;
		int heightSteps = height / 250;
		if (widthSteps < 3) widthSteps = 3;
		if (heightSteps < 3) heightSteps = 3;

		width = widthSteps * 250;
		height = heightSteps * 250;

		this.minWidthField = factory.createEditField("Min. Width (Pixels)", width + "", 50, 1009);
		this.minHeightField = factory.createEditField("Min. Height (Pixels)", height + "", 50, 1009);

		// Item order fixes the indices that getMapProvider and setMapProvider treat as provider
		// numbers, so reordering items changes which provider each number selects.
		this.providerGroup = factory.createChoice("Map Provider");
		this.providerGroup.addItem("Google");
		this.providerGroup.addItem("Microsoft");
		this.providerGroup.addItem("Yahoo");
		this.providerGroup.addItem("Ask");
		this.providerGroup.addItem("VeltaTra");

		this.typeGroup = factory.createChoice("Map Type");
		this.typeGroup.addItem("Road");
		this.typeGroup.addItem("Aerial");
		this.typeGroup.addItem("Aerial Hybrid");
		this.typeGroup.addItem("Elevation");
		this.typeGroup.addItem("Elevation Hybrid");

		// The type choice is appended above the provider choice, opposite to their creation order.
		screen.appendItem(this.typeGroup);
		screen.appendItem(this.providerGroup);

		screen.appendItem(this.zoomField);
		screen.appendItem(this.latitudeField);
		screen.appendItem(this.longitudeField);

		screen.appendItem(this.minWidthField);
		screen.appendItem(this.minHeightField);
	}

}
