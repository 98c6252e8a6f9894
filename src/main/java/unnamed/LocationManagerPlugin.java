/*
 * Keeps the user's own and received locations in two in-memory lists, shows them through menu and
 * list screens, handles their commands, and mirrors every change to record stores and the map
 * screen. init must run before initSettings, which restores stored locations, applies positioning
 * settings and seeds the position source with the last fix. exit stores the latest fix and stops
 * the source. Incoming fixes arrive through onPositionChanged and locations from contacts through
 * onPlace, and each list change ends in refreshLocationLists.
 */
package unnamed;

public final class LocationManagerPlugin implements Plugin, PositionListener, LocationResultListener, EventHandler {

	@Override public void onSettingsMenuItem() { positioningSettings.getScreen().show(); }
	
	public void onHelpMenuItem() { }
	
	/**
	 * There is one shared instance, created on the first getInstance call; the private constructor
	 * keeps other code from making more.
	 */
	private static LocationManagerPlugin instance;
	public static LocationManagerPlugin getInstance() {
		if (instance == null) instance = new LocationManagerPlugin();
		return instance;
	}
	
	private ListItem locationsItem, positioningItem;
	private ListComponent locationsList, myLocationsList, receivedLocationsList;
	private Image2 locationIcon;
	
	/**
	 * Element i of each list matches row i of its list widget after each refresh, and
	 * getSelectedLocation relies on that to turn a selected row into a record.
	 */
	private ObjectList myLocations, receivedLocations;
	
	private LocationEditor locationEditor;
	private ChangePositionScreen changePositionScreen;
	private CurrentLocationScreen currentLocationScreen;
	private PositioningSettingsPage positioningSettings;
		
	/**
	 * Holds the latest fix from onPositionChanged, or the one restored by initSettings, and exit
	 * writes it to storage.
	 */
	private GpsFix currentPosition;
	
	private LocationManagerPlugin() { }
	
	/**
	 * positioningSettings is created only in initSettings, so this call and the settings menu
	 * handler need that method to have run.
	 */
	public void deleteStoredSettings() throws ExchangeException { positioningSettings.deleteStored(); }
	
	public ListItem getSettingsMenuItem() {
		// The item is created on first use, and later calls return the same object.
		if (positioningItem == null) positioningItem = Platform.getWidgetFactory().createMenuItem("Positioning Settings", Platform.getImageLoader().loadImage("menu_icon_location_settings.png"));
		return positioningItem;
	}
	
	public ListItem getMainMenuItem() {
		if (locationsItem == null) locationsItem = Platform.getWidgetFactory().createMenuItem("Locations", Platform.getImageLoader().loadImage("menu_icon_locations1.png"));
		return locationsItem;
	}
	
	public ListItem getHelpMenuItem() { return null; }
	
	/**
	 * locationsList exists only after init.
	 */
	public void onMainMenuItem() { locationsList.show(); }
	
