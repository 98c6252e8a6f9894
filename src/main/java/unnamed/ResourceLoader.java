package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;

import javax.microedition.io.Connector;
import javax.microedition.io.ContentConnection;

public final class ResourceLoader extends TileLoader {

	/**
	 * Reads the image from cache/ first; only when that throws does it download and then try to
	 * write the cache.
	 */
	@Override
	public final void loadTile(MapTile info) {
		try {
			// Try to read from cache before connecting to netwotk
			FileHandle cached = Platform.getFileSystemService().openFile(
					"cache/" + info.getFileName());
			byte[] data;
			try {
				data = cached.readBytes();
			} finally {
				cached.close();
			}
			info.setImage(new Image2(data));
			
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
				// leave unknown; then the stream is read to its end first.
				int length = (int) cc.getLength();
				dis = cc.openDataInputStream();
				if (length < 0) {
					ByteArrayOutputStream all = new ByteArrayOutputStream();
					for (int b = dis.read(); b >= 0; b = dis.read()) all.write(b);
					dis = new DataInputStream(new ByteArrayInputStream(all.toByteArray()));
					length = all.size();
				}
				data = new byte[length];
				int counter = 0;
				// A stream that ends before the reported length fails the download.
				while (counter < length) {
					int num = dis.read(data, counter, length
							- counter);
					if (num < 0) throw new EOFException(info.getUrl());
					counter += num;
					// Bytes are counted into networkBytes and listeners are marked busy after every
					// chunk.
					networkBytes += num;
					for (int i = 0; i < listeners.length; i++) {
						listeners[i].setLoading(true);
					}
				}
				dis.close();
				info.setImage(new Image2(data));
				// A cache write failure is only logged; the image is already set.
				try {
					FileHandle cached = Platform
							.getFileSystemService().openFile(
									"cache/"
											+ info.getFileName());
					cached.writeBytes(data);
					cached.close();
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
