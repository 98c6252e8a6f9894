package unnamed;

import com.veltatra.BasicClient;

/**
 * Singleton that builds the main, settings and help menus and routes their commands to the
 * plugins.
 */
public final class NavApp implements EventHandler {
	
	private static NavApp instance;

	public BasicClient				client;
    
	public ListComponent			mainMenu;
	private ListComponent			settingsMenu;
	private ListComponent			helpMenu;
	
	private Plugin[] plugins = new Plugin[0];
	
	private ListItem settingsCommand;
	
	private ListItem helpCommand;
	
	private ListItem exitCommand;
	

	private ListItem deleteSettingsCommand;

	private ListItem unitsCommand;
	
	private ListItem deviceInfoCommand;
	
	private ListItem aboutCommand;
	

	private UnitPreferences unitPreferences;
	
    // Prevent instantiation
    private NavApp() {
    	
    	WidgetFactory f = Platform.getWidgetFactory();
    	
    	// Create root nodes, finally associated with this event handler 
    		
    	// Create initial menu on startup and for the "Back" command
        mainMenu = f.createListComponent("Main Menu");
        mainMenu.setListener(this);
        mainMenu.removeBackCommand();
        
        // Create settings menu
        settingsMenu = f.createListComponent("Settings");
        settingsMenu.setListener(this);
        
        // Create Help menu
        helpMenu = f.createListComponent("Help");
        helpMenu.setListener(this);

		// Create  Settings menu
		settingsCommand = f.createMenuItem("Settings", Platform.getImageLoader().loadImage("menu_icon_settings.png"));
		
		// Create Help menu
		helpCommand = f.createMenuItem("Help", Platform.getImageLoader().loadImage("menu_icon_help.png"));
		
        exitCommand = f.createMenuItem("Exit", Platform.getImageLoader().loadImage("menu_icon_exit.png"));
        
		deleteSettingsCommand = f.createMenuItem("Delete Stored Settings", Platform.getImageLoader().loadImage("menu_icon_delete_settings.png"));

        unitsCommand = f.createMenuItem("Unit Preferences", Platform.getImageLoader().loadImage("menu_icon_unit_settings.png"));
        
        aboutCommand = f.createMenuItem("About VeltaTra", Platform.getImageLoader().loadImage("menu_icon_help.png"));
        
    	deviceInfoCommand = f.createMenuItem("Device Info", Platform.getImageLoader().loadImage("menu_icon_help.png"));
        
		mainMenu.addItem(settingsCommand);
		mainMenu.addItem(helpCommand);
		mainMenu.addItem(exitCommand);
		
		settingsMenu.addItem(deleteSettingsCommand);
		
		unitPreferences = new UnitPreferences();
		
		try {
			// Try to load stored units from the persistent store.
			// If failed, the default units will be used...
			unitPreferences.load();
			unitPreferences.applySettings(false);
		} catch (Exception ex) {
			// Ignore non-existing settings store: there was none
			// or it was just deleted 
		}
		
        // Remove back button from the main screen
        mainMenu.removeBackCommand();
    }

    /**
     * Lazily creates the single instance on first use.
     */
    public static NavApp getInstance() {
    	if (instance == null)
    		instance = new NavApp(); 
    	return instance;
    }

	public final void initObjects() {
    	System.out.println("VeltaTraApp.initObjects()");
		
		// Initialize each plugin
		for (int i=0; i<plugins.length; i++)
			plugins[i].init();
    }
   
    // Initialize properties with the stored settings
    public final void initSettings() {
    	System.out.println("VeltaTraApp.initSettings()");
    	
    	for (int i=0; i<plugins.length; i++)
    		plugins[i].initSettings();
    	
    }

    // Bind plugin dependencies
    public final void initPluginDependencies() {
       	System.out.println("VeltaTraApp.initPluginDependencies()");

    	for (int i=0; i<plugins.length; i++)
    		plugins[i].initDependencies();
    }
    
