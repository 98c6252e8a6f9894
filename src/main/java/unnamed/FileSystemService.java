package unnamed;

import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;

/**
 * File system service with a size quota
 *
 */
public final class FileSystemService
{
	/**
	 * usedSize below zero means unknown; it is refreshed by scanning the directory on next use.
	 */
	private boolean enabled;
	private FileSystemManager[] listeners = new FileSystemManager[0];
	private String baseDir;
	private String rootPath;
	private long maxSize;
	private long usedSize = -1L;
	private boolean quotaExceeded = false;


	/**
	 * Adds a listener to the listeners list
	 *  @param listener  	the listener to add to the list
	 */
	public final void addListener(FileSystemManager listener)
	{
		// Copy-on-add: the array grows by exactly one each call and duplicates are not checked.
		FileSystemManager[] tmp = this.listeners;
		this.listeners = new FileSystemManager[tmp.length + 1];
		for (int i = 0; i < tmp.length; ++i) {
			this.listeners[i] = tmp[i];
		}
		this.listeners[tmp.length] = listener;
	}


	/**
	 * Gets the base directory, "veltatra/" when none was set
	 */
	public final String getBaseDir() {
		if (this.baseDir == null) {
			this.baseDir = "veltatra/";
		}
		return this.baseDir;
	}


	/**
	 * Returns the total number of bytes in the file system
	 * @throws 		ExchangeException
	 */
	public final long getTotalSize() throws ExchangeException {
		FileConnection conn;
		try {
			conn = (FileConnection)Connector.open("file:///"
			+ getRootPath(), Connector.READ);
			try {
				return conn.totalSize();
			} finally {
				conn.close();
			}
		} catch (Exception e) {
			throw new ExchangeException(e.getMessage());
		}
	}


	/**
	 * Returns the total used space for the file system
	 * @throws ExchangeException
	 */
	public final long getUsedSize() throws ExchangeException {
		try {
			// Only recomputed when invalidated, so a cached value can be stale until setBaseDir or
			// setRootPath resets it.
			if (this.usedSize < 0L) {
				refreshUsedSize();
			}
			return this.usedSize;
		} catch (Exception e) {
			throw new ExchangeException(e.getMessage());
		}
	}


	/**
	 * Opens a file handle for the given sub path
	 * @param   subPath			the sub path of the file
	 * @throws 	ExchangeException
	 */
	public final FileHandle openFile(String subPath) throws ExchangeException {
		if (!this.enabled) {
			throw new ExchangeException("File System Service is disabled.");
		}
		return new FileHandle(this, subPath);
	}


	/**
	 * Opens new file system folder
	 * @param subPath		the sub path of the folder
	 * @throws ExchangeException
	 */
	public final FileDirectory openFolder(String subPath) throws ExchangeException {
		if (!this.enabled) {
			throw new ExchangeException("File System Service is disabled.");
		}
		return new FileDirectory(this, subPath);
	}


	/**
	 * Returns the number of available bytes in the root file system
	 * @throws ExchangeException
	 */
	public final long getAvailableSize() throws ExchangeException {
		FileConnection conn;
		try {
			conn = (FileConnection)Connector.open("file:///"
			+ getRootPath(), Connector.READ);
			try {
				return conn.availableSize();
			} finally {
				conn.close();
			}
		} catch (Exception e) {
			throw new ExchangeException(e.getMessage());
		}
	}


	/**
	 * Returns the maximum number of bytes in the file system
	 * @return  the maximum number of bytes in the file system
	 */
	public final long getMaxSize() {
		// Zero or negative means unset; the default 41943040 bytes is 40 * 1024 * 1024, 40 MiB.
		if (this.maxSize < 1L) {
			this.maxSize = 41943040L;
		}
		return this.maxSize;
	}


	/**
	 * Gets the file system root path
	 * @return  the file system root path
	 */
	public final String getRootPath() {
		if (this.rootPath == null) {
			try {
				// Uses the first device root; if listing fails or finds no root the placeholder
				// path is kept for good, since it is no longer null.
				this.rootPath = listRoots()[0];
			} catch (Exception e) {
				this.rootPath = "invalid root";
			}
		}
		return this.rootPath;
	}


