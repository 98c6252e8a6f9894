package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

/**
 * A form of controls, shown and left through the shared screen stack like MenuScreen. Commands
 * and item changes reach the listener on a new thread, as a CommandEvent of the command or the
 * changed control.
 */
public final class FormScreen extends Form implements Menu, CommandListener, ItemStateListener
{
	private Display2 display;
	private EventHandler listener;
	private ShowListener showListener;
	private Command backCommand;

	public FormScreen(String title, Display2 display)
	{
		super(title);
		this.display = display;
		setCommandListener(this);
		setItemStateListener(this);
		backCommand = new Command("Back", Command.BACK, 0);
		// Back is added through super.addCommand, and commandAction handles it itself.
		super.addCommand(backCommand);
	}

	/**
	 * Every control the widget factory makes is an lcdui Item.
	 */
	public final void appendItem(FormControl control)
	{
		super.append((Item) control);
	}

	public final int itemCount()
	{
		return super.size();
	}

	public final FormControl getItem(int i)
	{
		return (FormControl) super.get(i);
	}

	public final void commandAction(Command command, Displayable displayable)
	{
		// Back never reaches the listener.
		if (command == backCommand)
		{
			goBack();
			return;
		}
		// Only Command2 commands are forwarded; other lcdui commands are dropped.
		if (command instanceof Command2) notify((Command2) command);
	}

	public final void itemStateChanged(Item item)
	{
		// Only FormControl items are reported.
		if (item instanceof FormControl) notify((FormControl) item);
	}

	private void notify(MenuItem item)
	{
		if (listener == null) return;
		final CommandEvent event = new CommandEvent(item, this);
		// Each event runs on its own thread, so a handler may block, for example on a waiting
		// dialog. Order between events is not fixed.
		new Thread()
		{
			public final void run()
			{
				try
				{
					listener.handleEvent(event);
				} catch (Exception exception)
				{
					// Errors are only logged, and the form stays as it is.
					System.err.println("FormScreen.commandAction(): Uncaught exception: " + exception);
					exception.printStackTrace();
				}
			}
		}.start();
	}

	public final String getLabel()
	{
		return getTitle();
	}

	public final void setLabel(String s)
	{
		setTitle(s);
	}

	public final void addMenuCommand(Command2 command2)
	{
		addCommand((Command) command2);
	}

	public final void removeMenuCommand(Command2 command2)
	{
		removeCommand((Command) command2);
	}

	public final void removeBackCommand()
	{
		removeCommand(backCommand);
	}

	public final void setListener(EventHandler eventlistener)
	{
		listener = eventlistener;
	}

	public final void setShowListener(ShowListener eventlistener)
	{
		showListener = eventlistener;
	}

	/**
	 * Pushes this screen before showing it, so goBack can pop back to it.
	 */
	public final void show()
	{
		display.stack.push(this);
		display.setCurrent(this);
		if (showListener != null) showListener.onShow(new FormHolder(this));
	}

	public final void goBack()
	{
		// The pop comes before the check, so when this was the last screen the stack is left empty
		// and the exception follows.
		display.stack.pop();
		if (display.stack.size() == 0)
			throw new RuntimeException("Screen stack is empty: Screen " + getTitle() + " cannot be disposed...");
		display.setCurrent((Displayable) display.stack.peek());
	}
}
