package unnamed;

/**
 * Told when a screen is shown.
 */
public interface ShowListener {

    /**
     * Called after the screen is shown.
     * 
     * @param holder The screen that is shown
     */
    public void onShow(FormHolder holder);
}
