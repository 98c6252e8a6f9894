/*
 * Builds the application's UI widgets behind interface return types, picking the concrete class
 * for each. The MIDP Display is wrapped once in a Display2 and that shared context is passed to
 * every screen-level widget it builds (forms, map views, lists, dialogs); fields, labels, choices,
 * commands and gauges are built without it. Each create method returns a new object on every call.
 */
package unnamed;

import javax.microedition.lcdui.Display;

/**
 * A factory for API Widget components
 * 
 */
public final class WidgetFactory {
  /**
   * Created once in the constructor and shared by all screen-level widgets from this factory.
   */
  private Display2 displayContext;

  
  /**
   * Widget factory class constructor
   * @param hostDisplay  the MIDP display to use
   */
  public WidgetFactory(Display hostDisplay) {
    this.displayContext = new Display2(hostDisplay);
  }

  
  /**
   * Returns the display context shared by the created widgets
   */
  public final Display2 getDisplayContext() {
    return this.displayContext;
  }

  public final FormScreen createForm(String formTitle) {
    return new FormScreen(formTitle, this.displayContext);
  }

  /**
   * Map views are built as MapCanvas instances bound to the shared display.
   */
  public final MapView createMapView(String title) {
    return new MapCanvas(title, this.displayContext);
  }

  /**
   * List components are built as menu screens.
   */
  public final ListComponent createListComponent(String title) {
    return new MenuScreen(title, this.displayContext);
  }

  public final ListItem createMenuItem(String caption, Image2 icon) {
    return new ListItem(caption, icon);
  }

  public final MessageDialog createDialog(int type, String title, String text, String[] buttons){
    return new MessageDialog(type, title, text, buttons, this.displayContext);
  }

  /**
   * All four arguments are passed straight to InputField.
   */
  public final LabeledTextField createEditField(String label, String defaultValue, int maxLength, int type)
  {
    return new InputField(label, defaultValue, maxLength, type);
  }

  public final LabelledItem createLabel(String label, String value) {
    return new LabelledStringItem(label, value);
  }

  public final Checkbox createCheckBox(String groupLabel, String label) {
    return new ToggleChoice(groupLabel, label);
  }

  public final SelectionList createMultipleChoice(String text) {
    return new MultipleChoiceGroup(text);
  }
  
  public final SelectionChoice createChoice(String text) {
	    return new ChoiceGroupList(text);
	  }

  /**
   * The priority value is passed to StandardCommand unchanged.
   */
  public final Command2 createCommand(String label, int priority) {
    return new StandardCommand(label, priority);
  }
  
  public final ProgressGauge createProgressGauge(String text) {
	    return new ProgressGauge(text);
	  }
}
