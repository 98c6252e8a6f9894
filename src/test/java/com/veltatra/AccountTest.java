/*
 * Drives the account and contact screens of the Basic client on an emulated phone, while other
 * accounts act through the service client shared with Phone. The class setup runs the first-start
 * wizard into Account Settings and stores the account; the tests then run in name order and share
 * the phone's state, each ending on the screen it started from. The tests cover log-in and
 * log-out, a wrong password, automatic log-in at start, the empty contact search and the full
 * request, accept, reject and remove cycle, which ends with a log-out while the server is down.
 */
package com.veltatra;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.Contact;
import unnamed.LoginManager;
import unnamed.NavApp;
import unnamed.Platform;
import unnamed.RecordList;
import unnamed.VeltatraSoapClient;

/**
 * Account and contacts against the stand-in exchange service; alice uses the phone, bob and carol
 * use the service's own client.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AccountTest {

	/**
	 * The same client object Phone uses, so sessions made here reach the server the phone talks
	 * to.
	 */
	static VeltatraSoapClient service = Phone.service;

	@BeforeClass
	public static void wizardLeadsToAccountSettings() throws Exception {
		Phone.serve();
		Phone.boot("BasicClient");
		// Two confirmations are answered before the wizard opens Account Settings.
		Phone.answer("Confirm!", "Yes");
		Phone.answer("Confirm!", "Yes");
		Phone.waitFor("Account Settings");
		Phone.type(0, "alice@example.com");
		Phone.type(1, "alice1");
		Phone.type(2, "1");
		((ChoiceGroup) Phone.item(3)).setSelectedIndex(0, true);
		Phone.press("Apply");
		assertEquals("alice@example.com", Phone.stored("AccountSettings", 0));
		Phone.back();
		Phone.waitFor("Main Menu");
	}

	@Test
	public void a_loginAndLogoutFromTheMainMenu() throws Exception {
		Phone.login();
		assertTrue(Platform.getExchangeService().isLoggedIn());
		Phone.select("Log Out");
		// Log-out completes asynchronously, so the menu label is polled rather than read once.
		Phone.await("logout", () -> Phone.loginLabel().equals("Log In"));
		assertFalse(Platform.getExchangeService().isLoggedIn());
	}

	@Test
	public void b_wrongPasswordShowsLoginFailed() throws Exception {
		Phone.select("Settings");
		Phone.waitFor("Settings");
		Phone.select("Account Settings");
		Phone.waitFor("Account Settings");
		// Only the stored password changes; the e-mail stays as the setup stored it.
		Phone.type(1, "wrong");
		Phone.press("Apply");
		Phone.back();
		Phone.back();
		Phone.select("Log In");
		Phone.answer("Login Failed!", "OK");
		Phone.await("label", () -> Phone.loginLabel().equals("Log In"));
		// the same refusal to the auto-login at start
		new Thread(() -> {
			// The start-up sequence runs on its own thread because its failure alert blocks until
			// answered below.
			LoginManager.getInstance().initSettings();
			LoginManager.getInstance().initDependencies();
		}).start();
		Phone.answer("Login Failed!", "OK");
		Phone.await("label", () -> Phone.loginLabel().equals("Log In"));
		Phone.select("Settings");
		Phone.select("Account Settings");
		Phone.waitFor("Account Settings");
		Phone.type(1, "alice1");
		// an emptied interval does not keep the password from being applied and stored
		Phone.type(2, "");
		Phone.press("Apply");
		// Field 1 of the stored AccountSettings record holds the password.
		assertEquals("alice1", Phone.stored("AccountSettings", 1));
		Phone.type(2, "1");
		Phone.press("Apply");
		Phone.back();
		Phone.back();
	}

	@Test
	public void c_storedSettingsLogInAutomaticallyAtStart() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		Thread start = new Thread(() -> {
			LoginManager.getInstance().initSettings();
			LoginManager.getInstance().initDependencies();
		});
		// Standard output is captured while the start-up sequence runs, then restored in finally
		// even if join is interrupted.
		System.setOut(new PrintStream(log, true));
		try {
			start.start();
			// Waits at most ten seconds, so a hung log-in surfaces as the assertions below
			// failing.
			start.join(10000);
		} finally {
			System.setOut(out);
		}
		assertFalse("the password is not logged", log.toString().contains("alice1"));
		assertEquals("Log Out", Phone.loginLabel());
		// Polling for contact updates starts together with a successful log-in.
		assertTrue(Phone.polling());
		LoginManager.getInstance().onSettingsMenuItem();
		Phone.waitFor("Account Settings");
		assertEquals("alice@example.com", ((javax.microedition.lcdui.TextField) Phone.item(0)).getString());
		Phone.back();
	}

	@Test
	public void d_searchWithoutEmailIsRefused() throws Exception {
		Phone.select("Contacts");
		Phone.waitFor("My Contacts");
		Phone.press("Add Contacts");
		Phone.waitFor("Search For Contacts");
		Phone.press("Search");
		Phone.waitFor("Error");
		assertEquals("No contact e-mail entered!", ((javax.microedition.lcdui.Alert) Phone.current()).getString());
		Phone.answer("Error", "OK");
		Phone.waitFor("Search For Contacts");
		Phone.back();
		Phone.back();
	}

	@Test
	public void e_contactsRequestAcceptRejectAndRemove() throws Exception {
		// Guards against earlier tests having left the phone logged out.
		if (!Platform.getExchangeService().isLoggedIn()) Phone.login();
		// alice searches for bob and asks him
		Phone.select("Contacts");
		Phone.press("Add Contacts");
		Phone.waitFor("Search For Contacts");
		Phone.type(0, "bob@example.com");
		Phone.press("Search");
		// The search result is written into the StringItem at index 1, so its text is polled.
		Phone.await("search", () -> ((StringItem) Phone.item(1)).getText().startsWith("Found contact"));
		Phone.press("Request");
		Phone.await("request", () -> ((StringItem) Phone.item(1)).getText().endsWith("successfully requested as contact."));
		// The service client logs in as another account and gets a session handle used by the
		// calls below.
		String bob = service.login("bob@example.com", "bob2", "test");
		assertEquals("alice@example.com", service.getContactRequests(bob).items[0].email);
		assertTrue(service.acceptContactRequest(bob, "alice@example.com"));
		Phone.back();
		Phone.waitFor("My Contacts");
		// the sync refreshes alice's list with bob, online
		Phone.await("bob in the list", () -> Phone.entries().length == 1);
		assertEquals("bob@example.com", Phone.entries()[0]);
		// carol asks alice, who rejects; then bob asks again after alice removes him, and she accepts
		String carol = service.login("carol@example.com", "carol3", "test");
		assertTrue(service.requestContact(carol, "alice@example.com"));
		Phone.answer("New Contact Request", "Reject");
		// Rejecting must leave the requester with neither a contact nor a pending request.
		Phone.await("rejected", () -> service.getContacts(carol).items.length == 0
				&& service.getContactRequests(carol).items.length == 0);
		Phone.waitFor("My Contacts");
		Phone.select("bob@example.com");
		Phone.answer("bob@example.com", "OK");
		Phone.press("Delete Selected");
		Phone.answer("Confirm!", "Yes");
		Phone.await("removed", () -> Phone.entries().length == 0);
		assertEquals(0, service.getContacts(bob).items.length);
		assertTrue(service.requestContact(bob, "alice@example.com"));
		Phone.answer("New Contact Request", "Accept");
		Phone.await("accepted", () -> service.getContacts(bob).items.length == 1);
		// The label is compared only when exactly one entry exists, so an empty list yields null
		// instead of an index error.
		Phone.await("bob back in the list", () -> "bob@example.com".equals(Phone.entries().length == 1 ? Phone.entries()[0] : null));
		// a logout that fails on the network still stops the polling
		Phone.server.stop();
		Phone.back();
		Phone.select("Log Out");
		// Polling must stop even though the log-out request cannot reach the stopped server.
		Phone.await("polling stopped", () -> !Phone.polling());
	}
}
