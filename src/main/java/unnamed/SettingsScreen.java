/*
 * Base class for a settings form. The constructor creates the form titled by getName, adds an
 * Apply command and calls buildItems, so these subclass methods run before the subclass's own
 * field initializers. Apply calls applySettings(true) and then saves the form under getStoreKey,
 * the same key that load, store and deleteStored use.
 */
package unnamed;

public abstract class SettingsScreen implements EventHandler
{

	public abstract void applySettings(boolean apply);

	public abstract String getName();

	public abstract String getStoreKey();

	public abstract void buildItems();

	public SettingsScreen()
	{
		WidgetFactory factory = Platform.getWidgetFactory();
		screen = factory.createForm(getName());
		screen.setListener(this);

		Command2 command = factory.createCommand("Apply", 2);
		screen.addMenuCommand(command);

		buildItems();
	}

	public void handleEvent(CommandEvent e)
	{
		MenuItem source = e.getItem();

		// If storing fails, the error is reported but the settings already applied stay in effect
		// for this session.
		if (source.getLabel().equals("Apply"))
		{
			applySettings(true);
			try
			{
				store();
			} catch (Exception se)
			{
				Dialogs.showError("Failed to store settings: \n\n"
						+ se.getMessage()
						+ " \n\n"
						+ "Changes will be lost when the you exit the application.");
				System.err.println(getName() + ".store() failed:");
				System.err.println(se);
				se.printStackTrace();
			}
			return;
		}

	}

	public final void deleteStored()
	{
		try
		{
			Platform.getRecordStoreHelper().deleteStore(getStoreKey());
		} catch (Exception e)
		{
			System.err.println(getName() + ".deleteStored() failed:");
			System.err.println(e);
			e.printStackTrace();
		}
	}

	public Menu getScreen()
	{
		return screen;
	}

	public void load() throws ExchangeException
	{
		FormSerializer.restoreForm(screen, getStoreKey());

	}

	public final void store() throws ExchangeException
	{
		FormSerializer.saveForm(screen, getStoreKey());
	}

	public FormScreen screen;

}
