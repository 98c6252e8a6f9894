/*
 * Settings page whose two choices set the global UnitFormat flags: buildItems adds unit and angle
 * choices to the inherited screen, and applySettings copies their selections into those statics.
 */
package unnamed;

public final class UnitPreferences extends SettingsScreen implements EventHandler
{
	private SelectionChoice unitChoice;
	private SelectionChoice angleChoice;
	public final Menu getScreen() {
		return this.screen;
	}
	public final void applySettings(boolean apply) {
		// The second entry of each choice gives 1; the first entry or no selection gives 0.
		UnitFormat.imperialUnits = unitChoice.getSelectedIndex() == 1 ? 1 : 0;
		UnitFormat.dmsFormat = angleChoice.getSelectedIndex() == 1 ? 1 : 0;
	}
	public final String getName() {
		return "Unit Preferences";
	}
	public final String getStoreKey() {
		return "UnitPreferences";
	}
	public final void buildItems() {
	WidgetFactory factory = Platform.getWidgetFactory();
		unitChoice = factory.createChoice("Units:");
		unitChoice.addItem("Metric");
		unitChoice.addItem("Imperial");

		angleChoice = factory.createChoice("Angle Format:");
		angleChoice.addItem("12.34985805");
		angleChoice.addItem("12\u00b0 20' 59.489\"");
		screen.appendItem(unitChoice);
		screen.appendItem(angleChoice);
	}
}
