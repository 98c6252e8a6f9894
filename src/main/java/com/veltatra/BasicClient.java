/*
 * MIDlet entry point for the basic edition. The constructor shows a splash screen and runs the
 * build's expiry check. If that check passes, it starts a background thread that sets up the
 * Platform services, creates the NavApp singleton, registers the plugins and opens the main menu.
 * initPlatform is the hook the edition subclasses override to swap or add services. Startup
 * exceptions become a modal alert whose Exit and Continue commands come back to commandAction,
 * which either destroys the MIDlet or returns to the main menu.
 */
package com.veltatra;

import java.util.Calendar;
import java.util.Date;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.DeviceInfo;
import unnamed.ExchangeService;
import unnamed.FileSystemManager;
import unnamed.ImageLoader;
import unnamed.ContactManagerPlugin;
import unnamed.KeyClassifier;
import unnamed.LocationManagerPlugin;
import unnamed.LoginManager;
import unnamed.MapScreen;
import unnamed.MessageManagerPlugin;
import unnamed.NavApp;
import unnamed.ObjectFactory;
import unnamed.Platform;
import unnamed.PositionFilter;
import unnamed.RecordStoreHelper;
import unnamed.ResourceLoader;
import unnamed.SplashCanvas;
import unnamed.WidgetFactory;

/**
 * The class BasicClient implements the basic edition of the client.
 * 
 */
public class BasicClient extends MIDlet implements CommandListener
{

	/**
	 * Set only from the startup thread, so it stays null if the expiry check fails or startup
	 * throws before that point; destroyApp and commandAction both test it for null.
	 */
	public NavApp app;

	public BasicClient()
	{
		try
		{
			// A failure to show the splash is reported, but startup carries on.
			try
			{
				SplashCanvas splash = new SplashCanvas();
				Display.getDisplay(this).setCurrent(splash);
			} catch (Exception e)
			{
				System.out.println("Failed to show splash...");
				reportException(e);
			}

			System.out.println("BasicClient(): checking expiration date");
			int year = 2007;
			int month = Calendar.DECEMBER;
			int day = 31;
			// When the check fails, its alert stays on screen and no startup thread is created.
			if (!checkExpiration(year, month, day)) return;

			// init app:

			Thread th = new Thread()
			{
				public final void run()
				{
					try
					{
						// initPlatform is overridable, so the edition subclass's version runs
						// here. It comes first so that Platform's services are set before the
						// NavApp steps below.
						initPlatform();
						// init actual application:
						System.out.println("BasicClient(): starting app");
						app = NavApp.getInstance();
						app.client = BasicClient.this;

						// activate plugin system:
						registerPlugins();
						NavApp.getInstance().initObjects();
						NavApp.getInstance().initSettings();
						NavApp.getInstance().mainMenu.show();
						NavApp.getInstance().initPluginDependencies();
					} catch (Exception e)
					{
						reportException(e);
					}
				}
			};
			th.start();

		} catch (Exception e)
		{
			reportException(e);
		}
	}

	/**
	 * Logs the exception with its stack trace, then shows an alert that never times out and offers
	 * Exit and Continue. Because this object is the alert's listener, the choice is handled by
	 * commandAction.
	 */
	private void reportException(Exception e)
	{
		String msg = "The following exception was not properly handled:\n\n ";
		msg += e.getClass().getName() + ": " + e.getMessage();
		msg += "\n\n ";
		msg += "Sorry about that.";

		System.out.println("BasicClient(): Exception caught:");
		System.out.println(msg);
		e.printStackTrace();

		Alert alert = new Alert("Exception Caught");
		alert.setString(msg);
		alert.addCommand(new Command("Exit", Command.BACK, 1));
		alert.addCommand(new Command("Continue", Command.SCREEN, 2));
		alert.setTimeout(Alert.FOREVER);
		alert.setCommandListener(this);
		Display.getDisplay(this).setCurrent(alert);
	}

