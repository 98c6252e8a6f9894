/*
 * Keeps one login plugin that logs two exchange handlers in and out and mirrors their state in the
 * Login menu item's icon and label. The caller must invoke init to store the handlers and icons
 * and register for callbacks, initSettings to create, load and apply the account screen, and
 * getMainMenuItem to create the menu item. After those, initDependencies either logs in
 * automatically or runs a first-time wizard. The two handlers may be one object, so second calls
 * are guarded by identity checks. onLoginChanged refreshes the menu item and, for the navigation
 * handler, copies its position into the platform position source.
 */
package unnamed;

/**
 * Login manager plugin
 * 
 */
public final class LoginManager implements Plugin, ContactListener {
	
	private static LoginManager instance = null;
	private AccountSettingsScreen accountSettings;
	/**
	 * Created lazily by getMainMenuItem; the methods that update login status dereference it, so
	 * it must exist before them.
	 */
	private ListItem loginMenuItem;
	private ListItem accountMenuItem;
	private Image2 offlineIcon;
	private Image2 loggingInIcon;
	private Image2 onlineIcon;
	private ExchangeService messageService;
	private ExchangeService navService;

	/**
	 * Returns the single login manager instance
	 */
	public static LoginManager getInstance() {
		if (LoginManager.instance == null) {
			LoginManager.instance = new LoginManager();
		}
		
		return LoginManager.instance;
	}

	private LoginManager() {
	}

	
	/**
	 * Needs initSettings to have created the account screen.
	 */
	public final void deleteStoredSettings() throws ExchangeException {
		this.accountSettings.deleteStored();
	}

	
	public final ListItem getHelpMenuItem() {
		return null;
	}

	public final ListItem getMainMenuItem() {
		if (this.loginMenuItem == null) {
			// The item starts as "Login" with the offline icon.
			this.loginMenuItem = Platform.getWidgetFactory().createMenuItem("Login", Platform.getImageLoader().loadImage("menu_icon_offline.png"));
		}
		
		return this.loginMenuItem;
	}

	public final ListItem getSettingsMenuItem() {
		if (this.accountMenuItem == null) {
			this.accountMenuItem = Platform.getWidgetFactory().createMenuItem("Account Settings", Platform.getImageLoader().loadImage("menu_icon_account_settings.png"));
		}
		
		return this.accountMenuItem;
	}

	public final void onHelpMenuItem() {
	}


	public final void onMainMenuItem() {
		MenuItem i;
		
		System.out.println("LoginManagerPlugin.mainMenuItemSelected()");
		// Logs out only when both report logged in; if just one is logged in, the else branch
		// calls login on both.
		if ((this.messageService.isLoggedIn()) && (this.navService.isLoggedIn())) {
			this.loginMenuItem.setIcon(this.loggingInIcon);
			this.loginMenuItem.setLabel("Logging Out...");
			try {
				this.messageService.logout();
				if (this.messageService != this.navService) {
					this.navService.logout();
				}
			} catch (Exception e) {
			}
		} else {
			this.loginMenuItem.setIcon(this.loggingInIcon);
			this.loginMenuItem.setLabel("Logging In...");
			try {
				System.out.println("LoginManagerPlugin.mainMenuItemSelected() Logging in to exchange service...");
				this.messageService.login(Platform.getDescription());
				if (this.messageService != this.navService) {
					System.out.println("LoginManagerPlugin.mainMenuItemSelected() Logging in to navigation exchange service...");
					this.navService.login(Platform.getDescription());
				}
			} catch (Exception e) {
				System.err.println(e.getMessage());
				e.printStackTrace();
				Dialogs.showErrorWithTitle("Login Failed!", 
											"Login Failed: \n\n"
											+ e.getMessage());
			}
		}
		// Shown as online if either handler is logged in; e.g. message login succeeded but
		// navigation login failed still gives "Log Out".
		if ((this.messageService.isLoggedIn()) || 
			(this.navService.isLoggedIn())) {
			this.loginMenuItem.setIcon(this.onlineIcon);
			i = this.loginMenuItem;
			i.setLabel("Log Out");
		} else {
			this.loginMenuItem.setIcon(this.offlineIcon);
			i = this.loginMenuItem;
			i.setLabel("Log In");
		}
	}


	/**
	 * Must run before onMainMenuItem, initDependencies, exit and onLoginChanged; they use the services
	 * and icons set here.
	 */
	public final void init() {
		Platform.getExchangeService().addContactListener(this);
		Platform.getExchangeService2().addContactListener(this);
		this.messageService = Platform.getExchangeService();
		this.navService = Platform.getExchangeService2();
		this.offlineIcon = Platform.getImageLoader().loadImage("menu_icon_offline.png");
		this.onlineIcon = Platform.getImageLoader().loadImage("menu_icon_online_mobile.png");
		this.loggingInIcon = Platform.getImageLoader().loadImage("menu_icon_logging_in.png");
	}


