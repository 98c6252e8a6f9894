/*
 * Settings page for the platform position source. buildItems creates four controls from the widget
 * factory, appends them to the screen and sets defaults: a period of 5, the first power choice,
 * location enabled and no optional outputs. applySettings reads those controls back and pushes
 * them into the position source, so buildItems must run first or the fields are still null.
 */
package unnamed;

public final class PositioningSettingsPage extends SettingsScreen
{
     private LabeledTextField updatePeriodField;
     private Checkbox locationToggle;
     private SelectionChoice powerChoice;
     private SelectionList optionalsGroup;
    
    public final void applySettings(boolean flag)
    {
        PositionSource ds;
        
        // Without a position source nothing is applied and the controls are ignored.
        if ((ds = Platform.getPositionSource()) == null)
        {
        	return;
        }

        if (locationToggle.isEnabled())
        {
            // start is tried only when the source is not running. Because flag is tested last,
            // start is still tried when flag is false, and the notice appears only when start
            // fails and flag is true.
            if (!ds.isRunning() && 
                !ds.start() && 
                flag)
            {
            	Dialogs.showNotice("Failed to connect to positioning unit!. You may want to review the positioning settings.");
            }
        }
        else
        {
            if (ds.isRunning())
            {
            	ds.stop();
            }
        }
        
        // Indices follow the order the options were added in buildItems: 0 altitude, 1 speed and
        // course, 2 costs.
        ds.setAltitudeRequired(optionalsGroup.isSelected(0));
        ds.setSpeedAndCourseRequired(optionalsGroup.isSelected(1));
        ds.setCostAllowed(optionalsGroup.isSelected(2));
        // The field holds seconds and this converts them to milliseconds, so 5 gives 5000. Text
        // that is not an integer leaves the period as it was.
        try {
            ds.setUpdateInterval(1000 * Integer.parseInt(updatePeriodField.getText()));
        } catch (NumberFormatException e) {
        }
        
        // Index 0 maps to power usage 1 and index 1 maps to 2. Any other index, including -1 when
        // nothing is selected, maps to 3.
        if (powerChoice.getSelectedIndex() == 0)
        {
            ds.setPowerUsage(1);
        }
        else
        	if (powerChoice.getSelectedIndex() == 1)
        		{
        		ds.setPowerUsage(2);
        		}
        		else
        			{
        			ds.setPowerUsage(3);
        			}
    }

    public final String getName()
    {
        return "Positioning Settings";
    }

    public final String getStoreKey()
    {
        return "PositioningSettings";
    }

    public final void buildItems()
    {
        WidgetFactory fa = Platform.getWidgetFactory();
        
        updatePeriodField = fa.createEditField("Update Period (s)", "1", 50, 1009);
        locationToggle = fa.createCheckBox("Location Service:", "Enabled");
        powerChoice = fa.createChoice("Power Setting");
        powerChoice.addItem("High");
        powerChoice.addItem("Medium");
        powerChoice.addItem("Low");
        optionalsGroup = fa.createMultipleChoice("Optional Outputs");
        optionalsGroup.addItem("Altitude Required");
        optionalsGroup.addItem("Speed & Course Required");
        optionalsGroup.addItem("Allow Costs");
        this.screen.appendItem(locationToggle);
        this.screen.appendItem(powerChoice);
        this.screen.appendItem(optionalsGroup);
        this.screen.appendItem(updatePeriodField);
        // Replaces the initial text given at creation, so the field starts at 5 seconds.
        updatePeriodField.setText("5");
        powerChoice.select(0);
        locationToggle.setEnabled(true);
        optionalsGroup.setSelected(0, false);
        optionalsGroup.setSelected(1, false);
        optionalsGroup.setSelected(2, false);
    }
}
