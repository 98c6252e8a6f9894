/*
 * Menu screen contract: commands can be added or removed, listeners attached for commands and
 * showing, and the menu shown or navigated back from.
 */
package unnamed;

public abstract interface Menu extends MenuItem
{
    public abstract void addMenuCommand(Command2 command2);
    public abstract void setListener(EventHandler eventlistener);
    public abstract void setShowListener(ShowListener eventlistener);
    public abstract int getHeight();
    public abstract int getWidth();
    public abstract void show();
    public abstract void goBack();
    public abstract void removeMenuCommand(Command2 command2);
    public abstract void removeBackCommand();
}
