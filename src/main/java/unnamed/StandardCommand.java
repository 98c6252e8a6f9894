package unnamed;

import javax.microedition.lcdui.Command;

/**
 * MIDP implementation of Command2; the command type is derived from the
 * label.
 */
public final class StandardCommand extends Command implements Command2
{

	/**
	 * 
	 * @param label
	 *            String
	 * @param priority
	 *            int
	 */
	public StandardCommand(String label, int priority)
	{
		super(label, commandType(label), priority);
	}

	/**
	 * Maps the labels OK, Back, Exit, Help, Cancel and Stop, ignoring case, to the matching MIDP
	 * command types so the device can place them. Any other label becomes SCREEN. The label must
	 * not be null.
	 */
	private static int commandType(String label)
	{
		return label.toUpperCase().equals("OK") ? Command.OK
				: label.toUpperCase().equals("BACK") ? Command.BACK
						: label.toUpperCase().equals("EXIT") ? Command.EXIT
								: label.toUpperCase().equals("HELP") ? Command.HELP
										: label.toUpperCase().equals("CANCEL") ? Command.CANCEL
												: label.toUpperCase().equals("STOP") ? Command.STOP
														: Command.SCREEN;
	}

	/**
	 * The label of a MIDP command is fixed at construction, so this always throws.
	 */
	public final void setLabel(String label)
	{
		throw new RuntimeException("setLabel() not implemented");
	}

}
