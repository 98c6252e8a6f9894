/*
 * Wraps an lcdui Image that is decoded from bytes, passed in, or absent; the size getters return 0
 * when there is no image.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class Image2
{
  
  public Image image;

  public Image2(byte[] data) {
      loadImage(data);
  }

  private void loadImage(byte[] data) {
      // Decodes the whole array; undecodable data throws.
      image = Image.createImage(data, 0, data.length);
  }
    
  public final int getImageWidth() {
      if (image == null)
          return 0;
      else
          return image.getWidth();
  }

  public final int getImageHeight() {
      if (image == null)
          return 0;
      else
          return image.getHeight();
  }
  
  public Image2(Image image) {
    this.image = image;
  }
  
  public Image2() {
    this.image = null;
  }
}
