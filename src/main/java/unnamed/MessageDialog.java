/*
 * Wraps an MIDP Alert as a dialog whose buttons are built from string labels. show pushes the
 * dialog on the Display2 screen stack and makes it current; when a command fires, commandAction
 * stores its label as the result and dismiss pops the stack and shows the new top. With waiting
 * set, show polls every 100 ms until a result arrives, so it must not be called on the thread that
 * delivers commandAction.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class MessageDialog extends Alert implements LabeledCommand, CommandListener {

	public String label;

	private volatile boolean waiting;
	private volatile String result;
	private Displayable previous;

	private Command[] commands;

	private Display2 display;

	public MessageDialog(int type, String title, String text, String[] commands, Display2 display) {
		super(title);

		this.display = display;
		// Starts empty so the first setCommands has nothing to remove.
		this.commands = new Command[0];

		this.setMessage(text);
		this.setAlertType(type);
		// FOREVER keeps the alert up until a command is chosen.
		this.setTimeout(Alert.FOREVER);
		this.setCommandListener(this);
		this.setCommands(commands);

		this.waiting = false;
	}

	/**
	 * 3001 to 3004 select info, warning, error and confirmation; any other value falls back to
	 * info.
	 */
	private void setAlertType(int type) {
		switch (type) {
			case 3004:
			super.setType(AlertType.CONFIRMATION);
				break;
			case 3003:
			super.setType(AlertType.ERROR);
				break;
			case 3001:
			super.setType(AlertType.INFO);
				break;
			case 3002:
			super.setType(AlertType.WARNING);
				break;
			default:
			super.setType(AlertType.INFO);
				break;
		}
	}

	private void setMessage(String text) {
		super.setString(text);
	}

	public final void setLabel(String label) {
		this.label = label;
		super.setTitle(label);
	}

	public final void setIcon(Image2 image) {
		if (image != null)
			super.setImage(image.image);
	}

	private void setCommands(String[] commands) {
		for (int i = 0; i < this.commands.length; i++)
			super.removeCommand(this.commands[i]);

		// Null or no labels give a single Close button of type OK.
		if (commands == null || commands.length == 0) {
			this.commands = new Command[1];
			this.commands[0] = new Command("Close", Command.OK, 1);
			super.addCommand(this.commands[0]);
		} else {
			this.commands = new Command[commands.length];
			for (int i = 0; i < commands.length; i++) {
				int type = Command.SCREEN;
				// Labels are compared by reference, so a special type is picked only for a string
				// that is the same instance as one of these literals; otherwise the type stays
				// SCREEN. Priority follows array position.
				if (commands[i] == "Back")
					type = Command.BACK;
				if (commands[i] == "Help")
					type = Command.HELP;
				if (commands[i] == "Ok")
					type = Command.OK;
				if (commands[i] == "Cancel")
					type = Command.CANCEL;
				if (commands[i] == "Yes")
					type = Command.OK;
				if (commands[i] == "No")
					type = Command.CANCEL;
				if (commands[i] == "Stop")
					type = Command.STOP;
				if (commands[i] == "Abort")
					type = Command.STOP;
				this.commands[i] = new Command(commands[i], type, i);
				super.addCommand(this.commands[i]);
			}
		}
	}

	public final void setWaiting(boolean waiting) {
		this.waiting = waiting;
	}

	public final String getResult() {
		return this.result;
	}

	public final String getLabel() {
		return this.label;
	}

	public final void show() {
		if (this.display == null)
			throw new RuntimeException("Display not set: " + this.getTitle());
		this.display.stack.push(this);

		if (this.previous instanceof MessageDialog) {
			System.out.println("Another message dialog is open. Closing it...");
			MessageDialog dialog = (MessageDialog)this.previous;
			this.previous = dialog.previous;
			dialog.dismiss();
		}

		// Cleared first so an answer from an earlier showing cannot end the wait; the field is
		// volatile so the polling thread sees the write from commandAction.
		this.result = null;

		this.display.setCurrent(this);

		while (this.waiting) {
			if (this.result != null)
				break;
			try {Thread.sleep(100); } catch (InterruptedException ignore) { }
		}
	}

	public final void dismiss() {
		if (this.display == null)
			throw new RuntimeException("Display not set: " + this.getTitle());
		// Pops the top entry whether or not it is this dialog; if the stack is then empty, the
		// current screen is left unchanged.
		this.display.stack.pop();

		if (this.display.stack.size() == 0) {
			System.err.println("Screen stack is empty: Screen " + this.label + " cannot be disposed...");
			return;
		}

		Displayable peek = (Displayable)this.display.stack.peek();
		if (peek != null)
			this.display.setCurrent(peek);
	}

	public final void commandAction(Command command, Displayable screen) {
		System.out.println("MessageDialogJ2ME.commandAction(" + command.getLabel() + ")");
		this.result = command.getLabel();
		this.dismiss();
	}

}
