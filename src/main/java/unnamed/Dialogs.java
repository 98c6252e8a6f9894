package unnamed;

/**
 * Every dialog here sets waiting to true before it is shown, and each one is built through the
 * widget factory.
 */
public final class Dialogs
{

	/**
	 * @param message
	 *            Message to be displayed in Confirm dialog
	 * @return ユーザが「Yes」を選択した場合 true
	 */
	public static boolean confirm(String message)
	{
		// The default title is "Confirm!".
		return confirmWithTitle("Confirm!", message);
	}

	/**
	 * @param title
	 *            Title of Confirm dialog
	 * @param message
	 *            Message to be displayed in Confirm dialog
	 * @return ユーザが「Yes」を選択した場合 true
	 */
	public static boolean confirmWithTitle(String title, String message)
	{
		WidgetFactory wf = Platform.getWidgetFactory();
		MessageDialog dialog = wf.createDialog(3004, title, message, new String[] { "Yes", "No" });
		dialog.setWaiting(true);
		dialog.show();
		// getResult() must not return null, or this line throws.
		return dialog.getResult().equals("Yes");
	}

	/**
	 * @param message
	 *            Message to be displayed in dialog
	 */
	public static void showError(String message)
	{
		showErrorWithTitle("Error", message);
	}

	/**
	 * @param title
	 *            Title to be displayed in dialog
	 * @param message
	 *            Message to be displayed in dialog
	 */
	public static void showErrorWithTitle(String title, String message)
	{
		// Type 3003 is used for errors, 3001 for info and 3002 for notices. Only the buttons
		// passed to the factory differ between dialog kinds.
		showDialog(3003, title, message);
	}

	/**
	 * @param message
	 *            Message to be displayed in dialog
	 */
	public static void showInfo(String message)
	{
		showInfoWithTitle("Information", message);
	}

	/**
	 * @param title
	 *            Title to be displayed in dialog
	 * @param message
	 *            Message to be displayed in dialog
	 */
	public static void showInfoWithTitle(String title, String message)
	{
		showDialog(3001, title, message);
	}

	/**
	 * @param message
	 *            Message to be displayed in dialog
	 */
	public static void showNotice(String message)
	{
		showNoticeWithTitle("Information", message);
	}

	/**
	 * @param title
	 *            Title to be displayed in dialog
	 * @param message
	 *            Message to be displayed in dialog
	 */
	private static void showNoticeWithTitle(String title, String message)
	{
		showDialog(3002, title, message);
	}

	/**
	 * @param type
	 *            タイプ :Information, Notice, Error
	 * @param title
	 *            Title to be displayed in dialog
	 * @param message
	 *            Message to be displayed in dialog
	 */
	private static void showDialog(int type, String title, String message)
	{
		WidgetFactory wf = Platform.getWidgetFactory();
		MessageDialog dialog = wf.createDialog(type, title, message, new String[] { "OK" });
		dialog.setWaiting(true);
		dialog.show();
	}
}
