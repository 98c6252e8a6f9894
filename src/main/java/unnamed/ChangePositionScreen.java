/*
 * Collects a latitude and longitude, both starting at zero, and on Apply parses them into a
 * timestamped fix for the platform's position source. FormScreen delivers the command on a new
 * thread; a parse error shows a dialog and leaves the form open.
 */
package unnamed;

/**
 * Form to enter the current position by hand. Apply hands it to the position source as a fix
 * with no satellites, which marks it as manual.
 */
public final class ChangePositionScreen implements EventHandler {

	public FormScreen form;
	private LabeledTextField latitudeField;
	private LabeledTextField longitudeField;

	public ChangePositionScreen() {
		WidgetFactory factory = Platform.getWidgetFactory();
		int constraints = UnitFormat.dmsFormat == 1 ? 1001 : 1008;
		form = factory.createForm("Change Position");
		latitudeField = factory.createEditField("Latitude", UnitFormat.formatDms(0.0), 50, constraints);
		longitudeField = factory.createEditField("Longitude", UnitFormat.formatDms(0.0), 50, constraints);
		form.appendItem(latitudeField);
		form.appendItem(longitudeField);
		form.addMenuCommand(factory.createCommand("Apply", 1));
		form.setListener(this);
	}

	public final void handleEvent(CommandEvent event) {
		// Edits in the two fields also reach this handler, so any event whose label is not Apply
		// is ignored.
		if (!event.getItem().getLabel().equals("Apply")) return;
		GpsFix position = new GpsFix();
		try {
			position.latitude = UnitFormat.parseAngle(latitudeField.getText());
			position.longitude = UnitFormat.parseAngle(longitudeField.getText());
		} catch (Exception e) {
			Dialogs.showError("Invalid position: \n\n" + e.getMessage());
			return;
		}
		position.timeMillis = System.currentTimeMillis();
		position.satellites = 0;
		// With no position source the fix is dropped, but the form still closes.
		if (Platform.getPositionSource() != null) Platform.getPositionSource().setPosition(position);
		form.goBack();
	}
}
