package com.veltatra;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import standin.StandInServer;
import unnamed.NavApp;

/**
 * Drives an edition inside MicroEmulator without a display, pressing its commands and list
 * entries the way the emulator does for a key press.
 */
final class Phone {

	static StandInServer server;

	/** Starts the stand-in server as the emulator's http proxy, with two accounts. */
	static StandInServer serve() throws Exception {
		server = new StandInServer(new String[] { "alice@example.com:alice1", "bob@example.com:bob2" });
		server.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		return server;
	}

	/** Starts the edition as the emulator would; today it stops at the expiry alert. */
	static MIDlet start(String edition) throws Exception {
		Headless.main(new String[] { "--usesystemclassloader", "--propertiesjad", "src/main/jad/VeltaTra.jad",
				"com.veltatra." + edition });
		for (int i = 0; i < 100 && current() == null; i++)
			Thread.sleep(50);
		return MIDletBridge.getCurrentMIDlet();
	}

	/**
	 * Starts the edition and then runs the steps of its init thread, which the expiry check keeps
	 * from running, and declines the first-run wizard on a fresh record store.
	 */
	static BasicClient begin(String edition) throws Exception {
		System.setProperty("gps.fixes", "src/test/resources/fixes.txt");
		BasicClient midlet = (BasicClient) start(edition);
		initialise(midlet);
		answer("Confirm!", "No");
		waitFor("Main Menu");
		return midlet;
	}

	/** The init thread's steps, in its order, on a thread of their own as there. */
	static void initialise(final BasicClient midlet) {
		new Thread() {
			public void run() {
				midlet.initPlatform();
				midlet.app = NavApp.getInstance();
				midlet.app.client = midlet;
				BasicClient.registerPlugins();
				NavApp.getInstance().initObjects();
				NavApp.getInstance().initSettings();
				NavApp.getInstance().mainMenu.show();
				new Thread() {
					public void run() {
						NavApp.getInstance().initPluginDependencies();
					}
				}.start();
			}
		}.start();
	}

	static Displayable current() {
		MIDlet midlet = MIDletBridge.getCurrentMIDlet();
		return midlet == null ? null : Display.getDisplay(midlet).getCurrent();
	}

	static String title() {
		Displayable d = current();
		return d == null ? null : d.getTitle();
	}

	/** Waits up to ten seconds for a screen with this title. */
	static Displayable waitFor(String title) throws Exception {
		for (int i = 0; i < 200; i++) {
			if (title.equals(title())) return current();
			Thread.sleep(50);
		}
		fail("Expected screen \"" + title + "\" but " + title() + " is shown");
		return null;
	}

	static Vector commands(Displayable d) throws Exception {
		Method m = Displayable.class.getDeclaredMethod("getCommands");
		m.setAccessible(true);
		return (Vector) m.invoke(d);
	}

	/** Presses the soft key with this label on the current screen. */
	static void press(String label) throws Exception {
		Displayable d = current();
		Vector commands = commands(d);
		for (int i = 0; i < commands.size(); i++) {
			Command c = (Command) commands.elementAt(i);
			if (c.getLabel().equals(label)) {
				Method m = Displayable.class.getDeclaredMethod("getCommandListener");
				m.setAccessible(true);
				((CommandListener) m.invoke(d)).commandAction(c, d);
				return;
			}
		}
		fail("No command " + label + " on " + d.getTitle());
	}

	/** Waits for the screen titled so, then presses the command. */
	static void answer(String title, String label) throws Exception {
		waitFor(title);
		press(label);
	}

	/** Chooses the entry with this label in the list shown. */
	static void select(String label) throws Exception {
		List list = (List) current();
		for (int i = 0; i < list.size(); i++) {
			if (list.getString(i).equals(label)) {
				list.setSelectedIndex(i, true);
				Method m = Displayable.class.getDeclaredMethod("getCommandListener");
				m.setAccessible(true);
				((CommandListener) m.invoke(list)).commandAction(List.SELECT_COMMAND, list);
				return;
			}
		}
		fail("No entry " + label + " in " + list.getTitle());
	}

	/** The entries of the list shown. */
	static String[] entries() {
		List list = (List) current();
		assertNotNull(list);
		String[] labels = new String[list.size()];
		for (int i = 0; i < labels.length; i++)
			labels[i] = list.getString(i);
		return labels;
	}
}
