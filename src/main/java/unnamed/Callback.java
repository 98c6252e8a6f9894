package unnamed;

/**
 * Listener notified about status messages, loaded contacts and index or
 * label changes of a file system handler.
 */
public interface Callback {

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
    public void onContacts(FileSystemHandler caller, Contact[] c);

    /**
     * Reports a new index.
     * 
     * @param caller The calling handler
     * @param index The new index
     */
    public void onIndex(FileSystemHandler caller, int index);

    /**
     * Reports a new label.
     * 
     * @param caller The calling handler
     * @param label The new label
     */
    public void onLabel(FileSystemHandler caller, String label);
}
