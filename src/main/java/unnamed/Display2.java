/*
 * Wraps an lcdui Display, forwarding setCurrent and vibration to it and reporting the screen size
 * even when nothing is shown yet. The public stack starts empty and is not used here.
 */
package unnamed;

import java.util.Stack;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public final class Display2 {

    private Display display;
    public Stack stack;

    public Display2(Display display){
        this.display=display;
        stack=new Stack();
    }

    public final int getHeight() {
        Displayable disp;
        // With nothing on screen, a throwaway empty Form is measured instead, so a size is still
        // returned.
        if ((disp = display.getCurrent()) != null) {
            return disp.getHeight();
        } else {
            return new Form("").getHeight();
        }
    }

    public final int getWidth() {
        Displayable disp;
        if ((disp = display.getCurrent()) != null) {
            return disp.getWidth();
        } else {
            return new Form("").getWidth();
        }
    }

    public final void setCurrent(Displayable disp) {
        display.setCurrent(disp);
    }


    public final void vibrate() {
        // MIDP takes the duration in milliseconds, so this vibrates for one second.
        display.vibrate(1000);
    }

}
