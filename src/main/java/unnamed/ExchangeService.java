/*
 * Connects the local user to a remote contact-sharing service through VeltatraSoapClient and
 * relays what it returns to registered listeners. login authenticates with the stored email and
 * password, loads the user's own position, contacts, contact positions, messages and received
 * locations, then starts a poll thread running run(). Each poll cycle sends the own position if it
 * moved, asks getSynchStatus which kinds of data changed, and fetches only those. The pollThread
 * field decides which thread may keep polling: clearing or replacing it makes an older loop stop
 * at its next check. Most public calls turn a service IOException into an ExchangeException.
 */
package unnamed;

import java.io.IOException;
import java.rmi.RemoteException;

public final class ExchangeService
  implements ExchangeHandler, Extension, Runnable
{
  /**
   * Set by login and cleared by a successful logout. Null or empty means logged out, and it is
   * passed to every service call.
   */
  private String sessionId;
  private String email;
  private String password;
  
  /**
   * contacts and contactPositions are parallel arrays: updateContactStatus rebuilds them together
   * with equal length, and index i of one belongs to index i of the other.
   */
  private Record[] contacts;
  private PositionInfo[] contactPositions;
  /**
   * The own fix from setMyPosition; login replaces it with the position the server holds.
   * lastTransmitted copies what was last sent, so isPositionChanged can compare.
   */
  private PositionInfo myPosition;
  private PositionInfo lastTransmitted;
  private int pollInterval;

  /**
   * Listener arrays are not changed in place; each add swaps in a longer copy.
   */
  private ContactListener[] contactListeners;
  private MessageManagerPlugin[] messageListeners = new MessageManagerPlugin[0];
  private LocationResultListener[] positionListeners = new LocationResultListener[0];
  
  /**
   * Stays null if creating it in the constructor fails.
   */
  private VeltatraSoapClient serviceClient;
  /**
   * Volatile so that run() sees a change made by login or logout on another thread at its next
   * identity check.
   */
  private volatile Thread pollThread;
  
  /**
   * A failure to create the service client is printed, not thrown.
   */
  public ExchangeService()
  {
    contactListeners = new ContactListener[0];
    contacts = new Record[0];
    contactPositions = new PositionInfo[0];
    
    try {
      serviceClient = new VeltatraSoapClient();
    }
    catch (Exception ex) {
      System.err.println(ex);
      ex.printStackTrace();
    }

    // Poll period in milliseconds; setPollInterval overrides it.
    pollInterval = 5000;
    myPosition = new PositionInfo();
    lastTransmitted = new PositionInfo();
  }
  
  public final void acceptContactRequest(String name) throws ExchangeException {
      try {
          // service->acceptContactRequest
          serviceClient.acceptContactRequest(sessionId, name);
      }
      catch (IOException ex) {
          // Only the message of the IOException is kept; the exception itself is not attached.
          throw new ExchangeException(ex.getMessage());
      }
  }
  
  /**
   * Copies the listeners into an array one longer and puts the new one last, so listeners are
   * called in the order they were added. Duplicates are not checked.
   */
  public final void addContactListener(ContactListener listener) {
    ContactListener[] oldListeners = contactListeners;
    contactListeners = new ContactListener[oldListeners.length + 1];
    
    for (int i = 0; i < oldListeners.length; i++)
      contactListeners[i] = oldListeners[i];
      
    contactListeners[oldListeners.length] = listener;
  }

  /**
   * Same copy-and-append scheme as addContactListener, for listeners of received messages.
   */
  public final void addMessageListener(MessageManagerPlugin listener) {
    MessageManagerPlugin[] oldListeners = messageListeners;
    messageListeners = new MessageManagerPlugin[oldListeners.length + 1];
    
    for (int i = 0; i < oldListeners.length; i++)
      messageListeners[i] = oldListeners[i];
      
    messageListeners[oldListeners.length] = listener;
  }
  
  /**
   * Position listeners get contact positions through onLocation and places through onPlace.
   */
  public final void addPositionListener(LocationResultListener listener) {
    LocationResultListener[] oldListeners = positionListeners;
    positionListeners = new LocationResultListener[oldListeners.length + 1];
    
    for (int i = 0; i < oldListeners.length; i++)
      positionListeners[i] = oldListeners[i];
      
    positionListeners[oldListeners.length] = listener;
  }
  
  /**
   * Returns the stored email; setEmail sets it.
   */
  public final String getEmail() {
    return email;
  }
  
  /**
   * Returns a fresh GpsFix copied from myPosition, so the caller cannot change the stored fix.
   * Speed and heading are not set here.
   */
  public final GpsFix getMyPosition() throws ExchangeException {
    GpsFix pos = new GpsFix();
    
    pos.altitude  = myPosition.altitude;
    pos.latitude  = myPosition.latitude;
    pos.longitude = myPosition.longitude;
    pos.satellites= myPosition.satellites;
    pos.timeMillis= myPosition.time;
    
    System.out.println("*************************");
    System.out.println("ExchangeServiceJ2ME.getMyPos() = ("+ 
                        pos.latitude + "," + pos.longitude + ")");
    System.out.println("*************************");
    
    return pos;
  }
  
  /**
   * Returns the stored password; setPassword sets it.
   */
  public final String getPassword() {
    return password;
  }
  
  /**
   * An empty session id counts as logged out, as login treats it as a failure.
   */
  public final boolean isLoggedIn() {
    return (sessionId != null && sessionId.length() > 0);
  }
  
  /**
   * Needs setEmail and setPassword first; name goes in as the third login argument. If anything
   * throws, the poll thread of an earlier login stays stopped and no new one starts.
   */
  public final void login(String name) throws ExchangeException {
    try {
      System.out.println("ExchangeServiceJ2SE.login(" + name + ", " + email + ", ***)...");
      System.out.println("ExchangeServiceJ2SE.login(): contactListeners.length = " + contactListeners.length);
      // A poll thread of an earlier login stops before this one fetches anything.
      pollThread = null;
      sessionId = serviceClient.login(email, password, name);
      
      System.out.println("ExchangeServiceJ2SE.login()...sessionId = " + sessionId);
      
      // A null or empty session id is treated as refused credentials.
      if (sessionId == null || sessionId.length() == 0)
        throw new ExchangeException("Login failed, check your e-mail / password");
      
      // The own profile's id fetches the position the server holds for this user. Copying it into
      // lastTransmitted keeps the poll loop from sending it straight back.
      Record self = serviceClient.getUserProfile(sessionId);
      myPosition = serviceClient.getContactPosition(sessionId, self.id);
      lastTransmitted.satellites = myPosition.satellites;
      lastTransmitted.latitude   = myPosition.latitude;
      lastTransmitted.longitude  = myPosition.longitude;
      lastTransmitted.altitude   = myPosition.altitude;
      lastTransmitted.time  = myPosition.time;

      // Status 1 signals logged in; logout sends 0.
      for (int i = 0; i < contactListeners.length; i++)
        contactListeners[i].onLoginChanged(this, 1);
   
      // Must run before the position fetches, because receiveContactPositions walks the contacts
      // and contactPositions arrays that this builds.
      updateContactStatus();
      // Positions are fetched first for contacts with status 1, then for status 0; later poll
      // cycles refresh only status 1.
      receiveContactPositions(1);
      receiveContactPositions(0);
      receiveMessages();
      receiveLocations();
      
      // Each login starts a new thread; a thread left over from an earlier login has stopped
      // because it no longer matches pollThread.
      pollThread = new Thread(this);
      pollThread.start();
    }
    catch (IOException ex) {
      throw new ExchangeException(ex.getMessage());
    }
  }
  
  public final void logout() throws ExchangeException {
    try {
      // The service logout and the listener notice happen only when a session exists; the poll
      // thread is released either way.
      if (sessionId != null) {
        serviceClient.logout(sessionId);
        sessionId = null;

        for (int i = 0; i < contactListeners.length; i++)
          contactListeners[i].onLoginChanged(this, 0);
      }

      // The field is cleared before interrupting, so when the interrupted sleep returns, the loop
      // check fails and the thread ends.
      Thread oldThread = pollThread;
      pollThread = null;
      
      if (oldThread == null)
          return;
      
      oldThread.interrupt();
    }
    catch (IOException ex) {
      // If the service logout fails, sessionId keeps its value, but the poll thread is still
      // released.
      pollThread = null;
      throw new ExchangeException(ex.getMessage());
    }
  }
  
  public final void rejectContactRequest(String name) throws ExchangeException {
    try {
      // service->rejectContactRequest
      serviceClient.rejectContactRequest(sessionId, name);
    }
    catch (IOException ex) {
      throw new ExchangeException(ex.getMessage());
    }
  }
  
  public final void removeContact(String name) throws ExchangeException {
    try {
      // service->removeContact
      serviceClient.removeContact(sessionId, name);
    }
    catch (IOException ex) {
      throw new ExchangeException(ex.getMessage());
    }
  }
  
  /**
   * The email parameter shadows the field, so the address passed in is sent, not the login email.
   */
  public final void requestContact(String email) throws ExchangeException {
    try {
      // service->sendContactRequest
      serviceClient.requestContact(sessionId, email);
    }
    catch (IOException ex) {
      throw new ExchangeException(ex.getMessage());
    }
  }
  
  /**
   * Each step re-checks that this thread is still pollThread, so a logout or a new login mid-cycle
   * skips the remaining fetches.
   */
  public final void run()
  {
    while (pollThread == Thread.currentThread()) {
      long sleepStart = System.currentTimeMillis();
      
      try {
        // The own position goes out before the status query, at most once per cycle.
        if (isPositionChanged() && pollThread == Thread.currentThread())
          transmitOwnPosition();

        // The flags say which data changed on the server; only those parts are fetched.
        SynchStatus status = serviceClient.getSynchStatus(sessionId);

        if (status.loginChanged && pollThread == Thread.currentThread()) {
          System.out.println("LOGIN CHANGED!");
          updateContactStatus();
        }

        if (status.contactPositionChanged && pollThread == Thread.currentThread())
        {
          System.out.println("POSITION CHANGED!");
          // Only contacts with status 1 are refreshed here.
          receiveContactPositions(1);
        }

        if (status.messageAvailable && pollThread == Thread.currentThread()) {
          System.out.println("MESSAGE AVAILABLE!");
          receiveMessages();
        }

        if (status.locationAvailable && pollThread == Thread.currentThread())
        {
          System.out.println("LOCATION AVAILABLE!");
          receiveLocations();
        }
      }
      catch (Exception ex) {
        System.out.println("ExchangeServiceJ2SE.run: " + ex.toString() + ": " + ex.getMessage());
        ex.printStackTrace();
      }

      if (pollThread == Thread.currentThread()) {
        long sleepEnd = System.currentTimeMillis();
        // The sleep fills the rest of the interval. With pollInterval 5000 and a cycle that took
        // 1200 ms, it sleeps 3800 ms; a 6000 ms cycle gives -1000, which is clamped to 1.
        long sleepTime = pollInterval + sleepStart - sleepEnd;

        if (sleepTime < 1)
          sleepTime = 1;
        
        try {
          Thread.sleep(sleepTime);
        }
        catch (InterruptedException ie) {
          System.out.println("ExchangeServiceJ2SE: pollThread interrupted...");
        }
      }
    }
  }
  
  /**
   * Returns only the email field of each matching record, in the order the service lists them.
   */
  public final String[] findUserByEmail(String email) throws ExchangeException {
    try {
      // service->findUserByEmail
      Record[] records = serviceClient.findUserByEmail(sessionId, email).items;
      String[] result = new String[records.length];
      
      for (int i = 0; i < records.length; i++)
        result[i] = records[i].email;
      
      return result;
    }
    catch (IOException ex) {
      throw new ExchangeException(ex.getMessage());
    }
  }
  
  public final void updateContactLocation(Contact contact, PositionRecord position) 
    throws ExchangeException
  {
    // description maps to description1, address to description2 and info to description3, the
    // reverse of receiveLocations. The time is the moment of sending, not taken from the record.
    LocationInfo location = new LocationInfo();
    
    location.latitude  = position.latitude;
    location.longitude = position.longitude;
    location.name      = position.name;
    location.description1 = position.description;
    location.description2 = position.address;
    location.description3 = position.info;
    location.time = System.currentTimeMillis();
    
    try {
      serviceClient.sendLocation(sessionId, contact.email, location);
    }
    catch (IOException ex) {
      throw new ExchangeException(ex.getMessage());
    }
  }
  
  public final void sendMessage(String email, String subject)
    throws ExchangeException
  {
    try {
      // The message is stamped with the current time; subject is the only text argument given.
      serviceClient.sendMessage(sessionId, email, System.currentTimeMillis(), subject);
    }
    catch (IOException ex) {
      throw new ExchangeException(ex.getMessage());
    }
  }
  
  public final void setEmail(String email) {
    this.email = email;
  }
  

  /**
   * Shares the object lock with transmitOwnPosition, so a fix cannot change while it is being sent
   * and copied to lastTransmitted. The fields are updated in place; the poll loop sends them at
   * its next cycle if latitude or longitude moved.
   */
  public final synchronized void setMyPosition(GpsFix pos) throws ExchangeException
  {
    myPosition.altitude  = pos.altitude;
    myPosition.latitude  = pos.latitude;
    myPosition.longitude = pos.longitude;
    myPosition.satellites= pos.satellites;
    myPosition.time = pos.timeMillis;
  }
  
  public final void setPassword(String password) {
    this.password = password;
  }
  
  /**
   * In milliseconds; used from the next sleep computation in run().
   */
  public final void setPollInterval(int timeout) {
    pollInterval = timeout;
  }
  
  /**
   * Fetches the positions of all contacts of the given type and passes
   * changed, valid ones to the position listeners.
   */
  private void receiveContactPositions(int type)
    throws RemoteException
  {
    System.out.println("ExchangeServiceJ2SE.doReceiveContactPositions(" + type + ")...");
    
    if (contactPositions.length < 0)
      return;
    
    for (int i = 0; i < contactListeners.length; i++)
      contactListeners[i].onStatus("Receiving...");
      
    // The loop also stops once sessionId becomes null, as after a logout on another thread.
    for (int i = 0; sessionId != null && i < contactPositions.length; i++) {
      if (contacts[i].status != type)
        continue;
      
      PositionInfo newPosition = serviceClient.getContactPosition(sessionId, contacts[i].id);
      
      System.out.println(contacts[i].email + ": (" + newPosition.latitude + ", " + newPosition.longitude + ") was (" + contactPositions[i].latitude + ", " + contactPositions[i].longitude + ")");
      
      // An invalid fetch, or one equal to the stored position by PositionInfo.equals, is neither
      // stored nor reported, so listeners hear only of moves.
      if (!isValidPosition(newPosition) || newPosition.equals(contactPositions[i]))
        continue;
      
      contactPositions[i] = newPosition;
      // Listeners get a Contact holding only email and status, plus a GpsFix copy of the new
      // position.
      Contact contact = new Contact();
      
      contact.email = contacts[i].email;
      contact.status = contacts[i].status;
      
      GpsFix gpsFix = new GpsFix();
      gpsFix.altitude  = newPosition.altitude;
      gpsFix.latitude  = newPosition.latitude;
      gpsFix.longitude = newPosition.longitude;
      gpsFix.satellites= newPosition.satellites;
      gpsFix.timeMillis= newPosition.time;
      
      for (int j = 0; j < positionListeners.length; j++)
        positionListeners[j].onLocation(contact, gpsFix);
      
    }
    
    // Idle is reported only while still logged in.
    if (sessionId != null) {
      for (int i = 0; i < contactListeners.length; i++)
        contactListeners[i].onStatus("Idle...");
    }
    
    System.out.println("ExchangeServiceJ2SE.doReceiveContactPositions(" + type + ")...ok");
  }
  
  /**
   * Fetches received messages and passes each one to the message listeners.
   */
  private void receiveMessages()
    throws RemoteException
  {
    System.out.println("Receiving messages...");
    
    if (contactListeners != null) {
      for (int i = 0; i < contactListeners.length; i++)
        contactListeners[i].onStatus("Receiving...");
    }
    
    // Each message goes to every message listener: messages in the order received, listeners in
    // the order added.
    ReceivedMessageList received = serviceClient.getReceivedMessages(sessionId);
    
    System.out.println(received.messages.length + " messages received.");
    
    for (int i = 0; i < received.messages.length; i++) {
      for (int j = 0; j < messageListeners.length; j++)
        messageListeners[j].onMessage(received.messages[i].time, 
                                      received.messages[i].sender,
                                      received.messages[i].text);
    }

    if (sessionId != null && contactListeners != null && contactListeners != null) {
      for (int i = 0; i < contactListeners.length; i++)
        contactListeners[i].onStatus("Idle.");
    }
  }

  /**
   * Fetches locations sent by other contacts and passes each one to
   * LocationResultListener.onPlace().
   */
  private void receiveLocations()
    throws RemoteException
  {
    System.out.println("Receiving locations...");
    
    if (contactListeners != null) {
      for (int i = 0; i < contactListeners.length; i++)
        contactListeners[i].onStatus("Receiving...");
    }
    
    ReceivedLocationList received = serviceClient.getReceivedLocations(sessionId);
    
    System.out.println(received.locations.length + " locations received.");
    
    for (int i = 0; i < received.locations.length; i++) {
      PositionRecord record = new PositionRecord();
      
      record.latitude = received.locations[i].latitude;
      record.longitude= received.locations[i].longitude;
      record.name     = received.locations[i].name;
      record.description    = received.locations[i].description1;
      record.address   = received.locations[i].description2;
      record.info     = received.locations[i].description3;
      // Received places are marked visible, and the sender is passed with each one.
      record.visible  = true;
      
      for (int j = 0; j < positionListeners.length; j++)
        positionListeners[j].onPlace(received.locations[i].sender, record);
    }

    if (sessionId != null && contactListeners != null && contactListeners != null) {
      for (int i = 0; i < contactListeners.length; i++)
        contactListeners[i].onStatus("Idle.");
    }
  }

  private synchronized void transmitOwnPosition()
    throws RemoteException
  {
    for (int i = 0; i < contactListeners.length; i++)
      contactListeners[i].onStatus("Transmitting...");
      
    System.out.println("MessageExchangeService.doTransmitOwnPosition(): "
      + myPosition.latitude + "," + myPosition.longitude + ")");
      
    // lastTransmitted is updated only after updatePosition returns. If it throws, the fix still
    // counts as changed and the next cycle sends it again.
    serviceClient.updatePosition(sessionId, myPosition);

    lastTransmitted.satellites = myPosition.satellites;
    lastTransmitted.latitude   = myPosition.latitude;
    lastTransmitted.longitude  = myPosition.longitude;
    lastTransmitted.altitude   = myPosition.altitude;
    lastTransmitted.time  = myPosition.time;
    
    if (sessionId != null) {
      for (int i = 0; i < contactListeners.length; i++)
        contactListeners[i].onStatus("Idle.");
    }
  }

  private void updateContactStatus()
    throws RemoteException
  {
    for (int i = 0; i < contactListeners.length; i++)
      contactListeners[i].onStatus("Refreshing...");

    // New contacts take over the stored position of an old contact with the same email, so
    // receiveContactPositions reports only actual changes. A contact new to the list starts with
    // an empty PositionInfo.
    Record[] newContacts = serviceClient.getContacts(sessionId).items;
    PositionInfo[] newCtPos = new PositionInfo[newContacts.length];
    
    for (int i = 0; i < newContacts.length; i++) {
      System.out.println("MessageExchangeService.doUpdateContactStatus(): " + 
          newContacts[i].email + ": " + newContacts[i].status);
      
      int idx = -1;
      
      // If an email appears twice in the old list, the last match wins.
      for (int j = 0; j < contacts.length; j++) {
        if (newContacts[i].email.equals(contacts[j].email)) {
          idx = j;
        }
      }
      
      newCtPos[i] = (idx >= 0) ? contactPositions[idx] : new PositionInfo();
    }
    
    // Both arrays are swapped together after the new ones are complete, keeping their lengths
    // equal.
    contacts = newContacts;
    contactPositions = newCtPos;

    Contact[] contactRef = new Contact[contacts.length];
    
    for (int i = 0; i < contacts.length; i++) {
      contactRef[i] = new Contact();
      
      contactRef[i].email = contacts[i].email;
      contactRef[i].status = contacts[i].status;
    }
    
    if (sessionId != null) {
      for (int i = 0; i < contactListeners.length; i++) {
        contactListeners[i].onStatus("Idle.");
        contactListeners[i].onContacts(this, contactRef);
      }
    }
    
    // Each pending request name is passed to every contact listener through onContactRequest.
    Record[] requests = serviceClient.getContactRequests(sessionId).items;
    
    for (int r = 0; r < requests.length; r++) {
      for (int i = 0; i < contactListeners.length; i++) {
        contactListeners[i].onContactRequest(this, requests[r].email);
      }
    }
  }

  /**
   * Changes are judged on latitude and longitude only: a fix at exactly 0,0 counts as none, and
   * altitude or satellite changes alone cause no send. With lastTransmitted at (52.1, 4.3) and
   * myPosition at (52.1, 4.4), it returns true.
   */
  private boolean isPositionChanged() {
    if (myPosition == null)
      return false;
    
    if (myPosition.latitude == 0D && myPosition.longitude == 0D)
      return false;
    
    if (myPosition.latitude == lastTransmitted.latitude && 
        myPosition.longitude == lastTransmitted.longitude)
      return false;
        
    return true;
  }

  /**
   * Accepts latitude from -90 to 90 and longitude from -180 to 180, bounds included.
   */
  private static boolean isValidPosition(PositionInfo pos) {
    if (pos == null)
      return false;
    
    if (pos.latitude < -90.0)
      return false;
    
    if (pos.latitude > 90.0)
      return false;
    
    if (pos.longitude < -180.0)
      return false;
    
    if (pos.longitude > 180.0)
      return false;
    
    return true;
  }
}
