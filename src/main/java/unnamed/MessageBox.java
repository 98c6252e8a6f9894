/*
 * Keeps one mailbox of messages as a list screen of senders and a detail form for one message. The
 * list is backed by a parallel ObjectList of MessageEntry records whose indices must match the
 * list rows. addMessage and the delete commands update both lists, then save rewrites the whole
 * record store named by the list label; load rebuilds both lists from that store. showMessage
 * fills the detail form and records replyTo, which the Reply command reads later.
 */
package unnamed;

public final class MessageBox implements EventHandler {
	public ListComponent messageList;
	private FormScreen messageForm;
	private MessageEntry replyTo;
	private LabelledItem senderItem;
	private LabelledItem timeItem;
	private LabelledItem textItem;
	private Image2 icon;
	private ObjectList messages;
	/**
	 * Type 0 builds a received box with From: and Reply, and type 1 a sent box with Forward; any
	 * other type gets the sent title and To: label but the Reply command.
	 */
	public MessageBox(String title, int type) {
		WidgetFactory factory = Platform.getWidgetFactory();
		messageList = factory
		.createListComponent(title);
		
		messages = Platform.getObjectFactory().createList();
		icon = Platform.getImageLoader().loadImage("menu_icon_message.png");
		messageList.setListener(this);
		messageList.addMenuCommand(factory.createCommand("Delete Selected",
				1));
		messageList.addMenuCommand(factory.createCommand(
				"Delete All", 1));
		String title2 = "Sent Message";
		if(type == 0)
			title2 = "Message Received";
		String recv = "To:\n";
		if(type == 0)
			recv = "From:\n";
		messageForm = factory.createForm(title2);
		senderItem = factory.createLabel(recv, "");
		timeItem = factory.createLabel("Time:\n", "");
		textItem = factory.createLabel("Message:\n", "");
		messageForm.appendItem(senderItem);
		messageForm.appendItem(timeItem);
		messageForm.appendItem(textItem);
		if (type == 1)
			messageForm.addMenuCommand(factory.createCommand("Forward",
					2));
		else
			messageForm.addMenuCommand(factory.createCommand("Reply",
				2));
		messageForm.setListener(this);
	}
	/**
	 * Commands are routed by the menu that raised them: the detail form handles Reply and Forward,
	 * and the list handles the deletes and row selection.
	 */
	public final void handleEvent(CommandEvent event) {
		MenuItem item = event.getItem();
		Menu source = event.source;	
		System.out.println("MessageBox.widgetSelected("
				+ item.getLabel() + ")");
		if (source == messageForm) {
			messageForm.goBack();
			if (item.getLabel().equals("Reply")) {
				if (replyTo != null) {
					// Replies go to the sender of the message last opened through showMessage.
					ComposeMessageScreen.getInstance().setRecipient(
							replyTo.sender);
				} else {
					Dialogs
							.showError("I don't know which message you are replying to. This is probably due to an error made by an absent minded programmer...");
				}
			} else if (item.getLabel().equals("Forward")) {
				// Forward takes the message from the list's current selection rather than from
				// replyTo, and copies only its text into a composer with no recipients.
				int selected = messageList.getSelectedIndex();
				if (selected < 0) {
					Dialogs.showError("No message selected!");
					return;
				}
				MessageEntry msg = (MessageEntry) messages
						.get(selected);
				ComposeMessageScreen.getInstance().clearRecipients();
				ComposeMessageScreen.getInstance().setText(msg.text);
			}
		} else if (source == messageList) {
			int selected = messageList.getSelectedIndex();
			if (selected < 0) {
				Dialogs.showError("No Messages Selected!");
				return;
			}
			MessageEntry msg = (MessageEntry) messages
					.get(selected);

			if (item.getLabel().equals("Delete Selected")) {
				// The prompt shows at most the first 25 characters: a 40-character text shows
				// characters 0 to 24, and a 10-character text shows all of it.
				int max = Math.min(25, msg.text.length());
				String abrev = msg.text.substring(0, max);
				boolean result = Dialogs.confirm("Delete message: \""
						+ abrev + "\"..?");
				if (result) {
					// Removing the same index from both lists keeps them aligned before save
					// rewrites the store.
					messageList.removeItem(selected);
					messages.removeAt(selected);
					save();
				}
			} else if (item.getLabel().equals("Delete All")) {
				boolean result = Dialogs.confirm("Really delete all messages in "
						+ messageList.getLabel() + "?");
				if (result) {
					messageList.clear();
					messages.clear();
					try {
						// The store is deleted instead of being rewritten; a failure is only
						// logged, and the screen stays cleared.
						Platform.getRecordStoreHelper()
								.deleteStore(
										messageList
												.getLabel());
					} catch (Exception e) {
						System.err
								.println("MessageBox.widgetSelected(): Failed to delete stored messages");
					}
				}
			} else if (item instanceof ListItem) {
				MessageEntry entry = (MessageEntry) messages
						.get(messageList.getSelectedIndex());
				showMessage(entry);
			}
		}
	}
	/** Adds a new message.
	 */
	public final void addMessage(long time, String sender, String text,
			boolean showMessage) {
		// Appends to both lists at the same position, optionally shows the message, then saves the
		// whole box.
		MessageEntry msg = new MessageEntry();
		msg.time = time;
		msg.sender = sender;
		msg.text = text;
		messages.add(msg);
		WidgetFactory factory = Platform.getWidgetFactory();
		messageList.addItem(factory
				.createMenuItem(msg.sender, icon));
		if (showMessage)
			showMessage(msg);
		save();
		
	}
	/**
	 * Rewrites the store from scratch: slot 0 holds the count as text and slots 1 to n hold one
	 * tagged record each, so two messages use slots 0, 1 and 2; a failure is logged and stops the
	 * write part way.
	 */
	private void save() {
		String storage = messageList.getLabel();
		try {
			try {
				// Deleting first removes slots left over from an earlier, longer save; a missing
				// store throws here and is ignored.
				Platform.getRecordStoreHelper().deleteStore(storage);
			} catch (Exception e) {
				// Ok. maybe the store doesn't already
				// exist.
			}
			String c = ""+messages.size();
			byte[] coded = Platform.getObjectFactory().stringToBytes(c);
			Platform.getRecordStoreHelper().writeSlot(storage, 0, coded);
			
			for (int i = 0; i < messages.size(); i++) {
				MessageEntry msg = (MessageEntry) messages
						.get(i);
				// Form a string to write..
				String str = "<message>";
				str += "<senderOrReceiver>" + msg.sender
						+ "</senderOrReceiver>";
				str += "<time>" + msg.time + "</time>";
				str += "<text>" + msg.text + "</text>";
				str += "</message>";
				coded = Platform.getObjectFactory().stringToBytes(str);
				Platform.getRecordStoreHelper().writeSlot(storage, i + 1, coded);
			}
		} catch (Exception e) {
			System.err.println("LocationManager.store(): "
					+ e.getMessage());
		}
	}

