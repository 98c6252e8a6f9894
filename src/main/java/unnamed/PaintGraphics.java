package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Thin wrapper over a MIDP Graphics. Every drawing call is passed through unchanged.
 */
public final class PaintGraphics {

    // This is the mobile operation system specific screen context
    private Graphics graphics;

    // Create a new, paintable canvas
    public PaintGraphics(Graphics graphics) {
        // This sets the font on the shared Graphics, so every new wrapper resets the font to small
        // plain system.
        this.graphics = graphics;
        
        // Set initial font
        graphics.setFont(Font.getFont(Font.FACE_SYSTEM,
				      Font.STYLE_PLAIN, 
				      Font.SIZE_SMALL));
    }

    // Width of the given text in pixels with the current font
    public final int stringWidth(String text) {
        return graphics.getFont().stringWidth(text);
    }

    // Returns font height
    public final int fontHeight() {
	return graphics.getFont().getHeight();
    }

    // Returns font size
    public final int fontSize() {
	// Returns the MIDP size constant, such as Font.SIZE_SMALL, not a pixel height.
	return graphics.getFont().getSize();
    }

    // Draw image
    public final void drawImage(Image2 image, int x, int y) {
        // Images are anchored at their top-left corner, so x and y give that corner.
	// left, top = left top corner coordinate
        graphics.drawImage(image.image, x, y, 
			   Graphics.TOP | Graphics.LEFT); 
    }

    // Draw text
    public final void drawText(String text, int x, int y) {
        // !!! Text location  anchor is always left top
        // left, top = left top corner coordinate
        graphics.drawString(text, x, y, 
			    Graphics.TOP | Graphics.LEFT);
    }

    // Draw colored line
    public final void drawLine(int x1, int y1, int x2, int y2) {
        graphics.drawLine(x1, y1, x2, y2);
    }

    // Draw rectangle outline
    public final void drawRect(int x, int y, int width, int height) {
        graphics.drawRect(x, y, width, height);
    }

    // Fill rectangle
    public final void fillRect(int x, int y, int width, int height) {
        graphics.fillRect(x, y, width, height);
    }
    
    // Set current color
    public final void setColor(int rgb) {
        graphics.setColor(rgb);
    }
    
}