	public final void initSettings() {
		// Load or apply errors are swallowed, leaving the screen with whatever values it has.
		this.accountSettings = new AccountSettingsScreen();
		try {
			this.accountSettings.load();
			this.accountSettings.applySettings(false);
		} catch (Exception e) {
		}
	}


	public final void initDependencies() {
		// True when the login or password text differs from the account screen's last snapshot;
		// otherwise the first-time wizard runs instead of any login.
		if (this.accountSettings.hasChanged()) {
			// Without auto-login nothing is done and the menu item keeps its current look.
			if (this.accountSettings.isAutoLogin()) {
				this.loginMenuItem.setIcon(this.loggingInIcon);
				this.loginMenuItem.setLabel("Logging In...");
				try {
					this.messageService.login(Platform.getDescription());
					if (this.messageService != this.navService) {
						this.navService.login(Platform.getDescription());
					}
				} catch (Exception e) {
					Dialogs.showErrorWithTitle("Login Failed!", "Login Failed: \n\n" + e.getMessage());
				}
				if ((this.messageService.isLoggedIn())
				|| (this.navService.isLoggedIn())) {
					this.loginMenuItem.setIcon(this.onlineIcon);
					this.loginMenuItem.setLabel("Log Out");
				} else {
					this.loginMenuItem.setIcon(this.offlineIcon);
					this.loginMenuItem.setLabel("Log In");
				}
			}
		} else {
			showFirstTimeWizard();
		}
	}

	public final void exit() {
		// Nothing to do when neither handler is logged in.
		if ((!this.messageService.isLoggedIn())
		&& (!this.navService.isLoggedIn()))
			return;
		this.loginMenuItem.setIcon(this.loggingInIcon);
		this.loginMenuItem.setLabel("Logging Out...");
		try {
			System.out.print("LoginManagerPlugin.preExit(): Logging out...");

			this.messageService.logout();
			if (this.messageService != this.navService) {
				this.navService.logout();
			}
			System.out.println("OK");
		} catch (Exception e) {
		}
	}


	public final void onSettingsMenuItem() {
		this.accountSettings.getScreen().show();
	}

	
	private void showFirstTimeWizard() {
		System.out.println("LoginManagerPlugin.showFirstTimeWizard()");

		boolean readyForConfig = 
			Dialogs.confirm("You appear to be using the MapMates client for the first time. Would you like to configure it now?");

		// Declining the first question ends the wizard with no further prompts.
		if (!readyForConfig) {
			return;
		}
		boolean hasAccount = Dialogs.confirm("Have you already registered for an account with MapMates.example?");

		// Users without an account only get information; those with one are taken to the account
		// settings screen.
		if (!hasAccount) {
			Dialogs.showInfo("You need an account in order to see the whereabouts of your friends and contacts. "
					+ "in the next version you will be able create one right here, but "
					+ "as for now you will have to visit www.mapmates.example/register "
					+ "to sign up. Sorry about that!");
		} else {
			this.accountSettings.getScreen().show();
		}
	}

	
	/**
	 * Left empty: of the listener callbacks, this plugin acts only on onLoginChanged.
	 */
	public final void onStatus(String message) {
	}

	
	public final void onContactRequest(ExchangeHandler service, String email) {
	}

	
	public final void onContacts(ExchangeHandler service, Contact[] contacts) {
	}

	/**
	 * Called when the login status of a service changes
	 */
	public final void onLoginChanged(ExchangeHandler service, int status) {
		System.out.println("LoginManagerPlugin.myStatusChanged(): " + status);
		if ((this.messageService.isLoggedIn()) || 
			(this.navService.isLoggedIn())) {
			this.loginMenuItem.setIcon(this.onlineIcon);
			this.loginMenuItem.setLabel("Log Out");
			// Position is copied only for callbacks from the second handler; when both handlers
			// are one object, every callback qualifies.
			if (service == Platform.getExchangeService2()) {
				try {
					Platform.getPositionSource().setPosition(this.navService.getMyPosition());
				} catch (Exception e) {
					System.err.println("Could not update position from service: " + e);
					e.printStackTrace();
				}
			}
		} else {
			this.loginMenuItem.setIcon(this.offlineIcon);
			this.loginMenuItem.setLabel("Log In");
		}
	}
}
