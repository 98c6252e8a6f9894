/*
 * Shows the user's contacts as a list screen reached from the main menu, and reacts to contact
 * callbacks from one or two exchange services. init must run before the list is used, because it
 * registers the listener, builds the list with three menu commands and loads the status icons.
 * onContacts stores the incoming array in ContactList and rebuilds the list with an icon for each
 * status. onLoginChanged marks everything offline on logout, and handleEvent dispatches menu
 * commands by their label to add, delete or compose. Only one instance exists, reached through
 * getInstance.
 */
package unnamed;

public final class ContactManagerPlugin implements Plugin, ContactListener, EventHandler {

    private static ContactManagerPlugin instance;
    private ListItem contactsItem;
    private ListComponent contactList;
    private Image2 onlineMobileIcon;
    private Image2 onlineStationaryIcon;
    private Image2 onlineStationaryIcon2;
    private Image2 offlineIcon;
    private Image2 pendingIcon;

    /**
     * Creates the single instance on the first call and returns that same one afterwards; the
     * constructor is private, so this is the only way to get it.
     */
    public static ContactManagerPlugin getInstance() {
        if (instance == null) {
            instance = new ContactManagerPlugin();
        }
        return instance;
    }

    private ContactManagerPlugin() {
    }

    public void onStatus(String msg) {
    }

    public void onContactRequest(ExchangeHandler handler, String email) {
        WidgetFactory factory = Platform.getWidgetFactory();
        MessageDialog dialog = factory.createDialog(3001, "New Contact Request", new StringBuffer("The following person has requested you as a contact: \n\n ").append(email).append("\n ").append("\n ").append("Do you want to add this person to your contact list (Accept) or not (Reject)").toString(), new String[]{"Accept", "Reject"});
        dialog.setWaiting(true);
        dialog.show();
        // Any result other than "Accept" rejects the request; a failure in either call is shown in
        // an error dialog rather than rethrown.
        if (dialog.getResult().equals("Accept")) {
            try {
                handler.acceptContactRequest(email);
            } catch (Exception e) {
                Dialogs.showErrorWithTitle(new StringBuffer("Failed to accept contact request ").append(email).toString(), e.toString());
            }
        } else {
            try {
                handler.rejectContactRequest(email);
            } catch (Exception e) {
                Dialogs.showErrorWithTitle(new StringBuffer("Failed to reject contact request ").append(email).toString(), e.toString());
            }

        }
    }

    public void onContacts(ExchangeHandler handler, Contact[] contacts) {
        WidgetFactory factory = Platform.getWidgetFactory();
        // The handler's identity picks the store: the primary service's array replaces the
        // contacts and the secondary's replaces the requests. If both services are the same
        // object, both are replaced with this array.
        if (handler == Platform.getExchangeService()) {
            ContactList.setContacts(contacts);
        }
        if (handler == Platform.getExchangeService2()) {
            ContactList.setRequests(contacts);
        }
        // The list is rebuilt from this call's array only, so entries from the other service's
        // last callback disappear until that service calls again.
        contactList.clear();
        for (int i = 0; i < contacts.length; i++) {
            boolean is_request = ContactList.isActiveRequest(contacts[i].email);
            boolean is_contact = ContactList.isActiveContact(contacts[i].email);
            ListItem contact = null;
            // Online entries take their icon from ContactList membership: both request and contact
            // gives onlineMobileIcon, request only gives onlineStationaryIcon2, and contact only
            // gives onlineStationaryIcon. Status 0 gives the offline icon and any other status the
            // pending one, so status 1 with the email in both stores yields onlineMobileIcon.
            if (contacts[i].status == 1) {
                if (is_request && is_contact) {
                    contact = factory.createMenuItem(contacts[i].email, onlineMobileIcon);
                } else {
                    if (is_request) {
                        contact = factory.createMenuItem(contacts[i].email, onlineStationaryIcon2);
                    } else {
                        if (is_contact) {
                            contact = factory.createMenuItem(contacts[i].email, onlineStationaryIcon);
                        } else {
                            // An online email found in neither store stops the loop here, and the
                            // items added so far stay in the list.
                            throw new RuntimeException("Something wrong is not right here!");
                        }
                    }
                }
            } else if (contacts[i].status == 0) {
                contact = factory.createMenuItem(contacts[i].email, offlineIcon);
            } else {
                contact = factory.createMenuItem(contacts[i].email, pendingIcon);
            }
            contactList.addItem(contact);
        }//endfor
    }

