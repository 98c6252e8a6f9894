package unnamed;

import java.io.DataInputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.ContentConnection;

public final class ResourceLoader extends ImageLoader2 {

	/**
	 * Reads the image from cache/ first; only when that throws does it download and then try to
	 * write the cache.
	 */
	@Override
	public final void processImage(MapTile info) {
		try {
			// Try to read from cache before connecting to netwotk
			byte[] data = Platform.getFileSystemService().openFile(
					"cache/" + info.getFileName()).readBytes();
			info.setListener(new Image2(data));
			
			System.out.println("NetworkServiceJ2ME.load(): "
					+ info.getFileName() + " loaded");
		} catch (Exception e) {
			ContentConnection cc = null;
			DataInputStream dis = null;
			byte[] data = null;
			try {
				System.out.println("NetworkServiceJ2ME.load(): "
						+ info.getUrl() + " loaded");
				cc = (ContentConnection) Connector
						.open(info.getUrl());
				// The downloaded size comes from the reported content length, which a server may
				// leave unknown.
				int length = (int) cc.getLength();
				dis = cc.openDataInputStream();
				data = new byte[length];
				int counter = 0;
				// counter turns negative when read returns -1 at end of stream, which ends the
				// loop.
				while (counter >= 0 && counter < length) {
					int num = dis.read(data, counter, length
							- counter);
					counter += num;
					// Bytes are counted into lastUpdate and listeners are marked busy after every
					// chunk.
					lastUpdate += num;
					for (int i = 0; i < listeners.length; i++) {
						listeners[i].setLoading(true);
					}
				}
				dis.close();
				info.setListener(new Image2(data));
				// A cache write failure is only logged; the image is already set.
				try {
					Platform
							.getFileSystemService().openFile(
									"cache/"
											+ info.getFileName())
							.writeBytes(data);
				}catch(Exception e2) {

					System.out
					.println("NetworkServiceJ2ME.load(): "
							+ info.getFileName()
							+ " caching failed");
				}
				
			} catch (Exception e2) {
				System.out
					.println("NetworkServiceJ2ME.load(): "
							+ info.getFileName()
							+ " caching failed");
			} finally {
				try {
					if (dis != null)
						dis.close();
					if (cc != null)
						cc.close();
				} catch (Exception e3) {
					System.err
							.println("NetworkServiceJ2ME: failed to close streams: "
									+ e3);
				}
			}
		}
	}
}
