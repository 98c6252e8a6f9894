package unnamed;

/**
 * A part of the application with its own main, settings and help menu items, registered with
 * NavApp. deleteStoredSettings can fail with ExchangeException.
 */
public interface Plugin {

    public void init();

    public void initSettings();

    public void initDependencies();

    public void exit();

    /**
     * Each menu item getter pairs with the matching on...MenuItem handler below.
     */
    public ListItem getMainMenuItem();
    
    public ListItem getHelpMenuItem();
    
    public ListItem getSettingsMenuItem();

    public void onMainMenuItem();

    public void onSettingsMenuItem();
    
    public void onHelpMenuItem();

    public void deleteStoredSettings() throws ExchangeException;
}