	/**
	 * Builds every widget and both backing lists; it must run before initSettings, because
	 * initSettings loads locations into myLocations and refreshes myLocationsList, which are null
	 * until this runs.
	 */
	public void init() {

		// Both listeners are registered only when the service exists. Without a position source no
		// fixes arrive, and without an exchange service no received places arrive.
		if (Platform.getPositionSource() != null) Platform.getPositionSource().addListener(this); 
		if (Platform.getExchangeService2() != null) Platform.getExchangeService2().addPositionListener(this);
		
		WidgetFactory factory = Platform.getWidgetFactory();
		locationIcon = Platform.getImageLoader().loadImage("menu_icon_locations1.png");
		Image2 locationIcon2 = Platform.getImageLoader().loadImage("menu_icon_locations2.png");
		Image2 receivedIcon = Platform.getImageLoader().loadImage("menu_icon_received_locations.png");
		Image2 settingsIcon = Platform.getImageLoader().loadImage("menu_icon_location_settings.png");

		locationsList = factory.createListComponent("Locations");
		locationsList.setListener(this);
		 
		myLocationsList = factory.createListComponent("My Locations");
		myLocationsList.setListener(this);
		// handleEvent tells commands apart by their label text, not by these numbers, so renaming
		// a label also means changing the matching string there.
		myLocationsList.addMenuCommand(factory.createCommand("New Location", 1));
		myLocationsList.addMenuCommand(factory.createCommand("Edit Selected", 2));
		myLocationsList.addMenuCommand(factory.createCommand("Share Selected", 3));
		myLocationsList.addMenuCommand(factory.createCommand("Delete Selected", 4));

		receivedLocationsList = factory.createListComponent("Received Locations");
		receivedLocationsList.setListener(this);
		receivedLocationsList.addMenuCommand(factory.createCommand("Move to My Locations", 1));
		receivedLocationsList.addMenuCommand(factory.createCommand("Share Selected", 2));		
		receivedLocationsList.addMenuCommand(factory.createCommand("Delete Selected", 3));
		
		ListItem item1, item2, item3, item4;
		// These four labels are the strings handleEvent compares for the top-level menu.
		item1 = factory.createMenuItem("My Locations", locationIcon);
		item2 = factory.createMenuItem("Received Locations", receivedIcon);
		item3 = factory.createMenuItem("Current Position", locationIcon2);
		item4 = factory.createMenuItem("Positioning Settings", settingsIcon);
		locationsList.addItem(item1);
		locationsList.addItem(item2);
		locationsList.addItem(item3);
		locationsList.addItem(item4);
		
		myLocations = Platform.getObjectFactory().createList();
		receivedLocations = Platform.getObjectFactory().createList();
		
		currentLocationScreen = new CurrentLocationScreen();
		changePositionScreen = new ChangePositionScreen();
		
	}
	
	/**
	 * Rebuilds both widgets from scratch in list order, so widget row indices keep matching list
	 * indices.
	 */
	private void refreshLocationLists() {
		
		WidgetFactory factory = Platform.getWidgetFactory();
		
		myLocationsList.clear();
		for (int i = 0; i < myLocations.size(); i++) {
			ListItem item = factory.createMenuItem(((PositionRecord)myLocations.get(i)).name, locationIcon);
			myLocationsList.addItem(item);
		}

		receivedLocationsList.clear();
		for (int i = 0; i < receivedLocations.size(); i++) {
			ListItem item = factory.createMenuItem(((PositionRecord)receivedLocations.get(i)).name, locationIcon);
			receivedLocationsList.addItem(item);
		}
		
		// The map receives the combined array, own locations first.
		MapScreen.getInstance().updateLocations(getAllLocations());
		
		// Every caller's change is therefore persisted immediately. This also happens during
		// loadLocations, which rewrites the stores it has just read.
		saveLocations();
		
	}
	
	/**
	 * Restores saved locations and the last stored fix, and creates the settings page; load and
	 * applySettings failures are only logged so startup continues.
	 */
	public void initSettings() { 
		
		// The location lists and widgets come from init, which must therefore have run first.
		loadLocations();
		
		positioningSettings = new PositioningSettingsPage();
		try{positioningSettings.load(); 
		} catch (Exception e) {System.err.println("LocationManagerPlugin(): "+ e);}
		 
		
		try {
		positioningSettings.applySettings(true); 
		}catch (Exception e) {System.err.println("LocationManagerPlugin(): "+ e);}
				
		// loadPosition returns null when nothing usable is stored, and that null is passed on to
		// setPosition.
		currentPosition = loadPosition("CurrentPosition");
		if (Platform.getPositionSource() != null) Platform.getPositionSource().setPosition(currentPosition);
		
	}
	
	public void exit() { 
		
		// The fix is written before the source is stopped, and a null or 0,0 fix is not stored.
		storePosition("CurrentPosition", currentPosition);
		if (Platform.getPositionSource() != null) Platform.getPositionSource().stop();
		
	}
	
	public void initDependencies() { }

