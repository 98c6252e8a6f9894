/*
 * Runs a single form screen for writing a text message and sending it to chosen contacts.
 * handleEvent tells menu commands apart by label: Cancel leaves the form, Recipients picks
 * contacts in a selection dialog, and Send delivers the text to each recipient through the
 * exchange service and records it in messageStore. Each path that changes recipients also rewrites
 * the label showing them, and only setRecipients shows the form, after checking login and that
 * contacts exist.
 */
package unnamed;

/**
 * GUI screen (dialog) that allows to construct new messages.
 */
public final class ComposeMessageScreen implements EventHandler {

    /**
     * Static reference to the instance which represents the application's
     * compose message screen. There will always be only one active instance of
     * this screen.
     */
    private static ComposeMessageScreen instance;

    /**
     * The form screen widget to be displayed to create a new message.
     */
    private FormScreen form;

    private String[] recipients;
    private LabeledTextField messageText;
    private LabelledItem recipientsLabel;
    private MessageDialog sendingAlert;
    private Image2 icon;
    /**
     * Public and never assigned in this class; Send records each successful delivery in it, so a
     * caller must set it first.
     */
    public MessageBox messageStore;

    /**
     * Method to return the application's current ComposeMessageScreen instance,
     * as the screen is a singleton.
     * 
     * @return This class's single instance
     */
    public static ComposeMessageScreen getInstance() {
        // Built lazily on the first call; later calls return the same screen with whatever
        // recipients and text it last held.
        if (instance == null) {
            instance = new ComposeMessageScreen();
        }
        return instance;
    }

    /**
     * Private class constructor. Called from within the getInstance() method.
     */
    private ComposeMessageScreen() {
        super();

        WidgetFactory factory = Platform.getWidgetFactory();

        form = factory.createForm("Compose Message");
        recipientsLabel = factory.createLabel("Recipients:", "None");
        messageText = factory.createEditField("Message Text", "", 10000, 1001);

        form.appendItem(messageText);
        form.appendItem(recipientsLabel);

        form.setListener(this);
        form.removeBackCommand();
        form.addMenuCommand(factory.createCommand("Cancel", 1));
        form.addMenuCommand(factory.createCommand("Send", 2));
        form.addMenuCommand(factory.createCommand("Recipients", 3));

        icon = Platform.getImageLoader().loadImage("dialog_icon_message.png");
        sendingAlert = factory.createDialog(3001, "Sending Message", "Sending Message...", new String[]{"Dispose"});
        sendingAlert.setIcon(icon);
        sendingAlert.setWaiting(false);
    }

    public final void handleEvent(CommandEvent ea) {
        MenuItem s = ea.getItem();

        // Commands are matched by label text alone, so these strings must equal the labels given
        // in the constructor; the numbers passed to createCommand are not read here.
        if (s.getLabel().equals("Cancel")) {
            form.goBack();
            return;
        }

        if (s.getLabel().equals("Recipients")) {
            Contact[] cont = ContactList.getContacts();
            ListSelectionDialog dlg = new ListSelectionDialog(1, cont, recipients, "Recipients");

            Object[] ar = dlg.getSelection();
            // The selection replaces recipients wholesale, each item's toString joined by a space
            // and newline: items x and y show "x \ny"; an empty selection leaves an empty array
            // and an empty label.
            recipients = new String[ar.length];
            String value = "";

            for (int c = 0; c < ar.length; c++) {
                recipients[c] = ar[c].toString();
                value += recipients[c];

                if (c < recipients.length - 1) {
                    value += " \n";
                }
            }

            recipientsLabel.setValue(value);

            return;
        }

        if (s.getLabel().equals("Send")) {

            // The null and length tests come first so recipients[0] is never read out of range;
            // only the first recipient is checked for being active.
            if (recipients == null || recipients.length == 0 || !ContactList.isActiveContact(recipients[0])) {
                Dialogs.showInfoWithTitle("Recipients", "You must select at least one recipient.");

                Contact[] cont = ContactList.getContacts();
                ListSelectionDialog dlg = new ListSelectionDialog(1, cont, "Recipients");

                Object[] ar = dlg.getSelection();
                recipients = new String[ar.length];
                String value = "";

                for (int c = 0; c < ar.length; c++) {
                    recipients[c] = ar[c].toString();
                    value += recipients[c];

                    if (c < recipients.length - 1) {
                        value += " \n";
                    }
                }

                recipientsLabel.setValue(value);
                // After this prompt nothing is sent; the user has to choose Send again with the
                // new recipients.
                return;
            }

            String text = this.messageText.getText();

            // The alert stays up across the loop; a failure for one recipient dismisses it and
            // shows an error, and the loop carries on with the next recipient.
            sendingAlert.show();

            for (int c = 0; c < recipients.length; c++) {
                try {
                    Platform.getExchangeService().sendMessage(recipients[c], text);

                    // Recorded only after sendMessage returns without throwing, stamped with the
                    // current time and the flag false.
                    this.messageStore.addMessage(System.currentTimeMillis(), recipients[c], text, false);
                    
                } catch (Exception ex) {
                    sendingAlert.dismiss();
                    Dialogs.showError("Failed to send message to " + recipients[c] + ": \n\n" + ex.getMessage());
                }
            }

            sendingAlert.dismiss();
            form.goBack();

            return;
        }
    }

    public final void clearRecipients() {
        setRecipients(new String[]{});
        recipientsLabel.setValue("None Selected");
    }

    public final void setRecipient(String name) {
        setRecipients(new String[]{name});
    }

    /**
     * Stores the given array itself and sets the label before the login and contact checks, so a
     * failed check leaves recipients and label changed but the form unshown; a null array throws
     * at ar.length.
     */
    public final void setRecipients(String[] ar) {
        recipients = ar;
        String recp = "";

        for (int c = 0; c < ar.length; c++) {
            recp += ar[c];
            if (c < ar.length - 1) {
                recp += " \n";
            }
        }

        recipientsLabel.setValue(recp);

        if(!Platform.getExchangeService().isLoggedIn()) {
            Dialogs.showError("You must log in before you can send and receive messages.");
            return;
        }
        
        Contact[] cnt = ContactList.getContacts();

        if(cnt.length == 0) {
            Dialogs.showError("You have no contacts to which you can send messages.");
            return;
        }
        
        // The text field is emptied on each successful show, so setText must be called after
        // setRecipients to prefill a message.
        messageText.setText("");
        form.show();
    }

    public final void setText(String str) {
        messageText.setText(str);
    }
}
