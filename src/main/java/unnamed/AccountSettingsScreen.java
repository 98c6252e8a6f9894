/*
 * Builds and applies the account form: a login e-mail field, a password field, a refresh interval
 * field in seconds and an auto-login checkbox, all appended to the inherited screen by buildItems,
 * which must run before any other method here because they read those fields. applySettings copies
 * the entered values into both exchange handlers from Platform, touching the second one only when
 * it is a distinct object. It logs out and in again when the credentials differ from the
 * navigation handler's and that handler is logged in. hasChanged compares the fields with a
 * snapshot and then refreshes that snapshot.
 */
package unnamed;

/**
 * Represents an Account Settings screen containing login, 
 * password, refresh interval and auto-login settings
 *
 */
public final class AccountSettingsScreen extends SettingsScreen
{
    /**
     * Created in buildItems and null until then.
     */
    private LabeledTextField usernameField;
    private LabeledTextField passwordField;
    private LabeledTextField intervalField;
    private Checkbox autoLoginOption;
    /**
     * Snapshot used only by hasChanged, seeded in buildItems with the same text the fields start
     * with.
     */
    private String lastUsername;
    private String lastPassword;

    
    /**
     * Indicates whether login or password changed since the last call
     */
    public final boolean hasChanged() {
	      System.out.println("Before: " + this.usernameField.getText() + " - " + this.lastUsername);

	      boolean result = false;
	      if (!this.usernameField.getText().equals(this.lastUsername)) {
	        result = true;
	      }
	      if (!this.passwordField.getText().equals(this.lastPassword)) {
	        result = true;
	      }
	      // Taken after both comparisons, so each call reports edits since the previous call; two
	      // calls with unchanged text give true, then false.
	      this.lastPassword = (this.passwordField.getText() + "");
	      this.lastUsername = (this.usernameField.getText() + "");
	      System.out.println("Changed: " + result);

	      return result;
	    }

    public final boolean isAutoLogin() {
      return this.autoLoginOption.isEnabled();
    }

    /**
     * Applies the entered settings to the exchange services and
     * logs in again when the credentials changed while connected
     */
    public final void applySettings(boolean apply) {
      ExchangeHandler messageService = Platform.getExchangeService();
      ExchangeHandler navService = Platform.getExchangeService2();

      boolean changedUid = false;

      // Credentials are compared with the navigation handler's stored values only, even when the
      // message handler is a different object.
      if (!this.usernameField.getText().equals(navService.getEmail())) {
        changedUid = true;
      }
      if (!this.passwordField.getText().equals(navService.getPassword())) {
        changedUid = true;
      }

      navService.setEmail(this.usernameField.getText());
      navService.setPassword(this.passwordField.getText());
      // The interval is entered in seconds and stored in milliseconds, e.g. 15 gives 15000.
      // Non-numeric text leaves the interval as it was.
      try {
        navService.setPollInterval(Integer.parseInt(this.intervalField.getText()) * 1000);
      } catch (NumberFormatException e) {
      }

      // Identity check, so a single shared handler is not updated twice.
      if (navService != messageService) {
        messageService.setEmail(this.usernameField.getText());
        messageService.setPassword(this.passwordField.getText());
        try {
          messageService.setPollInterval(Integer.parseInt(this.intervalField.getText()) * 1000);
        } catch (NumberFormatException e) {
        }
      }

      if ((changedUid) && (navService.isLoggedIn())) {
        // Logout errors are ignored so that the login below is still attempted.
        try {
          navService.logout();
          if (navService != messageService)
            messageService.logout();
        }
        catch (Exception e)
        {
        }
        try {
          navService.login(Platform.getDescription());
          if (navService != messageService)
            messageService.login(Platform.getDescription());
        } catch (Exception e) {
          System.err.println(e.getMessage());
          e.printStackTrace();
          Dialogs.showErrorWithTitle("Login Failed!", "Login Failed: \n\n" + e.getMessage());
        }
      }
    }

    public final String getName() {
      return "Account Settings";
    }

    public final String getStoreKey() {
      return "AccountSettings";
    }

    public final void buildItems() {
      WidgetFactory factory = Platform.getWidgetFactory();
      // The form opens with these values, so an untouched form gives false from the first
      // hasChanged.
      this.lastUsername = new String("your@email.here");
      this.lastPassword = new String("");
      // 50 is the maximum text length passed to createEditField.
      this.usernameField = factory.createEditField("Login (E-mail):", this.lastUsername, 50, 1002);
      this.passwordField = factory.createEditField("Password:", this.lastPassword, 50, 1003);
      // Default of 15 seconds, which applySettings stores as 15000 milliseconds.
      this.intervalField = factory.createEditField("Refresh Interval (s):", "15", 50, 1009);
      this.autoLoginOption = factory.createCheckBox("Startup Options:", "Auto Login:");
      // Append order sets the order of items on the screen.
      this.screen.appendItem(this.usernameField);
      this.screen.appendItem(this.passwordField);
      this.screen.appendItem(this.intervalField);
      this.screen.appendItem(this.autoLoginOption);
    }
}
