/*
 * Starts each of the four editions in turn. For each, it checks that the edition stops at the
 * expiry alert with Exit as its only command, never sets up the application, and ends when Exit is
 * pressed.
 */
package com.veltatra;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Started today, every edition is past its expiry date: it shows the expiry alert with only Exit,
 * and Exit ends it.
 */
public class StartTest {

	@Test
	public void everyEditionShowsOnlyTheExpiryAlertAndExitEndsIt() throws Exception {
		String[] editions = { "BasicClient", "Jsr75Client", "Jsr179Client", "FullClient" };
		for (int i = 0; i < editions.length; i++) {
			BasicClient midlet = (BasicClient) Phone.start(editions[i]);
			Displayable alert = Phone.waitFor("We all get older...");
			assertTrue(alert instanceof Alert);
			Vector commands = Phone.commands(alert);
			assertEquals(1, commands.size());
			assertEquals("Exit", ((Command) commands.elementAt(0)).getLabel());
			// Gives the start-up time to go further if it would, so a null app shows that it
			// stopped at the alert.
			Thread.sleep(300);
			assertNull("the application must not start", midlet.app);
			Phone.press("Exit");
			MIDlet now = MIDletBridge.getCurrentMIDlet();
			// Once Exit has run, the emulator's current MIDlet is no longer this one.
			assertNotSame(editions[i] + " must have ended", midlet, now);
		}
	}
}
