/*
 * Settings screen for the optional file system store. buildItems creates a toggle, a partition
 * choice and two edit fields, and the other methods move values between those widgets and the
 * platform file system service. handleEvent acts on toggle and partition changes at once. onShow
 * and loadSettings fill the widgets from the service. applySettings writes the widgets back and,
 * when apply is true, also tests the settings and reloads what the service kept. The service holds
 * the maximum size in bytes, while the screen shows megabytes. buildItems must run before the
 * other methods, since it creates every widget field.
 */
package unnamed;

public final class FileSystemSettings extends SettingsScreen implements ShowListener {

	private SelectionChoice partitionChoice;
	private LabeledTextField baseDirField;
	private LabeledTextField maxDiskField;
	private Checkbox enabledToggle;

	
	/**
	 * Exceptions are swallowed, which leaves the "N/A" defaults for whichever call failed. If no
	 * root equals the current root, nothing gets selected.
	 */
	private void scanRoots() {
		System.out.println("FileSystemSettings.initFormWidgets(): looking for my roots");
		
		String[] roots = new String[] { "N/A" };
		String currentRoot = "N/A";
		
		try {
			roots = Platform.getFileSystemService().listRoots(); 
			currentRoot = Platform.getFileSystemService().getRootPath();
		}
		catch( Exception ioe ) {
		}
		
		// Cleared first, so that rescans after a rejected root do not duplicate entries.
		partitionChoice.clear();
		for( int i = 0; i < roots.length; i++ ) {
			String root = roots[i];
			partitionChoice.addItem( root );
			if( root.equals(currentRoot) ) {
				partitionChoice.select(i);
			}
		}
	}
	
	public final void handleEvent(CommandEvent event) {
		MenuItem cmd = event.getItem();
		System.out.println(new StringBuffer("FileSystemSettings.widgetSelected(").append(cmd.getLabel()).append(")").toString());
		
		FileSystemService fileSystem;
		// A missing service means this edition has no file access: the toggle is switched off and
		// the event is not passed to super.
		if( (fileSystem = Platform.getFileSystemService()) == null ) {
			Dialogs.showInfo("File system access is not supported by this edition!");
			enabledToggle.setEnabled(false);
			return;
		}
		
		// Commands are matched by identity against the widgets, which arrive here as the event
		// items.
		if( cmd == enabledToggle ) {
			// isEnabled gives the checkbox state, so this branch handles the user switching access
			// on.
			if( enabledToggle.isEnabled() ) {
				// enabled toggle
				try {
					System.out.println("File System Settings: 4");
					// The widgets are refreshed from the service before setEnabled(true). If any
					// step throws, the toggle is reset to off and the message is shown.
					scanRoots();
					System.out.println("File System Settings: 5");
					enabledToggle.setEnabled(true);
					baseDirField.setText(fileSystem.getBaseDir());
					System.out.println("File System Settings: 6");
					// Converts bytes to megabytes by integer division: 10485760 shows as 10, and
					// 1.5 MB shows as 1.
					maxDiskField.setText( "" + (fileSystem.getMaxSize() / (1024*1024)) );
					System.out.println("File System Settings: 7");
	
					fileSystem.setEnabled(true);
				}
				catch( Exception ioe ) {
					System.out.println("File System Settings: 3");
					enabledToggle.setEnabled(false);
					Dialogs.showError( new StringBuffer("Could not enable file system: \n\n").append(ioe.getMessage()).toString() );
				}
			}
			else {
				try {
					fileSystem.setEnabled(false);
				}
				catch( Exception ioe ) {
				}

			}
		}
		else if( cmd == partitionChoice ) {
			// If the service rejects the root, the list is rescanned so that the choice goes back
			// to the service's current root.
			try {
				fileSystem.setRootPath( partitionChoice.getItem(partitionChoice.getSelectedIndex()) );
			}
			catch( Exception ioe ) {
				Dialogs.showError( new StringBuffer("Invalid partition root: \n\n").append(ioe.getMessage()).toString() );
				scanRoots();
			}
		}
		
		// Reached for every command except the unsupported-edition case, even after an error
		// dialog.
		super.handleEvent(event);
	}

