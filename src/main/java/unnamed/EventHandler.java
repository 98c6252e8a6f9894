package unnamed;

/**
 * Interface CommandEvent handlers must implement.
 */
public interface EventHandler {
    /**
     * Event handler function.
     */
    void handleEvent(CommandEvent e);
}