	public void handleEvent(CommandEvent event) {
		
		MenuItem item = event.getItem();
		
		// Events are routed by the identity of the widget that raised them, then by item label.
		if (event.source == locationsList) {
			
			if (item.getLabel().equals("My Locations")) myLocationsList.show();
			else if (item.getLabel().equals("Received Locations")) receivedLocationsList.show();
			
			else if (item.getLabel().equals("Current Position")) {
				// The live screen is shown while the position source is running; otherwise the
				// screen for setting a position by hand is shown.
				if (Platform.getPositionSource() != null && Platform.getPositionSource().isRunning()) currentLocationScreen.form.show();
				else changePositionScreen.form.show();
			}
			
			else if (item.getLabel().equals("Positioning Settings")) positioningSettings.getScreen().show();
			
		} else if (event.source == myLocationsList || event.source == receivedLocationsList) {
			
			// list follows the widget, so Delete removes from the same list the selection came
			// from.
			ObjectList list = null;
			
			PositionRecord loc;
			
			if (event.source == receivedLocationsList) {
				list = receivedLocations;
				loc = getSelectedLocation(receivedLocationsList);
			}
			else {
				list = myLocations;
				loc = getSelectedLocation(myLocationsList);
			}
			
			// A new location opens the editor with an Add command, whatever is selected.
			if (item.getLabel().equals("New Location")) openEditor(new PositionRecord());
			
			else if (item.getLabel().equals("Move to My Locations")) {
				
				// This command exists only on the received list, and the guard ignores it from
				// anywhere else.
				if (event.source != receivedLocationsList) return;
				
				if (loc != null) {
					// The record moves to the end of myLocations, and the refresh persists both
					// stores.
					receivedLocations.remove(loc);
					myLocations.add(loc);
					refreshLocationLists();
				} else {
					Dialogs.showError("No location selected.");
				}
				
			}
			
			else if (item.getLabel().equals("Share Selected")) {
				
				// Login is checked before anything else, so no recipient dialog appears when
				// logged out.
				if(Platform.getExchangeService2() == null || !Platform.getExchangeService2().isLoggedIn()) {
					Dialogs.showError("You have to log in to share a location with others!");
					return;
				}
				
				if (loc != null) {
					
					// The selected objects are cast to Contact, so the dialog's source list must
					// contain only Contact objects.
					ListSelectionDialog dialog = new ListSelectionDialog(1, ContactList.getRequests(), "Recipients");
					Object[] selection = dialog.getSelection();
					Contact[] recipients = new Contact[selection.length];
					for (int i = 0; i < selection.length; i++) recipients[i] = (Contact)selection[i];
					
					MessageDialog mbox = Platform.getWidgetFactory().createDialog(3001, "Sending Location", "Sending Location...", new String[] {"Dispose"});
					// The non-waiting dialog stays visible only while the sends run and is
					// dismissed after the loop.
					mbox.setWaiting(false);
					mbox.show();

					ExchangeService exchangeService = Platform.getExchangeService2();
					// The loop body is the try/catch, so one failed recipient is reported and the
					// rest are still sent.
					for (int i = 0; i < recipients.length; i++)
					try {
						System.out.println("LocationManagerPlugin.widgetSelected(): sending location "+ loc.name + " to "+ recipients[i].email);
						exchangeService.updateContactLocation(recipients[i], loc);
					} catch (Exception e) {
						Dialogs.showError("Failed to send location to "+ recipients[i] +": \n\n"+ e.getMessage());
					}
					mbox.dismiss();
					
					
				} else {
					Dialogs.showError("No location selected.");
				}
				
			}
			
			else if (item.getLabel().equals("Delete Selected")) {
				
				if (loc != null) {
					
					boolean confirm = Dialogs.confirm("Do you really want to remove "+ loc.name +" from your location list?");
					
					if (confirm) {
						list.remove(loc);
						refreshLocationLists();
					}	
					
				} else {
					Dialogs.showError("No location selected.");
				}
				
			}
			
			else if (loc != null) {
				
				// If we didn't handle the event before show editor for a location.
				locationEditor = new LocationEditor();
				WidgetFactory factory = Platform.getWidgetFactory();
				locationEditor.load(loc);
				// An existing record gets a Save command, while openEditor gives an Add command.
				// The label decides below whether the record is appended.
				locationEditor.form.addMenuCommand(factory.createCommand("Save", 1));
				locationEditor.form.setListener(this);
				locationEditor.form.show();
				
			}
			
		} else if (event.source == locationEditor.form) {
			
			// Add appends the edited record to myLocations only when save() succeeds, so new
			// records always land in the user's own list.
			if (item.getLabel().equals("Add")) {
				if (!locationEditor.save()) return;
				PositionRecord loc = locationEditor.location;
				myLocations.add(loc);				
			}
			else if (!item.getLabel().equals("Save") || !locationEditor.save()) return;
			
			refreshLocationLists();
			// goBack runs only after a successful save, following the refresh.
			locationEditor.form.goBack();
			
		}
		
	}
	
