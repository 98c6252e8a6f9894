package com.veltatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.lang.reflect.Method;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;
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

	/**
	 * Set by serve; tests stop it to make every download fail.
	 */
	static StandInServer server;

	/** Starts the stand-in server as the emulator's http proxy, with two accounts. */
	static StandInServer serve() throws Exception {
		// One email:password pair per account.
		server = new StandInServer(new String[] { "alice@example.com:alice1", "bob@example.com:bob2",
				"carol@example.com:carol3" });
		// Port 0; the port in use is read back with port() once started.
		server.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		// Every http connection of the emulator goes to this proxy, whatever host its URL names.
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		return server;
	}

	/** Starts the edition as the emulator would; today it stops at the expiry alert. */
	static MIDlet start(String edition) throws Exception {
		// The system class loader loads the MIDlet, so the test's casts and static fields reach
		// the same classes as the running edition.
		Headless.main(new String[] { "--usesystemclassloader", "--propertiesjad", "src/main/jad/VeltaTra.jad",
				"com.veltatra." + edition });
		// At most 100 × 50 ms = 5 s, and no failure if nothing shows; callers wait for the screen
		// they expect.
		for (int i = 0; i < 100 && current() == null; i++)
			Thread.sleep(50);
		return MIDletBridge.getCurrentMIDlet();
	}

	/**
	 * Starts the edition and then runs the steps of its init thread, which the expiry check keeps
	 * from running, and declines the first-run wizard on a fresh record store.
	 */
	static BasicClient begin(String edition) throws Exception {
		BasicClient midlet = boot(edition);
		// No declines the first-run wizard.
		answer("Confirm!", "No");
		waitFor("Main Menu");
		return midlet;
	}

	/**
	 * Starts the edition, with a GPS device, and runs the init steps up to the wizard. The
	 * editions without JSR-179 find no positioning unit, and say so first.
	 */
	static BasicClient boot(String edition) throws Exception {
		// Read when the application asks LocationProvider for an instance, so it must be set
		// before the edition starts.
		System.setProperty("gps.fixes", "src/test/resources/fixes.txt");
		BasicClient midlet = (BasicClient) start(edition);
		initialise(midlet);
		// Editions without JSR-179 announce first that they find no positioning unit.
		if (edition.equals("BasicClient") || edition.equals("Jsr75Client")) answer("Information", "OK");
		return midlet;
	}

	/** The init thread's steps, in its order, on a thread of their own as there. */
	static void initialise(final BasicClient midlet) {
		// Off the test thread, because the steps show dialogs that the test thread must answer.
		new Thread() {
			public void run() {
				midlet.initPlatform();
				midlet.app = NavApp.getInstance();
				midlet.app.client = midlet;
				BasicClient.registerPlugins();
				NavApp.getInstance().initObjects();
				NavApp.getInstance().initSettings();
				NavApp.getInstance().mainMenu.show();
				// initPluginDependencies runs after the main menu is shown, on a further thread.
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

	/** What is shown, for a failure: the title, and a dialog's text. */
	static String shown() {
		Displayable d = current();
		return d instanceof javax.microedition.lcdui.Alert ? d.getTitle() + " (" + ((javax.microedition.lcdui.Alert) d).getString() + ")" : title();
	}

	/** Waits up to ten seconds for a screen with this title. */
	static Displayable waitFor(String title) throws Exception {
		// 200 × 50 ms = 10 s.
		for (int i = 0; i < 200; i++) {
			if (title.equals(title())) return current();
			Thread.sleep(50);
		}
		fail("Expected screen \"" + title + "\" but " + shown() + " is shown");
		// Never reached, since fail throws.
		return null;
	}

	static Vector commands(Displayable d) throws Exception {
		// getCommands is not public; it is read by reflection.
		Method m = Displayable.class.getDeclaredMethod("getCommands");
		m.setAccessible(true);
		return (Vector) m.invoke(d);
	}

	/** Waits for a screen with a soft key of this label, and presses it. */
	static void press(final String label) throws Exception {
		await("a screen with " + label, () -> command(current(), label) != null);
		Displayable d = current();
		Method m = Displayable.class.getDeclaredMethod("getCommandListener");
		// The listener runs on the test thread, not on the emulator's event thread.
		m.setAccessible(true);
		((CommandListener) m.invoke(d)).commandAction(command(d, label), d);
	}

	static Command command(Displayable d, String label) throws Exception {
		// No screen shown gives no commands, so press keeps waiting rather than throwing.
		Vector commands = d == null ? new Vector() : commands(d);
		for (int i = 0; i < commands.size(); i++)
			if (((Command) commands.elementAt(i)).getLabel().equals(label)) return (Command) commands.elementAt(i);
		return null;
	}

	/** Presses Back and waits for the screen to change. */
	static void back() throws Exception {
		final Displayable screen = current();
		press("Back");
		// Waits for another Displayable, not another title, so a new screen of the same title also
		// counts.
		await("the screen to go", () -> current() != screen);
	}

	/** Waits for the dialog titled so, presses the command and waits for the dialog to go. */
	static void answer(String title, String label) throws Exception {
		final Displayable dialog = waitFor(title);
		press(label);
		await("the dialog to close", () -> current() != dialog);
	}

	/** Waits for a list with an entry of this label, and chooses it. */
	static void select(final String label) throws Exception {
		await("a list with " + label, () -> index(label) >= 0);
		List list = (List) current();
		// The selection is set first, because the listener reads it when handling SELECT_COMMAND.
		list.setSelectedIndex(index(label), true);
		Method m = Displayable.class.getDeclaredMethod("getCommandListener");
		m.setAccessible(true);
		((CommandListener) m.invoke(list)).commandAction(List.SELECT_COMMAND, list);
	}

	static int index(String label) {
		Displayable d = current();
		if (d instanceof List) {
			for (int i = 0; i < ((List) d).size(); i++)
				if (((List) d).getString(i).equals(label)) return i;
		}
		return -1;
	}

	/** The exchange service's own client, for the users other than the phone's. */
	static final unnamed.VeltatraSoapClient service = new unnamed.VeltatraSoapClient();

	/** Logs bob in on the service and has him ask alice to be his contact; his session. */
	static String bobAsksAlice() throws Exception {
		String bob = service.login("bob@example.com", "bob2", "test");
		service.requestContact(bob, "alice@example.com");
		return bob;
	}

	/** A private field of the program, read as a debugger would. */
	static Object field(Object o, String name) throws Exception {
		// Only fields declared by the object's own class are found, not inherited ones.
		java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** Enters the account in Account Settings, with a sync every second, and applies it. */
	static void account(String email, String password) throws Exception {
		select("Settings");
		select("Account Settings");
		waitFor("Account Settings");
		type(0, email);
		type(1, password);
		type(2, "1");
		press("Apply");
		// Slot 1 of AccountSettings must hold the password once Apply has run.
		assertEquals(password, stored("AccountSettings", 1));
		back();
		back();
		waitFor("Main Menu");
	}

	/**
	 * A slot of a record store, as the program keeps it; empty if there is none. It first gives
	 * the program time to finish writing, since a store that two threads open is closed under the
	 * other's feet.
	 */
	static String stored(String store, int slot) throws Exception {
		// 300 ms for the program to finish its write.
		Thread.sleep(300);
		String[] stores = javax.microedition.rms.RecordStore.listRecordStores();
		// A store that does not exist yet reads as "".
		if (stores == null || !java.util.Arrays.asList(stores).contains(store)) return "";
		try {
			// The bytes are decoded with the platform's default charset.
			return new String(unnamed.Platform.getRecordStoreHelper().readSlot(store, slot));
		} catch (Exception e) {
			return "";
		}
	}

	static String loginLabel() {
		// Entry 0 is the login entry; its label becomes "Log Out" while logged in.
		return NavApp.getInstance().mainMenu.getItem(0).getLabel();
	}

	/** Logs in from the main menu and waits until the login has fetched everything and polls. */
	static void login() throws Exception {
		select(loginLabel());
		await("login", () -> loginLabel().equals("Log Out") && polling());
	}

	static boolean polling() throws Exception {
		java.lang.reflect.Field f = unnamed.ExchangeService.class.getDeclaredField("pollThread");
		f.setAccessible(true);
		// A non-null pollThread is taken to mean that the service is polling.
		return f.get(unnamed.Platform.getExchangeService()) != null;
	}

	/** The control at this index of the form shown. */
	static Item item(int index) {
		return ((Form) current()).get(index);
	}

	/** Types into the text field at this index of the form shown. */
	static void type(int index, String text) {
		((TextField) item(index)).setString(text);
	}

	/** Tells the form shown that the user changed the control at this index. */
	static void changed(int index) {
		((javax.microedition.lcdui.ItemStateListener) current()).itemStateChanged(item(index));
	}

	/** Waits up to ten seconds for the condition. */
	static void await(String what, Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 200; i++) {
			if (condition.call()) return;
			Thread.sleep(50);
		}
		fail("Timed out waiting for " + what + "; " + shown() + " is shown");
	}

	/** The entries of the list shown. */
	static String[] entries() {
		List list = (List) current();
		// Fails only on no screen; a screen that is not a List throws ClassCastException in the
		// cast above.
		assertNotNull(list);
		String[] labels = new String[list.size()];
		for (int i = 0; i < labels.length; i++)
			labels[i] = list.getString(i);
		return labels;
	}
}
