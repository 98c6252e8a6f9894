/*
 * Shows a map that tracks the user's own fixes, the contacts from the exchange service and the
 * stored locations, each drawn as a marker overlay on a contact layer or a location layer. The
 * instance comes from getInstance. init has to run before key handling or commands, because it
 * builds the view, control, layers and own marker that those handlers use, and it also registers
 * the listeners whose callbacks read them. initSettings creates the settings object that exit, the
 * settings menu and the "Map Settings" command use. Key presses drive a small menu state machine
 * in pendingState. followTarget decides which marker the map recenters on.
 */
package unnamed;

public final class MapScreen
		implements Plugin, PositionListener, ContactListener, LocationResultListener, EventHandler, ShowListener  {

	private static MapScreen instance;

	/**
	 * Lazily creates the single instance. The private constructor does nothing, so setup happens
	 * later in init and initSettings.
	 */
	public static MapScreen getInstance() {
		if (instance == null) {
			instance = new MapScreen();
		}
		return instance;
	}

	public MapControl mapControl;
	private MapView mapView;
	private MapSettings mapSettings;
	private MapLayer contactLayer;
	private MapLayer locationLayer;
	private Image2 mobileContactIcon;
	private Image2 stationaryContactIcon;
	private Image2 hiddenContactIcon;
	private Image2 offlineContactIcon;
	private Image2 arrowUpIcon;
	private Image2 arrowDownIcon;
	private Image2 locationAvailableIcon;
	private Image2 locationUnavailableIcon;
	private MapOverlay myMarker;
	/**
	 * One marker per contact from the latest onContacts call, in that call's order; contacts are
	 * matched to markers through labelText, which holds the contact e-mail, and the own marker is
	 * kept out of this array.
	 */
	private MapOverlay[] contactMarkers;
	/**
	 * Holds the sentinel "FOLLOW_ME", the labelText of a contact or location marker to center on,
	 * or null when the map should stay where it is.
	 */
	private String followTarget;
	/**
	 * Key-handling state: 0 is the main state, 2000 the centering menu, 3000 plus a page index the
	 * contact pages, 4000 plus a page index the location pages, and -1000 a message that the next
	 * key clears.
	 */
	private int pendingState;
	private LocationOverlay[] locationMarkers;
	/**
	 * Latest own fix that got past the zero check; init starts it as an empty GpsFix, and its
	 * satellites count picks the own marker's icon.
	 */
	private GpsFix lastPosition;
	/**
	 * Mode passed to every marker's refreshText when 0 is pressed.
	 */
	private int infoMode;
	private ListItem mapMenuItem;
	private ListItem settingsMenuItem;
	private ListItem keyUsageMenuItem;

	private MapScreen() {
	}

	@Override
	public void handleEvent(CommandEvent event) {
		// Commands are routed by their label text, so these strings must match the labels given to
		// createCommand in init.
		MenuItem item = event.getItem();
		if (item.getLabel().equals("Menu")) {
			// The tile loader thread stops when the map is left through the main menu; onShow
			// starts it again when the map form is shown.
			NavApp.getInstance().mainMenu.show();
			Platform.getTileLoader().stopThread();

		} else if (item.getLabel().equals("Compose Message")) {
			ComposeMessageScreen.getInstance().clearRecipients();

		} else if (item.getLabel().equals("Add Location")) {
			// add location event
			Coord center = mapControl.getCenterGeodetic();
			// The new record takes the current map center rather than the last GPS fix, and the
			// location editor then opens on it.
			PositionRecord posRec = new PositionRecord();
			posRec.name = "My Location";
			posRec.latitude = center.latitude;
			posRec.longitude = center.longitude;
			LocationManagerPlugin mgr = LocationManagerPlugin.getInstance();
			mgr.openEditor(posRec);

		} else if (item.getLabel().equals("Map Settings")) {
			mapSettings.getScreen().show();
		}
	}

	// ***********************
	// ***** PositionListener

	public void onStateChanged(int state) {
		// State 1 shows the location-available icon; any other state shows the unavailable one.
		// Overlay slot 0 is the location indicator.
		if (state == 1) {

			getInstance().mapControl.setOverlayImage(locationAvailableIcon, 0);

		} else {

			getInstance().mapControl.setOverlayImage(locationUnavailableIcon, 0);

		}
	}

	// ****************************
	// ***** LocationResultListener

	@Override
	public void onPositionChanged(GpsFix value) {
		Coord newPos = new Coord(value.latitude, value.longitude);
		// Fixes for which isZero holds are dropped before anything changes, so the marker,
		// lastPosition and centering keep their previous values.
		if (newPos.isZero()) {
			return;
		}

		myMarker.setPosition(newPos);
		if (Platform.getExchangeService2().isLoggedIn()) {
			// lastPosition is read before it is replaced below, so the icon follows the previous
			// fix: 0 satellites gives the stationary icon, any other count the mobile one.
			myMarker.markerIcon = (lastPosition.satellites == 0
					? stationaryContactIcon : mobileContactIcon);
		} else {
			myMarker.markerIcon = offlineContactIcon;
		}
		// Each of the two info lines has two rows: date over time, then speed over heading in
		// degrees.
		myMarker.setLines(new String[] {
				UnitFormat.formatDate(value.timeMillis) + "\n"
						+ UnitFormat.formatTime(value.timeMillis, false),
				UnitFormat.formatSpeed(value.speed) + "\n"
						+ UnitFormat.formatDecimal(value.heading, 1) + " deg",
		});
		lastPosition = value;
		// Only the FOLLOW_ME sentinel recenters on own fixes; contact targets are recentered in
		// onLocation.
		if ("FOLLOW_ME".equals(followTarget)) {
			mapControl.setGeodeticCenter(newPos);
		}
		mapView.repaint();
	}

	@Override
	public ListItem getHelpMenuItem() {
		// Each menu item is built on the first call and the same object is returned afterwards.
		if (keyUsageMenuItem == null) {
			keyUsageMenuItem = Platform.getWidgetFactory().createMenuItem("Map Key Usage",
					Platform.getImageLoader().loadImage(
							"menu_icon_map.png"));
		}
		return keyUsageMenuItem;
	}

	@Override
	public ListItem getMainMenuItem() {
		if (mapMenuItem == null) {
			mapMenuItem = Platform.getWidgetFactory().createMenuItem("Map",
					Platform.getImageLoader().loadImage(
							"menu_icon_map.png"));
		}
		return mapMenuItem;
	}

	@Override
	public ListItem getSettingsMenuItem() {
		if (settingsMenuItem == null) {
			settingsMenuItem = Platform.getWidgetFactory().createMenuItem("Map Settings",
					Platform.getImageLoader().loadImage(
							"menu_icon_map_settings.png"));
		}
		return settingsMenuItem;
	}

	// shows the help screen listing the map keys
	public void onHelpMenuItem() {
		WidgetFactory ui = Platform.getWidgetFactory();
		// A new form is built on every call.
		FormScreen form = ui.createForm("Map Key Usage");
		form.appendItem(ui.createLabel("", "#: Center map on contact or location"));
		form.appendItem(ui.createLabel("", "0: Toggle contact info"));
		form.appendItem(ui.createLabel("", "1: Zoom In (Select)"));
		form.appendItem(ui.createLabel("", "5: Zoom In (Apply)"));
		form.appendItem(ui.createLabel("", "3: Zoom Out"));
		form.appendItem(ui.createLabel("", "4: Pan Left"));
		form.appendItem(ui.createLabel("", "2: Pan Up"));
		form.appendItem(ui.createLabel("", "6: Pan Right"));
		form.appendItem(ui.createLabel("", "8: Pan Down"));
		form.appendItem(ui.createLabel("", "c: Cancel Zoom / Pan"));
		form.show();
	}

	@Override
	public void init() {
		// ***** Section 2: Initialize

		lastPosition = new GpsFix();
		// Each listener is registered only when its service exists, so without a position source
		// or exchange service the map gets no updates of that kind.
		if (Platform.getPositionSource() != null) {
			Platform.getPositionSource().addListener(this);
		}
		if (Platform.getExchangeService2() != null) {
			Platform.getExchangeService2().addContactListener(this);
		}
		if (Platform.getExchangeService2() != null) {
			Platform.getExchangeService2().addPositionListener(this);
		}

		// ***** Section 3: Initialize resources

		WidgetFactory ui = Platform.getWidgetFactory();
		arrowUpIcon = Platform.getImageLoader().loadImage(
				"map_infobar_arrow_up.png");
		arrowDownIcon = Platform.getImageLoader().loadImage(
				"map_infobar_arrow_down.png");
		mobileContactIcon = Platform.getImageLoader().loadImage(
				"map_marker_mobile_contact.png");
		stationaryContactIcon = Platform.getImageLoader().loadImage(
				"map_marker_stationary_contact.png");
		offlineContactIcon = Platform.getImageLoader().loadImage(
				"map_marker_offline_contact.png");
		// The hidden icon loads the same image file as the offline icon, so hidden and offline
		// contacts look alike on the map.
		hiddenContactIcon = Platform.getImageLoader().loadImage(
				"map_marker_offline_contact.png");
		locationAvailableIcon = Platform.getImageLoader().loadImage(
				"map_infobar_location_available.png");
		locationUnavailableIcon = Platform.getImageLoader().loadImage(
				"map_infobar_location_unavailable.png");

		mapView = ui.createMapView("Map");
		mapView.setListener(this);
		mapView.setController(this);
		mapView.setShowListener(this);
		mapView.removeBackCommand();

		// The labels given here are the strings handleEvent compares against, so renaming one
		// needs the matching change there.
		mapView.addMenuCommand(ui.createCommand("Menu", 1));
		// On one particular platform string a second "Menu" command is added; both reach the same
		// handleEvent branch because dispatch is by label.
		if (Platform.getDeviceInfo().getPlatform().equals("SXG75")) {
			mapView.addMenuCommand(ui.createCommand("Menu", 1));
		}
		mapView.addMenuCommand(ui.createCommand("Compose Message", 2));
		mapView.addMenuCommand(ui.createCommand("Add Location", 3));
		mapView.addMenuCommand(ui.createCommand("Map Settings", 4));

		// Layers and overlays all take the control, so it has to exist before them.
		mapControl = new MapControl(mapView);
		contactLayer = new MapLayer(mapControl);
		locationLayer = new MapLayer(mapControl);
		mapControl.addLayer(contactLayer);
		mapControl.addLayer(locationLayer);
		myMarker = new MapOverlay(mapControl);
		myMarker.markerIcon = offlineContactIcon;
		// The own marker lives in the contact layer but not in contactMarkers; onContacts re-adds
		// it after clearing the layer.
		contactLayer.add(myMarker);
		// Empty arrays instead of null let the marker loops run zero times before the first
		// contact or location update.
		contactMarkers = new MapOverlay[0];
		locationMarkers = new LocationOverlay[0];
		followTarget = "FOLLOW_ME";
		pendingState = 0;
		infoMode = 0;
	}

	@Override
	public void initSettings() {
		mapSettings = new MapSettings();
		// A failed load is ignored, and whatever state the new settings object has is applied.
		try {
			mapSettings.load();
		} catch (Exception e) {
		}
		mapSettings.applySettings(false);
	}

	@Override
	public void initDependencies() {

	}

	@Override
	public void exit() {
		Platform.getTileLoader().stopThread();
		// Settings are applied before being stored; a failed store is ignored.
		mapSettings.apply();
		try {
			mapSettings.store();
		} catch (Exception ex) {
			
		}
	}

	public void onMainMenuItem() {
		mapView.setFullScreenMode(true);
		mapView.show();
	}

	public void onSettingsMenuItem() {
		mapSettings.getScreen().show();
	}

	// ****************************
	// ***** ContactListener

	@Override
	public void onStatus(String status) {
		// Overlay slot 1 shows the transfer indicator: an up arrow while transmitting, a down
		// arrow while receiving or refreshing, and null clears it for any other status text, which
		// has to match exactly.
		if (status.equals("Transmitting...")) {
			mapControl.setOverlayImage(arrowUpIcon, 1);
		} else if (status.equals("Receiving...")) {
			mapControl.setOverlayImage(arrowDownIcon, 1);
		} else if (status.equals("Refreshing...")) {
			mapControl.setOverlayImage(arrowDownIcon, 1);
		} else {
			mapControl.setOverlayImage(null, 1);
		}
	}

	public void onLocation(Contact contact, GpsFix location) {
		// locate contact in contact locations

		int index = -1;
		// The search does not stop at the first match, so if two markers share an e-mail the later
		// one is updated.
		for (int i = 0; i < contactMarkers.length; i++) {
			if (contactMarkers[i].labelText.equals(contact.email)) {
				index = i;
			}
		}
		// Positions are only drawn for contacts already known from onContacts; others are logged
		// and dropped.
		if (index < 0) {
			System.err.println("MapPlugin.contactPositionChanged()"
					+ ": Unknown contact: " + contact.email);
			return;
		}

		// check for special location
		Coord newPos = new Coord(location.latitude, location.longitude);
		if (newPos.isZero()) {
			return;
		}
		System.out.println("MapPlugin.contactPositionChanged()"
				+ ": " + contact.email + ": " + newPos);

		// When the new fix is more than 10000 away from the marker's current position, in
		// distanceTo's units, the trail is cleared before the new point is added.
		if (newPos.distanceTo(contactMarkers[index].position) > 10000) {
			// reset trail
			contactMarkers[index].setPoints(new Coord[0]);
		}

		// add to trail
		contactMarkers[index].addPointAt(newPos, location.satellites, true);

		// show attributes in infobox
		String[] labels = new String[2];
		labels[0] = UnitFormat.formatDate(location.timeMillis) + "\n"
				+ UnitFormat.formatTime(location.timeMillis, false);
		labels[1] = UnitFormat.formatSpeed(location.speed) + "\n"
				+ UnitFormat.formatDecimal(location.heading, 1) + " deg";
		contactMarkers[index].setLines(labels);

		// update marker type
		if (contactMarkers[index].markerIcon == mobileContactIcon && location.satellites == 0) {
			contactMarkers[index].markerIcon = stationaryContactIcon;
		}
		if (contactMarkers[index].markerIcon == stationaryContactIcon && location.satellites != 0) {
			contactMarkers[index].markerIcon = mobileContactIcon;
		}

		// center on marker if tracking
		if (followTarget != null && followTarget.equals(contact.email)) {
			mapControl.setGeodeticCenter(newPos);
		}

		mapView.repaint();

	}

	public void onPlace(String place, PositionRecord pos) {

	}

	public void onLoginChanged(ExchangeHandler handler, int status) {
		// Same icon rule as onPositionChanged, here using the latest stored fix.
		if (Platform.getExchangeService2().isLoggedIn()) {
			myMarker.markerIcon = (lastPosition.satellites == 0
					? stationaryContactIcon : mobileContactIcon);
		} else {
			myMarker.markerIcon = offlineContactIcon;
		}
		// Labels the own marker with the login e-mail.
		myMarker.setLabelText(Platform.getExchangeService2().getEmail());
	}

	public void onContactRequest(ExchangeHandler handler, String email) {

	}

	@Override
	public void onContacts(ExchangeHandler handler, Contact[] contacts) {
		// The layer is rebuilt from scratch with the own marker first, then one marker per
		// contact; contacts missing from the new list lose their markers.
		contactLayer.clear();
		contactLayer.add(myMarker);

		MapOverlay[] newMarkers = new MapOverlay[contacts.length];
		for (int i = 0; i < contacts.length; i++) {
			// find any existing marker for this contact
			int index = -1;
			for (int j = 0; j < contactMarkers.length; j++) {
				if (contactMarkers[j].labelText.equals(contacts[i].email)) {
					index = j;
				}
			}
			if (index >= 0) {
				// An existing marker is reused, so its position and trail survive a contact-list
				// refresh.
				newMarkers[i] = contactMarkers[index];
				// State 1 is online, with the icon taken from the marker's satellites. Any
				// other nonzero state is hidden, and 0 is offline.
				if (contacts[i].status == 1) {
					// The icon comes from the marker's satellites field: exactly 1 gives the
					// mobile icon, any other count, such as 0 or 5, the stationary one.
					if (newMarkers[i].satellites == 1) {
						newMarkers[i].markerIcon = mobileContactIcon;
					} else {
						newMarkers[i].markerIcon = stationaryContactIcon;
					}
				} else if (contacts[i].status != 0) {
					// contact is hidden
					newMarkers[i].markerIcon = hiddenContactIcon;
				} else {
					// contact is offline
					newMarkers[i].markerIcon = offlineContactIcon;
				}
			} else {
				// new contact marker
				newMarkers[i] = new MapOverlay(mapControl);
				newMarkers[i].setLabelText(contacts[i].email);
				// New markers use only the online and offline icons: a status of 2 gives the
				// offline icon here but the hidden icon for an already known contact.
				if (contacts[i].status == 1) {
					newMarkers[i].markerIcon = stationaryContactIcon;
				} else {
					newMarkers[i].markerIcon = offlineContactIcon;
				}
			}
			contactLayer.add(newMarkers[i]);
		}
		contactMarkers = newMarkers;
		contactLayer.update();
		mapView.repaint();
	}

	public void onKeyPressed(KeyEvent event) {
		// ***** Section 1: Prepare stuff and pass as less as possible values to code

		int key = event.keyCode;
		// This is the control's own Point, changed in place and handed back to setOffset.
		Point offset = mapControl.offset;
		System.out.println("Map.keyPressed(" + key + ")");

		// After a message state, the key clears the message and is then also handled in the main
		// state.
		if (pendingState == -1000) {
			// reset status
			mapControl.setMessage("");
			pendingState = 0;
		}

		// ***** Section 2: Core function (only value objects)

		String statusText;
		// Direction keys move the pan offset by 10 per press without moving the map center; cancel
		// sets it back to 0,0 and fire applies it.
		if (pendingState == 0) {

			// main state
			if (Platform.getKeyClassifier().isUp(key)) {
				// move up / south
				offset.y -= 10;
				mapControl.setOffset(offset);
				return;
			} else if (Platform.getKeyClassifier().isDown(key)) {
				// move down / north
				offset.y += 10;
				mapControl.setOffset(offset);
				return;
			} else if (Platform.getKeyClassifier().isLeft(key)) {
				// move left / west
				offset.x -= 10;
				mapControl.setOffset(offset);
				return;
			} else if (Platform.getKeyClassifier().isRight(key)) {
				// move right / east
				offset.x += 10;
				mapControl.setOffset(offset);
				return;
			} else if (Platform.getKeyClassifier().isCancel(key)) {
				// reset
				offset.x = 0;
				offset.y = 0;
				mapControl.setOffset(offset);
				mapControl.refresh();
				return;
			} else if (Platform.getKeyClassifier().isFire(key)) {
				// apply
				mapControl.applyOffset();
				mapControl.refreshLayers();
				return;
			} else if (Platform.getKeyClassifier().isZoomOut(key)) {
				// zoom out
				mapControl.zoomOut();
				return;
			} else if (Platform.getKeyClassifier().isZoomIn(key)) {
				// zoom in
				mapControl.zoomIn();
				return;
			} else if (Platform.getKeyClassifier().matchesDigit(key, 0)) {
				// toggle info display
				System.out.println("Toggle");
				myMarker.refreshText(infoMode);
				for (int i = 0; contactMarkers != null && i < contactMarkers.length; i++) {
					contactMarkers[i].refreshText(infoMode);
				}
				for (int i = 0; locationMarkers != null && i < locationMarkers.length; i++) {
					locationMarkers[i].refreshText(infoMode);
				}
				mapView.repaint();
				// After a 0 press, refreshText gets the current infoMode, which then steps 0, 1,
				// 2, 3, then wraps to -1, so later presses cycle -1 through 3.
				infoMode++;
				if (infoMode > 3) {
					infoMode = -1;
				}
				return;
			}

			// show maps menu
			pendingState = 2000;
			statusText = "Map Center:\n";
			statusText += "0: Keep here\n";
			statusText += "1: Follow me\n";
			statusText += "2: Follow contact...\n";
			statusText += "3: Jump to location...\n";
			mapControl.setMessage(statusText);
			return;

		} else if (pendingState == 2000) {

			// map menu
			if (Platform.getKeyClassifier().matchesDigit(key, 0)) {
				// maps menu: keep here

				followTarget = null;
				pendingState = 0;
				mapControl.setMessage(null);
				mapControl.setLegendEnabled(true);
				return;

			} else if (Platform.getKeyClassifier().matchesDigit(key, 1)) {
				// maps menu: follow me

				followTarget = "FOLLOW_ME";
				pendingState = 0;
				mapControl.setMessage(null);
				mapControl.setLegendEnabled(false);

				updateFollowTarget();
				return;

			} else if (Platform.getKeyClassifier().matchesDigit(key, 2)) {
				// maps menu: follow contact ...

				if (contactMarkers == null || contactMarkers.length == 0) {
					mapControl.setMessage("Sorry, you have no contacts...\n");
					pendingState = -1000;
					return;
				}
				// A page lists at most 10 entries numbered 0 to 9 to match single digit keys; with
				// 23 contacts the first page shows 0 to 9 plus "#: More...".
				int pageSize = Math.min(contactMarkers.length, 10);
				String text = "Follow Contact:\n";
				for (int i = 0; i < pageSize; i++) {
					text += i + ": " + contactMarkers[i].labelText + '\n';
				}
				if (contactMarkers.length > pageSize) {
					text += "#: More...\n";
				}
				mapControl.setMessage(text);
				pendingState = 3000;
				return;

			} else if (Platform.getKeyClassifier().matchesDigit(key, 3)) {
				// maps menu: jump to location ...

				if (locationMarkers == null || locationMarkers.length == 0) {
					mapControl.setMessage("Sorry, you have no locations...\n");
					pendingState = -1000;
					return;
				}
				int pageSize = Math.min(locationMarkers.length, 10);
				String text = "Jump to Location:\n";
				for (int i = 0; i < pageSize; i++) {
					text += i + ": " + locationMarkers[i].labelText + '\n';
				}
				if (locationMarkers.length > pageSize) {
					text += "#: More...\n";
				}
				mapControl.setMessage(text);
				pendingState = 4000;
				return;
			}

		} else if (pendingState >= 3000 && pendingState < 3999) {

			// select contact from big list
			int pageIndex = pendingState - 3000;
			// A page index past the list closes the menu; with 23 contacts, page 3 gives 30 > 23.
			if (pageIndex * 10 > contactMarkers.length) {
				pendingState = 0;
				mapControl.setMessage(null);
				return;
			}

			if (Platform.getKeyClassifier().isDigit(key)) {
				// contact selected
				int index = 10 * pageIndex + Platform.getKeyClassifier().toDigit(key);
				if (index < contactMarkers.length) {
					followTarget = contactMarkers[index].labelText;
					mapControl.setLegendEnabled(false);
					updateFollowTarget();
				}

			} else if (Platform.getKeyClassifier().isPound(key)) {
				// more
				int start = 10 * ++pageIndex;
				// on the last page there is no more to show
				if (start >= contactMarkers.length) return;
				// With 23 contacts, pressing # on page 0 lists indexes 10 to 19 with "More";
				// pressing it again lists 20 to 22 without it, and a further press returns early
				// at start 30.
				int end = start + 10;
				int max = Math.min(contactMarkers.length, end);
				String text = "Follow Contact:\n";
				for (int i = start; i < max; i++) {
					text += (i - start) + ": " + contactMarkers[i].labelText + '\n';
				}
				if (contactMarkers.length > max) {
					text += "#: More...\n";
				}
				mapControl.setMessage(text);
				// Moving to the next page makes digits map 10 entries further along.
				pendingState++;
				return;
			}

		} else if (pendingState >= 4000 && pendingState < 4999) {

			// select location from big list
			int pageIndex = pendingState - 4000;
			// Location pages follow the same rules as contact pages, with base 4000 and
			// locationMarkers.
			if (pageIndex * 10 > locationMarkers.length) {
				pendingState = 0;
				mapControl.setMessage(null);
				return;
			}

			if (Platform.getKeyClassifier().isDigit(key)) {
				// location selected
				int index = 10 * pageIndex + Platform.getKeyClassifier().toDigit(key);
				if (index < locationMarkers.length) {
					// The location's label becomes followTarget, so it is looked up by name in
					// updateFollowTarget.
					followTarget = locationMarkers[index].labelText;
					mapControl.setLegendEnabled(false);
					updateFollowTarget();
				}

			} else if (Platform.getKeyClassifier().isPound(key)) {
				// more
				int start = 10 * ++pageIndex;
				// on the last page there is no more to show
				if (start >= locationMarkers.length) return;
				int end = start + 10;
				int max = Math.min(locationMarkers.length, end);
				String text = "Jump to Location:\n";
				for (int i = start; i < max; i++) {
					text += (i - start) + ": " + locationMarkers[i].labelText + '\n';
				}
				if (locationMarkers.length > max) {
					text += "#: More...\n";
				}
				mapControl.setMessage(text);
				pendingState++;
				return;
			}

		} else {

			// unknown pending state
			return;

		}

		// ***** Section 3: Update UI

		// go to main state
		pendingState = 0;
		// Reached after a selection or paging key is done, or when a menu state gets a key it does
		// not handle; the menu closes.
		mapControl.setMessage(null);

	}

	/**
	 * Centers once on the current target; follow-me uses the own marker's position, and a label
	 * matching no marker leaves the center and the disabled legend as they are.
	 */
	private void updateFollowTarget() {
		if (followTarget == null) {
			mapControl.setLegendEnabled(true);
			return;
		}
		mapControl.setLegendEnabled(false);
		if (followTarget.equals("FOLLOW_ME")) {
			mapControl.setGeodeticCenter(myMarker.position);
			return;
		}

		// find contact marker and center
		for (int i = 0; i < contactMarkers.length; i++) {
			if (contactMarkers[i].labelText.equals(followTarget)) {
				mapControl.setGeodeticCenter(contactMarkers[i].position);
				return;
			}
		}

		// find location marker and center
		for (int i = 0; i < locationMarkers.length; i++) {
			if (locationMarkers[i].labelText.equals(followTarget)) {
				mapControl.setGeodeticCenter(locationMarkers[i].position);
				return;
			}
		}
	}

	/**
	 * Held direction keys keep panning by 10 per repeat in any menu state; other repeated keys are
	 * ignored and pendingState is left unchanged.
	 */
	public void onKeyRepeated(KeyEvent event) {
		int key = event.keyCode;
		Point offset = mapControl.offset;
		System.out.println("Map.keyRepeated(" + key + ")");
		if (Platform.getKeyClassifier().isUp(key)) {
			// move up / south
			offset.y -= 10;
		} else if (Platform.getKeyClassifier().isDown(key)) {
			// move down / north
			offset.y += 10;
		} else if (Platform.getKeyClassifier().isLeft(key)) {
			// move left / west
			offset.x -= 10;
		} else if (Platform.getKeyClassifier().isRight(key)) {
			// move right / east
			offset.x += 10;
		} else {
			// ignore
			return;
		}
		mapControl.setOffset(offset);
	}

	@Override
	public void deleteStoredSettings() throws ExchangeException {

		mapSettings.deleteStored();
	}

	@Override
	public void onShow(FormHolder holder) {
		// only for the main map display
		if (holder.getForm() == mapView) {
			// The tile loader runs only while the map form itself is shown.
			Platform.getTileLoader().startThread();
		}
	}

	/**
	 * Location markers are rebuilt from scratch on each call, in the same order as locations,
	 * unlike contact markers, which are reused.
	 */
	public void updateLocations(final PositionRecord[] locations) {
		locationLayer.clear();

		this.locationMarkers = new LocationOverlay[locations.length];
		for (int i = 0; i < this.locationMarkers.length; i++) {
			locationMarkers[i] = new LocationOverlay(mapControl);
			locationMarkers[i].setLabelText(locations[i].name);
			locationMarkers[i].setPosition(
					new Coord(locations[i].latitude, locations[i].longitude));
			locationMarkers[i].visible = locations[i].visible;
			locationMarkers[i].setLine(0, locations[i].description);
			locationMarkers[i].setLine(1, locations[i].address);
			locationMarkers[i].setLine(2, locations[i].info);

			locationLayer.add(locationMarkers[i]);
		}
		locationLayer.update();

		mapView.repaint();
	}
}
