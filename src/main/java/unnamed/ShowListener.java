package unnamed;

/**
 * Receives events published by a form holder.
 */
public interface ShowListener {

    /**
     * Handles an event.
     * 
     * @param holder The publishing user-interface component
     */
    public void onShow(FormHolder holder);
}