	public final void onShow(FormHolder event) {
		FileSystemService fileSystem;
		// The widgets keep their previous contents when the service is absent or disabled.
		if( (fileSystem = Platform.getFileSystemService()) == null || !fileSystem.isEnabled() )  {
			return;
		}

		loadSettings();
	}
	
	/**
	 * With apply false, the widget values are pushed to the service without testing and failures
	 * stay silent. With apply true, the service also tests them, the widgets are reloaded from
	 * what it kept, and errors are shown.
	 */
	public final void applySettings(boolean apply) {
		FileSystemService fileSystem;
		if( (fileSystem = Platform.getFileSystemService()) == null )  {
			return;
		}
		
		try {
			fileSystem.setEnabled( enabledToggle.isEnabled() );
			
			if( enabledToggle.isEnabled() ) {
				// The root is only set from the choice when the choice has roots.
				if( partitionChoice.getCount() > 0 ) {
					fileSystem.setRootPath( partitionChoice.getItem(partitionChoice.getSelectedIndex()) );
				}
				
				fileSystem.setBaseDir( baseDirField.getText() );
				// Converts megabytes to bytes: "10" becomes 10485760. Text that is not a number
				// throws, and the catch below handles it. Values of 2048 or more overflow the int
				// product and wrap.
				fileSystem.setMaxSize( Integer.parseInt(maxDiskField.getText()) * 1024 * 1024 );
				System.out.println(new StringBuffer("FileSystemSettings.apply(): max disk usage = ").append(maxDiskField.getText()).toString());
				System.out.println(new StringBuffer("FileSystemSettings.apply(): max root = ").append(baseDirField.getText()).toString());
				System.out.println(new StringBuffer("FileSystemSettings.apply(): max dir = ").append(baseDirField.getText()).toString());
				System.out.println(new StringBuffer("FileSystemSettings.apply(): enabled = ").append(enabledToggle.isEnabled()).toString());
			}
			
			if( !apply ) {
				return;
			}
			
			// If testSettings throws, the widget refresh below is skipped.
			fileSystem.testSettings();
			
			scanRoots();
			enabledToggle.setEnabled(fileSystem.isEnabled());
			baseDirField.setText( fileSystem.getBaseDir() );
			maxDiskField.setText( "" + (fileSystem.getMaxSize() / (1024*1024)) );
			
		}
		catch( Exception ioe ) {
			if( apply ) {
				Dialogs.showError( new StringBuffer("Unable to apply settings: \n\n").append(ioe.getMessage()).toString() );
			}
		}
	}
	
	/**
	 * Expects a service to exist; onShow checks for that before calling.
	 */
	public final void loadSettings() {
		FileSystemService fileSystem = Platform.getFileSystemService();
		
		scanRoots();
		enabledToggle.setEnabled(fileSystem.isEnabled());
		baseDirField.setText( fileSystem.getBaseDir() );
		maxDiskField.setText( "" + (fileSystem.getMaxSize() / (1024*1024)) );
	}

	public final String getName() {
		return "File System Settings";
	}
	
	public final String getStoreKey() {
		return "FileSysSettings";
	} 
	
	
	/**
	 * Registers as show listener so that onShow reloads the values each time the screen appears.
	 * The widgets are appended in the order they are created.
	 */
	public final void buildItems() {
		screen.setShowListener( this );
		
		WidgetFactory widgetFactory = Platform.getWidgetFactory();
		enabledToggle = widgetFactory.createCheckBox("File System Access: ", "Enabled");
		partitionChoice = widgetFactory.createChoice("Partition:");
		// The last two arguments are passed as given by the widget factory; the defaults are
		// "temp/veltatra/" and 10 MB.
		baseDirField = widgetFactory.createEditField("Base Directory", "temp/veltatra/", 50, 1001);
		maxDiskField = widgetFactory.createEditField("Max Disk Usage (Mb)", "10", 50, 1009);

		screen.appendItem(enabledToggle);
		screen.appendItem(partitionChoice);
		screen.appendItem(baseDirField);
		screen.appendItem(maxDiskField);
	}

}