	public void initPlatform()
	{
		Platform.setObjectFactory(new ObjectFactory());
		Platform.setDeviceInfo(new DeviceInfo(Display.getDisplay(this)));
		Platform.setTileLoader(new ResourceLoader());
		Platform.setImageLoader(new ImageLoader());
		ExchangeService exchangeService = new ExchangeService();
		Platform.setExchangeService(exchangeService);
		// One ExchangeService object fills both exchange service slots, so both share its state.
		Platform.setExchangeService2(exchangeService);
		Platform.setPositionSource(new PositionFilter());
		Platform.setRecordStoreHelper(new RecordStoreHelper());
		Platform.setKeyClassifier(new KeyClassifier());
		Platform.setWidgetFactory(new WidgetFactory(Display.getDisplay(this)));
		Platform.setBuild("Basic Edition");
		// The value comes from the MIDlet-Version application property; getAppProperty returns
		// null when that attribute is absent.
		Platform.setVersion(getAppProperty("MIDlet-Version"));
	}

	/**
	 * Registers the six plugin singletons with the NavApp instance, in this fixed order.
	 */
	public static void registerPlugins()
	{
		NavApp.getInstance().registerPlugin(LoginManager.getInstance());
		NavApp.getInstance().registerPlugin(MapScreen.getInstance());
		NavApp.getInstance().registerPlugin(ContactManagerPlugin.getInstance());
		NavApp.getInstance().registerPlugin(LocationManagerPlugin.getInstance());
		NavApp.getInstance().registerPlugin(MessageManagerPlugin.getInstance());
		NavApp.getInstance().registerPlugin(FileSystemManager.getInstance());
	}

	/**
	 * Builds the cutoff from the given year, month (a zero-based Calendar constant) and day, with
	 * hour, minute and second set to 0. It then compares the cutoff with the current time in
	 * milliseconds. Past the cutoff it shows a modal alert carrying only Exit and returns false;
	 * otherwise it returns true with no change to the screen.
	 */
	public final boolean checkExpiration(int year, int month, int day)
	{
		Date time = new Date();
		Date expire;

		Calendar c = Calendar.getInstance();

		c.set(Calendar.YEAR, year);
		c.set(Calendar.MONTH, month);
		c.set(Calendar.DAY_OF_MONTH, day);
		c.set(Calendar.HOUR, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);

		expire = c.getTime();

		if (time.getTime() > expire.getTime())
		{
			Alert alert = new Alert("We all get older...");
			alert.setString("This version of the GeoRoam Client is more than 6 months old, which is quite old for a beta version. But there's no time for mourning, a new version is available at www.georoam.example.");
			alert.addCommand(new Command("Exit", Command.BACK, 1));
			alert.setTimeout(Alert.FOREVER);
			alert.setCommandListener(this);
			Display.getDisplay(this).setCurrent(alert);
			return false;
		}

		return true;
	}

	/**
	 * Calls app.exit() only when startup got far enough to set app. Any exception from that call
	 * is logged, not rethrown, before notifyDestroyed, so the Exit command can use this method
	 * too.
	 */
	public void destroyApp(boolean flag) throws MIDletStateChangeException
	{
		try
		{
			if (app != null) app.exit();
		} catch (Exception e)
		{
			System.err.println("Exception caught on exit:");
			System.err.println(e);
			e.printStackTrace();
		}
		notifyDestroyed();
	}

	public void pauseApp()
	{}

	/**
	 * Startup work is done in the constructor, so starting and pausing need nothing here.
	 */
	public void startApp() throws MIDletStateChangeException
	{}

	/**
	 * Commands are matched by label, so the labels created in reportException and checkExpiration
	 * must stay as they are. Continue does nothing until app and its main menu are set.
	 */
	public void commandAction(Command command, Displayable s)
	{
		if (command.getLabel().equals("Exit"))
		{
			try
			{
				destroyApp(true);
				return;
			} catch (Exception e)
			{
				return;
			}
		}
		if (command.getLabel().equals("Continue") && app != null && app.mainMenu != null) app.mainMenu.show();
	}

	/**
	 * Ends the MIDlet without calling app.exit(), unlike destroyApp.
	 */
	public final void quit()
	{
		notifyDestroyed();
	}

}
