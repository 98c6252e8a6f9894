/*
 * Wraps a SOAP web service for contacts, positions, locations and messages behind typed Java
 * methods, using the JSR 172 stub runtime's Operation, Element and ComplexType. The static
 * initializer builds a tree of Element descriptions from the QName constants once per class load,
 * and each public method picks one input and one output Element from it. A method packs its
 * arguments into an Object[] in the order of the request type's children, creates a fresh
 * Operation, sets the endpoint and SOAPAction properties, invokes it, and copies the nested
 * Object[] reply into a result object. login returns a string; every other public method takes a
 * sessionID string first.
 */
package unnamed;

import java.rmi.RemoteException;

/**
 * Instances hold only the endpoint property arrays; all message schemas are static and shared by
 * every instance. Because each call builds its own Operation, no request state carries over from
 * one call to the next.
 */
public final class VeltatraSoapClient {

    /**
     * Property names applied to every Operation by addSoapHeaders, paired by index with
     * endpointValues. The single key is the JSR 172 endpoint address property, so the value at the
     * same index decides which server every call goes to.
     */
    private String[] endpointNames = new String[] {"jsr172.javax.xml.rpc.service.endpoint.address"};

    /**
     * Values paired by index with endpointNames; this array needs at least as many entries as the
     * names array, because the loop in addSoapHeaders indexes it with the names array's length.
     * Each value is converted with toString before being set, so any object whose string form is a
     * valid address would work.
     */
    private Object[] endpointValues = new Object[] {"http://www.exchange-host.example/ws/VeltaTra.ExchangeService.asmx"};

    /**
     * Each operation has three names in the service namespace: the request wrapper, the response
     * wrapper and the single result child inside the response. The runtime matches these against
     * the XML on the wire, so the local parts must keep their exact spelling and case.
     */
    public static final QName qnGetUserProfile = new QName("http://veltatra.com", "GetUserProfile");

    public static final QName qnGetUserProfileResponse = new QName("http://veltatra.com", "GetUserProfileResponse");

    public static final QName qnGetUserProfileResult = new QName("http://veltatra.com", "GetUserProfileResult");

    public static final QName qnGetContactPosition = new QName("http://veltatra.com", "GetContactPosition");

    public static final QName qnGetContactPositionResponse = new QName("http://veltatra.com", "GetContactPositionResponse");

    public static final QName qnGetContactPositionResult = new QName("http://veltatra.com", "GetContactPositionResult");

    public static final QName qnSendLocation = new QName("http://veltatra.com", "SendLocation");

    public static final QName qnSendLocationResponse = new QName("http://veltatra.com", "SendLocationResponse");

    public static final QName qnSendLocationResult = new QName("http://veltatra.com", "SendLocationResult");

    public static final QName qnGetReceivedLocations = new QName("http://veltatra.com", "GetReceivedLocations");

    public static final QName qnGetReceivedLocationsResponse = new QName("http://veltatra.com", "GetReceivedLocationsResponse");

    public static final QName qnGetReceivedLocationsResult = new QName("http://veltatra.com", "GetReceivedLocationsResult");

    public static final QName qnUpdatePosition = new QName("http://veltatra.com", "UpdatePosition");

    public static final QName qnUpdatePositionResponse = new QName("http://veltatra.com", "UpdatePositionResponse");

    public static final QName qnUpdatePositionResult = new QName("http://veltatra.com", "UpdatePositionResult");

    public static final QName qnLogin = new QName("http://veltatra.com", "Login");

    public static final QName qnLoginResponse = new QName("http://veltatra.com", "LoginResponse");

    public static final QName qnLoginResult = new QName("http://veltatra.com", "LoginResult");

    public static final QName qnGetSynchStatus = new QName("http://veltatra.com", "GetSynchStatus");

    public static final QName qnGetSynchStatusResponse = new QName("http://veltatra.com", "GetSynchStatusResponse");

    public static final QName qnGetSynchStatusResult = new QName("http://veltatra.com", "GetSynchStatusResult");

    public static final QName qnLogout = new QName("http://veltatra.com", "Logout");

    public static final QName qnLogoutResponse = new QName("http://veltatra.com", "LogoutResponse");

    public static final QName qnLogoutResult = new QName("http://veltatra.com", "LogoutResult");

    public static final QName qnGetContactTrack = new QName("http://veltatra.com", "GetContactTrack");

    public static final QName qnGetContactTrackResponse = new QName("http://veltatra.com", "GetContactTrackResponse");

    public static final QName qnGetContactTrackResult = new QName("http://veltatra.com", "GetContactTrackResult");

    public static final QName qnGetContacts = new QName("http://veltatra.com", "GetContacts");

    public static final QName qnGetContactsResponse = new QName("http://veltatra.com", "GetContactsResponse");

    public static final QName qnGetContactsResult = new QName("http://veltatra.com", "GetContactsResult");

    public static final QName qnGetContactRequests = new QName("http://veltatra.com", "GetContactRequests");

    public static final QName qnGetContactRequestsResponse = new QName("http://veltatra.com", "GetContactRequestsResponse");

    public static final QName qnGetContactRequestsResult = new QName("http://veltatra.com", "GetContactRequestsResult");

    public static final QName qnAcceptContactRequest = new QName("http://veltatra.com", "AcceptContactRequest");

    public static final QName qnAcceptContactRequestResponse = new QName("http://veltatra.com", "AcceptContactRequestResponse");

    public static final QName qnAcceptContactRequestResult = new QName("http://veltatra.com", "AcceptContactRequestResult");

    public static final QName qnRemoveContact = new QName("http://veltatra.com", "RemoveContact");

    public static final QName qnRemoveContactResponse = new QName("http://veltatra.com", "RemoveContactResponse");

    public static final QName qnRemoveContactResult = new QName("http://veltatra.com", "RemoveContactResult");

    public static final QName qnRejectContactRequest = new QName("http://veltatra.com", "RejectContactRequest");

    public static final QName qnRejectContactRequestResponse = new QName("http://veltatra.com", "RejectContactRequestResponse");

    public static final QName qnRejectContactRequestResult = new QName("http://veltatra.com", "RejectContactRequestResult");

    public static final QName qnFindUserByEmail = new QName("http://veltatra.com", "FindUserByEmail");

    public static final QName qnFindUserByEmailResponse = new QName("http://veltatra.com", "FindUserByEmailResponse");

    public static final QName qnFindUserByEmailResult = new QName("http://veltatra.com", "FindUserByEmailResult");

    public static final QName qnRequestContact = new QName("http://veltatra.com", "RequestContact");

    public static final QName qnRequestContactResponse = new QName("http://veltatra.com", "RequestContactResponse");

    public static final QName qnRequestContactResult = new QName("http://veltatra.com", "RequestContactResult");

    public static final QName qnGetReceivedMessages = new QName("http://veltatra.com", "GetReceivedMessages");

    public static final QName qnGetReceivedMessagesResponse = new QName("http://veltatra.com", "GetReceivedMessagesResponse");

    public static final QName qnGetReceivedMessagesResult = new QName("http://veltatra.com", "GetReceivedMessagesResult");

    public static final QName qnSendMessage = new QName("http://veltatra.com", "SendMessage");

    public static final QName qnSendMessageResponse = new QName("http://veltatra.com", "SendMessageResponse");

    public static final QName qnSendMessageResult = new QName("http://veltatra.com", "SendMessageResult");

    public static final QName qnSendEmailMessage = new QName("http://veltatra.com", "SendEmailMessage");

    public static final QName qnSendEmailMessageResponse = new QName("http://veltatra.com", "SendEmailMessageResponse");

    public static final QName qnSendEmailMessageResult = new QName("http://veltatra.com", "SendEmailMessageResult");

    public static final QName qnAppendPosition = new QName("http://veltatra.com", "AppendPosition");

    public static final QName qnAppendPositionResponse = new QName("http://veltatra.com", "AppendPositionResponse");

    public static final QName qnAppendPositionResult = new QName("http://veltatra.com", "AppendPositionResult");

    public static final QName qnStoreLocation = new QName("http://veltatra.com", "StoreLocation");

    public static final QName qnStoreLocationResponse = new QName("http://veltatra.com", "StoreLocationResponse");

    public static final QName qnStoreLocationResult = new QName("http://veltatra.com", "StoreLocationResult");

    public static final QName qnUpdateLocation = new QName("http://veltatra.com", "UpdateLocation");

    public static final QName qnUpdateLocationResponse = new QName("http://veltatra.com", "UpdateLocationResponse");

    public static final QName qnUpdateLocationResult = new QName("http://veltatra.com", "UpdateLocationResult");

    public static final QName qnDeleteLocation = new QName("http://veltatra.com", "DeleteLocation");

    public static final QName qnDeleteLocationResponse = new QName("http://veltatra.com", "DeleteLocationResponse");

    public static final QName qnDeleteLocationResult = new QName("http://veltatra.com", "DeleteLocationResult");

    public static final QName qnGetStoredLocations = new QName("http://veltatra.com", "GetStoredLocations");

    public static final QName qnGetStoredLocationsResponse = new QName("http://veltatra.com", "GetStoredLocationsResponse");

    public static final QName qnGetStoredLocationsResult = new QName("http://veltatra.com", "GetStoredLocationsResult");

    /**
     * The names with a _TEST suffix follow the same triple pattern as the main operations; the
     * static block builds request and response types for them under these names.
     */
    public static final QName qnStoreLocationTest = new QName("http://veltatra.com", "StoreLocation_TEST");

    public static final QName qnStoreLocationTestResponse = new QName("http://veltatra.com", "StoreLocation_TESTResponse");

