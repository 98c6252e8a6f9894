/*
 * Reports the microedition.platform system property and the image sizes the given Display
 * suggests, list-element sizes for small images and alert sizes for large ones; the Display is
 * kept from construction.
 */
package unnamed;

import javax.microedition.lcdui.Display;

public final class DeviceInfo {

    private Display display;

    public DeviceInfo(Display display) {
        this.display = display;
    }

    public final String getPlatform() {
        return System.getProperty("microedition.platform");
    }

    public final int getSmallImageHeight() {
        return display.getBestImageHeight(Display.LIST_ELEMENT);
    }

    public final int getSmallImageWidth() {
        return display.getBestImageWidth(Display.LIST_ELEMENT);
    }

    public final int getLargeImageHeight() {
        return display.getBestImageHeight(Display.ALERT);
    }

    public final int getLargeImageWidth() {
        return display.getBestImageWidth(Display.ALERT);
    }
}