    /**
     * A status of 0 (logged out) marks every entry, command items included, as offline.
     */
    public void onLoginChanged(ExchangeHandler handler, int status) {
        // Any nonzero status leaves the icons as they are.
        if (status == 0) {
            for (int i = 0; i < contactList.size(); i++) {
                ListItem item = contactList.getItem(i);
                item.setIcon(offlineIcon);
            }//endfor
        }
    }

    public ListItem getHelpMenuItem() {
        return null;
    }

    public ListItem getMainMenuItem() {
        // Created once and cached, so later calls return the same item.
        if (contactsItem == null) {
            contactsItem = Platform.getWidgetFactory().createMenuItem("Contacts", Platform.getImageLoader().loadImage("menu_icon_contacts.png"));
        }
        return contactsItem;
    }

    public ListItem getSettingsMenuItem() {
        return null;
    }

    public void onHelpMenuItem() {
    }

    /**
     * Requires init to have run first, since contactList is only created there.
     */
    public void onMainMenuItem() {
        contactList.show();
    }

    public void deleteStoredSettings() throws ExchangeException {
    }

    public void init() {
        Platform.getExchangeService().addContactListener(this);
        // The second service is registered only when it is a different object, so a shared service
        // does not deliver each callback twice.
        if (Platform.getExchangeService2() != Platform.getExchangeService()) {
            Platform.getExchangeService2().addContactListener(this);
        }
        WidgetFactory factory = Platform.getWidgetFactory();
        contactList = factory.createListComponent("My Contacts");
        // handleEvent matches these commands by label, not by the numeric ids, so renaming a label
        // here needs the same change there.
        contactList.addMenuCommand(factory.createCommand("Add Contacts", 1));
        contactList.addMenuCommand(factory.createCommand("Delete Selected", 2));
        contactList.addMenuCommand(factory.createCommand("Compose Message", 3));
        contactList.setListener(this);
        this.onlineMobileIcon = Platform.getImageLoader().loadImage("menu_icon_online_mobile.png");
        this.onlineStationaryIcon = Platform.getImageLoader().loadImage("menu_icon_online_stationary.png");
        // Loads the same image file as onlineStationaryIcon, so request-only and contact-only
        // online entries look alike.
        this.onlineStationaryIcon2 = Platform.getImageLoader().loadImage("menu_icon_online_stationary.png");
        this.offlineIcon = Platform.getImageLoader().loadImage("menu_icon_offline.png");
        this.pendingIcon = Platform.getImageLoader().loadImage("menu_icon_pending.png");

    }

    public void initSettings() {
    }

    public void initDependencies() {
    }

    public void exit() {
    }

    public void onSettingsMenuItem() {
    }

    public void handleEvent(CommandEvent e) {
        MenuItem item = e.getItem();
        System.out.println(new StringBuffer("ContactManagerPlugin.widgetSelected(").append(item.getLabel()).append(")").toString());
        // Dispatch is by label text. Anything that matches none of the three command labels, such
        // as a selected contact entry, falls through to the info dialog at the end.
        if (item.getLabel().equals("Add Contacts")) {
            ContactSearch.getInstance().clearSearch();
        } else if (item.getLabel().equals("Delete Selected")) {
            int selected;
            if ((selected = contactList.getSelectedIndex()) < 0) {
                Dialogs.showError("No contact selected!");
            } else {
                MenuItem contact = contactList.getItem(selected);
                if (Dialogs.confirm(new StringBuffer("Do you really want to remove ").append(contact.getLabel()).append(" from your contact list?").toString())) {
                    try {
                        // Removal goes to the secondary service first and to the primary only if
                        // it is a different object. The list item is removed only after both calls
                        // return, so any exception keeps the entry and shows the message.
                        Platform.getExchangeService2().removeContact(contact.getLabel());
                        if (Platform.getExchangeService2() != Platform.getExchangeService()) {
                            Platform.getExchangeService().removeContact(contact.getLabel());
                        }
                        contactList.removeItem(selected);
                    } catch (Exception e2) {
                        Dialogs.showError(new StringBuffer("Failed to remove contact: ").append(e2.getMessage()).toString());
                    }
                }
            }
        } else if (item.getLabel().equals("Compose Message")) {
            MenuItem current = contactList.getCurrentItem();
            // With no current item, the recipients are passed as null.
            String[] to = null;
            if (current != null) {
                to = new String[]{current.getLabel()};
            }
            ComposeMessageScreen.getInstance().setRecipients(to);
        } else {
            ListItem currentItem = contactList.getCurrentItem();
            Dialogs.showInfoWithTitle(currentItem.getLabel(), "In the future, you will see something more interesting here...");
        }
    }
}