    public static final QName qnStoreLocationTestResult = new QName("http://veltatra.com", "StoreLocation_TESTResult");

    public static final QName qnUpdateLocationTest = new QName("http://veltatra.com", "UpdateLocation_TEST");

    public static final QName qnUpdateLocationTestResponse = new QName("http://veltatra.com", "UpdateLocation_TESTResponse");

    public static final QName qnUpdateLocationTestResult = new QName("http://veltatra.com", "UpdateLocation_TESTResult");

    public static final QName qnUpdatePositionTest = new QName("http://veltatra.com", "UpdatePosition_TEST");

    public static final QName qnUpdatePositionTestResponse = new QName("http://veltatra.com", "UpdatePosition_TESTResponse");

    public static final QName qnUpdatePositionTestResult = new QName("http://veltatra.com", "UpdatePosition_TESTResult");

    public static final QName qnSendLocationTest = new QName("http://veltatra.com", "SendLocation_TEST");

    public static final QName qnSendLocationTestResponse = new QName("http://veltatra.com", "SendLocation_TESTResponse");

    public static final QName qnSendLocationTestResult = new QName("http://veltatra.com", "SendLocation_TESTResult");

    public static final QName qnAppendPositionTest = new QName("http://veltatra.com", "AppendPosition_TEST");

    public static final QName qnAppendPositionTestResponse = new QName("http://veltatra.com", "AppendPosition_TESTResponse");

    public static final QName qnAppendPositionTestResult = new QName("http://veltatra.com", "AppendPosition_TESTResult");

    public static final QName qnCreateAccount = new QName("http://veltatra.com", "CreateAccount");

    public static final QName qnCreateAccountResponse = new QName("http://veltatra.com", "CreateAccountResponse");

    public static final QName qnCreateAccountResult = new QName("http://veltatra.com", "CreateAccountResult");

    public static final QName qnDeleteMyAccount = new QName("http://veltatra.com", "DeleteMyAccount");

    public static final QName qnDeleteMyAccountResponse = new QName("http://veltatra.com", "DeleteMyAccountResponse");

    public static final QName qnDeleteMyAccountResult = new QName("http://veltatra.com", "DeleteMyAccountResult");

    /**
     * From here on the names are for child elements rather than operations. Several differ only in
     * case, such as sessionID against sessionId or Email against email; XML names are case
     * sensitive, so each spelling is a distinct element, and the choice of constant decides what
     * the server sees.
     */
    public static final QName qnSessionIdUpper = new QName("http://veltatra.com", "sessionID");

    public static final QName qnId = new QName("http://veltatra.com", "Id");

    public static final QName qnStatus = new QName("http://veltatra.com", "Status");

    public static final QName qnUserName = new QName("http://veltatra.com", "UserName");

    public static final QName qnEmailUpper = new QName("http://veltatra.com", "Email");

    public static final QName qnUIdLower = new QName("http://veltatra.com", "uId");

    public static final QName qnGdId = new QName("http://veltatra.com", "GdId");

    public static final QName qnUIdUpper = new QName("http://veltatra.com", "UId");

    public static final QName qnTimeUpper = new QName("http://veltatra.com", "Time");

    public static final QName qnLatitudeUpper = new QName("http://veltatra.com", "Latitude");

    public static final QName qnLongitudeUpper = new QName("http://veltatra.com", "Longitude");

    public static final QName qnAltitude = new QName("http://veltatra.com", "Altitude");

    public static final QName qnSourceUpper = new QName("http://veltatra.com", "Source");

    public static final QName qnPosition = new QName("http://veltatra.com", "Position");

    public static final QName qnLocation = new QName("http://veltatra.com", "Location");

    public static final QName qnReceivedLocation = new QName("http://veltatra.com", "ReceivedLocation");

    public static final QName qnLocationAvailable = new QName("http://veltatra.com", "LocationAvailable");

    public static final QName qnContact = new QName("http://veltatra.com", "Contact");

    public static final QName qnEMail = new QName("http://veltatra.com", "eMail");

    public static final QName qnSendUid = new QName("http://veltatra.com", "SendUid");

    public static final QName qnSendEmail = new QName("http://veltatra.com", "SendEmail");

    public static final QName qnRecipientUid = new QName("http://veltatra.com", "RecipientUid");

    public static final QName qnRecipientEmail = new QName("http://veltatra.com", "RecipientEmail");

    public static final QName qnText = new QName("http://veltatra.com", "Text");

    public static final QName qnMessage = new QName("http://veltatra.com", "Message");

    public static final QName qnMessageAvailable = new QName("http://veltatra.com", "MessageAvailable");

    public static final QName qnLoginChanged = new QName("http://veltatra.com", "LoginChanged");

    public static final QName qnContactPositionChanged = new QName("http://veltatra.com", "ContactPositionChanged");

    public static final QName qnLocationIdUpper = new QName("http://veltatra.com", "LocationID");

    public static final QName qnName = new QName("http://veltatra.com", "Name");

    public static final QName qnDescription1 = new QName("http://veltatra.com", "Description1");

    public static final QName qnDescription2 = new QName("http://veltatra.com", "Description2");

    public static final QName qnDescription3 = new QName("http://veltatra.com", "Description3");

    public static final QName qnDescription4 = new QName("http://veltatra.com", "Description4");

    public static final QName qnEmailSender = new QName("http://veltatra.com", "EmailSender");

    /**
     * The lowercase names are used as parameter elements inside request wrappers, while most
     * capitalised ones are fields inside the structured reply types. Both kinds share the one
     * namespace.
     */
    public static final QName qnUserNameLower = new QName("http://veltatra.com", "userName");

    public static final QName qnPasswordLower = new QName("http://veltatra.com", "password");

    public static final QName qnEmailLower = new QName("http://veltatra.com", "email");

    public static final QName qnQuestionLower = new QName("http://veltatra.com", "question");

    public static final QName qnAnswerLower = new QName("http://veltatra.com", "answer");

    public static final QName qnAltitudeLower = new QName("http://veltatra.com", "altitude");

    public static final QName qnAppNameLower = new QName("http://veltatra.com", "appName");

    public static final QName qnEndTimeLower = new QName("http://veltatra.com", "endTime");

    public static final QName qnLatitudeLower = new QName("http://veltatra.com", "latitude");

    public static final QName qnLocationLower = new QName("http://veltatra.com", "location");

    public static final QName qnLocationIdLower = new QName("http://veltatra.com", "locationID");

    public static final QName qnLongitudeLower = new QName("http://veltatra.com", "longitude");

    public static final QName qnMIdLower = new QName("http://veltatra.com", "mId");

    public static final QName qnMessageLower = new QName("http://veltatra.com", "message");

    public static final QName qnNameOrEmailLower = new QName("http://veltatra.com", "name_or_email");

    public static final QName qnPosLower = new QName("http://veltatra.com", "pos");

    public static final QName qnPosIdLower = new QName("http://veltatra.com", "posID");

    public static final QName qnReqEmailLower = new QName("http://veltatra.com", "reqEmail");

    public static final QName qnSessionIdLower = new QName("http://veltatra.com", "sessionId");

    public static final QName qnSourceLower = new QName("http://veltatra.com", "source");

    public static final QName qnStartTimeLower = new QName("http://veltatra.com", "startTime");

    public static final QName qnSubjectLower = new QName("http://veltatra.com", "subject");

    public static final QName qnTimeLower = new QName("http://veltatra.com", "time");

    /**
     * These blank static finals are assigned only inside the static block at the end of the class.
     * The language requires each to be assigned exactly once there, so adding an operation means
     * declaring its pair here and building both Elements in that block. Each public method passes
     * one Input and one Output element to Operation.newInstance.
     */
    public static final Element getUserProfileInput;

    public static final Element getUserProfileOutput;

    public static final Element getContactPositionInput;

    public static final Element getContactPositionOutput;

    public static final Element sendLocationInput;

    public static final Element sendLocationOutput;

    public static final Element getReceivedLocationsInput;

    public static final Element getReceivedLocationsOutput;

    public static final Element updatePositionInput;

    public static final Element updatePositionOutput;

    public static final Element loginInput;

    public static final Element loginOutput;

    public static final Element getSynchStatusInput;

    public static final Element getSynchStatusOutput;

    public static final Element logoutInput;

    public static final Element logoutOutput;

    public static final Element getContactsInput;

    public static final Element getContactsOutput;

    public static final Element getContactRequestsInput;

    public static final Element getContactRequestsOutput;

    public static final Element acceptContactRequestInput;

    public static final Element acceptContactRequestOutput;

    public static final Element removeContactInput;

    public static final Element removeContactOutput;

    public static final Element rejectContactRequestInput;

    public static final Element rejectContactRequestOutput;

    public static final Element findUserByEmailInput;

    public static final Element findUserByEmailOutput;

    public static final Element requestContactInput;

    public static final Element requestContactOutput;

    public static final Element getReceivedMessagesInput;

    public static final Element getReceivedMessagesOutput;

    public static final Element sendMessageInput;

    public static final Element sendMessageOutput;

    /**
     * Copies every endpoint property onto the given Operation; despite the name it sets call
     * properties and adds no SOAP header. Every public method calls it right after creating its
     * Operation and before invoke, since a property set after invoke would not affect that
     * request.
     */
    private void addSoapHeaders(Operation call) {
        // The loop length comes from endpointNames alone; with equal lengths, one entry here, one
        // property is set per call.
        for (int i = 0; i < endpointNames.length; i++) {
            call.setProperty(endpointNames[i], endpointValues[i].toString());
        }
    }

