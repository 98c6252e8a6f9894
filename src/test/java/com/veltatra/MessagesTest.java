/*
 * Runs the basic edition through composing, sending, receiving, keeping and deleting messages,
 * while the second account acts through the service's own client. The tests run in name order and
 * share one session: a runs logged out, b logs in, and c leaves the received list on screen for d
 * to start from. Incoming messages reach the phone only through its polling, so each check waits
 * for the screen a message opens.
 */
package com.veltatra;

import static org.junit.Assert.*;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.MessageManagerPlugin;
import unnamed.ReceivedMessageList;
import unnamed.VeltatraSoapClient;

/** Messages between alice on the phone and bob on the service's own client. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MessagesTest {

	/**
	 * Acts for the second account on the exchange service, to read its inbox and send it messages.
	 */
	static VeltatraSoapClient service = Phone.service;
	static String bob;

	/**
	 * The account is entered but not logged in, so a meets the logged-out refusal and bob's
	 * request waits for the login in b.
	 */
	@BeforeClass
	public static void aliceWithBobAsContact() throws Exception {
		Phone.serve();
		Phone.begin("BasicClient");
		Phone.account("alice@example.com", "alice1");
		bob = Phone.bobAsksAlice();
	}

	@Test
	public void a_composingLoggedOutIsRefused() throws Exception {
		Phone.select("Messages");
		Phone.select("Compose Message");
		Phone.answer("Error", "OK");
		Phone.back();
	}

	@Test
	public void b_composeChooseRecipientAndSend() throws Exception {
		Phone.select(Phone.loginLabel());
		Phone.answer("New Contact Request", "Accept");
		Phone.await("bob as contact", () -> unnamed.ContactList.getContacts().length == 1);
		Phone.select("Messages");
		Phone.select("Compose Message");
		Phone.waitFor("Compose Message");
		// Sending with no recipient first raises an alert titled Recipients.
		Phone.press("Send");
		Phone.answer("Recipients", "OK");
		// then the choice of recipients, a form of the same title
		Phone.await("the recipients form", () -> Phone.current() instanceof javax.microedition.lcdui.Form
				&& "Recipients".equals(Phone.title()));
		Phone.press("Cancel");
		Phone.waitFor("Compose Message");
		Phone.press("Recipients");
		Phone.waitFor("Recipients");
		((ChoiceGroup) Phone.item(0)).setSelectedIndex(0, true);
		Phone.press("OK");
		Phone.waitFor("Compose Message");
		// The form's second item shows the chosen recipient once OK has been handled.
		Phone.await("bob as recipient", () -> "bob@example.com".equals(((StringItem) Phone.item(1)).getText()));
		Phone.type(0, "Lunch at noon?");
		Phone.press("Send");
		Phone.waitFor("Messages");
		// The service's own client reads the second account's inbox, which shows that the message
		// left the phone.
		ReceivedMessageList inbox = service.getReceivedMessages(bob);
		assertEquals("alice@example.com", inbox.messages[0].sender);
		assertEquals("Lunch at noon?", inbox.messages[0].text);
		Phone.select("Sent Messages");
		Phone.waitFor("Sent Messages");
		// One sent message, listed by its recipient.
		assertArrayEquals(new String[] { "bob@example.com" }, Phone.entries());
		// open it and forward it
		Phone.select("bob@example.com");
		Phone.waitFor("Sent Message");
		assertEquals("Lunch at noon?", ((StringItem) Phone.item(2)).getText());
		Phone.press("Forward");
		Phone.waitFor("Compose Message");
		// Forward opens the compose form with the sent text already filled in.
		Phone.await("the forwarded text", () -> "Lunch at noon?".equals(((javax.microedition.lcdui.TextField) Phone.item(0)).getString()));
		Phone.press("Cancel");
		Phone.waitFor("Sent Messages");
		Phone.back();
		Phone.waitFor("Messages");
	}

	@Test
	public void c_receivedMessagesArriveAndAreKept() throws Exception {
		// Sent through the service; the phone's once-a-second sync set up by Phone.account brings
		// it in and opens it.
		service.sendMessage(bob, "alice@example.com", 1000L, "Yes, at the usual place.");
		Phone.waitFor("Message Received");
		assertEquals("Yes, at the usual place.", ((StringItem) Phone.item(2)).getText());
		Phone.back();
		service.sendMessage(bob, "alice@example.com", 2000L, "Bring Carol.");
		Phone.waitFor("Message Received");
		Phone.back();
		// the box read back from its record store, as at the next start, holds both
		MessageManagerPlugin.getInstance().initSettings();
		Phone.select("Incoming Messages");
		Phone.waitFor("Received Messages");
		// Both messages are still listed after the reload, so each was stored as it arrived.
		assertEquals(2, Phone.entries().length);
		Phone.select("bob@example.com");
		Phone.waitFor("Message Received");
		assertEquals("Yes, at the usual place.", ((StringItem) Phone.item(2)).getText());
		Phone.back();
	}

	@Test
	public void d_deleteSelectedAndDeleteAll() throws Exception {
		// The test begins on the received list that c left shown.
		Phone.waitFor("Received Messages");
		Phone.press("Delete Selected");
		Phone.answer("Confirm!", "Yes");
		// The deletion takes effect only after the confirmation, so the list is waited on rather
		// than read at once.
		Phone.await("one left", () -> Phone.entries().length == 1);
		Phone.press("Delete All");
		Phone.answer("Confirm!", "Yes");
		Phone.await("none left", () -> Phone.entries().length == 0);
		MessageManagerPlugin.getInstance().initSettings();
		// Reading the store back still gives no entries, so the deletion was stored and not only
		// shown.
		assertEquals(0, Phone.entries().length);
	}
}