	/**
	 * The screen is null until init runs, so early state events are dropped.
	 */
	public void onStateChanged(int state) { if (currentLocationScreen != null) currentLocationScreen.onStateChanged(state); }
	
	public void onPositionChanged(GpsFix gpsFix) {
		
		// The fix is kept even when the screens and upload below fail, so exit can store it.
		currentPosition = gpsFix;
		
		if (currentLocationScreen != null) currentLocationScreen.onPositionChanged(gpsFix);
		
		ExchangeService exchange = Platform.getExchangeService2();
		
		if (exchange != null) {
			
			// Upload failures are only logged, so position tracking goes on.
			try { exchange.setMyPosition(gpsFix);
			} catch (Exception e) {
				System.err.println("LocationManagerPlugin.positionChanged(): Failed to upload!");
				System.err.println(e);
				e.printStackTrace();
			}
				
		}
		
	}
	
	public void onPlace(String sender, PositionRecord loc) {		
		
		Dialogs.showInfo("You have received a location ("+ loc.name +") from "+ sender +".");		
		
		// recNum ends at the last index whose name equals the new one.
		boolean exists = false;
		int recNum = -1, copyNum = 0;
		for (int i = 0; i < receivedLocations.size(); i++) {
			PositionRecord other = (PositionRecord)receivedLocations.get(i);
			if (other.name.equals(loc.name)) {
				exists = true;
				recNum = i;
			}
			// The prefix test also counts the exact match. For example, with "Home" and "Home1"
			// already stored, receiving "Home" gives copyNum 2, and Rename makes "Home2".
			if (other.name.startsWith(loc.name)) {
				copyNum++;
			}
		}

		if (exists) {
			
			String message = "A location named "+ loc.name + " already exists" +
					" in your received locations list. \nWhat do you want " +
					"to do: Discard new location, replace exsiting or rename the new location?";
			String[] options = new String[] { "Discard", "Replace", "Rename" };
			
			MessageDialog dialog = Platform.getWidgetFactory().createDialog(3004, loc.name +" Already exists", message, options);
			dialog.setWaiting(true);
			dialog.show();
			
			// The dialog is shown as waiting, and its result is read right after it is shown.
			String selection = dialog.getResult();
			
			// Discard returns without a refresh, so nothing is saved.
			if (options[0].equals(selection)) return;
			else if (options[1].equals(selection)) {
				
				// Replace drops the old entry at recNum and appends the new one at the end, so its
				// position changes.
				receivedLocations.removeAt(recNum);
				receivedLocations.add(loc);
				
			} else {
				
				// Any result other than Discard or Replace renames the location and keeps both.
				loc.name = loc.name + copyNum;
				receivedLocations.add(loc);
				Dialogs.showInfo("Received location was renamed to "+ loc.name);
				
			}
			
		} else { receivedLocations.add(loc); }
		
		refreshLocationLists();
		
	}
	