    /**
     * Sends the session id and turns the reply into a Record, or returns null when the reply
     * carries no result. The call pattern here repeats in every public method: values array, new
     * Operation, properties, invoke, unwrap.
     */
    public final Record getUserProfile(String sessionID) throws RemoteException {
        // The array's size and order must match the children of the request type, here the single
        // sessionID element of sessionOnlyType.
        Object[] values = new Object[1];
        values[0] = sessionID;
        // A new Operation is created for every call from the static input and output Elements, so
        // the Elements act as shared read-only schemas while the Operation carries this one
        // request.
        Operation call = Operation.newInstance(qnGetUserProfile, getUserProfileInput, getUserProfileOutput);
        addSoapHeaders(call);
        // Sets the SOAPAction value for this request as the service namespace joined with the
        // operation name; each method uses its own operation name here, so copying a method means
        // changing this string too.
        call.setProperty("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/GetUserProfile");
        Object output = null;
        try {
            // invoke serialises values according to the input Element, sends the request and
            // parses the reply into nested Object arrays shaped like the output Element.
            output = call.invoke(values);
        } catch (JAXRPCException f) {
            // The runtime reports transport failures as a JAXRPCException; when its linked cause
            // is a RemoteException, that cause is rethrown so callers see the checked exception
            // the method declares.
            if (f.linkedCause instanceof RemoteException) {
                throw (RemoteException)f.linkedCause;
            }
            // Any other JAXRPCException is rethrown as is; since the method does not declare it,
            // it must be unchecked, and it passes to the caller without wrapping.
            throw f;
        }
        Object result;
        // The output is the response wrapper as an Object[] with one slot per child; the response
        // type has one child, the GetUserProfileResult element, so slot 0 holds the profile as its
        // own Object[] or null.
        result = ((Object[])output)[0];
        // The result element is declared with minOccurs 0, so an empty reply is passed on to the
        // caller as a null Record instead of an exception.
        if (result == null) {
            return null;
        }
        else {
            Record _result = new Record();
            // Profile children are Id, Status, UserName and Email in that order. For a reply
            // {"u1", Integer 2, "n", "e"} the Record gets id "u1", status 2 and email "e"; the
            // UserName at index 2 is skipped.
            _result.id = (String)((Object[])result)[0];
            // Status is declared with the two-argument Element form, which JSR 172 treats as
            // required and not nillable, so the runtime delivers an Integer here that is unboxed
            // into the primitive field.
            _result.status = ((Integer)((Object[])result)[1]).intValue();
            _result.email = (String)((Object[])result)[3];
            return _result;
        }
    }

