/*
 * Exercises positioning and locations in the Full client, with fixes from the emulator's replayed
 * GPS device and another account acting through the service client. Before the tests, Phone sets
 * the account and has the other account ask for contact, which one test accepts. The tests run in
 * name order and share that state: the automatic and hand-entered position, positioning settings
 * reaching the position source and its store, the position sent to the contact, the own-location
 * list, the received-location conflicts and the refusal to share while logged out.
 */
package com.veltatra;

import static org.junit.Assert.*;


import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.LocationInfo;
import unnamed.LocationManagerPlugin;
import unnamed.Platform;
import unnamed.PositionInfo;
import unnamed.PositioningSettingsPage;
import unnamed.ReceivedLocationList;
import unnamed.VeltatraSoapClient;

/** Positioning and locations in the Full edition, with the replayed GPS device. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LocationsTest {

	/**
	 * The client shared with Phone, so sessions here reach the same server.
	 */
	static VeltatraSoapClient service = Phone.service;
	/**
	 * The other account's session, used to read what the phone sends and to send it locations.
	 */
	static String bob;

	@BeforeClass
	public static void fullEdition() throws Exception {
		Phone.serve();
		Phone.begin("FullClient");
		Phone.account("alice@example.com", "alice1");
		// Returns that session after a contact request has been made; it is accepted in the
		// position test.
		bob = Phone.bobAsksAlice();
	}

	static String text(int index) {
		return ((StringItem) Phone.item(index)).getText();
	}

	@Test
	public void a_currentPositionFromGpsAndByHand() throws Exception {
		Phone.select("Locations");
		Phone.select("Current Position");
		Phone.waitFor("Current Location");
		// "Auto." appears once a fix with a satellite count arrives from the replayed device.
		Phone.await("a GPS fix", () -> "Auto.".equals(text(0)));
		// The first six characters of the latitude text are compared to the replayed track.
		assertEquals("48.137", text(3).trim().substring(0, 6));
		Phone.press("Change");
		Phone.waitFor("Change Position");
		Phone.type(0, "47.5");
		Phone.type(1, "8.25");
		Phone.press("Apply");
		Phone.waitFor("Current Location");
		// A position typed by hand switches the source label to "Manual.".
		assertEquals("Manual.", text(0));
		assertTrue(text(3).trim().startsWith("47.5"));
		Phone.back();
		Phone.back();
	}

	@Test
	public void b_positioningSettingsReachTheServiceAndAreKept() throws Exception {
		Phone.select("Settings");
		Phone.select("Positioning Settings");
		Phone.waitFor("Positioning Settings");
		((ChoiceGroup) Phone.item(1)).setSelectedIndex(2, true);
		((ChoiceGroup) Phone.item(2)).setSelectedIndex(1, true);
		// The period field is in seconds; the source stores 2000 ms.
		Phone.type(3, "2");
		Phone.press("Apply");
		Object gps = Platform.getPositionSource();
		// The private fields of the position source are read by reflection, and Apply is
		// asynchronous, so the interval is polled.
		Phone.await("settings applied", () -> ((Integer) Phone.field(gps, "interval")) == 2000);
		// The field holds a Criteria constant: choice index 2 gives 1, which is POWER_USAGE_LOW.
		assertEquals(1, Phone.field(gps, "power"));
		assertEquals(Boolean.TRUE, Phone.field(gps, "speedAndCourseRequired"));
		assertEquals(Boolean.FALSE, Phone.field(gps, "altitudeRequired"));
		Phone.back();
		Phone.back();
		// A new page that loads the stored record shows what the next start would see.
		PositioningSettingsPage kept = new PositioningSettingsPage();
		kept.load();
		assertEquals("2", ((TextField) kept.screen.getItem(3)).getString());
		assertEquals(2, ((ChoiceGroup) kept.screen.getItem(1)).getSelectedIndex());
		// an emptied period keeps the period, and the power is applied all the same
		Phone.select("Settings");
		Phone.select("Positioning Settings");
		Phone.waitFor("Positioning Settings");
		Phone.type(3, "");
		((ChoiceGroup) Phone.item(1)).setSelectedIndex(0, true);
		Phone.press("Apply");
		// Choice index 0 gives 3, POWER_USAGE_HIGH, even though the period field was emptied.
		Phone.await("power applied", () -> ((Integer) Phone.field(gps, "power")) == 3);
		// The emptied period leaves the earlier 2000 ms in place.
		assertEquals(2000, Phone.field(gps, "interval"));
		Phone.back();
		Phone.back();
	}

	@Test
	public void c_positionIsKeptAndSentWhenLoggedIn() throws Exception {
		// exit stops the position source; initSettings starts it again from the stored settings.
		LocationManagerPlugin.getInstance().exit();
		assertFalse(Platform.getPositionSource().isRunning());
		LocationManagerPlugin.getInstance().initSettings();
		Phone.select(Phone.loginLabel());
		// Logging in delivers the pending contact request from the setup, which is accepted so the
		// position may be shared.
		Phone.answer("New Contact Request", "Accept");
		Phone.await("login", () -> Phone.polling());
		Phone.await("position on the service", () -> {
			PositionInfo p = service.getContactPosition(bob, "1");
			// A satellite count of 1 shows the position came from the provider and not from the
			// hand-entered one.
			return p.latitude > 48 && p.satellites == 1;
		});
	}

	@Test
	public void d_myLocationsNewEditShareDelete() throws Exception {
		Phone.select("Locations");
		Phone.select("My Locations");
		Phone.waitFor("My Locations");
		Phone.press("New Location");
		Phone.waitFor("Location");
		Phone.type(0, "Home");
		Phone.type(1, "48.1");
		Phone.type(2, "11.5");
		Phone.press("Add");
		Phone.waitFor("My Locations");
		assertArrayEquals(new String[] { "Home" }, Phone.entries());
		Phone.select("Home");
		Phone.waitFor("Location");
		Phone.type(0, "Office");
		Phone.press("Save");
		// Saving renames the entry in place, so it stays at index 0.
		Phone.await("renamed", () -> Phone.index("Office") == 0);
		Phone.press("Share Selected");
		Phone.waitFor("Recipients");
		((ChoiceGroup) Phone.item(0)).setSelectedIndex(0, true);
		Phone.press("OK");
		Phone.waitFor("My Locations");
		ReceivedLocationList got = bobsLocations();
		assertEquals("alice@example.com", got.locations[0].sender);
		assertEquals("Office", got.locations[0].name);
		assertEquals(48.1, got.locations[0].latitude, 1e-9);
		// kept: read back as at the next start
		LocationManagerPlugin.getInstance().initSettings();
		assertArrayEquals(new String[] { "Office" }, Phone.entries());
		Phone.press("Delete Selected");
		Phone.answer("Confirm!", "Yes");
		Phone.await("deleted", () -> Phone.entries().length == 0);
		Phone.back();
		Phone.back();
	}

	/** Waits for bob's inbox of locations, which the service hands out once. */
	static ReceivedLocationList bobsLocations() throws Exception {
		ReceivedLocationList[] got = new ReceivedLocationList[1];
		// The one-element array lets the lambda keep the list it fetched, since the service hands
		// each inbox out only once.
		Phone.await("a location for bob", () -> (got[0] = service.getReceivedLocations(bob)).locations.length > 0);
		return got[0];
	}

	static void bobSends(String name, double latitude) throws Exception {
		LocationInfo l = new LocationInfo();
		l.name = name;
		l.description1 = "shared by bob";
		l.latitude = latitude;
		l.longitude = 11.0;
		assertTrue(service.sendLocation(bob, "alice@example.com", l));
		// Each received location raises an Information alert on the phone.
		Phone.answer("Information", "OK");
	}

	@Test
	public void e_receivedLocationsDiscardReplaceRenameMoveDelete() throws Exception {
		bobSends("Cafe", 48.0);
		// The first location has no name clash, so the phone returns straight to the Main Menu.
		Phone.waitFor("Main Menu");
		bobSends("Cafe", 48.5);
		// Discard drops the 48.5 copy, Replace puts 48.6 in place of 48.0, and Rename stores 48.7
		// as a new entry.
		Phone.answer("Cafe Already exists", "Discard");
		bobSends("Cafe", 48.6);
		Phone.answer("Cafe Already exists", "Replace");
		bobSends("Cafe", 48.7);
		Phone.answer("Cafe Already exists", "Rename");
		Phone.answer("Information", "OK");
		Phone.select("Locations");
		Phone.select("Received Locations");
		Phone.waitFor("Received Locations");
		// The renamed copy gets a 1 after its name.
		assertArrayEquals(new String[] { "Cafe", "Cafe1" }, Phone.entries());
		Phone.select("Cafe");
		Phone.waitFor("Location");
		// Field 1 is the latitude, which the Replace answer left at 48.6.
		assertEquals(48.6, Double.parseDouble(((TextField) Phone.item(1)).getString()), 1e-9);
		assertEquals("shared by bob", ((TextField) Phone.item(3)).getString());
		Phone.back();
		// Received locations must survive a reread of the settings.
		LocationManagerPlugin.getInstance().initSettings();
		Phone.select("Cafe1");
		// The location form opened by the selection is left with Back before the move.
		Phone.answer("Location", "Back");
		Phone.press("Move to My Locations");
		// Moving leaves one received entry, the other having gone to My Locations.
		Phone.await("moved", () -> Phone.entries().length == 1);
		Phone.press("Share Selected");
		Phone.waitFor("Recipients");
		((ChoiceGroup) Phone.item(0)).setSelectedIndex(0, true);
		Phone.press("OK");
		Phone.waitFor("Received Locations");
		// Sharing from the received list sends the remaining entry back to the contact account.
		assertEquals("Cafe", bobsLocations().locations[0].name);
		Phone.press("Delete Selected");
		Phone.answer("Confirm!", "Yes");
		Phone.await("deleted", () -> Phone.entries().length == 0);
		Phone.back();
		Phone.select("My Locations");
		Phone.waitFor("My Locations");
		// The moved entry keeps its new name in My Locations.
		assertArrayEquals(new String[] { "Cafe1" }, Phone.entries());
		Phone.back();
		Phone.back();
	}

	@Test
	public void f_sharingLoggedOutIsRefused() throws Exception {
		Phone.select("Log Out");
		Phone.await("logout", () -> Phone.loginLabel().equals("Log In"));
		Phone.select("Locations");
		Phone.select("My Locations");
		Phone.waitFor("My Locations");
		Phone.press("Share Selected");
		Phone.waitFor("Error");
		// Sharing while logged out is refused with an alert, before the recipients screen opens.
		assertEquals("You have to log in to share a location with others!",
				((javax.microedition.lcdui.Alert) Phone.current()).getString());
		Phone.press("OK");
	}
}