	public PositionRecord[] getAllLocations() {
		
		// For example, 2 own and 3 received locations give an array of 5, with the received ones
		// at indices 2 to 4.
		PositionRecord[] locations = new PositionRecord[myLocations.size() + receivedLocations.size()];
		
		for (int i = 0; i < myLocations.size(); i++)
			locations[i] = (PositionRecord)myLocations.get(i);
		for (int i = 0; i < receivedLocations.size(); i++)
			locations[myLocations.size() + i] = (PositionRecord)receivedLocations.get(i);
		
		return locations;
		
	}
	
	/**
	 * Any widget other than myLocationsList maps to the received list. The method returns null
	 * when no row is selected (index −1).
	 */
	private PositionRecord getSelectedLocation(ListComponent source) {
		
		ObjectList list;
		ListComponent listCmp;
		
		if (source == myLocationsList) {
			list = myLocations;
			listCmp = myLocationsList;
		} else {
			list = receivedLocations;
			listCmp = receivedLocationsList;
		}
		
		int selected = listCmp.getSelectedIndex();
		
		// This lookup is correct only while the widget rows still match the list order set by
		// refreshLocationLists.
		if(selected >= 0) return (PositionRecord)list.get(selected);
		
		return null;
		
	}
	
	public void openEditor(PositionRecord loc) {
		
		// Each call replaces locationEditor, and handleEvent compares event sources against this
		// newest form.
		locationEditor = new LocationEditor();
		WidgetFactory factory = Platform.getWidgetFactory();
		locationEditor.load(loc);
		locationEditor.form.addMenuCommand(factory.createCommand("Add", 1));
		locationEditor.form.setListener(this);
		locationEditor.form.show();
		
	}
	
	/*
	 * 	 
	 *  P E R S I S T 
	 * 
	 */
	
	private static void storePosition(String section, GpsFix position) {
		
		// A missing fix and one at exactly 0,0 are both skipped, so the previously stored fix
		// stays.
		if (position == null) return;
		if (position.latitude == 0 && position.longitude == 0) return;
		
		// Each value is stored as its decimal string.
		String latitude = "" + position.latitude;
		String longitude = "" + position.longitude;
		String satellites = "" + position.satellites;
		String timestamp = "" + position.timeMillis;
		
		byte[] b0 = Platform.getObjectFactory().stringToBytes(satellites);
		byte[] b1 = Platform.getObjectFactory().stringToBytes(latitude);
		byte[] b2 = Platform.getObjectFactory().stringToBytes(longitude);
		byte[] b3 = Platform.getObjectFactory().stringToBytes(timestamp);
		
		try {
			// The slot layout is 0 satellites, 1 latitude, 2 longitude and 3 timestamp, and
			// loadPosition reads the same layout.
			Platform.getRecordStoreHelper().writeSlot(section, 0, b0);
			Platform.getRecordStoreHelper().writeSlot(section, 1, b1);
			Platform.getRecordStoreHelper().writeSlot(section, 2, b2);
			Platform.getRecordStoreHelper().writeSlot(section, 3, b3);
		} catch (Exception e) {
			System.out.println("Failed to store position:");
			System.out.println(e.getMessage());
		}
	}
	
	private static GpsFix loadPosition(String section) {
		
		GpsFix position = null;
		
		try {
			byte[] b0 = Platform.getRecordStoreHelper().readSlot(section, 0);
			byte[] b1 = Platform.getRecordStoreHelper().readSlot(section, 1);
			byte[] b2 = Platform.getRecordStoreHelper().readSlot(section, 2);
			byte[] b3 = Platform.getRecordStoreHelper().readSlot(section, 3);
			String satellites = Platform.getObjectFactory().bytesToString(b0);
			String latitude = Platform.getObjectFactory().bytesToString(b1);
			String longitude = Platform.getObjectFactory().bytesToString(b2);
			String timestamp = Platform.getObjectFactory().bytesToString(b3);
			
			// Any missing slot or parse failure lands in the catch, so the method returns null
			// rather than a partly filled fix.
			int _satellites = Integer.parseInt(new String(satellites));
			double _latitude = Double.parseDouble(new String(latitude));
			double _longitude = Double.parseDouble(new String(longitude));
			long _timestamp = Long.parseLong(new String(timestamp));
			
			position = new GpsFix();
			
			position.satellites = _satellites;
			position.latitude = _latitude;
			position.longitude = _longitude;
			position.timeMillis = _timestamp;
			
		} catch (Exception e) {
			System.out.println("Failed to restore position:");
			System.out.println(e.getMessage());
		}
		
		return position;
		
	}
	