	public final void load() {
		String 	storage = messageList.getLabel();
		{
			try {
				
				byte[] coded = Platform.getRecordStoreHelper().readSlot(storage,
						0);
				String s = Platform.getObjectFactory().bytesToString(coded);
				// A missing or non-numeric count throws before anything is cleared, so the current
				// lists survive a failed start.
				int numRecs = Integer.parseInt(s);

				messages.clear();
				messageList.clear();
				
				for (int i = 0; i < numRecs; i++) {
					coded = Platform.getRecordStoreHelper().readSlot(storage,
							i + 1);
					s = Platform.getObjectFactory().bytesToString(coded);

					MessageEntry msg = new MessageEntry();
					
					// Each field is cut from between its opening and closing tags, searching
					// onward from the end of the previous field, so the fields are read in the
					// order save wrote them.
					int iFrom = s.indexOf(
							"<senderOrReceiver>", 0)
							+ "<senderOrReceiver>".length();
					int iTo = s.indexOf(
							"</senderOrReceiver>",
							iFrom);
					if (iFrom >= 0 && iTo >= 0) {
						msg.sender = s.substring(
								iFrom, iTo);
					}
					// Read time
					iFrom = s.indexOf("<time>", iTo)
							+ "<time>".length();
					iTo = s.indexOf("</time>", iFrom);
					if (iFrom >= 0 && iTo >= 0) {
						// A bad time string throws and ends the whole load, keeping the messages
						// read so far.
						msg.time = Long.parseLong(s
								.substring(iFrom, iTo));
					}
					// Read message text
					iFrom = s.indexOf("<text>", iTo)
							+ "<text>".length();
					iTo = s.indexOf("</text>", iFrom);
					if (iFrom >= 0 && iTo >= 0) {
						msg.text = s.substring(iFrom, iTo);
					}

					// Restore message
					System.out
							.println("MessageBox("
									+ messageList
											.getLabel()
									+ ").restore(): "
									+ msg.text);
					// Added without addMessage, whose save would rewrite the store before the
					// remaining records are read.
					messages.add(msg);
					messageList.addItem(Platform.getWidgetFactory().createMenuItem(msg.sender, icon));
				}
			} catch (Exception e) {
				System.err.println("LocationManager.restore(): "
						+ e.getMessage());
			}
		}
		
	}

	/**
	 * replyTo is set here, so Reply refers to the message most recently opened.
	 */
	private void showMessage(MessageEntry msg) {
		senderItem.setValue(msg.sender);
		timeItem.setValue(UnitFormat.formatDate(msg.time)
				+ UnitFormat.formatTime(msg.time,false));
		textItem.setValue(msg.text);
		messageForm.show();
		replyTo = msg;
	}
	public final class MessageEntry {
		public String sender;
		public long time;
		public String text;

		private MessageEntry() {
		}

		public final String toString() {
			String str = "";
			str += UnitFormat.formatDate(time) + " "
					+ UnitFormat.formatTime(time,false) + " \n";
			str += "Sender:  " + sender + " \n";
			str += " \n";
			str += text;
			return str;
		}
	}
}
