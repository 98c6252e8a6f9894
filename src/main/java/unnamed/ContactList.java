package unnamed;

/**
 * Caches contacts in two arrays: the contacts list
 * and the contacts requested as friends.
 *
 */
public final class ContactList {
	
	/**
	 * The contacts list
	 */
	private static Contact[] contacts = new Contact[0];
	/**
	 * The contacts requested list
	 */
	private static Contact[] requests = new Contact[0];


	/**
	 * Indicates if the Contact is requested -- public API
	 * @param  email   the contact e-mail
	 * @return true if the contact is requested, false otherwise.
	 */
	public static boolean isRequested(String email) {
		// Matches an e-mail exactly and case-sensitively, inactive entries included. A null email
		// field in the array throws.
		return contains(requests, email);
	}


	/**
	 * Indicates if the Contact is in the contacts list -- public API
	 * @param  email   the contact e-mail
	 * @return true if Contact is in the contacts list, false otherwise.
	 */
	public static boolean isContact(String email) {
		return contains(contacts, email);
	}


	/**
	 * Indicates if the requested list holds an active contact with the e-mail specified
	 * @param  email  the contact e-mail
	 * @return true if an active request exists, false otherwise.
	 */
	public static boolean isActiveRequest(String email) {
		return containsActive(requests, email);
	}


	/**
	 * Indicates if the contacts list holds an active contact with the e-mail specified
	 * @param  email  the contact e-mail
	 * @return true if an active contact exists, false otherwise.
	 */
	public static boolean isActiveContact(String email) {
		return containsActive(contacts, email);
	}


	/**
	 * Indicates if the contactList contains an active 
	 * contact with the e-mail specified
	 * 
	 * @param contactList   the contacts list
	 * @param  email        the contact e-mail
	 * @return true if the contact exists in the contactList specified and is active, 
	 * 		   false otherwise.
	 */
	private static boolean containsActive(Contact[] contactList, String email) {
		for (int i = 0; i < contactList.length; ++i) {
			// Status -1 marks an entry as inactive.
			if ((contactList[i].email.equals(email)) && (contactList[i].status != -1)) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Indicates if the contactList contains a 
	 * contact with the e-mail specified.
	 * 
	 * @param contactList   the contacts list
	 * @param  email        the contact e-mail
	 * @return true if the contact exists in the contactList specified, 
	 * 		   false otherwise.
	 */
	private static boolean contains(Contact[] contactList, String email) {
		for (int i = 0; i < contactList.length; ++i) {
			if (contactList[i].email.equals(email)) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Gets the active contacts list
	 * @return the active contacts list
	 */
	public static Contact[] getContacts() {
		return filterActive(contacts);
	}


	/**
	 * Gets the active contacts requested list
	 * @return the active contacts requested list
	 */
	public static Contact[] getRequests() {
		return filterActive(requests);
	}


	/**
	 * Filters the inactive contacts from contactList
	 * and returns a new contacts array containing only
	 * active contacts.
	 * 
	 * @param contactList   the contacts list
	 * @return              the active contacts list
	 */
	private static Contact[] filterActive(Contact[] contactList) {
		// Two passes: count first, then fill an array of exactly that size. An empty input gives
		// an empty array.
		int count = 0;
		for (int i = 0; i < contactList.length; ++i) {
			if (contactList[i].status != -1) {
				++count;
			}
		}
		Contact[] active = new Contact[count];
		int idx = 0;
		for (int i = 0; i < contactList.length; ++i) {
			if (contactList[i].status != -1) {
				active[(idx++)] = contactList[i];
			}
		}
		return active;
	}


	/**
	 * Sets the internal contacts list
	 * @param newContacts  the contacts to set to the internal list
	 */
	public static void setContacts(Contact[] newContacts) {
		contacts = newContacts;
	}


	/**
	 * Sets the internal requested contacts list
	 * @param newRequests  the contacts to set to the internal requests list
	 */
	public static void setRequests(Contact[] newRequests) {
		requests = newRequests;
	}
}