	private void saveLocations() {
		
		// Both stores are deleted first so that records past the new count don't linger. Errors,
		// such as a store that doesn't exist, are ignored.
		try { Platform.getRecordStoreHelper().deleteStore("MyLocations"); } catch (Exception e) { }
		try { Platform.getRecordStoreHelper().deleteStore("ReceievedLocations"); } catch (Exception e) { }
		
		// Store count only.
		try {
			String num = myLocations.size() + "";
			byte[] b = Platform.getObjectFactory().stringToBytes(num);
			// Slot 0 holds the count, and records occupy slots 1 to n. For example, 3 locations go
			// to slots 1, 2 and 3.
			Platform.getRecordStoreHelper().writeSlot("MyLocations", 0, b);
		} catch (Exception e) { }
		
		// Store user's own locations.
		for (int i = 0; i < myLocations.size(); i++) {
			storeLocation("MyLocations", i + 1, (PositionRecord)myLocations.get(i));
		}
		
		// Store recieved locations count only.
		try {
			String num = receivedLocations.size() + "";
			byte[] b = Platform.getObjectFactory().stringToBytes(num);
			Platform.getRecordStoreHelper().writeSlot("ReceievedLocations", 0, b);
		} catch (Exception e) { }	
		
		// Store recieved locations.
		for (int i = 0; i < receivedLocations.size(); i++) {
			// "ReceievedLocations" is the store name loadLocations reads back, and the two strings
			// must stay identical.
			storeLocation("ReceievedLocations", i + 1, (PositionRecord)receivedLocations.get(i));
		}
		
	}	
	
	private void loadLocations() {
		
		int numLocations = 0;

		// Restore my locations count.
		try {
			byte[] b = Platform.getRecordStoreHelper().readSlot("MyLocations", 0);
			String num = Platform.getObjectFactory().bytesToString(b);
			// A missing or unparsable count falls back to 0, which gives an empty list.
			numLocations = Integer.parseInt(num);
		} catch (Exception e) {
			numLocations = 0;
		}
		
		myLocations.clear();
		
		// Restore locations.
		for (int i = 0; i < numLocations; i++) {			
			PositionRecord rec = restoreLocation("MyLocations", i + 1);
			// A record that fails to restore is skipped, so later ones shift down, and the refresh
			// below saves them under new slot numbers.
			if (rec != null) myLocations.add(rec);
		}

		// Restore recieved locations count.
		try {
			byte[] b = Platform.getRecordStoreHelper().readSlot("ReceievedLocations", 0);
			String num = Platform.getObjectFactory().bytesToString(b);
			numLocations = Integer.parseInt(num);
		} catch (Exception e) {
			numLocations = 0;
		}
		
		receivedLocations.clear();
		
		// Restore locations.
		for (int i = 0; i < numLocations; i++) {			
			PositionRecord rec = restoreLocation("ReceievedLocations", i + 1);
			if (rec != null) receivedLocations.add(rec);
		}
			
		// The refresh fills the widgets, updates the map and rewrites both stores from what was
		// loaded.
		refreshLocationLists();
		
	}

	/*
	 * 
	 * LOCATION LISTENER IMPLEMENTATION 
	 * 
	 */
	
	public void onLocation(Contact from, GpsFix position) { }

