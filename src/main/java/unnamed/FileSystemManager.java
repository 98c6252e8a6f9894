/*
 * Plugin that shows file system usage, offers to enable file access, and deletes files from the
 * cache/ folder. Deletion either removes the oldest files until a usage target is met, or removes
 * all of them. The FileSystemService is fetched from Platform at each use; when it is absent, the
 * main menu item only reports that and checkDiskLimit returns at once. init builds the info form,
 * the cleanup menu and the cleanup form with its gauge, and initSettings creates the
 * FileSystemSettings used later by the menu, dialog and event paths. Commands reach handleEvent,
 * which starts the cleanup routines, and the aborted flag is true while a cleanup loop runs and is
 * cleared to stop it.
 */
package unnamed;

public final class FileSystemManager
		implements Plugin, EventHandler, ShowListener
{

	private FileSystemManager()
	{}

	public final ListItem getHelpMenuItem()
	{
		return null;
	}

	public final ListItem getMainMenuItem()
	{
		// Created on the first call and cached, so later calls return the same item and load the
		// icon only once.
		if (fileSystemItem == null) fileSystemItem = Platform.getWidgetFactory().createMenuItem("File System", Platform.getImageLoader().loadImage("menu_icon_filesystem.png"));
		return fileSystemItem;
	}

	public final ListItem getSettingsMenuItem()
	{
		if (settingsItem == null) settingsItem = Platform.getWidgetFactory().createMenuItem("File System Settings", Platform.getImageLoader().loadImage("menu_icon_filesystem_settings.png"));
		return settingsItem;
	}

	public final void onHelpMenuItem()
	{}

	/**
	 * If the service is enabled, the figures are refreshed before the page is shown. If it is
	 * disabled, the user is asked first; on consent the page is shown, then the service is enabled
	 * and tested. Any exception from those steps shows an error and opens the settings screen. On
	 * success, loadSettings followed by store saves the settings, the same pairing checkDiskLimit
	 * uses after raising the limit.
	 */
	public final void onMainMenuItem()
	{
		if (Platform.getFileSystemService() == null)
		{
			Dialogs.showInfo("File system access not supported by this edition!");
			return;
		}
		if (Platform.getFileSystemService().isEnabled()) // system ready for use
		{
			refresh();
			fileSystemPage.show();
		} else
		{
			// offer to enable system:
			boolean activate = Dialogs.confirm("File System Access is currently disabled. Do you want to enable file system access now?");
			if (activate)
			{
				try
				{
					fileSystemPage.show();
					Platform.getFileSystemService().setEnabled(true);
					Platform.getFileSystemService().testSettings();
					refresh();

					// update settings:
					fileSystemSettings.loadSettings();
					fileSystemSettings.store();
				} catch (Exception e)
				{
					Dialogs.showError(e.getMessage());
					fileSystemSettings.getScreen().show();
					e.printStackTrace();
				}
			}
		}
	}

	public final void deleteStoredSettings() throws ExchangeException
	{
		fileSystemSettings.deleteStored();
	}

	/**
	 * Builds all of this plugin's screens. It must run before onMainMenuItem, handleEvent or
	 * checkDiskLimit use the pages or the gauge. The listener is registered only when a file
	 * system service exists.
	 */
	public final void init()
	{
		if (Platform.getFileSystemService() != null) Platform.getFileSystemService().addListener(this);
		// Both flags start false, so no cleanup counts as running and the default mode is removing
		// old files.
		aborted = false;
		removeAllFiles = false;

		WidgetFactory wf = Platform.getWidgetFactory();

		// create display screen:
		fileSystemPage = wf.createForm("File System");
		fileSystemPage.setShowListener(this);

		// The labels hold placeholder values until refresh fills them in.
		partitionSizeLabel = wf.createLabel("Partition Size: \n", "0B");
		freeSpaceLabel = wf.createLabel("Free Space: \n", "0B");
		directoryLabel = wf.createLabel("GeoRoam Directory: \n", "./");
		diskUsageLabel = wf.createLabel("GeoRoam Disk Usage: \n", "0B");

		Command2 settingsCommand = wf.createCommand("Settings", 1);
		Command2 cleanupCommand = wf.createCommand("Cleanup", 2);

		fileSystemPage.appendItem(partitionSizeLabel);
		fileSystemPage.appendItem(freeSpaceLabel);
		fileSystemPage.appendItem(directoryLabel);
		fileSystemPage.appendItem(diskUsageLabel);
		fileSystemPage.addMenuCommand(cleanupCommand);
		fileSystemPage.addMenuCommand(settingsCommand);
		fileSystemPage.setListener(this);

		// create cleanup screen:

		Image2 menuIconOldFiles = Platform.getImageLoader().loadImage("menu_icon_old_files.png");
		Image2 menuIconAllFiles = Platform.getImageLoader().loadImage("menu_icon_all_files.png");

		cleanupMenu = wf.createListComponent("File System Cleanup");
		ListItem oldFilesCleanup = wf.createMenuItem("Remove old files", menuIconOldFiles);
		ListItem allFilesCleanup = wf.createMenuItem("Remove all cached files", menuIconAllFiles);

		cleanupMenu.addItem(oldFilesCleanup);
		cleanupMenu.addItem(allFilesCleanup);

		cleanupMenu.setListener(this);

		cleanupPage = wf.createForm("File System Cleanup");
		progressGauge = wf.createProgressGauge("Preparing to delete:");
		cleanupUsageLabel = wf.createLabel("Disk Usage: \n", "N/A");

		cleanupPage.appendItem(progressGauge);
		cleanupPage.appendItem(cleanupUsageLabel);
		cleanupPage.setListener(this);

		startCommand = wf.createCommand("Start", 1);
		abortCommand = wf.createCommand("Abort", 1);
		// Only Start is put on the cleanup form here; the Start branch of handleEvent swaps Abort
		// in while it works.
		cleanupPage.addMenuCommand(startCommand);
	}

	/**
	 * Any failure while loading or applying stored settings is swallowed, leaving the new object
	 * in the state its constructor gave it. False is passed here, whereas the Apply command in
	 * SettingsScreen passes true.
	 */
	public final void initSettings()
	{
		// try to restore saved settings:
		fileSystemSettings = new FileSystemSettings();
		try
		{
			fileSystemSettings.load();
			fileSystemSettings.applySettings(false);
		} catch (Exception storeError)
		{
		}
	}

	public final void initDependencies()
	{}

	public final void exit()
	{}

	public final void onSettingsMenuItem()
	{
		fileSystemSettings.getScreen().show();
	}

	/**
	 * Offers a way out when the usage limit is reached, choosing the offer by free space. If
	 * reading free space throws, freeSpace stays 0 and the cleanup offer is made.
	 */
	public final void checkDiskLimit()
	{
		if (Platform.getFileSystemService() == null) // no file system present
		return;

		long usageLimit = Platform.getFileSystemService().getMaxSize();
		long freeSpace = 0;

		try
		{
			freeSpace = Platform.getFileSystemService().getAvailableSize();
		} catch (Exception ex)
		{
			// ignore
		}

		final long increment = 2 * 1024 * 1024; // 2 MB

		String limitString = UnitFormat.formatBytes(usageLimit);
		String freeSpaceString = UnitFormat.formatBytes(freeSpace);
		String message = "The maximum disk usage limit of " + limitString + " specified in the file system settings has been reached. You have " + freeSpaceString + " of free space. ";

		// For example, with a 10 MB limit and 5 MB free, the user is offered a 12 MB limit. With
		// only 1 MB free, the user is offered a cleanup in old-files mode instead.
		if (freeSpace > increment)
		{
			boolean yes = Dialogs.confirmWithTitle("Disk limit reached!", message + "Do you want to increase the limit to " + UnitFormat.formatBytes(usageLimit + increment) + " ?");
			if (yes)
			{
				try
				{
					Platform.getFileSystemService().setMaxSize(usageLimit + increment);
					// update settings:
					fileSystemSettings.loadSettings();
					fileSystemSettings.store();
				} catch (Exception ex)
				{
					Dialogs.showError("Could not change disk usage limit: " + ex.getMessage());
				}
				return;
			} else
				Dialogs.showNotice("No files will be written to the file system until either a clean-up has been performed, or the disk usage limit has been increased.");
		} else
		{
			boolean yes = Dialogs.confirmWithTitle("Disk limit reached!", message + "Do you want to clean up now?");
			if (yes)
			{
				removeAllFiles = false;
				startCleanup();
				return;
			} else
				Dialogs.showNotice("No files will be written to the file system until either a clean-up has been performed, or the disk usage limit has been increased.");
		}

	}

	/**
	 * react to user commands on the file system and cleanup screens.
	 */
	public final void handleEvent(CommandEvent e)
	{
		// Dispatch is by menu label, so these strings must match the labels given to createCommand
		// and createMenuItem in init.
		MenuItem source = e.getItem();

		if (source.getLabel() == "Cleanup")
		{
			cleanupMenu.show();
		} else if (source.getLabel() == "Settings")
		{
			fileSystemSettings.getScreen().show();
		} else if (source.getLabel() == "Remove old files")
		{
			removeAllFiles = false;
			startCleanup();
		} else if (source.getLabel() == "Remove all cached files")
		{
			removeAllFiles = true;
			startCleanup();
		} else if (source.getLabel() == "Start")
		{
			// Start is ignored while a cleanup is flagged as running. Otherwise Abort replaces
			// Start in the menu for the duration of the delete call, and Start comes back
			// afterwards, whether the call succeeded or threw.
			if (aborted) return;

			cleanupPage.removeMenuCommand(startCommand);
			cleanupPage.addMenuCommand(abortCommand);
			try
			{
				// For example, a 20 MB limit asks freeCacheSpace for 5 MB, so files are deleted
				// until usage is at most 15 MB.
				if (removeAllFiles)
					deleteAllFiles();
				else
					// delete 25% of the disk usage limit:
					freeCacheSpace((long) (Platform.getFileSystemService().getMaxSize() * 0.25));
			} catch (Exception ex)
			{
				ex.printStackTrace();
				// the cleanup no longer runs, so Start may begin it again
				aborted = false;
				Dialogs.showError("Failed to cleanup file system: \n\n"
						+ ex.toString());
			}

			cleanupPage.removeMenuCommand(abortCommand);
			cleanupPage.addMenuCommand(startCommand);
		} else if (source.getLabel() == "Abort")
		{
			// Clearing the flag makes a running delete loop close its remaining handles and stop
			// at its next check; the menu shows Start again immediately.
			aborted = false;
			// stop whatever we are doing...
			cleanupPage.removeMenuCommand(abortCommand);
			cleanupPage.addMenuCommand(startCommand);
		}
	}

	/**
	 * A negative total or available size from the service is shown as N/A. Any exception from the
	 * service is shown in a dialog, and labels not yet updated keep their earlier values.
	 */
	private void refresh()
	{
		if (!Platform.getFileSystemService().isEnabled()) return; // perform action only when file
		// system is enabled.

		try
		{
			String basePath = Platform.getFileSystemService().getAbsoluteBasePath();
			long available = Platform.getFileSystemService().getAvailableSize();
			long size = Platform.getFileSystemService().getTotalSize();
			long usage = Platform.getFileSystemService().getUsedSize();
			long usageLimit = Platform.getFileSystemService().getMaxSize();

			System.out.println("FileSystemManagerPlugin.refresh():");
			System.out.println("   size  : " + size);
			System.out.println("   free  : " + available);
			System.out.println("   usage : " + usage);

			partitionSizeLabel.setValue(size >= 0 ? UnitFormat.formatBytes(size): "N/A");
			freeSpaceLabel.setValue(available >= 0 ? UnitFormat.formatBytes(available): "N/A");
			directoryLabel.setValue(basePath);
			diskUsageLabel.setValue(UnitFormat.formatBytes(usage) + " / " + UnitFormat.formatBytes(usageLimit));

		} catch (Exception fsError)
		{
			Dialogs.showErrorWithTitle("File System Error:", fsError.toString());
			fsError.printStackTrace();
		}
	}

	/**
	 * Deletes cache files oldest first until used size drops to usageLimit - bytesPlease, and
	 * returns at once if usage is already there. The used size is re-read after each deletion. The
	 * gauge shows the share of the gap closed: starting at 18 MB with a 15 MB target, reaching 16
	 * MB gives 1 - 1/3, about 0.67.
	 */
	private void freeCacheSpace(long bytesPlease) throws ExchangeException
	{
		aborted = true;
		FileSystemService fss = Platform.getFileSystemService();
		progressGauge.setLabel("Refreshing...");
		progressGauge.setIndefinite(true);
		long usage = fss.getUsedSize();
		long usageLimit = fss.getMaxSize();
		cleanupUsageLabel.setValue(UnitFormat.formatBytes(usage) + " / " + UnitFormat.formatBytes(usageLimit));
		progressGauge.setIndefinite(false);
		if (usage <= usageLimit - bytesPlease)
		{
			// enough space freed:
			progressGauge.setLabel("Done.");
			progressGauge.setProgress(1.0);
			aborted = false;
			return;
		}
		long target = usageLimit - bytesPlease;
		System.out.println("NetworkResourceLoader.freeCacheSpace("
				+ bytesPlease / 1024 + "kB): reducing disk usage from "
				+ usage / 1024 + " to " + target / 1024 + " kB");
		FileDirectory cacheFolder = fss.openFolder("cache/");

		progressGauge.setLabel("Searching for old files...");
		progressGauge.setIndefinite(true);
		FileHandle[] files = cacheFolder.listFiles();
		// The folder is closed right after listing, while the returned handles stay open until
		// each is closed below.
		cacheFolder.close();
		sortFiles(files, 0, files.length - 1);
		progressGauge.setIndefinite(false);

		progressGauge.setLabel("Deleting oldest...");
		progressGauge.setProgress(0.0);

		long initial = usage;
		int i = 0;

		// Ends when the list runs out or usage reaches the target, whichever comes first, so newer
		// files are kept once enough space is free.
		for (i = 0; i < files.length && usage > target; i++)
		{
			if (!aborted)
			{
				for (; i < files.length; i++) files[i].close();
				progressGauge.setLabel("Aborted.");
				progressGauge.setProgress(0.0);
				return;
			}

			FileHandle file = files[i];
			System.out.print("FileSystemManagerPlugin: Deleting "
					+ file.getPath() + ", last modified "
					+ Platform.getObjectFactory().createTimestamp(file.getLastModified()).toString()
					+ "...");
			file.delete();
			file.close();

			usage = fss.getUsedSize();
			System.out
					.print("OK. (disk usage = " + usage / 1024);
			System.out.println("Disk usage = " + UnitFormat.formatBytes(usage));

			progressGauge
					.setProgress(1.0 - (double) (usage - target) / (initial - target));
			cleanupUsageLabel.setValue(UnitFormat.formatBytes(usage) + " / "
					+ UnitFormat.formatBytes(usageLimit));
		}
		// Closes every handle past the last one deleted, so all handles from the listing are
		// released on a normal finish as well as on abort.
		for (; i < files.length; i++) files[i].close();
		progressGauge.setProgress(1.0);
		progressGauge.setLabel("Done.");
		cleanupUsageLabel.setValue(UnitFormat.formatBytes(usage) + " / "
				+ UnitFormat.formatBytes(usageLimit));
		diskUsageLabel.setValue(UnitFormat.formatBytes(usage) + " / "
				+ UnitFormat.formatBytes(usageLimit));
		aborted = false;
	}

	/**
	 * Deletes every file in cache/ regardless of age, returning at once when used size is 0 or
	 * less. Progress is taken before the index advances: with 4 files the gauge shows 0, 0.25, 0.5
	 * and 0.75, then 1.0 after the loop.
	 */
	private void deleteAllFiles() throws ExchangeException
	{
		FileSystemService fss = Platform.getFileSystemService();
		aborted = true;
		progressGauge.setLabel("Refreshing...");
		progressGauge.setIndefinite(true);
		long usage = fss.getUsedSize();
		long usageLimit = fss.getMaxSize();
		cleanupUsageLabel.setValue(UnitFormat.formatBytes(usage) + " / "
				+ UnitFormat.formatBytes(usageLimit));
		if (usage <= 0)
		{
			// nothing to delete:
			progressGauge.setLabel("Done.");
			cleanupUsageLabel.setValue(UnitFormat.formatBytes(usage) + " / "
					+ UnitFormat.formatBytes(usageLimit));
			progressGauge.setProgress(1.0);
			aborted = false;
			return;
		}

		FileDirectory cacheFolder = fss.openFolder("cache/");
		progressGauge.setLabel("Reading directory...");
		FileHandle[] files = cacheFolder.listFiles();
		cacheFolder.close();

		progressGauge.setIndefinite(false);
		progressGauge.setLabel("Deleting...");
		progressGauge.setProgress(0.0);

		for (int i = 0; i < files.length; i++)
		{
			if (!aborted)
			{
				for (; i < files.length; i++) files[i].close();
				progressGauge.setLabel("Aborted.");
				progressGauge.setProgress(0.0);
				return;
			}

			FileHandle file = files[i];

			System.out.println("FileSystemManagerPlugin: Deleting "
					+ file.getPath());
			file.delete();
			file.close();

			usage = fss.getUsedSize();
			double progress = i / (double) files.length;
			progressGauge.setProgress(progress);
			cleanupUsageLabel.setValue(UnitFormat.formatBytes(usage) + " / "
					+ UnitFormat.formatBytes(usageLimit));
		}

		progressGauge.setProgress(1.0);
		progressGauge.setLabel("Done.");
		diskUsageLabel.setValue(UnitFormat.formatBytes(usage) + " / "
				+ UnitFormat.formatBytes(usageLimit));
		aborted = false;
	}

	/**
	 * Only prepares the cleanup form: it puts Start rather than Abort in the menu, shows the form,
	 * resets the gauge and shows current usage. Deletion begins when the user picks Start. A
	 * failure to read usage is ignored, so the form still appears.
	 */
	private void startCleanup()
	{
		cleanupPage.removeMenuCommand(abortCommand);
		cleanupPage.addMenuCommand(startCommand);
		cleanupPage.show();
		progressGauge.setProgress(0.0);
		progressGauge.setLabel("Press Start");

		try
		{
			FileSystemService fss = Platform.getFileSystemService();
			long usage = fss.getUsedSize();
			long usageLimit = fss.getMaxSize();
			cleanupUsageLabel.setValue(UnitFormat.formatBytes(usage) + " / "
					+ UnitFormat.formatBytes(usageLimit));
		} catch (Exception e)
		{
		}
	}

	/**
	 * In-place quicksort of list[first..last] (inclusive) by ascending last-modified time, so the
	 * oldest files come first. The middle element is moved to first as pivot, older files are
	 * gathered right after it, then the pivot is swapped into place and each side is sorted. A
	 * file whose time can't be read stays on the not-older side. An empty array arrives with last
	 * = -1 and returns at once.
	 */
	private void sortFiles(FileHandle[] list, int first, int last)
	{
		if (first >= last) return;

		int pivotIndex = (first + last) / 2;
		swapFiles(list, first, pivotIndex);
		int pivotNewIndex = first;

		for (int index = first + 1; index <= last; index++)
		{
			FileHandle f1 = list[index];
			FileHandle f2 = list[first];
			try
			{
				if (f1.getLastModified() < f2.getLastModified())
				{
					pivotNewIndex++;
					swapFiles(list, pivotNewIndex, index);
				}
			} catch (Exception e)
			{
				// ignore modification date for sorting
			}
		}

		swapFiles(list, first, pivotNewIndex);
		sortFiles(list, first, pivotNewIndex - 1);
		sortFiles(list, pivotNewIndex + 1, last);
	}

	private static void swapFiles(FileHandle[] list, int i, int j)
	{
		FileHandle temp = list[i];
		list[i] = list[j];
		list[j] = temp;
	}

	private FileSystemSettings fileSystemSettings;
	private FormScreen fileSystemPage;
	private ListItem fileSystemItem;
	private ListItem settingsItem;
	private LabelledItem freeSpaceLabel;
	private LabelledItem partitionSizeLabel;
	private LabelledItem diskUsageLabel;
	private LabelledItem directoryLabel;

	private ListComponent cleanupMenu;
	private FormScreen cleanupPage;
	private Command2 startCommand;
	private Command2 abortCommand;
	private ProgressGauge progressGauge;
	private LabelledItem cleanupUsageLabel;
	/**
	 * True while freeCacheSpace or deleteAllFiles runs. Each loop stops at its next file once the
	 * flag turns false, and Start is refused while it is true.
	 */
	private boolean aborted;
	private boolean removeAllFiles;

	private static FileSystemManager instance;

	/**
	 * @return the instance
	 */
	public static FileSystemManager getInstance()
	{
		// The constructor is private, so this lazily created instance is the only one handed out.
		if (instance == null) instance = new FileSystemManager();
		return instance;
	}

	public final void onShow(FormHolder fh)
	{
		// Refreshes the figures each time the info form is shown; other forms passed in are
		// ignored.
		if (fh.getForm() == fileSystemPage) refresh();
	}
}
