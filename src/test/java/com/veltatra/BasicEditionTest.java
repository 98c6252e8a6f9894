/*
 * Checks what the Basic client does without JSR-179 and JSR-75: the current position can only be
 * typed in, and the File System entry shows an alert instead of pages. The tests run in name
 * order, and the second starts from the Locations screen the first leaves open.
 */
package com.veltatra;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.GpsFix;
import unnamed.LocationManagerPlugin;
import unnamed.MapScreen;

/** What the Basic edition does without JSR-179 and JSR-75. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BasicEditionTest {

	@BeforeClass
	public static void basicEdition() throws Exception {
		Phone.begin("BasicClient");
	}

	/** The current position is entered by hand, and kept for the next start. */
	@Test
	public void a_positionByHand() throws Exception {
		Phone.select("Locations");
		Phone.select("Current Position");
		Phone.waitFor("Change Position");
		Phone.type(0, "-33.86");
		Phone.type(1, "151.2");
		Phone.press("Apply");
		Phone.waitFor("Locations");
		// The plugin's private currentPosition field is read by reflection, as no getter is used
		// here.
		java.lang.reflect.Field f = LocationManagerPlugin.class.getDeclaredField("currentPosition");
		f.setAccessible(true);
		GpsFix fix = (GpsFix) f.get(LocationManagerPlugin.getInstance());
		assertEquals(-33.86, fix.latitude, 1e-9);
		// A fix typed by hand carries 0 satellites, unlike provider fixes, which carry 1.
		assertEquals(0, fix.satellites);
		// stored on exit and read back at the next start
		LocationManagerPlugin.getInstance().exit();
		// Clearing the field lets the await below tell when initSettings has read the stored
		// position back.
		f.set(LocationManagerPlugin.getInstance(), null);
		new Thread(() -> LocationManagerPlugin.getInstance().initSettings()).start();
		// initSettings shows an Information alert that must be answered before it goes on, hence
		// its own thread above.
		Phone.answer("Information", "OK");
		Phone.await("the stored position", () -> f.get(LocationManagerPlugin.getInstance()) != null);
		fix = (GpsFix) f.get(LocationManagerPlugin.getInstance());
		assertEquals(151.2, fix.longitude, 1e-9);
	}

	@Test
	public void b_noFileSystem() throws Exception {
		// Leaves the Locations screen the previous test ended on.
		Phone.back();
		Phone.select("File System");
		Phone.waitFor("Information");
		assertEquals("File system access not supported by this edition!",
				((javax.microedition.lcdui.Alert) Phone.current()).getString());
		Phone.press("OK");
	}
}
