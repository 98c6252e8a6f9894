/*
 * Declares an exchange client's operations: login and logout, contact requests and removal, user
 * search by e-mail, the stored credentials, the poll interval and the contact listeners it takes.
 */
package unnamed;

/**
 * Exchange service contract; every operation that reaches the service can throw ExchangeException.
 */
public interface ExchangeHandler {
	
	public void addContactListener(ContactListener listener);
	public void acceptContactRequest(String email) throws ExchangeException;
	
	public boolean isLoggedIn();

	public void login(String appName) throws ExchangeException;
	public void logout() throws ExchangeException;	
	public void rejectContactRequest(String email) throws ExchangeException;	
	public void removeContact(String email) throws ExchangeException;
	public void requestContact(String email) throws ExchangeException;
	public String[] findUserByEmail(String email) throws ExchangeException;
	
	public String getEmail();
	public String getPassword();
	public void setEmail(String email);
	public void setPassword(String password);
	
	public void setPollInterval(int interval);
	
}
