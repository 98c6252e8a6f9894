/*
 * Messaging plugin, kept as a lazily created singleton. It adds a Messages entry to the main menu,
 * which opens a list of three commands: incoming box, sent box and compose. init registers it as
 * message listener with the exchange service, creates both MessageBox sections and gives the sent
 * one to the compose screen as its store. initSettings then loads both boxes. Messages passed to
 * onMessage go into the received box and make the device vibrate. handleEvent routes the menu
 * commands by label.
 */
package unnamed;

public final class MessageManagerPlugin implements Plugin, EventHandler {

	//
	// Class Attributes
	//
	private static MessageManagerPlugin instance;
	
	//
	// Navigation
	//
	private ListItem incomingIcon;
	
	//
	// Instance Attributes
	//
	private MessageBox incomingSection;
	private MessageBox sentSection;
	private ListComponent rootMenu;
	

	//
	// Constructor
	//	
	private MessageManagerPlugin() {
		super();
	}
	
	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static MessageManagerPlugin getInstance() {
		if( instance == null ) {
			instance = new MessageManagerPlugin(); 
		}
		return instance;
	}
	
	
	//
	// Overriden Methods
	//
	
	
	public final void handleEvent(CommandEvent event) {
		MenuItem cmd = event.getItem();
		
		// Commands are told apart by their label text, which must match the labels added in
		// init.
		if( cmd.getLabel().equals("Incoming Messages") ) {
			incomingSection.messageList.show();
		}
		else if( cmd.getLabel().equals("Sent Messages") ) {
			sentSection.messageList.show();
		}
		else if( cmd.getLabel().equals("Compose Message") ) {
			// Compose resets the recipients on the shared compose screen instance.
			ComposeMessageScreen.getInstance().clearRecipients();
		}
		
		// Logged for every command, whether or not its label matched.
		System.out.println(new StringBuffer("MessageManagerPlugin.widgetSelected(").append(cmd.getLabel()).append(")").toString());
	}
	
	
	/**
	 * Assumes init has already run; until then incomingSection is null.
	 */
	public final void onMessage(long time, String sender, String text) {
		this.incomingSection.addMessage(time, sender, text, true);
		Platform.getWidgetFactory().getDisplayContext().vibrate();
	}
	

	//
	// Plugin Methods
	//
	public final void deleteStoredSettings() throws ExchangeException {
	
	}
	
	public final ListItem getHelpMenuItem() {
		return null;
	}
	
	/**
	 * Created once and cached, so the icon is loaded only on the first call.
	 */
	public final ListItem getMainMenuItem() {
		if( incomingIcon == null ) {
			incomingIcon = Platform.getWidgetFactory().createMenuItem("Messages",
					  Platform.getImageLoader().loadImage("menu_icon_message.png"));
		}
		
		return incomingIcon;
	}
	
	public final ListItem getSettingsMenuItem() {
		return null;
	}
	
	public final void onHelpMenuItem() {}
	
	/**
	 * rootMenu is set by init, so init must have run before this is called.
	 */
	public final void onMainMenuItem() {
		this.rootMenu.show();
	}
	
	public final void init() {
		Platform.getExchangeService().addMessageListener(this);
		
		final WidgetFactory widgetFactory = Platform.getWidgetFactory();
		
		this.rootMenu = widgetFactory.createListComponent("Messages");

		this.incomingSection = new MessageBox("Received Messages", 0);
		this.sentSection = new MessageBox("Sent Messages", 1);
		// The compose screen and the Sent Messages command now share one box.
		ComposeMessageScreen.getInstance().messageStore = this.sentSection;
		
		final Image2 
		        receivedIcon = Platform.getImageLoader().loadImage("menu_icon_message_received.png"),
				sentIcon = Platform.getImageLoader().loadImage("menu_icon_message_sent.png"),
				composeIcon = Platform.getImageLoader().loadImage("menu_icon_message_compose.png");
		this.rootMenu.addItem(widgetFactory.createMenuItem("Incoming Messages", receivedIcon));
		this.rootMenu.addItem(widgetFactory.createMenuItem("Sent Messages", sentIcon));
		this.rootMenu.addItem(widgetFactory.createMenuItem("Compose Message", composeIcon));
		
		// Selections on this list arrive at handleEvent.
		this.rootMenu.setListener(this);
	}
	
	/**
	 * Reloads both boxes; init must have run first, or the sections are null.
	 */
	public final void initSettings() {
		incomingSection.load();
		sentSection.load();
	}
	
	public final void initDependencies() {}
	
	public final void exit() {}
	
	public final void onSettingsMenuItem() {}
	
	
}
