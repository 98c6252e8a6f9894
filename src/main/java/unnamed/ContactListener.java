package unnamed;

/**
 * Listener notified about status messages, loaded contacts, login changes and contact requests
 * of an exchange handler.
 */
public interface ContactListener {

    /**
     * Reports a status message.
     * 
     * @param status The status message
     */
    public void onStatus(String status);

    /**
     * Delivers a loaded contact list.
     * 
     * @param caller The handler that loaded the contact list
     * @param c The contact list
     */
    public void onContacts(ExchangeHandler caller, Contact[] c);

    /**
     * Reports a login (1) or logout (0).
     * 
     * @param caller The calling handler
     * @param status 1 after login, 0 after logout
     */
    public void onLoginChanged(ExchangeHandler caller, int status);

    /**
     * Reports a pending contact request.
     * 
     * @param caller The calling handler
     * @param email The e-mail of the person asking
     */
    public void onContactRequest(ExchangeHandler caller, String email);
}
