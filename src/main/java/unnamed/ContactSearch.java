/*
 * Runs one shared form for finding a user by e-mail and requesting them as a contact. The form
 * swaps between a Search and a Request menu command: a search with a match stores the first result
 * in foundUser and swaps Search for Request, while a request that succeeds on either service, or
 * clearSearch, swaps back. handleEvent picks its branch by the label of the chosen command.
 * Searches ask the message exchange handler first and the navigation handler only if that gives
 * nothing and is a distinct object; requests go to each handler separately, with their failures
 * tracked apart.
 */
package unnamed;

public final class ContactSearch implements EventHandler {

	/**
	 * Created on the first getInstance call; the form and its widgets then live for the rest of
	 * the run.
	 */
	private static ContactSearch instance;
	private FormScreen form;
	private LabeledTextField emailField;
	private LabelledItem resultsLabel;
	private Command2 searchCommand;
	private Command2 requestCommand;
	/**
	 * Set by a successful search and read by the Request branch.
	 */
	private String foundUser;

	public static ContactSearch getInstance() {
		if (instance == null) {
			instance = new ContactSearch();
		}
		return instance;
	}

	private ContactSearch() {
		WidgetFactory factory = Platform.getWidgetFactory();
		this.form = factory.createForm("Search For Contacts");
		this.resultsLabel = factory.createLabel("Search Results:\n", "");
		this.emailField = factory.createEditField("Contact e-mail:\n", "",
				45, 1002);
		// Only the Search command is on the menu at first; Request is added after a match.
		this.searchCommand = factory.createCommand("Search", 1);
		this.requestCommand = factory.createCommand("Request", 1);

		this.form.appendItem(this.emailField);
		this.form.appendItem(this.resultsLabel);
		this.form.addMenuCommand(searchCommand);
		this.form.setListener(this);
	}
	
	public final void handleEvent(CommandEvent cmd) {
		ExchangeHandler messageService = Platform.getExchangeService();
		ExchangeHandler navService = Platform.getExchangeService2();
		MenuItem c;
		String user;
		// Branches on label text, so these strings must match the labels given to createCommand.
		if ((c = cmd.getItem()).getLabel().equals("Search")) {
			user = this.emailField.getText();
			
			// Both flags come from the cached ContactList arrays, not from the services.
			boolean isRequested = ContactList.isRequested(user);
			boolean isContact = ContactList.isContact(user);
			
			if (user.length() == 0) {
				Dialogs.showError("No contact e-mail entered!");
			} else if (!messageService.isLoggedIn() && !navService.isLoggedIn()) {
				Dialogs.showError("You have to log in to search for contacts!");
			} else if (isRequested && isContact){
				Dialogs.showError("User \"" + user + "\" already requested as contact!");
			} else {
				try {
					this.resultsLabel.setValue("Searching...");
					String[] result = null;
					System.out.println("ContactSearch.widgetSelected(): Searching for user\"" + user + "\" in message exchange service");
					result = messageService.findUserByEmail(user);
					// A null result from findUserByEmail would throw here and end in the error
					// dialog below.
					if (result.length == 0 && messageService != navService) {
						System.out.println("ContactSearch.widgetSelected(): Searching for user\"" + user + "\" in navigation exchange service");
						result = navService.findUserByEmail(user);
					}
					if (result.length == 0) {
						System.out.println("ContactSearch.widgetSelected(): No users found");
						this.resultsLabel.setValue("No users found...");
					} else {
						System.out.println("ContactSearch.widgetSelected(): Found\"" + result[0] + "\"");
						// Only the first match is kept, even when several are returned.
						this.foundUser = result[0];
						String resultsText = "Found contact: \"" + this.foundUser
						+ "\". \n";
						resultsText = resultsText
						+ "Select \"Request\" to request this user as contact. \n";
						this.resultsLabel.setValue(resultsText);
						this.form.removeMenuCommand(this.searchCommand);
						this.form.addMenuCommand(this.requestCommand);
					}
				} catch (Exception e) {
					Dialogs.showError("Search failed: " + e.getMessage()
					+ " \n\nSorry about that...");
					this.resultsLabel.setValue("");
				}
			}
		} else if (c.getLabel().equals("Request")) {
			this.resultsLabel.setValue("Requesting \"" + this.foundUser + '"'
			+ " as contact...");
			
			boolean success = true;
			boolean success2 = true;
			String errMsg = "";
			String errMsg2 = "";
			
			boolean isRequested = ContactList.isRequested(this.foundUser);
			boolean isContact = ContactList.isContact(this.foundUser);
			// Skipped for existing contacts; the navigation request is skipped when already
			// requested or when both handlers are one object.
			if (!isContact) {
				try {
					System.out.println("ContactSearch.widgetSelected(): Requesting user\"" + this.foundUser + "\" in message exchange service");
					messageService.requestContact(this.foundUser);
				} catch (Exception e) {
					success = false;
					errMsg = "Request failed: " + e.getMessage() + " \n\nSorry about that...";
				}
			}
			if (navService != messageService && !isRequested) {
				try {
					System.out.println("ContactSearch.widgetSelected(): Requesting user\"" + this.foundUser + "\" in navigation exchange service");
					navService.requestContact(this.foundUser);
				} catch (Exception e) {
					success2 = false;
					errMsg2 = "Request failed: " + e.getMessage() + " \n\nSorry about that...";
				}
			}
			// Both flags start true, so a skipped request counts as a success; for an existing
			// contact with one shared handler, nothing is sent and the success text is still
			// shown.
			if (success || success2) {
				this.resultsLabel.setValue(this.foundUser
				+ " successfully requested as contact.");
				this.emailField.setText("");
				this.form.removeMenuCommand(this.requestCommand);
				this.form.addMenuCommand(this.searchCommand);
			} else {
				// Shows the message handler's error when it failed, otherwise the navigation
				// handler's.
				Dialogs.showError(!success ? errMsg : errMsg2);
			}
		}
	}

	/**
	 * Resets the form to its Search state and shows it.
	 */
	public final void clearSearch() {
		this.resultsLabel.setValue("");
		this.emailField.setText("");
		this.form.removeMenuCommand(this.requestCommand);
		this.form.addMenuCommand(this.searchCommand);
		this.form.show();
	}
}