    /**
     * Both arguments go out in the order of getContactPositionType, sessionID first and the
     * lowercase uId second. The reply is mapped into a PositionInfo, or null if the server sent no
     * result.
     */
    public final PositionInfo getContactPosition(String sessionID, String uId) throws RemoteException {
        Object[] values = new Object[2];
        values[0] = sessionID;
        values[1] = uId;
        Operation call = Operation.newInstance(qnGetContactPosition, getContactPositionInput, getContactPositionOutput);
        addSoapHeaders(call);
        call.setProperty("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/GetContactPosition");
        Object output = null;
        try {
            output = call.invoke(values);
        } catch (JAXRPCException f) {
            if (f.linkedCause instanceof RemoteException) {
                throw (RemoteException)f.linkedCause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        if (result == null) {
            return null;
        }
        else {
            PositionInfo _result = new PositionInfo();
            // Values are read by position in positionType order: GdId int, UId string, Time long,
            // Latitude, Longitude and Altitude doubles, then Source int. So index 0 fills posId,
            // the string at index 1 fills source, and the int at index 6 fills satellites; the
            // casts must follow the declared Types or a ClassCastException is thrown.
            _result.posId = ((Integer)((Object[])result)[0]).intValue();
            _result.source = (String)((Object[])result)[1];
            _result.time = ((Long)((Object[])result)[2]).longValue();
            _result.latitude = ((Double)((Object[])result)[3]).doubleValue();
            _result.longitude = ((Double)((Object[])result)[4]).doubleValue();
            _result.altitude = ((Double)((Object[])result)[5]).doubleValue();
            _result.satellites = ((Integer)((Object[])result)[6]).intValue();
            return _result;
        }
    }

    /**
     * Sends a stored location to the address given by eMail and returns the server's boolean. The
     * location object is flattened into the ten children of locationType before the call.
     */
    public final boolean sendLocation(String sessionID, String eMail, LocationInfo location) throws RemoteException {
        Object[] values = new Object[3];
        values[0] = sessionID;
        values[1] = eMail;
        Object[] temp2 = null;
        // A null location leaves slot 2 of values null; the location element is declared with
        // minOccurs 0 in sendLocationType, so null is what the runtime is given for that optional
        // child.
        if (location != null) {
            temp2 = new Object[10];
            // Slots follow locationType: LocationID, Time, Name, Description1 to Description4,
            // Latitude, Longitude, Altitude. Numbers are wrapped explicitly because the array
            // holds objects and the wrapper class must match the element's Type, Long for LONG and
            // Double for DOUBLE.
            temp2[0] = new Long(location.locationID);
            temp2[1] = new Long(location.time);
            temp2[2] = (location.name);
            temp2[3] = (location.description1);
            temp2[4] = (location.description2);
            temp2[5] = (location.description3);
            temp2[6] = (location.description4);
            temp2[7] = new Double(location.latitude);
            temp2[8] = new Double(location.longitude);
            temp2[9] = new Double(location.altitude);
        }
        // Placing the nested array, or null, in slot 2 matches the third child of sendLocationType
        // after sessionID and eMail.
        values[2] = temp2;
        Operation call = Operation.newInstance(qnSendLocation, sendLocationInput, sendLocationOutput);
        addSoapHeaders(call);
        call.setProperty("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/SendLocation");
        Object output = null;
        try {
            output = call.invoke(values);
        } catch (JAXRPCException f) {
            if (f.linkedCause instanceof RemoteException) {
                throw (RemoteException)f.linkedCause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        // The result element is declared required, so a Boolean is expected here; it is cast and
        // unboxed, and a null would raise a NullPointerException rather than be reported as false.
        return ((Boolean)result).booleanValue();
    }

    /**
     * Fetches locations other users have sent and maps them into a ReceivedLocationList. It
     * returns null when the reply has no result, and a list with a null array when the result
     * holds no repeat wrapper.
     */
    public final ReceivedLocationList getReceivedLocations(String sessionID) throws RemoteException {
        Object[] values = new Object[1];
        values[0] = sessionID;
        Operation call = Operation.newInstance(qnGetReceivedLocations, getReceivedLocationsInput, getReceivedLocationsOutput);
        addSoapHeaders(call);
        call.setProperty("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/GetReceivedLocations");
        Object output = null;
        try {
            output = call.invoke(values);
        } catch (JAXRPCException f) {
            if (f.linkedCause instanceof RemoteException) {
                throw (RemoteException)f.linkedCause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        if (result == null) {
            return null;
        }
        else {
            ReceivedLocationList _result = new ReceivedLocationList();
            Object result2;
            // The result type has one repeating child, ReceivedLocation, so slot 0 holds all
            // repeats together as one Object[] with one entry per item.
            result2 = ((Object[])result)[0];
            ReceivedLocationEntry[] temp2 = null;
            // The new array has exactly as many slots as items received; zero items give a
            // zero-length array rather than null.
            if (result2 != null) {
                temp2 = new ReceivedLocationEntry[((Object[])result2).length];
                for (int i = 0;i<((Object[])result2).length;++i) {
                    // The repeating element is declared nillable, so an individual entry can be
                    // null and is copied as a null slot instead of being dereferenced.
                    if (((Object[])result2)[i] == null) {
                    temp2[i] = null;
                    }
                    else {
                        temp2[i] = new ReceivedLocationEntry();
                        // the location id, time and last double are read but not kept
                        ((Long)((Object[])((Object[])result2)[i])[0]).longValue();
                        ((Long)((Object[])((Object[])result2)[i])[1]).longValue();
                        // receivedLocationType inserts EmailSender at index 2, so every later
                        // field sits one slot further than in locationType. With that layout,
                        // sender is index 2, name 3, descriptions 4 to 6, latitude 8 and longitude
                        // 9; Description4 at index 7 is not copied.
                        temp2[i].sender = (String)((Object[])((Object[])result2)[i])[2];
                        temp2[i].name = (String)((Object[])((Object[])result2)[i])[3];
                        temp2[i].description1 = (String)((Object[])((Object[])result2)[i])[4];
                        temp2[i].description2 = (String)((Object[])((Object[])result2)[i])[5];
                        temp2[i].description3 = (String)((Object[])((Object[])result2)[i])[6];
                        // Latitude and longitude are required doubles in the schema, so the Double
                        // casts and unboxing here rely on the server always supplying both.
                        temp2[i].latitude = ((Double)((Object[])((Object[])result2)[i])[8]).doubleValue();
                        temp2[i].longitude = ((Double)((Object[])((Object[])result2)[i])[9]).doubleValue();
                        ((Double)((Object[])((Object[])result2)[i])[10]).doubleValue();
                    }
                }
            }
            // The array is attached to the list object only after every entry is filled, so a
            // ClassCastException part way through leaves no partly built list visible to the
            // caller.
            _result.locations = temp2;
            return _result;
        }
    }

    /**
     * Sends one position record for the session and returns the server's boolean. The record is
     * flattened into positionType's seven children and wrapped in the pos element of
     * positionRequestType.
     */
    public final boolean updatePosition(String sessionID, PositionInfo position) throws RemoteException {
        Object[] values = new Object[2];
        values[0] = sessionID;
        Object[] temp2 = null;
        // A null position leaves values[1] null, matched against the pos element, which is
        // declared with minOccurs 0.
        if (position != null) {
            // Order follows positionType: posId as GdId, source as UId, time, latitude, longitude,
            // altitude, then satellites as Source. The fields go out in the same slots
            // getContactPosition reads them from, so the two methods mirror each other.
            temp2 = new Object[7];
            temp2[0] = new Integer(position.posId);
            temp2[1] = position.source;
            temp2[2] = new Long(position.time);
            temp2[3] = new Double(position.latitude);
            temp2[4] = new Double(position.longitude);
            temp2[5] = new Double(position.altitude);
            temp2[6] = new Integer(position.satellites);
        }
        values[1] = temp2;
        Operation call = Operation.newInstance(qnUpdatePosition, updatePositionInput, updatePositionOutput);
        addSoapHeaders(call);
        call.setProperty("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/UpdatePosition");
        Object output = null;
        try {
            output = call.invoke(values);
        } catch (JAXRPCException f) {
            if (f.linkedCause instanceof RemoteException) {
                throw (RemoteException)f.linkedCause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        return ((Boolean)result).booleanValue();
    }

    /**
     * Sends the address, password and application name in the order of loginType and returns the
     * LoginResult string. This string is what the other methods take as their sessionID argument.
     */
    public final String login(String eMail, String password, String appName) throws RemoteException {
        Object[] values = new Object[3];
        values[0] = eMail;
        values[1] = password;
        values[2] = appName;
        Operation call = Operation.newInstance(qnLogin, loginInput, loginOutput);
        addSoapHeaders(call);
        call.setProperty("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/Login");
        Object output = null;
        try {
            output = call.invoke(values);
        } catch (JAXRPCException f) {
            if (f.linkedCause instanceof RemoteException) {
                throw (RemoteException)f.linkedCause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        // The cast passes a null result through unchanged, so a reply without LoginResult reaches
        // the caller as null rather than as an exception.
        return (String)result;
    }

    /**
     * Reads four change flags for the session into a SynchStatus, or returns null if the reply has
     * no result.
     */
    public final SynchStatus getSynchStatus(String sessionID) throws RemoteException {
        Object[] values = new Object[1];
        values[0] = sessionID;
        Operation call = Operation.newInstance(qnGetSynchStatus, getSynchStatusInput, getSynchStatusOutput);
        addSoapHeaders(call);
        call.setProperty("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/GetSynchStatus");
        Object output = null;
        try {
            output = call.invoke(values);
        } catch (JAXRPCException f) {
            if (f.linkedCause instanceof RemoteException) {
                throw (RemoteException)f.linkedCause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        if (result == null) {
            return null;
        }
        else {
            SynchStatus _result = new SynchStatus();
            // The four booleans are read in the order of synchStatusType: LoginChanged,
            // ContactPositionChanged, MessageAvailable, LocationAvailable. Reordering that type
            // without changing these indices would silently swap the flags.
            _result.loginChanged = ((Boolean)((Object[])result)[0]).booleanValue();
            _result.contactPositionChanged = ((Boolean)((Object[])result)[1]).booleanValue();
            _result.messageAvailable = ((Boolean)((Object[])result)[2]).booleanValue();
            _result.locationAvailable = ((Boolean)((Object[])result)[3]).booleanValue();
            return _result;
        }
    }

    /**
     * Ends the session on the server side and returns its boolean; nothing on this client holds
     * the session, so the caller decides when the id stops being used.
     */
    public final boolean logout(String sessionID) throws RemoteException {
        Object[] values = new Object[1];
        values[0] = sessionID;
        Operation call = Operation.newInstance(qnLogout, logoutInput, logoutOutput);
        addSoapHeaders(call);
        call.setProperty("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/Logout");
        Object output = null;
        try {
            output = call.invoke(values);
        } catch (JAXRPCException f) {
            if (f.linkedCause instanceof RemoteException) {
                throw (RemoteException)f.linkedCause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        return ((Boolean)result).booleanValue();
    }

    /**
     * Fetches the contact list into a RecordList; items follow the same four-field contact layout
     * as getUserProfile, so each Record takes Id, Status and Email from indices 0, 1 and 3.
     */
    public final RecordList getContacts(String sessionID) throws RemoteException {
        Object[] values = new Object[1];
        values[0] = sessionID;
        Operation call = Operation.newInstance(qnGetContacts, getContactsInput, getContactsOutput);
        addSoapHeaders(call);
        call.setProperty("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/GetContacts");
        Object output = null;
        try {
            output = call.invoke(values);
        } catch (JAXRPCException f) {
            if (f.linkedCause instanceof RemoteException) {
                throw (RemoteException)f.linkedCause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        if (result == null) {
            return null;
        }
        else {
            RecordList _result = new RecordList();
            Object result2;
            // Slot 0 of the result holds the repeated Contact elements as one Object[], or null
            // when there is none.
            result2 = ((Object[])result)[0];
            Record[] temp2 = null;
            // A null repeat array leaves items null, while an empty one gives a zero-length Record
            // array; callers need to handle both.
            if (result2 != null) {
                temp2 = new Record[((Object[])result2).length];
                for (int i = 0;i<((Object[])result2).length;++i) {
                    if (((Object[])result2)[i] == null) {
                    temp2[i] = null;
                    }
                    else {
                        temp2[i] = new Record();
                        temp2[i].id = (String)((Object[])((Object[])result2)[i])[0];
                        temp2[i].status = ((Integer)((Object[])((Object[])result2)[i])[1]).intValue();
                        temp2[i].email = (String)((Object[])((Object[])result2)[i])[3];
                    }
                }
            }
            _result.items = temp2;
            return _result;
        }
    }

    /**
     * Same mapping as getContacts, since GetContactRequestsResult is built on the same
     * contactListType; only the operation name, elements and SOAPAction differ.
     */
    public final RecordList getContactRequests(String sessionID) throws RemoteException {
        Object[] values = new Object[1];
        values[0] = sessionID;
        Operation call = Operation.newInstance(qnGetContactRequests, getContactRequestsInput, getContactRequestsOutput);
        addSoapHeaders(call);
        call.setProperty("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/GetContactRequests");
        Object output = null;
        try {
            output = call.invoke(values);
        } catch (JAXRPCException f) {
            if (f.linkedCause instanceof RemoteException) {
                throw (RemoteException)f.linkedCause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        if (result == null) {
            return null;
        }
        else {
            RecordList _result = new RecordList();
            Object result2;
            result2 = ((Object[])result)[0];
            Record[] temp2 = null;
            if (result2 != null) {
                temp2 = new Record[((Object[])result2).length];
                for (int i = 0;i<((Object[])result2).length;++i) {
                    if (((Object[])result2)[i] == null) {
                    temp2[i] = null;
                    }
                    else {
                        temp2[i] = new Record();
                        temp2[i].id = (String)((Object[])((Object[])result2)[i])[0];
                        temp2[i].status = ((Integer)((Object[])((Object[])result2)[i])[1]).intValue();
                        temp2[i].email = (String)((Object[])((Object[])result2)[i])[3];
                    }
                }
            }
            _result.items = temp2;
            return _result;
        }
    }

    /**
     * Sends sessionID and reqEmail in contactRequestType order and returns the server's boolean
     * answer to the acceptance.
     */
    public final boolean acceptContactRequest(String sessionID, String reqEmail) throws RemoteException {
        Object[] values = new Object[2];
        values[0] = sessionID;
        values[1] = reqEmail;
        Operation call = Operation.newInstance(qnAcceptContactRequest, acceptContactRequestInput, acceptContactRequestOutput);
        addSoapHeaders(call);
        call.setProperty("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/AcceptContactRequest");
        Object output = null;
        try {
            output = call.invoke(values);
        } catch (JAXRPCException f) {
            if (f.linkedCause instanceof RemoteException) {
                throw (RemoteException)f.linkedCause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        return ((Boolean)result).booleanValue();
    }

    /**
     * Uses removeContactInput, which is built on contactRequestType, so the uId argument goes out
     * in the second slot under the reqEmail element name rather than a uId element.
     */
    public final boolean removeContact(String sessionID, String uId) throws RemoteException {
        Object[] values = new Object[2];
        values[0] = sessionID;
        values[1] = uId;
        Operation call = Operation.newInstance(qnRemoveContact, removeContactInput, removeContactOutput);
        addSoapHeaders(call);
        call.setProperty("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/RemoveContact");
        Object output = null;
        try {
            output = call.invoke(values);
        } catch (JAXRPCException f) {
            if (f.linkedCause instanceof RemoteException) {
                throw (RemoteException)f.linkedCause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        return ((Boolean)result).booleanValue();
    }

    /**
     * Shares contactRequestType with the accept and remove calls; only the operation name, output
     * element and SOAPAction change.
     */
    public final boolean rejectContactRequest(String sessionID, String reqEmail) throws RemoteException {
        Object[] values = new Object[2];
        values[0] = sessionID;
        values[1] = reqEmail;
        Operation call = Operation.newInstance(qnRejectContactRequest, rejectContactRequestInput, rejectContactRequestOutput);
        addSoapHeaders(call);
        call.setProperty("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/RejectContactRequest");
        Object output = null;
        try {
            output = call.invoke(values);
        } catch (JAXRPCException f) {
            if (f.linkedCause instanceof RemoteException) {
                throw (RemoteException)f.linkedCause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        return ((Boolean)result).booleanValue();
    }

    /**
     * The second argument goes out as name_or_email, and matches come back as the same contact
     * list layout used by getContacts, mapped index for index into Records.
     */
    public final RecordList findUserByEmail(String sessionID, String name_or_email) throws RemoteException {
        Object[] values = new Object[2];
        values[0] = sessionID;
        values[1] = name_or_email;
        Operation call = Operation.newInstance(qnFindUserByEmail, findUserByEmailInput, findUserByEmailOutput);
        addSoapHeaders(call);
        call.setProperty("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/FindUserByEmail");
        Object output = null;
        try {
            output = call.invoke(values);
        } catch (JAXRPCException f) {
            if (f.linkedCause instanceof RemoteException) {
                throw (RemoteException)f.linkedCause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        if (result == null) {
            return null;
        }
        else {
            RecordList _result = new RecordList();
            Object result2;
            result2 = ((Object[])result)[0];
            Record[] temp2 = null;
            if (result2 != null) {
                temp2 = new Record[((Object[])result2).length];
                for (int i = 0;i<((Object[])result2).length;++i) {
                    if (((Object[])result2)[i] == null) {
                    temp2[i] = null;
                    }
                    else {
                        temp2[i] = new Record();
                        temp2[i].id = (String)((Object[])((Object[])result2)[i])[0];
                        temp2[i].status = ((Integer)((Object[])((Object[])result2)[i])[1]).intValue();
                        temp2[i].email = (String)((Object[])((Object[])result2)[i])[3];
                    }
                }
            }
            _result.items = temp2;
            return _result;
        }
    }

    /**
     * Sends sessionID and the target address under the eMail element, the same element
     * sendLocation and sendMessage use for their recipient.
     */
    public final boolean requestContact(String sessionID, String eMail) throws RemoteException {
        Object[] values = new Object[2];
        values[0] = sessionID;
        values[1] = eMail;
        Operation call = Operation.newInstance(qnRequestContact, requestContactInput, requestContactOutput);
        addSoapHeaders(call);
        call.setProperty("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/RequestContact");
        Object output = null;
        try {
            output = call.invoke(values);
        } catch (JAXRPCException f) {
            if (f.linkedCause instanceof RemoteException) {
                throw (RemoteException)f.linkedCause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        return ((Boolean)result).booleanValue();
    }

    /**
     * Fetches received messages into a ReceivedMessageList; null result gives null, and a null
     * repeat array gives a list whose messages array is null.
     */
    public final ReceivedMessageList getReceivedMessages(String sessionID) throws RemoteException {
        Object[] values = new Object[1];
        values[0] = sessionID;
        Operation call = Operation.newInstance(qnGetReceivedMessages, getReceivedMessagesInput, getReceivedMessagesOutput);
        addSoapHeaders(call);
        call.setProperty("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/GetReceivedMessages");
        Object output = null;
        try {
            output = call.invoke(values);
        } catch (JAXRPCException f) {
            if (f.linkedCause instanceof RemoteException) {
                throw (RemoteException)f.linkedCause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        if (result == null) {
            return null;
        }
        else {
            ReceivedMessageList _result = new ReceivedMessageList();
            Object result2;
            result2 = ((Object[])result)[0];
            ReceivedMessage[] temp2 = null;
            if (result2 != null) {
                temp2 = new ReceivedMessage[((Object[])result2).length];
                for (int i = 0;i<((Object[])result2).length;++i) {
                    if (((Object[])result2)[i] == null) {
                    temp2[i] = null;
                    }
                    else {
                        temp2[i] = new ReceivedMessage();
                        // the message id is read but not kept
                        ((Long)((Object[])((Object[])result2)[i])[0]).longValue();
                        // messageType children are mId, SendUid, SendEmail, RecipientUid,
                        // RecipientEmail, Time, Text. The sender therefore comes from SendEmail at
                        // index 2, time from index 5 and text from index 6; the uid and recipient
                        // fields are not copied.
                        temp2[i].sender = (String)((Object[])((Object[])result2)[i])[2];
                        temp2[i].time = ((Long)((Object[])((Object[])result2)[i])[5]).longValue();
                        temp2[i].text = (String)((Object[])((Object[])result2)[i])[6];
                    }
                }
            }
            _result.messages = temp2;
            return _result;
        }
    }

    /**
     * Sends a text message to eMail with a caller-supplied timestamp and returns the server's
     * boolean. The four values follow sendMessageType: sessionID, eMail, time, message.
     */
    public final boolean sendMessage(String sessionID, String eMail, long time, String message) throws RemoteException {
        Object[] values = new Object[4];
        values[0] = sessionID;
        values[1] = eMail;
        // The time slot is bound to the lowercase time element of Type LONG, so it must be a Long;
        // an Integer would not match the declared type.
        values[2] = new Long(time);
        values[3] = message;
        Operation call = Operation.newInstance(qnSendMessage, sendMessageInput, sendMessageOutput);
        addSoapHeaders(call);
        call.setProperty("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/SendMessage");
        Object output = null;
        try {
            output = call.invoke(values);
        } catch (JAXRPCException f) {
            if (f.linkedCause instanceof RemoteException) {
                throw (RemoteException)f.linkedCause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        return ((Boolean)result).booleanValue();
    }

    static {
        // Static initializers run in textual order, so by the time this block runs every QName
        // constant above is set; moving this block above them would hand null names to Element.
        // JSR 172 Element arguments are name, type, minOccurs, maxOccurs and nillable, with -1 as
        // unbounded.
        Element userNameElement = new Element(qnUserNameLower, Type.STRING, 0, 1, false);
        // This lowercase password element is also the second child of loginType further down, so
        // changing it changes the login request.
        Element passwordElement = new Element(qnPasswordLower, Type.STRING, 0, 1, false);
        Element emailElement = new Element(qnEmailLower, Type.STRING, 0, 1, false);
        Element questionElement = new Element(qnQuestionLower, Type.STRING, 0, 1, false);
        Element answerElement = new Element(qnAnswerLower, Type.STRING, 0, 1, false);
        ComplexType createAccountType = new ComplexType();
        createAccountType.elements = new Element[5];
        createAccountType.elements[0] = userNameElement;
        createAccountType.elements[1] = passwordElement;
        createAccountType.elements[2] = emailElement;
        createAccountType.elements[3] = questionElement;
        createAccountType.elements[4] = answerElement;
        new Element(qnCreateAccount, createAccountType);
        Element createAccountResultElement = new Element(qnCreateAccountResult, Type.STRING, 0, 1, false);
        ComplexType createAccountResponseType = new ComplexType();
        createAccountResponseType.elements = new Element[1];
        createAccountResponseType.elements[0] = createAccountResultElement;
        new Element(qnCreateAccountResponse, createAccountResponseType);
        Element deleteAccountSessionElement = new Element(qnSessionIdLower, Type.STRING, 0, 1, false);
        ComplexType deleteMyAccountType = new ComplexType();
        deleteMyAccountType.elements = new Element[1];
        deleteMyAccountType.elements[0] = deleteAccountSessionElement;
        new Element(qnDeleteMyAccount, deleteMyAccountType);
        Element deleteMyAccountResultElement = new Element(qnDeleteMyAccountResult, Type.BOOLEAN);
        ComplexType deleteMyAccountResponseType = new ComplexType();
        deleteMyAccountResponseType.elements = new Element[1];
        deleteMyAccountResponseType.elements[0] = deleteMyAccountResultElement;
        new Element(qnDeleteMyAccountResponse, deleteMyAccountResponseType);
        // This uppercase sessionID element is reused as the first child of most request types
        // built below, so its name decides what every session-bearing request sends.
        Element sessionIdElement = new Element(qnSessionIdUpper, Type.STRING, 0, 1, false);
        // A request type holding only sessionID; getUserProfile, getReceivedLocations,
        // getSynchStatus, logout, getContacts, getContactRequests and getReceivedMessages all
        // build their input on it.
        ComplexType sessionOnlyType = new ComplexType();
        sessionOnlyType.elements = new Element[1];
        sessionOnlyType.elements[0] = sessionIdElement;
        getUserProfileInput = new Element(qnGetUserProfile, sessionOnlyType);
        Element idElement = new Element(qnId, Type.STRING, 0, 1, false);
        Element statusElement = new Element(qnStatus, Type.INT);
        Element profileUserNameElement = new Element(qnUserName, Type.STRING, 0, 1, false);
        Element profileEmailElement = new Element(qnEmailUpper, Type.STRING, 0, 1, false);
        // The four-child contact type is shared by the profile result and by the repeating Contact
        // item of contactListType, which is why getUserProfile and the list methods read the same
        // indices.
        ComplexType contactType = new ComplexType();
        contactType.elements = new Element[4];
        contactType.elements[0] = idElement;
        contactType.elements[1] = statusElement;
        contactType.elements[2] = profileUserNameElement;
        contactType.elements[3] = profileEmailElement;
        // Wrapping the type in an optional result element, minOccurs 0, is what lets
        // getUserProfile see null in slot 0 instead of failing on a short reply.
        Element getUserProfileResultElement = new Element(qnGetUserProfileResult, contactType, 0, 1, false);
        ComplexType getUserProfileResponseType = new ComplexType();
        getUserProfileResponseType.elements = new Element[1];
        getUserProfileResponseType.elements[0] = getUserProfileResultElement;
        getUserProfileOutput = new Element(qnGetUserProfileResponse, getUserProfileResponseType);
        Element uIdElement = new Element(qnUIdLower, Type.STRING, 0, 1, false);
        ComplexType getContactPositionType = new ComplexType();
        getContactPositionType.elements = new Element[2];
        // getContactPosition's request reuses the shared sessionID element, then adds the
        // lowercase uId element.
        getContactPositionType.elements[0] = sessionIdElement;
        getContactPositionType.elements[1] = uIdElement;
        getContactPositionInput = new Element(qnGetContactPosition, getContactPositionType);
        Element gdIdElement = new Element(qnGdId, Type.INT);
        Element positionUIdElement = new Element(qnUIdUpper, Type.STRING, 0, 1, false);
        Element timeElement = new Element(qnTimeUpper, Type.LONG);
        Element latitudeElement = new Element(qnLatitudeUpper, Type.DOUBLE);
        Element longitudeElement = new Element(qnLongitudeUpper, Type.DOUBLE);
        Element altitudeElement = new Element(qnAltitude, Type.DOUBLE);
        Element sourceElement = new Element(qnSourceUpper, Type.INT);
        // Seven children define positionType; the order here fixes the index of every value in
        // getContactPosition's reply and in updatePosition's values, so any change must be
        // mirrored in both methods.
        ComplexType positionType = new ComplexType();
        positionType.elements = new Element[7];
        positionType.elements[0] = gdIdElement;
        positionType.elements[1] = positionUIdElement;
        positionType.elements[2] = timeElement;
        positionType.elements[3] = latitudeElement;
        positionType.elements[4] = longitudeElement;
        positionType.elements[5] = altitudeElement;
        positionType.elements[6] = sourceElement;
        Element getContactPositionResultElement = new Element(qnGetContactPositionResult, positionType, 0, 1, false);
        ComplexType getContactPositionResponseType = new ComplexType();
        getContactPositionResponseType.elements = new Element[1];
        getContactPositionResponseType.elements[0] = getContactPositionResultElement;
        getContactPositionOutput = new Element(qnGetContactPositionResponse, getContactPositionResponseType);
        // The pos element embeds positionType as an optional child, and positionRequestType pairs
        // it with sessionID to form updatePosition's input.
        Element posElement = new Element(qnPosLower, positionType, 0, 1, false);
        ComplexType positionRequestType = new ComplexType();
        positionRequestType.elements = new Element[2];
        positionRequestType.elements[0] = sessionIdElement;
        positionRequestType.elements[1] = posElement;
        new Element(qnAppendPosition, positionRequestType);
        Element appendPositionResultElement = new Element(qnAppendPositionResult, Type.BOOLEAN);
        ComplexType appendPositionResponseType = new ComplexType();
        appendPositionResponseType.elements = new Element[1];
        appendPositionResponseType.elements[0] = appendPositionResultElement;
        new Element(qnAppendPositionResponse, appendPositionResponseType);
        // The eMail element is shared by sendLocationType, loginType, requestContactType and
        // sendMessageType, always as the address argument.
        Element eMailElement = new Element(qnEMail, Type.STRING, 0, 1, false);
        // LocationID and the uppercase Time, Latitude, Longitude and Altitude elements are shared
        // by locationType and receivedLocationType; Time is also reused in messageType.
        Element locationIdElement = new Element(qnLocationIdUpper, Type.LONG);
        Element nameElement = new Element(qnName, Type.STRING, 0, 1, false);
        Element description1Element = new Element(qnDescription1, Type.STRING, 0, 1, false);
        Element description2Element = new Element(qnDescription2, Type.STRING, 0, 1, false);
        Element description3Element = new Element(qnDescription3, Type.STRING, 0, 1, false);
        Element description4Element = new Element(qnDescription4, Type.STRING, 0, 1, false);
        // Ten children define locationType; sendLocation fills its array in this exact order, from
        // LocationID at 0 to Altitude at 9.
        ComplexType locationType = new ComplexType();
        locationType.elements = new Element[10];
        locationType.elements[0] = locationIdElement;
        locationType.elements[1] = timeElement;
        locationType.elements[2] = nameElement;
        locationType.elements[3] = description1Element;
        locationType.elements[4] = description2Element;
        locationType.elements[5] = description3Element;
        locationType.elements[6] = description4Element;
        locationType.elements[7] = latitudeElement;
        locationType.elements[8] = longitudeElement;
        locationType.elements[9] = altitudeElement;
        Element locationElement = new Element(qnLocationLower, locationType, 0, 1, false);
        ComplexType sendLocationType = new ComplexType();
        sendLocationType.elements = new Element[3];
        sendLocationType.elements[0] = sessionIdElement;
        sendLocationType.elements[1] = eMailElement;
        sendLocationType.elements[2] = locationElement;
        // sendLocation's request is sessionID, eMail and the optional location element, in that
        // order.
        sendLocationInput = new Element(qnSendLocation, sendLocationType);
        Element sendLocationResultElement = new Element(qnSendLocationResult, Type.BOOLEAN);
        ComplexType sendLocationResponseType = new ComplexType();
        sendLocationResponseType.elements = new Element[1];
        sendLocationResponseType.elements[0] = sendLocationResultElement;
        sendLocationOutput = new Element(qnSendLocationResponse, sendLocationResponseType);
        Element deleteLocationIdElement = new Element(qnLocationIdLower, Type.LONG);
        ComplexType deleteLocationType = new ComplexType();
        deleteLocationType.elements = new Element[2];
        deleteLocationType.elements[0] = sessionIdElement;
        deleteLocationType.elements[1] = deleteLocationIdElement;
        new Element(qnDeleteLocation, deleteLocationType);
        Element deleteLocationResultElement = new Element(qnDeleteLocationResult, Type.BOOLEAN);
        ComplexType deleteLocationResponseType = new ComplexType();
        deleteLocationResponseType.elements = new Element[1];
        deleteLocationResponseType.elements[0] = deleteLocationResultElement;
        new Element(qnDeleteLocationResponse, deleteLocationResponseType);
        ComplexType updateLocationTestType = new ComplexType();
        updateLocationTestType.elements = new Element[11];
        updateLocationTestType.elements[0] = sessionIdElement;
        updateLocationTestType.elements[1] = deleteLocationIdElement;
        updateLocationTestType.elements[2] = timeElement;
        updateLocationTestType.elements[3] = latitudeElement;
        updateLocationTestType.elements[4] = longitudeElement;
        updateLocationTestType.elements[5] = altitudeElement;
        updateLocationTestType.elements[6] = nameElement;
        updateLocationTestType.elements[7] = description1Element;
        updateLocationTestType.elements[8] = description2Element;
        updateLocationTestType.elements[9] = description3Element;
        updateLocationTestType.elements[10] = description4Element;
        new Element(qnUpdateLocationTest, updateLocationTestType);
        Element updateLocationTestResultElement = new Element(qnUpdateLocationTestResult, Type.BOOLEAN);
        ComplexType updateLocationTestResponseType = new ComplexType();
        updateLocationTestResponseType.elements = new Element[1];
        updateLocationTestResponseType.elements[0] = updateLocationTestResultElement;
        new Element(qnUpdateLocationTestResponse, updateLocationTestResponseType);
        Element emailSenderElement = new Element(qnEmailSender, Type.STRING, 0, 1, false);
        // Same fields as locationType plus EmailSender at index 2, giving eleven children;
        // getReceivedLocations reads indices 0 to 10 of each item against this order.
        ComplexType receivedLocationType = new ComplexType();
        receivedLocationType.elements = new Element[11];
        receivedLocationType.elements[0] = locationIdElement;
        receivedLocationType.elements[1] = timeElement;
        receivedLocationType.elements[2] = emailSenderElement;
        receivedLocationType.elements[3] = nameElement;
        receivedLocationType.elements[4] = description1Element;
        receivedLocationType.elements[5] = description2Element;
        receivedLocationType.elements[6] = description3Element;
        receivedLocationType.elements[7] = description4Element;
        receivedLocationType.elements[8] = latitudeElement;
        receivedLocationType.elements[9] = longitudeElement;
        receivedLocationType.elements[10] = altitudeElement;
        Element locationWithSenderElement = new Element(qnLocationLower, receivedLocationType, 0, 1, false);
        ComplexType locationRequestType = new ComplexType();
        locationRequestType.elements = new Element[2];
        locationRequestType.elements[0] = sessionIdElement;
        locationRequestType.elements[1] = locationWithSenderElement;
        new Element(qnUpdateLocation, locationRequestType);
        Element updateLocationResultElement = new Element(qnUpdateLocationResult, Type.BOOLEAN);
        ComplexType updateLocationResponseType = new ComplexType();
        updateLocationResponseType.elements = new Element[1];
        updateLocationResponseType.elements[0] = updateLocationResultElement;
        new Element(qnUpdateLocationResponse, updateLocationResponseType);
        ComplexType storeLocationTestType = new ComplexType();
        storeLocationTestType.elements = new Element[10];
        storeLocationTestType.elements[0] = sessionIdElement;
        storeLocationTestType.elements[1] = timeElement;
        storeLocationTestType.elements[2] = latitudeElement;
        storeLocationTestType.elements[3] = longitudeElement;
        storeLocationTestType.elements[4] = altitudeElement;
        storeLocationTestType.elements[5] = nameElement;
        storeLocationTestType.elements[6] = description1Element;
        storeLocationTestType.elements[7] = description2Element;
        storeLocationTestType.elements[8] = description3Element;
        storeLocationTestType.elements[9] = description4Element;
        new Element(qnStoreLocationTest, storeLocationTestType);
        Element storeLocationTestResultElement = new Element(qnStoreLocationTestResult, Type.BOOLEAN);
        ComplexType storeLocationTestResponseType = new ComplexType();
        storeLocationTestResponseType.elements = new Element[1];
        storeLocationTestResponseType.elements[0] = storeLocationTestResultElement;
        new Element(qnStoreLocationTestResponse, storeLocationTestResponseType);
        ComplexType sendLocationTestType = new ComplexType();
        sendLocationTestType.elements = new Element[11];
        sendLocationTestType.elements[0] = sessionIdElement;
        sendLocationTestType.elements[1] = eMailElement;
        sendLocationTestType.elements[2] = timeElement;
        sendLocationTestType.elements[3] = latitudeElement;
        sendLocationTestType.elements[4] = longitudeElement;
        sendLocationTestType.elements[5] = altitudeElement;
        sendLocationTestType.elements[6] = nameElement;
        sendLocationTestType.elements[7] = description1Element;
        sendLocationTestType.elements[8] = description2Element;
        sendLocationTestType.elements[9] = description3Element;
        sendLocationTestType.elements[10] = description4Element;
        new Element(qnSendLocationTest, sendLocationTestType);
        Element sendLocationTestResultElement = new Element(qnSendLocationTestResult, Type.BOOLEAN);
        ComplexType sendLocationTestResponseType = new ComplexType();
        sendLocationTestResponseType.elements = new Element[1];
        sendLocationTestResponseType.elements[0] = sendLocationTestResultElement;
        new Element(qnSendLocationTestResponse, sendLocationTestResponseType);
        new Element(qnStoreLocation, locationRequestType);
        Element storeLocationResultElement = new Element(qnStoreLocationResult, Type.BOOLEAN);
        ComplexType storeLocationResponseType = new ComplexType();
        storeLocationResponseType.elements = new Element[1];
        storeLocationResponseType.elements[0] = storeLocationResultElement;
        new Element(qnStoreLocationResponse, storeLocationResponseType);
        new Element(qnGetStoredLocations, sessionOnlyType);
        Element storedLocationItemElement = new Element(qnLocation, locationType, 0, -1, true);
        ComplexType storedLocationListType = new ComplexType();
        storedLocationListType.elements = new Element[1];
        storedLocationListType.elements[0] = storedLocationItemElement;
        Element getStoredLocationsResultElement = new Element(qnGetStoredLocationsResult, storedLocationListType, 0, 1, false);
        ComplexType getStoredLocationsResponseType = new ComplexType();
        getStoredLocationsResponseType.elements = new Element[1];
        getStoredLocationsResponseType.elements[0] = getStoredLocationsResultElement;
        new Element(qnGetStoredLocationsResponse, getStoredLocationsResponseType);
        // getReceivedLocations sends only the session, so its input reuses sessionOnlyType.
        getReceivedLocationsInput = new Element(qnGetReceivedLocations, sessionOnlyType);
        // The repeating item is declared with minOccurs 0, unbounded maxOccurs and nillable true,
        // which gives getReceivedLocations one array for all items, allows zero items, and allows
        // null entries.
        Element receivedLocationItemElement = new Element(qnReceivedLocation, receivedLocationType, 0, -1, true);
        ComplexType receivedLocationListType = new ComplexType();
        receivedLocationListType.elements = new Element[1];
        receivedLocationListType.elements[0] = receivedLocationItemElement;
        // The list wrapper is itself optional, so the reply can carry no list at all, handled as a
        // null array in the result object.
        Element getReceivedLocationsResultElement = new Element(qnGetReceivedLocationsResult, receivedLocationListType, 0, 1, false);
        ComplexType getReceivedLocationsResponseType = new ComplexType();
        getReceivedLocationsResponseType.elements = new Element[1];
        getReceivedLocationsResponseType.elements[0] = getReceivedLocationsResultElement;
        getReceivedLocationsOutput = new Element(qnGetReceivedLocationsResponse, getReceivedLocationsResponseType);
        Element plainAltitudeElement = new Element(qnAltitudeLower, Type.DOUBLE);
        Element plainLatitudeElement = new Element(qnLatitudeLower, Type.DOUBLE);
        Element plainLongitudeElement = new Element(qnLongitudeLower, Type.DOUBLE);
        Element posIdElement = new Element(qnPosIdLower, Type.INT);
        // The lowercase time element is LONG and is reused as the third child of sendMessageType,
        // distinct from the uppercase Time inside structured records.
        Element plainTimeElement = new Element(qnTimeLower, Type.LONG);
        Element plainSourceElement = new Element(qnSourceLower, Type.INT);
        ComplexType positionTestType = new ComplexType();
        positionTestType.elements = new Element[7];
        positionTestType.elements[0] = sessionIdElement;
        positionTestType.elements[1] = plainAltitudeElement;
        positionTestType.elements[2] = plainLatitudeElement;
        positionTestType.elements[3] = plainLongitudeElement;
        positionTestType.elements[4] = posIdElement;
        positionTestType.elements[5] = plainTimeElement;
        positionTestType.elements[6] = plainSourceElement;
        new Element(qnUpdatePositionTest, positionTestType);
        Element updatePositionTestResultElement = new Element(qnUpdatePositionTestResult, Type.BOOLEAN);
        ComplexType updatePositionTestResponseType = new ComplexType();
        updatePositionTestResponseType.elements = new Element[1];
        updatePositionTestResponseType.elements[0] = updatePositionTestResultElement;
        new Element(qnUpdatePositionTestResponse, updatePositionTestResponseType);
        new Element(qnAppendPositionTest, positionTestType);
        Element appendPositionTestResultElement = new Element(qnAppendPositionTestResult, Type.BOOLEAN);
        ComplexType appendPositionTestResponseType = new ComplexType();
        appendPositionTestResponseType.elements = new Element[1];
        appendPositionTestResponseType.elements[0] = appendPositionTestResultElement;
        new Element(qnAppendPositionTestResponse, appendPositionTestResponseType);
        // updatePosition's input is positionRequestType, the sessionID plus pos pair built
        // earlier.
        updatePositionInput = new Element(qnUpdatePosition, positionRequestType);
        Element updatePositionResultElement = new Element(qnUpdatePositionResult, Type.BOOLEAN);
        ComplexType updatePositionResponseType = new ComplexType();
        updatePositionResponseType.elements = new Element[1];
        updatePositionResponseType.elements[0] = updatePositionResultElement;
        updatePositionOutput = new Element(qnUpdatePositionResponse, updatePositionResponseType);
        // loginType has no session element: its children are eMail, the password element from the
        // top of the block, and appName.
        Element appNameElement = new Element(qnAppNameLower, Type.STRING, 0, 1, false);
        ComplexType loginType = new ComplexType();
        loginType.elements = new Element[3];
        loginType.elements[0] = eMailElement;
        loginType.elements[1] = passwordElement;
        loginType.elements[2] = appNameElement;
        loginInput = new Element(qnLogin, loginType);
        // LoginResult is an optional string, matching login's plain String cast that passes null
        // through.
        Element loginResultElement = new Element(qnLoginResult, Type.STRING, 0, 1, false);
        ComplexType loginResponseType = new ComplexType();
        loginResponseType.elements = new Element[1];
        loginResponseType.elements[0] = loginResultElement;
        loginOutput = new Element(qnLoginResponse, loginResponseType);
        // getSynchStatus sends only the session, reusing sessionOnlyType.
        getSynchStatusInput = new Element(qnGetSynchStatus, sessionOnlyType);
        Element loginChangedElement = new Element(qnLoginChanged, Type.BOOLEAN);
        Element contactPositionChangedElement = new Element(qnContactPositionChanged, Type.BOOLEAN);
        Element messageAvailableElement = new Element(qnMessageAvailable, Type.BOOLEAN);
        Element locationAvailableElement = new Element(qnLocationAvailable, Type.BOOLEAN);
        // The four flags are required booleans, so getSynchStatus can unbox each without a null
        // check once the optional result is present.
        ComplexType synchStatusType = new ComplexType();
        synchStatusType.elements = new Element[4];
        synchStatusType.elements[0] = loginChangedElement;
        synchStatusType.elements[1] = contactPositionChangedElement;
        synchStatusType.elements[2] = messageAvailableElement;
        synchStatusType.elements[3] = locationAvailableElement;
        Element getSynchStatusResultElement = new Element(qnGetSynchStatusResult, synchStatusType, 0, 1, false);
        ComplexType getSynchStatusResponseType = new ComplexType();
        getSynchStatusResponseType.elements = new Element[1];
        getSynchStatusResponseType.elements[0] = getSynchStatusResultElement;
        getSynchStatusOutput = new Element(qnGetSynchStatusResponse, getSynchStatusResponseType);
        // logout sends only the session as well.
        logoutInput = new Element(qnLogout, sessionOnlyType);
        Element logoutResultElement = new Element(qnLogoutResult, Type.BOOLEAN);
        ComplexType logoutResponseType = new ComplexType();
        logoutResponseType.elements = new Element[1];
        logoutResponseType.elements[0] = logoutResultElement;
        logoutOutput = new Element(qnLogoutResponse, logoutResponseType);
        Element startTimeElement = new Element(qnStartTimeLower, Type.LONG);
        Element endTimeElement = new Element(qnEndTimeLower, Type.LONG);
        ComplexType getContactTrackType = new ComplexType();
        getContactTrackType.elements = new Element[3];
        getContactTrackType.elements[0] = sessionIdElement;
        getContactTrackType.elements[1] = startTimeElement;
        getContactTrackType.elements[2] = endTimeElement;
        new Element(qnGetContactTrack, getContactTrackType);
        Element positionItemElement = new Element(qnPosition, positionType, 0, -1, true);
        ComplexType positionListType = new ComplexType();
        positionListType.elements = new Element[1];
        positionListType.elements[0] = positionItemElement;
        Element getContactTrackResultElement = new Element(qnGetContactTrackResult, positionListType, 0, 1, false);
        ComplexType getContactTrackResponseType = new ComplexType();
        getContactTrackResponseType.elements = new Element[1];
        getContactTrackResponseType.elements[0] = getContactTrackResultElement;
        new Element(qnGetContactTrackResponse, getContactTrackResponseType);
        // getContacts and getContactRequests both reuse sessionOnlyType for their input.
        getContactsInput = new Element(qnGetContacts, sessionOnlyType);
        // The repeating Contact item lets the list methods receive any number of contact records,
        // including zero, and null entries.
        Element contactItemElement = new Element(qnContact, contactType, 0, -1, true);
        ComplexType contactListType = new ComplexType();
        contactListType.elements = new Element[1];
        contactListType.elements[0] = contactItemElement;
        Element getContactsResultElement = new Element(qnGetContactsResult, contactListType, 0, 1, false);
        ComplexType getContactsResponseType = new ComplexType();
        getContactsResponseType.elements = new Element[1];
        getContactsResponseType.elements[0] = getContactsResultElement;
        getContactsOutput = new Element(qnGetContactsResponse, getContactsResponseType);
        getContactRequestsInput = new Element(qnGetContactRequests, sessionOnlyType);
        // The contact requests result reuses contactListType, so its reply layout is identical to
        // getContacts.
        Element getContactRequestsResultElement = new Element(qnGetContactRequestsResult, contactListType, 0, 1, false);
        ComplexType getContactRequestsResponseType = new ComplexType();
        getContactRequestsResponseType.elements = new Element[1];
        getContactRequestsResponseType.elements[0] = getContactRequestsResultElement;
        getContactRequestsOutput = new Element(qnGetContactRequestsResponse, getContactRequestsResponseType);
        Element reqEmailElement = new Element(qnReqEmailLower, Type.STRING, 0, 1, false);
        // contactRequestType, sessionID then reqEmail, is shared by the accept, remove and reject
        // inputs.
        ComplexType contactRequestType = new ComplexType();
        contactRequestType.elements = new Element[2];
        contactRequestType.elements[0] = sessionIdElement;
        contactRequestType.elements[1] = reqEmailElement;
        acceptContactRequestInput = new Element(qnAcceptContactRequest, contactRequestType);
        Element acceptContactRequestResultElement = new Element(qnAcceptContactRequestResult, Type.BOOLEAN);
        ComplexType acceptContactRequestResponseType = new ComplexType();
        acceptContactRequestResponseType.elements = new Element[1];
        acceptContactRequestResponseType.elements[0] = acceptContactRequestResultElement;
        acceptContactRequestOutput = new Element(qnAcceptContactRequestResponse, acceptContactRequestResponseType);
        // Building removeContactInput on contactRequestType is why removeContact's second value
        // goes out under reqEmail.
        removeContactInput = new Element(qnRemoveContact, contactRequestType);
        Element removeContactResultElement = new Element(qnRemoveContactResult, Type.BOOLEAN);
        ComplexType removeContactResponseType = new ComplexType();
        removeContactResponseType.elements = new Element[1];
        removeContactResponseType.elements[0] = removeContactResultElement;
        removeContactOutput = new Element(qnRemoveContactResponse, removeContactResponseType);
        rejectContactRequestInput = new Element(qnRejectContactRequest, contactRequestType);
        Element rejectContactRequestResultElement = new Element(qnRejectContactRequestResult, Type.BOOLEAN);
        ComplexType rejectContactRequestResponseType = new ComplexType();
        rejectContactRequestResponseType.elements = new Element[1];
        rejectContactRequestResponseType.elements[0] = rejectContactRequestResultElement;
        rejectContactRequestOutput = new Element(qnRejectContactRequestResponse, rejectContactRequestResponseType);
        Element nameOrEmailElement = new Element(qnNameOrEmailLower, Type.STRING, 0, 1, false);
        ComplexType findUserByEmailType = new ComplexType();
        findUserByEmailType.elements = new Element[2];
        findUserByEmailType.elements[0] = sessionIdElement;
        findUserByEmailType.elements[1] = nameOrEmailElement;
        findUserByEmailInput = new Element(qnFindUserByEmail, findUserByEmailType);
        // findUserByEmail's result is also built on contactListType, sharing the Record mapping
        // with getContacts.
        Element findUserByEmailResultElement = new Element(qnFindUserByEmailResult, contactListType, 0, 1, false);
        ComplexType findUserByEmailResponseType = new ComplexType();
        findUserByEmailResponseType.elements = new Element[1];
        findUserByEmailResponseType.elements[0] = findUserByEmailResultElement;
        findUserByEmailOutput = new Element(qnFindUserByEmailResponse, findUserByEmailResponseType);
        // requestContact's input pairs sessionID with the eMail element rather than reqEmail.
        ComplexType requestContactType = new ComplexType();
        requestContactType.elements = new Element[2];
        requestContactType.elements[0] = sessionIdElement;
        requestContactType.elements[1] = eMailElement;
        requestContactInput = new Element(qnRequestContact, requestContactType);
        Element requestContactResultElement = new Element(qnRequestContactResult, Type.BOOLEAN);
        ComplexType requestContactResponseType = new ComplexType();
        requestContactResponseType.elements = new Element[1];
        requestContactResponseType.elements[0] = requestContactResultElement;
        requestContactOutput = new Element(qnRequestContactResponse, requestContactResponseType);
        // getReceivedMessages sends only the session.
        getReceivedMessagesInput = new Element(qnGetReceivedMessages, sessionOnlyType);
        Element mIdElement = new Element(qnMIdLower, Type.LONG);
        Element sendUidElement = new Element(qnSendUid, Type.STRING, 0, 1, false);
        Element sendEmailElement = new Element(qnSendEmail, Type.STRING, 0, 1, false);
        Element recipientUidElement = new Element(qnRecipientUid, Type.STRING, 0, 1, false);
        Element recipientEmailElement = new Element(qnRecipientEmail, Type.STRING, 0, 1, false);
        Element textElement = new Element(qnText, Type.STRING, 0, 1, false);
        // Seven children define messageType; getReceivedMessages reads indices 0, 2, 5 and 6
        // against this order, with Time reused from the structured record types.
        ComplexType messageType = new ComplexType();
        messageType.elements = new Element[7];
        messageType.elements[0] = mIdElement;
        messageType.elements[1] = sendUidElement;
        messageType.elements[2] = sendEmailElement;
        messageType.elements[3] = recipientUidElement;
        messageType.elements[4] = recipientEmailElement;
        messageType.elements[5] = timeElement;
        messageType.elements[6] = textElement;
        // Repeating, optional and nillable like the other list items, which is why
        // getReceivedMessages checks both the array and each entry for null.
        Element messageItemElement = new Element(qnMessage, messageType, 0, -1, true);
        ComplexType messageListType = new ComplexType();
        messageListType.elements = new Element[1];
        messageListType.elements[0] = messageItemElement;
        Element getReceivedMessagesResultElement = new Element(qnGetReceivedMessagesResult, messageListType, 0, 1, false);
        ComplexType getReceivedMessagesResponseType = new ComplexType();
        getReceivedMessagesResponseType.elements = new Element[1];
        getReceivedMessagesResponseType.elements[0] = getReceivedMessagesResultElement;
        getReceivedMessagesOutput = new Element(qnGetReceivedMessagesResponse, getReceivedMessagesResponseType);
        Element messageElement = new Element(qnMessageLower, Type.STRING, 0, 1, false);
        ComplexType sendMessageType = new ComplexType();
        sendMessageType.elements = new Element[4];
        sendMessageType.elements[0] = sessionIdElement;
        sendMessageType.elements[1] = eMailElement;
        // The time slot uses the lowercase LONG element, so sendMessage wraps its long argument in
        // a Long.
        sendMessageType.elements[2] = plainTimeElement;
        sendMessageType.elements[3] = messageElement;
        // sendMessage's input is sessionID, eMail, time and message, the order its values array
        // follows.
        sendMessageInput = new Element(qnSendMessage, sendMessageType);
        Element sendMessageResultElement = new Element(qnSendMessageResult, Type.BOOLEAN);
        ComplexType sendMessageResponseType = new ComplexType();
        sendMessageResponseType.elements = new Element[1];
        sendMessageResponseType.elements[0] = sendMessageResultElement;
        sendMessageOutput = new Element(qnSendMessageResponse, sendMessageResponseType);
        Element subjectElement = new Element(qnSubjectLower, Type.STRING, 0, 1, false);
        ComplexType sendEmailMessageType = new ComplexType();
        sendEmailMessageType.elements = new Element[4];
        sendEmailMessageType.elements[0] = sessionIdElement;
        sendEmailMessageType.elements[1] = eMailElement;
        sendEmailMessageType.elements[2] = subjectElement;
        sendEmailMessageType.elements[3] = messageElement;
        new Element(qnSendEmailMessage, sendEmailMessageType);
        Element sendEmailMessageResultElement = new Element(qnSendEmailMessageResult, Type.BOOLEAN);
        ComplexType sendEmailMessageResponseType = new ComplexType();
        sendEmailMessageResponseType.elements = new Element[1];
        sendEmailMessageResponseType.elements[0] = sendEmailMessageResultElement;
        new Element(qnSendEmailMessageResponse, sendEmailMessageResponseType);
    }
}
