/*
 * Wraps one file below the storage's base directory behind a JSR-75 FileConnection that is opened
 * read-write when the handle is built. It offers whole-file reads and writes, deletion and the
 * modification time, and reports every failure as an ExchangeException. Writes first create the
 * parent directory when it is missing and report the change in size to the storage's space
 * accounting, and deletes give that space back. Callers should call close when they are done,
 * because the connection stays open until then.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

public final class FileHandle {

	private String path;
	private FileSystemService storage;
	
	private FileConnection connection;
	
    public FileHandle(FileSystemService storage, String path) throws ExchangeException {
    	this.storage = storage;
    	this.path = path;
    	// Backslashes become forward slashes, so both separators work when the URL is built and
    	// when the parent is found.
    	this.path = this.path.replace('\\', '/');
    	try {
    		connection = (FileConnection)Connector.open("file:///"+ storage.getAbsoluteBasePath() + this.path, Connector.READ_WRITE);
    	} catch (Exception e) {
    		throw new ExchangeException(storage.getAbsoluteBasePath() + this.path +": "+ e.getMessage());
    	}
    }
	
	public String getPath() { return path; }

	public long getLastModified() throws ExchangeException {
		try { return connection.lastModified(); } catch (Exception e) { throw new ExchangeException(e.getMessage()); }
	}
	
	public byte[] readBytes() throws ExchangeException {
		try {
			// Sizes above Integer.MAX_VALUE are rejected before the int cast below, which would
			// otherwise give a wrong array length.
			if (connection.fileSize() > Integer.MAX_VALUE) throw new IOException("File to big!");
			InputStream input = connection.openInputStream();
			byte[] b = new byte[(int)connection.fileSize()];
			// A single read call may return fewer bytes than the file size, so it reads until full.
			new DataInputStream(input).readFully(b);
			input.close();
			return b;
		} catch (Exception e) {
			throw new ExchangeException(e.getMessage());
		}
	}
	
	public void writeBytes(byte[] bytes) throws ExchangeException {
		try {
			// Only the net growth is reserved. For example, writing 40 bytes over an existing
			// 100-byte file reserves 40 − 100 = −60, which frees 60.
			long estimatedSize = bytes.length;
			FileDirectory directory = getParentDirectory();
			// The parent directory is created before the file, because the file cannot be created
			// without it.
			if (!directory.exists()) directory.create();
			directory.close();
			if (connection.exists()) estimatedSize -= connection.fileSize();
			else connection.create();
			// Space is reserved before any byte is written, so a refusal from the storage leaves
			// the old content in place.
			storage.reserveSpace(estimatedSize);
			OutputStream output = connection.openOutputStream();
			output.write(bytes);
			output.close();
			// What an earlier, longer content left behind the new bytes is cut off.
			connection.truncate(bytes.length);
		} catch (Exception e) {
			throw new ExchangeException(e.getMessage());
		}
	}
	
	public void delete() throws ExchangeException {
		try {
			// The size is read before deleting, because it can't be queried afterwards, and is
			// then handed back to the storage as negative growth.
			long size = connection.fileSize();
			connection.delete();
			storage.reserveSpace(-size);
		} catch (Exception e) {
			throw new ExchangeException("Could not delete file \""+ connection.getPath() +"\" "+ e.getMessage());
		}
	}
	
	public void close() {
		// Close errors are ignored, so close can be called during cleanup without throwing.
		try { connection.close(); } catch (Exception e) { }
	}
	
	private FileDirectory getParentDirectory() throws ExchangeException {
		try {
			// For example, "maps/a/b.txt" gives the parent "maps/a". A path with no slash has no
			// parent inside the base directory and fails.
			int index = path.lastIndexOf('/');
			if (index < 0) throw new RuntimeException("Parent of "+ path +" is outside of file system sand box.");
			String parent = path.substring(0, index); // TODO This could be a file with name ".."!
			return new FileDirectory(storage, parent);
		} catch (Exception e) {
			throw new ExchangeException(e.getMessage());
		}
	}
	
}
