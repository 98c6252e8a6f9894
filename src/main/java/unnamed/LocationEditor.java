/*
 * Builds a form of six text fields and a visibility checkbox for a PositionRecord. load must run
 * before save, because save writes into the record that load stored. Coordinates are shown with
 * formatDms and read back with parseAngle.
 */
package unnamed;

/**
 * Form to edit one location. load fills the fields from a record; save writes them back into it.
 */
public final class LocationEditor {

	public FormScreen form;
	public PositionRecord location;
	private LabeledTextField nameField;
	private LabeledTextField latitudeField;
	private LabeledTextField longitudeField;
	private LabeledTextField descriptionField;
	private LabeledTextField addressField;
	private LabeledTextField infoField;
	private Checkbox visibleToggle;

	public LocationEditor() {
		WidgetFactory factory = Platform.getWidgetFactory();
		// Both coordinate fields share a constraint picked by the angle format, as in the position
		// form.
		int constraints = UnitFormat.dmsFormat == 1 ? 1001 : 1008;
		form = factory.createForm("Location");
		// The name and the other text fields use one constraint whatever the angle format, with
		// lengths 50 and 100.
		nameField = factory.createEditField("Name", "", 50, 1001);
		latitudeField = factory.createEditField("Latitude", "", 50, constraints);
		longitudeField = factory.createEditField("Longitude", "", 50, constraints);
		descriptionField = factory.createEditField("Description", "", 100, 1001);
		addressField = factory.createEditField("Address", "", 100, 1001);
		infoField = factory.createEditField("Info", "", 100, 1001);
		visibleToggle = factory.createCheckBox("Map:", "Visible");
		form.appendItem(nameField);
		form.appendItem(latitudeField);
		form.appendItem(longitudeField);
		form.appendItem(descriptionField);
		form.appendItem(addressField);
		form.appendItem(infoField);
		form.appendItem(visibleToggle);
	}

	public final void load(PositionRecord location) {
		// The record is kept, not copied, so save changes the caller's object.
		this.location = location;
		nameField.setText(orEmpty(location.name));
		latitudeField.setText(UnitFormat.formatDms(location.latitude));
		longitudeField.setText(UnitFormat.formatDms(location.longitude));
		descriptionField.setText(orEmpty(location.description));
		addressField.setText(orEmpty(location.address));
		infoField.setText(orEmpty(location.info));
		visibleToggle.setEnabled(location.visible);
	}

	// A new record has no texts yet, and a text field takes no null.
	private static String orEmpty(String text) {
		return text == null ? "" : text;
	}

	/**
	 * Returns false, with the record unchanged, when a coordinate cannot be read.
	 */
	public final boolean save() {
		// Parsing both angles first is what keeps the record unchanged on error; moving the
		// assignments above the parse would leave it half-updated.
		double latitude, longitude;
		try {
			latitude = UnitFormat.parseAngle(latitudeField.getText());
			longitude = UnitFormat.parseAngle(longitudeField.getText());
		} catch (Exception e) {
			Dialogs.showError("Invalid position: \n\n" + e.getMessage());
			return false;
		}
		location.name = nameField.getText();
		location.latitude = latitude;
		location.longitude = longitude;
		location.description = descriptionField.getText();
		location.address = addressField.getText();
		location.info = infoField.getText();
		// The checkbox's enabled state carries the visibility, mirroring setEnabled in load.
		location.visible = visibleToggle.isEnabled();
		return true;
	}
}
