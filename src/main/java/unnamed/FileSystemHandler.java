package unnamed;

/**
 * File access contract; every operation that touches storage can throw ExchangeException.
 */
public interface FileSystemHandler {
	
	public void setFileListener(Callback callback);
	public void connect(String path) throws ExchangeException;
	
	public boolean isConnected();

	public void createDirectory(String path) throws ExchangeException;
	public void disconnect() throws ExchangeException;	
	public void deleteFile(String file) throws ExchangeException;	
	public void renameFile(String file) throws ExchangeException;
	public void copyFile(String file) throws ExchangeException;
	public String[] listFiles(String path) throws ExchangeException;
	
	public String getRootPath();
	public String getCurrentPath();
	public void setRootPath(String path);
	public void changeDirectory(String path);
	
	/**
	 * Units are not set by this interface.
	 */
	public void setTimeout(int timeout);
	
}