    public final void registerPlugin(Plugin plugin) {
    	if (plugin.getMainMenuItem() != null && plugin.getMainMenuItem().getLabel() != null)
    		System.out.println("VeltaTraApp.registerPlugin(" + plugin.getMainMenuItem().getLabel() + ")");
    	else
    		System.out.println("VeltaTraApp.registerPlugin(null)");
    	
        // Appends the plugin, then rebuilds every menu so that plugin items come first and the
        // fixed items last.
        Plugin tmpPlugins[] = plugins;
        plugins = new Plugin[tmpPlugins.length + 1];
        for (int i = 0; i < tmpPlugins.length; i++)
            plugins[i] = tmpPlugins[i];
        plugins[tmpPlugins.length] = plugin;
        
        // Clean up the main menus
		mainMenu.clear();
		settingsMenu.clear();
		helpMenu.clear();
        
        // getMainMenuItem() goes to the main menu, getSettingsMenuItem() to settings and
        // getHelpMenuItem() to help. Null entries are skipped.
        for (int i = 0; i < plugins.length; i++) {
        	// add each command to the main menu
        	if (plugins[i].getMainMenuItem() != null)
				mainMenu.addItem(plugins[i].getMainMenuItem());
        	
        	if (plugins[i].getSettingsMenuItem() != null)
				settingsMenu.addItem(plugins[i].getSettingsMenuItem());
        	
        	if (plugins[i].getHelpMenuItem() != null)
				helpMenu.addItem(plugins[i].getHelpMenuItem());
        }

		mainMenu.addItem(settingsCommand);
		mainMenu.addItem(helpCommand);
		mainMenu.addItem(exitCommand);
		
		settingsMenu.addItem(unitsCommand);
		settingsMenu.addItem(deleteSettingsCommand);
		
		helpMenu.addItem(aboutCommand);
		helpMenu.addItem(deviceInfoCommand);
    }
	
	public final void exit() {
		System.out.println("VeltaTraApp.exit()");
		for (int i=0; i<plugins.length; i++)
    		plugins[i].exit();
	}
    
    // Command selected
	public final void handleEvent(CommandEvent event) {
		MenuItem command = event.getItem();
		System.out.println("VeltaTraApp.widgetSelected(" + command.getLabel() + ")");

		// Plugin items are matched by identity before any label is compared, so a plugin item
		// labeled "Exit" runs its plugin action instead.
		for (int i=0; i<plugins.length; i++) {
			if (command == plugins[i].getMainMenuItem()) {
				plugins[i].onMainMenuItem();
				return;
			}
			else if (command == plugins[i].getSettingsMenuItem()) {
				plugins[i].onSettingsMenuItem();
				return;
			}
			else if (command == plugins[i].getHelpMenuItem()) {
				plugins[i].onHelpMenuItem();
				return;
			}
		}
		// Fixed commands are matched by their label text, so renaming a menu item breaks its
		// handling.
		if (command.getLabel().equals("Exit")) {
			
			// Invert label of the Exit command
			exitCommand.setLabel("Exiting...");

			exit();
			
			if (client != null) client.quit();

		}
		else if (command.getLabel().equals("Settings")) {
			// Select menu item and pre-display next menu
			settingsMenu.show();
			return ;
		}
		else if (command.getLabel().equals("Help")) {
			// Select menu item and pre-display next menu
			helpMenu.show();
			return;
		}
		else if (command.getLabel().equals("Delete Stored Settings")) {
	        boolean confirmation = Dialogs.confirm("All your stored settings be deleted. Do you want to continue?");
	        if (confirmation) {
	            String error = "";
	            try {
	            	// Each plugin's deleteStoredSettings() runs before the unit store is deleted. The
	            	// first exception stops the rest and shows an error.
	            	for (int i=0; i<plugins.length; i++) {
	    		   		plugins[i].deleteStoredSettings();
	    	    	}
	            	unitPreferences.deleteStored();
	            } catch (Exception ex) {
		        	error = "Failed to delete stored settings: " + ex.toString();
		        }
	            if (error.length() > 0) {
	        		Dialogs.showError(error);
	                return;
	            }
	        }
	        else
	        	// Do not show list
	        	return;
		}
		
		else if (command.getLabel().equals("Unit Preferences")) {
			unitPreferences.getScreen().show();
			return;
		}
		else if (command.getLabel().equals("About VeltaTra")) {
			WidgetFactory f = Platform.getWidgetFactory();
			FormScreen form = f.createForm("About Wayfarer");
			form.appendItem(f.createLabel("", "Wayfarer Mobile Client"));
			form.appendItem(f.createLabel("", Platform.getBuild()));
			form.appendItem(f.createLabel("", "Version " + Platform.getVersion()));
			form.appendItem(f.createLabel("", ""));
			form.appendItem(f.createLabel("", "info@wayfarer.example"));
			form.appendItem(f.createLabel("", "www.wayfarer.example"));
			form.show();
			return;
		}
		else if (command.getLabel().equals("Device Info")) {
			WidgetFactory f = Platform.getWidgetFactory();
			FormScreen form = f.createForm("Device Info");
			form.appendItem(f.createLabel("Device:\n", Platform.getDeviceInfo().getPlatform()));
			form.appendItem(f.createLabel("Preferred Menu Icon Size:\n", Platform.getDeviceInfo().getSmallImageWidth() + "x" + Platform.getDeviceInfo().getSmallImageHeight() + " Pixels"));
			form.appendItem(f.createLabel("Preferred Dialog Icon Size:\n", Platform.getDeviceInfo().getLargeImageWidth() + "x" + Platform.getDeviceInfo().getLargeImageHeight() + " Pixels"));
			form.show();
			return;
		}
	}
	
}