	/**
	 * Fields are written in a fixed tag order, and restoreLocation searches for them in that same
	 * order. A failure is only logged and leaves the slot as it was.
	 */
	private static void storeLocation(String section, int idx, PositionRecord record) {
		
		try {
			
			// Build XML string from location record.
			String xml = "<location>";
			xml += "<name>"+ record.name +"</name>";
			xml += "<latitude>"+ record.latitude +"</latitude>";
			xml += "<longitude>"+ record.longitude +"</longitude>";
			xml += "<visible>"+ record.visible +"</visible>";
			xml += "<description>"+ record.description +"</description>";
			xml += "<address>"+ record.address +"</address>";
			xml += "<info>"+ record.info +"</info>";
			xml += "</location>";
			
			System.out.println("LocationManagerPlugin: Stored "+ record.name +" to "+ section + "["+ idx +"]");
			
			byte[] b = Platform.getObjectFactory().stringToBytes(xml);
			Platform.getRecordStoreHelper().writeSlot(section, idx, b);
			
		} catch (Exception e) {
			System.err.println("LocationManager.store(): "+ e.getMessage());	
		}
		
	}
	
	private static PositionRecord restoreLocation(String section, int id) {
	
		PositionRecord loc = null;

		try {
			
			loc = new PositionRecord();
			
			byte[] data = Platform.getRecordStoreHelper().readSlot(section, id);
    		String xml = Platform.getObjectFactory().bytesToString(data);
			
    		// Extract name.
    		int key = "<name>".length();
    		// Each tag search starts at the previous closing tag, so the fields must appear in the
    		// order storeLocation writes them.
    		int offset = 0;
    		int start = xml.indexOf("<name>", offset)+key;
    		int end = xml.indexOf("</name>", start);
    		if(start >=0 && end >= 0) loc.name=xml.substring(start, end);
    		
    		// Extract latitude.
    		key = "<latitude>".length();
    		offset = end;
    		start = xml.indexOf("<latitude>", offset)+key;
    		end = xml.indexOf("</latitude>", start);
    		// A latitude or longitude that doesn't parse throws, and the catch then discards the
    		// whole record.
    		if(start >= 0 && end >= 0) loc.latitude=Double.parseDouble(xml.substring(start, end));
    		
    		// Extract longitude.
    		key = "<longitude>".length();
    		offset = end;
    		start = xml.indexOf("<longitude>", offset)+key;
    		end = xml.indexOf("</longitude>", start);
    		if(start >= 0 && end >= 0) loc.longitude=Double.parseDouble(xml.substring(start, end));
    		
    		// Extract state of visibility.
    		key = "<visible>".length();
    		offset = end;
    		start = xml.indexOf("<visible>", offset)+key;
    		end = xml.indexOf("</visible>", start);
    		// visible is true only for the exact text "true".
    		if(start >= 0 && end >= 0) loc.visible=(xml.substring(start, end)).equals("true") ? true : false;
    		
    		// Extract description.
    		key = "<description>".length();
    		offset = end;
    		start = xml.indexOf("<description>", offset)+key;
    		end = xml.indexOf("</description>", start);
    		if(start >= 0 && end >= 0) loc.description=(xml.substring(start, end));
    		
    		// Extract address
    		key = "<address>".length();
    		offset = end;
    		start = xml.indexOf("<address>", offset)+key;
    		end = xml.indexOf("</address>", start);
    		if(start >= 0 && end >= 0) loc.address=(xml.substring(start, end));
    		
    		// Extract extra info.
    		key = "<info>".length();
    		offset = end;
    		start = xml.indexOf("<info>", offset)+key;
    		end = xml.indexOf("</info>", start);
    		if(start >= 0 && end >= 0) loc.info=(xml.substring(start, end));

			System.out.println("LocationManagerPlugin: Restored "+ loc.name +" from "+ section + "["+ id +"]");
			
		} catch (Exception e) {
			
			System.err.println("LocationManager.restore(): "+ e.getMessage());
			// Callers treat null as an unreadable record and skip it.
			loc = null;
			
		}
		
		return loc;
		
	}
	
}
