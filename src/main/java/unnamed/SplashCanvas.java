/*
 * Splash screen that paints a white background with the logo resource centred and a short caption
 * under it. The logo is loaded on the first paint; if loading fails, only the caption is drawn.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashCanvas extends Canvas {

	private Image logo;
	
	
	//
	// Overriden Methods
	//
	
	public final void paint(Graphics g) {
		// A failed load leaves logo null, so every later paint retries it.
		if( logo == null) {
			try {
				logo = Image.createImage("/veltatra_icon.png");
			}
			catch(Exception e) {
				// we don't mind if we don't have a logo
			}
		}
		
		final int w = super.getWidth();
		final int h = super.getHeight();
		
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, w, h);
		
		g.setColor(0x3B62);

		int imgWidth = 0, imgHeight = 0;
		if( logo != null ) {
			imgWidth = logo.getWidth();
			imgHeight = logo.getHeight();
			g.drawImage(logo, (w-imgWidth)/2, (h-imgHeight)/2, Graphics.LEFT | Graphics.TOP);
		}
		
		final String desc = "(c) 2007";
		// The text top is placed imgHeight/2 + 2 px below centre, which is 2 px under the logo.
		// With no logo, it sits 2 px below centre.
		g.drawString(desc, (w-g.getFont().stringWidth(desc))/2, (h+imgHeight+4)/2, Graphics.LEFT | Graphics.TOP);
	}

}