	/**
	 * Returns the root(s) of the device file system, each ending with a slash
	 * @return the root(s) of the device file system
	 * @throws ExchangeException
	 */
	public final String[] listRoots() throws ExchangeException {
		try {
			// Walks the roots twice, once to size the array and once to fill it; a root list that
			// changes between passes would break this.
			Enumeration e = FileSystemRegistry.listRoots();
			int count = 0;
			while (e.hasMoreElements()) {
				++count;
				e.nextElement();
			}
			String[] result = new String[count];
			e = FileSystemRegistry.listRoots();
			int idx = 0;
			while (e.hasMoreElements()) {
				result[idx] = e.nextElement().toString();
				// Backslashes become slashes and a trailing slash is ensured, e.g. "C:\" gives
				// "C:/".
				result[idx] = result[idx].replace('\\', '/');
				if (!result[idx].endsWith("/")) {
					result[idx] = (result[idx] + "/");
				}
				++idx;
			}
			return result;
		} catch (Exception e) {
			throw new ExchangeException(e.getMessage());
		}
	}


	/**
	 * Returns if this file system service is enabled
	 * @return  true if the file system service is enabled, false otherwise
	 */
	public final boolean isEnabled() {
		return this.enabled;
	}


	/**
	 * Sets the base directory
	 * @param value			the base directory
	 */
	public final void setBaseDir(String value) {
		this.baseDir = value;
		this.usedSize = -1L;
	}


	/**
	 * Enables or disables file system service
	 * @param value			true to enable the file system service, false to disable
	 */
	public final void setEnabled(boolean value) {
		this.enabled = value;
	}


	/**
	 * Set the maximum size for the file system service
	 * @param value			the maximum size in bytes for the file system service
	 */
	public final void setMaxSize(long value) {
		this.maxSize = value;
	}


	/**
	 * Sets the file system root path
	 * @param value 		the file system root path
	 */
	public final void setRootPath(String value) {
		this.rootPath = value;
		this.usedSize = -1L;
	}


	/**
	 * Reserves bytesToReserve number of bytes in the file system.
	 * Listeners are notified once when the quota is first exceeded.
	 * @param bytesToReserve 	the number of bytes to reserve
	 * @return false if the maximum size is exceeded, true otherwise
	 */
	public final boolean reserveSpace(long bytesToReserve)	throws ExchangeException {
		// Loads the real usage first so the reservation adds to a known base.
		if (this.usedSize < 0L)
			getUsedSize();
		// The amount is added even when it overruns the quota, and negative values release space.
		this.usedSize += bytesToReserve;
		if (this.usedSize > getMaxSize()) {
			// Listeners are told only on a growing reservation that first crosses the limit; later
			// overruns stay silent until usage drops back under.
			if ((bytesToReserve > 0L) && (!this.quotaExceeded)) {
				this.quotaExceeded = true;
				for (int i = 0; i < this.listeners.length; i++) {
					this.listeners[i].checkDiskLimit();
				}
				return false;
			} 
			return false;
		}
		if (this.quotaExceeded)
			this.quotaExceeded = false;
		return true;
	}

	public final String getAbsoluteBasePath() {
		System.out.println("FileSystemService.getAbsoluteBasePath(): " + getRootPath() + getBaseDir());
		// Root plus base dir, e.g. "E:/" + "veltatra/" gives "E:/veltatra/".
		return getRootPath() + getBaseDir();
	}

	/**
	 * Sizes the whole tree under the base dir, since the flag passed is true.
	 */
	private void refreshUsedSize() throws ExchangeException {
		FileDirectory baseDirectory = new FileDirectory(this, "");

		this.usedSize = baseDirectory.directorySize(true);
		baseDirectory.close();
	}

	/**
	 * Tests this file system service's settings
	 * @throws ExchangeException
	 */
	public final void testSettings() throws ExchangeException {
		// Creates the base directory when missing; does nothing when disabled.
		if (this.enabled) {
			System.out.println("FileSystemSerevice.testSettings()");
			FileDirectory baseDirectory = new FileDirectory(this, "");
			if (!baseDirectory.exists())
				baseDirectory.create();
			baseDirectory.close();
		}
	}
}
