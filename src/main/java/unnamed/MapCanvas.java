package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * MIDP canvas that hosts one MapControl and forwards keys and commands to it.
 */
public final class MapCanvas extends Canvas implements MapView, CommandListener {
	
	// Controlled map instance
	private MapControl mapHandler = null;
	
	// Handler for keypad events
	private MapScreen keyListener;
	
	// Handler for pointer events (drag, click, extended keypad ...)
	private PointerListener pointerListener;
	
	// Instance of a class that implements our command handler
	private EventHandler commandHandler;

	// Notified when the screen is shown
	private ShowListener screenListener;
	
	// Optional screen title
	public String label;
	
	// Hardware dependent: back button command
	private javax.microedition.lcdui.Command backCommand;

	// Flag indicating the maximized drawable area
	private boolean fullScreen;

	/**
	 * Holds the screen stack that show pushes onto and goBack pops; both throw when it is null.
	 */
	private Display2 display;

	public MapCanvas(String label, Display2 display) {
		this.display = display;
		this.label = label;
		fullScreen = false; // Always kepp command bar visible
		// The title starts as the label; setLabel keeps the two in step.
		super.setTitle(this.label);
	    setCommandListener(this);
	    // Kept in a field so commandAction can recognise Back by identity and removeBackCommand
	    // can drop it.
	    backCommand = new javax.microedition.lcdui.Command("Back", javax.microedition.lcdui.Command.BACK, 0);
	    super.addCommand(backCommand);
	}
	
	public final String getLabel() {
		return label;
	}

	public final void setLabel(String label) {
	    this.label = label;
	    super.setTitle(label);
    }
    
    // Define the attached map component
    public final void setMapControl(MapControl mapControl) {
		this.mapHandler = mapControl;
	}	
	
	// Determines if the form occupies the entire screen area
	public final void setFullScreenMode(boolean fullScreen) {
		this.fullScreen = fullScreen; 
		// Stored as well, because show applies the mode again each time the screen becomes
		// current.
		super.setFullScreenMode(fullScreen);
	}	
   
    public final void addMenuCommand(Command2 item) {
        // The cast needs the item to be an LCDUI Command; any other Command2 throws
        // ClassCastException.
        addCommand((javax.microedition.lcdui.Command)item);
    }

    public final void removeMenuCommand(Command2 item) {
        removeCommand((javax.microedition.lcdui.Command)item);
    }


	/**
	 * Pushes this screen onto the display stack before making it current, so goBack can return to
	 * the one below.
	 */
	public final void show() {
		
		if (display == null)
			throw new RuntimeException("Display not set: " + getTitle());
		    
		// Nothing checks whether this screen is already on the stack, so showing it twice pushes
		// it twice.
		display.stack.push(this);
		display.setCurrent(this);
		// Set again after setCurrent, from the stored flag.
		super.setFullScreenMode(fullScreen);
	
        // Notify event handler
        if (screenListener != null) {
			// Notify current item
			screenListener.onShow(new FormHolder(MapCanvas.this));
		}
	}

	public final void goBack() {
		
		if (display == null)
			throw new RuntimeException("Display not set: " + getTitle());
		    
		// The pop happens before the empty check. Backing out of the last screen throws with this
		// screen already removed.
		display.stack.pop();
		if (display.stack.size() == 0)
			throw new RuntimeException("Screen stack is empty: Screen " +
					label + " cannot be disposed...");
		// The screen below this one becomes current; this screen is not pushed again.
		Displayable pushedScreen = (Displayable)display.stack.peek();
		if (pushedScreen != null) {
			display.setCurrent(pushedScreen);
			if (screenListener != null)
				new FormHolder(MapCanvas.this);
			return;
		}
		throw new RuntimeException("Screen " + label + " is an orphan. How could this happen?");
	}
	
	public final void removeBackCommand() {
		super.removeCommand(backCommand);
	}	
	
	// Canvas was painted
	public final void paint(Graphics g) {
 		// Exceptions are caught here so a paint failure never reaches the platform's paint call.
 		try {
 			// Without a map control nothing is drawn; only a line is logged.
 			if (mapHandler != null) {
 				System.out.println("CanvasJ2ME.paint()");
 				// A new wrapper is created every frame, which also resets the font.
 				PaintGraphics gc = new PaintGraphics(g);
 	 			mapHandler.paint(gc);
 			} else {
 				System.out.println("CanvasJ2ME.paint(): paintDelegate==null");
 			}
 		} catch (Exception ex) {
 			// Avoid any exception from the lowest layer
 			System.err.println("CanvasJ2ME.paint(): Exception " + ex.toString());
 			ex.printStackTrace();
 		}      
	}
	
    public final void setController(MapScreen controller) {
    	this.keyListener = controller;
    }

    public final void setListener(EventHandler controller) {
    	this.commandHandler = controller;
    }

    public final void setShowListener(ShowListener controller) {
    	this.screenListener = controller;
    }

    // Called after the item has been selected
	public final void commandAction(javax.microedition.lcdui.Command cmd, Displayable displayable) {
		
		// Calling the screen's command handler
		if (cmd == backCommand) {
		    // Back is handled here and never reaches the command handler.
		    goBack();
			return;
		}

		// Without a handler, every command other than Back is ignored.
		if (commandHandler != null) {
			// The cast requires every command on this screen other than Back to be a Command2.
			final CommandEvent commandEvent = new CommandEvent((Command2)cmd, this);
			
			// Handle the command in its own thread
			// to avoid blocking the thread of the event handler
			new Thread() {
				public void run() {
					try {
						// The handler is looked up when the thread runs, so one replaced in the
						// meantime is the one used.
						getCommandHandler(MapCanvas.this).handleEvent(commandEvent);
					} catch (Exception ex) {
						// Avoid any exception from the lowest layer
						System.err.println("CavasJ2ME.commandAction(): Uncaught exception: " + ex);
						ex.printStackTrace();
					}
				}  
			}.start();
		}
    }

	public final void keyPressed(int key) {
        // Key presses are dropped until a controller is set.
        if (keyListener != null)
        	keyListener.onKeyPressed(new KeyEvent(this, key));
	}

	public final void keyRepeated(int key) {
        if (keyListener != null)
        	keyListener.onKeyRepeated(new KeyEvent(this, key));
	}

	public final void keyReleased(int key) {
		if (keyListener != null)
	    		new KeyEvent(this, key);
	}

    public final void pointerPressed(final int x, final int y) {
    	if (pointerListener != null)
    		new PointerEvent(this, x, y);
    }

    public final void pointerReleased(final int x, final int y) {
    	if (pointerListener != null)
    		new PointerEvent(this, x, y);
    }

    public final void pointerDragged(int x, int y) {
    	if (pointerListener != null)
    		new PointerEvent(this, x, y);
    }

private static EventHandler getCommandHandler(MapCanvas form) {
	return form.commandHandler;
}

}
