/*
 * Walks the Full client through the Settings and Help menus, About, Device Info, unit preferences,
 * deleting stored settings, the exception alert and Exit. The tests run in name order on one
 * MIDlet started in the class setup, and each returns to the Main Menu. Unit preferences are
 * checked in the formatters, in the store and again after the NavApp singleton is rebuilt, and
 * Exit is checked for logging out, storing map settings and stopping the position source.
 */
package com.veltatra;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

import unnamed.NavApp;
import unnamed.Platform;
import unnamed.UnitFormat;

/** Settings, Help, About, Device Info, units, deleting settings, the exception alert and Exit. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CoreMenusTest {

	/**
	 * The running MIDlet, kept for reflective calls and to tell when Exit has ended it.
	 */
	static BasicClient midlet;

	@BeforeClass
	public static void fullEdition() throws Exception {
		Phone.serve();
		midlet = Phone.begin("FullClient");
	}

	/**
	 * Reads the text of the StringItem at a given index on the current form.
	 */
	static String text(int index) {
		return ((StringItem) Phone.item(index)).getText();
	}

	@Test
	public void a_settingsAndHelpListThePluginsFirst() throws Exception {
		Phone.select("Settings");
		Phone.waitFor("Settings");
		assertArrayEquals(new String[] { "Account Settings", "Map Settings", "Positioning Settings",
				"File System Settings", "Unit Preferences", "Delete Stored Settings" }, Phone.entries());
		Phone.back();
		Phone.select("Help");
		Phone.waitFor("Help");
		assertArrayEquals(new String[] { "Map Key Usage", "About VeltaTra", "Device Info" }, Phone.entries());
	}

	@Test
	public void b_aboutAndDeviceInfo() throws Exception {
		Phone.select("About VeltaTra");
		Phone.waitFor("About Wayfarer");
		assertEquals("Full Edition", text(1));
		assertEquals("Version 0.9.0", text(2));
		Phone.back();
		Phone.select("Device Info");
		Phone.waitFor("Device Info");
		// The first line of Device Info is the emulator's microedition.platform property.
		assertEquals(System.getProperty("microedition.platform"), text(0));
		assertEquals(Platform.getDeviceInfo().getSmallImageWidth() + "x" + Platform.getDeviceInfo().getSmallImageHeight()
				+ " Pixels", text(1));
		Phone.back();
		Phone.back();
	}

	@Test
	public void c_unitPreferencesAreAppliedKeptAndTakenAtStart() throws Exception {
		Phone.select("Settings");
		Phone.select("Unit Preferences");
		Phone.waitFor("Unit Preferences");
		((ChoiceGroup) Phone.item(0)).setSelectedIndex(1, true);
		((ChoiceGroup) Phone.item(1)).setSelectedIndex(1, true);
		Phone.press("Apply");
		// Apply takes effect asynchronously, so both static flags are polled.
		Phone.await("imperial units", () -> UnitFormat.imperialUnits == 1 && UnitFormat.dmsFormat == 1);
		assertTrue(UnitFormat.formatSpeed(10.0).endsWith("mph"));
		// small values keep their place: whole minutes leave no seconds, a tenth of a metre is 0.3 ft
		assertEquals(" 048\u00B0 06' 00.000\"", UnitFormat.formatDms(48.1));
		assertEquals("0.3 ft", UnitFormat.formatShortDistance(0.1));
		// Record 0 of the UnitPreferences store holds the choice as text containing
		// "Imperial|true".
		assertTrue(Phone.stored("UnitPreferences", 0).contains("Imperial|true"));
		Phone.back();
		Phone.back();
		// at the next start the stored units are in force again
		UnitFormat.imperialUnits = 0;
		// The singleton is cleared so getInstance builds a new NavApp that reads the stored units,
		// then the old instance is put back for the remaining tests.
		Field instance = NavApp.class.getDeclaredField("instance");
		instance.setAccessible(true);
		Object app = instance.get(null);
		instance.set(null, null);
		NavApp.getInstance();
		assertEquals(1, UnitFormat.imperialUnits);
		instance.set(null, app);
		Phone.select("Locations");
		Phone.select("Current Position");
		Phone.waitFor("Current Location");
		// Item 6 on Current Location shows speed, which updates once a fix arrives.
		Phone.await("a speed in mph", () -> text(6).endsWith("mph"));
		Phone.back();
		Phone.back();
	}

	@Test
	public void d_deleteStoredSettingsAsksFirst() throws Exception {
		Phone.select("Settings");
		Phone.select("Delete Stored Settings");
		Phone.answer("Confirm!", "No");
		// Answering No leaves the stored record untouched.
		assertNotEquals("", Phone.stored("UnitPreferences", 0));
		Phone.select("Delete Stored Settings");
		Phone.answer("Confirm!", "Yes");
		assertEquals("", Phone.stored("UnitPreferences", 0));
		// Yes empties the first record of all five settings stores.
		for (String store : new String[] { "AccountSettings", "MapSettings", "PositioningSettings", "FileSysSettings" })
			assertEquals(store, "", Phone.stored(store, 0));
		Phone.back();
	}

	@Test
	public void e_anExceptionShowsTheAlertAndContinueGoesOn() throws Exception {
		// reportException is private, so it is called by reflection with a made-up exception.
		Method report = BasicClient.class.getDeclaredMethod("reportException", Exception.class);
		report.setAccessible(true);
		report.invoke(midlet, new IllegalStateException("broken"));
		Phone.waitFor("Exception Caught");
		assertTrue(((javax.microedition.lcdui.Alert) Phone.current()).getString().contains("IllegalStateException: broken"));
		Phone.press("Continue");
		Phone.waitFor("Main Menu");
	}

	@Test
	public void f_exitRunsEveryPluginsExitAndEnds() throws Exception {
		Phone.account("alice@example.com", "alice1");
		Phone.login();
		Phone.select("Exit");
		// Exit is done once the emulator no longer reports this MIDlet as current.
		Phone.await("the MIDlet ended", () -> MIDletBridge.getCurrentMIDlet() != midlet);
		assertFalse("logged out", Platform.getExchangeService().isLoggedIn());
		assertNotEquals("map settings stored", "", Phone.stored("MapSettings", 0));
		assertFalse("GPS stopped", Platform.getPositionSource().isRunning());
	}
}
