/*
 * Wraps an IMPLICIT LCDUI List and keeps a parallel ListItem array in step with its entries, so
 * that a list index also indexes items. The back command returns to the previous screen
 * synchronously. Other commands and entry selections reach the listener as a CommandEvent on a new
 * thread, and any exception there is printed. show and goBack move this screen on and off the
 * display's screen stack, and both need a non-null display.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public final class MenuScreen extends List implements ListComponent, CommandListener
{
	/**
	 * Entry i of the List and items[i] describe the same item; addItem, removeItem and clear
	 * change both together.
	 */
	private ListItem[] items;
    private Display2 display;
    private EventHandler listener;
    private ShowListener showListener;
    public String title;
    private Command backCommand;

    public MenuScreen(String title, Display2 display)
    {
        // Choosing an entry of an IMPLICIT list fires a command without any separate confirm step.
        super(title, List.IMPLICIT);
        items = new ListItem[0];
        this.display = display;
        this.title = title;
        setCommandListener(this);
        backCommand = new Command("Back", Command.BACK, 0);
        super.addCommand(backCommand);
    }

    public final void addItem(ListItem listitem) 
    {
        // Each add copies the array into a new one that is one element longer, so the new item's
        // index equals the List's new entry index.
        ListItem oldItems[] = items;
        items = new ListItem[oldItems.length + 1];
        for(int i = 0; i < oldItems.length; i++)
            items[i] = oldItems[i];

        items[oldItems.length] = listitem;
        Image2 icon;
        if((icon = listitem.getIcon()) != null)
            super.append(listitem.getLabel(), icon.image);
        else
            super.append(listitem.getLabel(), null);
        // Links the item back to this screen.
        listitem.listener = this;
    }

    public final void clear()
    {
        super.deleteAll();
        items = new ListItem[0];
    }

    public final void removeItem(int i)
    {
        ListItem oldItems[] = items;
        // Needs 0 <= i < item count: on an empty screen the new array length is -1 and creating it
        // throws. For example, removing index 1 from [a,b,c] leaves [a,c].
        items = new ListItem[oldItems.length - 1];
        for(int j = 0; j < i; j++)
            items[j] = oldItems[j];

        for(int k = i; k < oldItems.length - 1; k++)
            items[k] = oldItems[k + 1];

        super.delete(i);
    }

    public final int getItemCount()
    {
        return super.size();
    }

    public final ListItem getCurrentItem()
    {
        // On an empty list the selected index is -1, so this array access throws.
        return items[super.getSelectedIndex()];
    }

    public final ListItem getItem(int i) 
    {
        return items[i];
    }

    public final void commandAction(Command command, Displayable displayable)  
    {
        Thread thread;
        System.out.println((new StringBuffer("MenuJ2ME.commandAction(")).append(command.getLabel()).append(")").toString());
        // The back command is handled on the calling thread and never reaches the listener.
        if(command == backCommand)
        {
            goBack();
            return;
        }
        // Commands added through addMenuCommand are Command2 and are forwarded as themselves. Any
        // other command is taken as choosing an entry and is forwarded with the selected item.
        if((command instanceof Command2))
        {
            if(listener == null)
                return;
            final CommandEvent commandevent = new CommandEvent((Command2)command, this);
            // The handler runs on its own thread, so commandAction returns at once. An exception
            // in the handler is printed rather than passed to the caller.
            thread = new Thread() {

                public final void run()
                {
                    try
                    {
                        listener.handleEvent(commandevent);
                        return;
                    }
                    catch(Exception exception)
                    {
                        System.err.println((new StringBuffer("MenuJ2ME.commandAction(): Uncaught exception: ")).append(exception).toString());
                        exception.printStackTrace();
                    }
                }

            };
        } else
        {
            int i = getSelectedIndex();
            // With no listener, or an index past the item array, the selection is ignored.
            if(listener == null || i >= items.length)
                return;
            final CommandEvent commandevent1 = new CommandEvent(items[i], this);
            thread = new Thread() {

                public final void run()
                {
                    try
                    {
                        listener.handleEvent(commandevent1);
                        return;
                    }
                    catch(Exception exception)
                    {
                        System.err.println((new StringBuffer("MenuJ2ME.commandAction(): Uncaught exception: ")).append(exception).toString());
                        exception.printStackTrace();
                    }
                }

            };
        }
        thread.start();
    }

    public final String getLabel()
    {
        return title;
    }

    public final void setLabel(String s)
    {
        title = s;
        super.setTitle(s);
    }

    public final void addMenuCommand(Command2 command2)
    {
        addCommand((Command) command2);
    }

    public final void show()
    {
        if(display == null)
            throw new RuntimeException((new StringBuffer("Display not set: ")).append(getTitle()).toString());
        // Pushes before making the screen current, so goBack can pop it later. The show listener
        // is called last, with this screen wrapped in a FormHolder.
        display.stack.push(this);
        display.setCurrent(this);
        if(showListener != null)
            showListener.onShow(new FormHolder(this));
    }

    public final void goBack()
    {
        if(display == null)
            throw new RuntimeException((new StringBuffer("Display not set: ")).append(getTitle()).toString());
        // Pops the top entry, which show pushed for the current screen, and then shows the new
        // top. For example, a stack [main, menu] becomes [main] and main is shown, while [menu]
        // alone becomes empty and throws.
        display.stack.pop();
        if(display.stack.size() == 0)
            throw new RuntimeException((new StringBuffer("Screen stack is empty: Screen ")).append(title).append(" cannot be disposed...").toString());
        Displayable displayable;
        // A null top means a null was on the stack.
        if((displayable = (Displayable)display.stack.peek()) != null)
        {
            display.setCurrent(displayable);
        } else
        {
            throw new RuntimeException((new StringBuffer("Screen ")).append(title).append(" is an orphan. How could this happen?").toString());
        }
    }

    public final void removeMenuCommand(Command2 command2)
    {
        removeCommand((Command) command2);
    }

    public final void removeBackCommand()
    {
        super.removeCommand(backCommand);
    }

    public final void setListener(EventHandler eventlistener) 
    {
        listener = eventlistener;
    }

    public final void setShowListener(ShowListener eventlistener)
    {
        showListener = eventlistener;
    }

    public final void updateItem(ListItem listitem) 
    {
        int i = -1;
        // Matches by identity and keeps the last match. An item that is not on this screen leaves
        // the list unchanged.
        for(int j = 0; j < items.length; j++)
            if(items[j] == listitem)
                i = j;

        if(i >= 0)
        {
            Image2 icon;
            if((icon = listitem.getIcon()) != null)
                super.set(i, listitem.getLabel(), icon.image);
            else
                super.set(i, listitem.getLabel(), null);
        }
    }
}
