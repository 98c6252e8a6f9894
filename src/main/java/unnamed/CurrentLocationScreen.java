/*
 * Shows the latest position and receiver state as eight labelled rows on a form. The positioning
 * side calls onStateChanged and onPositionChanged to rewrite the row values, and each fix reads
 * the unit settings from UnitFormat statics. The form's Change command reaches handleEvent, which
 * opens a new ChangePositionScreen.
 */
package unnamed;

public final class CurrentLocationScreen implements PositionListener, EventHandler {
	// The formscreen for position info
	public FormScreen form;
	private LabelledItem latitudeItem;
	private LabelledItem longitudeItem;
	private LabelledItem timestampItem;
	private LabelledItem altitudeItem;
	private LabelledItem statusItem;
	private LabelledItem sourceItem;
	private LabelledItem speedItem;
	private LabelledItem courseItem;
	
	// Last used settings
	private int lastDistanceUnit;
	/**
	 * Both start at 0, matching the metric and decimal labels the constructor sets, so the first
	 * fix relabels only when a setting is nonzero.
	 */
	private int lastAngleUnit;
	public CurrentLocationScreen() {
		WidgetFactory factory = Platform.getWidgetFactory();
		form = factory.createForm("Current Location");
		sourceItem = factory.createLabel("Source: \n", "N/A");
		statusItem = factory.createLabel("Status: \n", "N/A");
		timestampItem = factory.createLabel("Timestamp: \n",
				"0.0");
		latitudeItem = factory.createLabel(
				"Latitude (deg): \n", "0.0");
		longitudeItem = factory.createLabel(
				"Longitude (deg): \n", "0.0");
		altitudeItem = factory.createLabel(
				"Altitude (m): \n", "0.0");
		speedItem = factory.createLabel(
				"Speed (m/s): \n", "0.0");
		courseItem = factory.createLabel(
				"Course (deg): \n", "0.0");
		form.appendItem(sourceItem);
		form.appendItem(statusItem);
		form.appendItem(timestampItem);
		form.appendItem(latitudeItem);
		form.appendItem(longitudeItem);
		form.appendItem(altitudeItem);
		form.appendItem(speedItem);
		form.appendItem(courseItem);
		// The handler matches this command by its label text, so renaming "Change" here needs the
		// same change in handleEvent.
		form.addMenuCommand(factory.createCommand("Change",
				1));
		form.setListener(this);
	}
	/**
	 * Maps state codes as 1 available, 2 unavailable, -1 disabled and 0 searching; any other value
	 * is shown with its number, so 5 gives "Unkown (5)".
	 */
	public final void onStateChanged(int state) {
		if (state == 1) {
			statusItem.setValue("Available");
		} else if (state == 2) {
			statusItem.setValue("Unavailable");
		} else if (state == -1) {
			statusItem.setValue("Disabled");
		} else if (state == 0) {
			statusItem.setValue("Searching...");
		} else {
			statusItem.setValue("Unkown ("
					+ state + ")");
		}
	}
	public final void onPositionChanged(GpsFix position) {
		// Labels are touched only when the setting differs from the one seen on the last fix, so
		// repeated fixes under one setting skip relabelling.
		if (lastDistanceUnit != UnitFormat.imperialUnits) {
			// Update units..
			if (UnitFormat.imperialUnits == 0) {
				altitudeItem.setLabel("Altitude (m): \n");
				speedItem.setLabel("Speed (m/s): \n");
				courseItem.setLabel("Course (deg): \n");
			}
			lastDistanceUnit = UnitFormat.imperialUnits;
		}
		
		if (lastAngleUnit != UnitFormat.dmsFormat) {
			if (UnitFormat.imperialUnits == 0) {
				latitudeItem.setLabel("Latitude: \n");
				longitudeItem.setLabel("Longitude: \n");
			}
			lastAngleUnit = UnitFormat.dmsFormat;
		}
		// A satellite count of 0 marks a manually entered fix and also resets the status row; 1 is
		// shown as automatic and any other count as unknown.
		if (position.satellites == 0) {
			sourceItem.setValue("Manual.");
			statusItem.setValue("N/A");
		} else if(position.satellites == 1)
			sourceItem.setValue("Auto.");
		else
			sourceItem.setValue("Unknown.");
		// The timestamp row shows the date and, on a second line, the time of the fix.
		timestampItem
		.setValue(UnitFormat.formatDate(position.timeMillis)
				+ " \n"
				+ UnitFormat.formatTime(position.timeMillis,false));
		latitudeItem.setValue(UnitFormat.formatDms(position.latitude));
		longitudeItem.setValue(UnitFormat.formatDms(position.longitude));
		altitudeItem.setValue(UnitFormat.formatShortDistance(position.altitude));
		speedItem.setValue(UnitFormat.formatSpeed(position.speed));
		courseItem.setValue(UnitFormat.formatDecimal(position.heading,1));
	}
	
	public final void handleEvent(CommandEvent event) {
		MenuItem item = event.getItem();
		if (item.getLabel().equals("Change")) {
			// A new ChangePositionScreen is built on each Change.
			ChangePositionScreen change = new ChangePositionScreen();
			change.form.show();
		}
	}
}
