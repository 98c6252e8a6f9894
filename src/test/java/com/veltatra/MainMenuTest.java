/*
 * Starts the full edition past its first-run prompt and checks the main menu's entries, in their
 * exact order.
 */
package com.veltatra;

import static org.junit.Assert.*;

import org.junit.Test;

public class MainMenuTest {

	@Test
	public void fullEditionListsEveryJobInRegistrationOrder() throws Exception {
		Phone.begin("FullClient");
		assertArrayEquals(new String[] { "Login", "Map", "Contacts", "Locations", "Messages", "File System", "Settings",
				"Help", "Exit" }, Phone.entries());
	}
}
