package unnamed;

/**
 * Receives events published by a form holder.
 */
public interface EventHandler2 {

    /**
     * Handles an event.
     * 
     * @param holder The publishing user-interface component
     */
    public void handle(FormHolder holder);
}
