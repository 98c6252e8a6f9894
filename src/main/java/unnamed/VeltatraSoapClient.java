package unnamed;

public final class VeltatraSoapClient {

    private String[] endpointNames = new String[] {"jsr172.javax.xml.rpc.service.endpoint.address"};

    private Object[] endpointValues = new Object[] {"http://www.exchange-host.example/ws/VeltaTra.ExchangeService.asmx"};

    public static final QualifiedName qnGetUserProfile = new QualifiedName("http://veltatra.com", "GetUserProfile");

    public static final QualifiedName qnGetUserProfileResponse = new QualifiedName("http://veltatra.com", "GetUserProfileResponse");

    public static final QualifiedName qnGetUserProfileResult = new QualifiedName("http://veltatra.com", "GetUserProfileResult");

    public static final QualifiedName qnGetContactPosition = new QualifiedName("http://veltatra.com", "GetContactPosition");

    public static final QualifiedName qnGetContactPositionResponse = new QualifiedName("http://veltatra.com", "GetContactPositionResponse");

    public static final QualifiedName qnGetContactPositionResult = new QualifiedName("http://veltatra.com", "GetContactPositionResult");

    public static final QualifiedName qnSendLocation = new QualifiedName("http://veltatra.com", "SendLocation");

    public static final QualifiedName qnSendLocationResponse = new QualifiedName("http://veltatra.com", "SendLocationResponse");

    public static final QualifiedName qnSendLocationResult = new QualifiedName("http://veltatra.com", "SendLocationResult");

    public static final QualifiedName qnGetReceivedLocations = new QualifiedName("http://veltatra.com", "GetReceivedLocations");

    public static final QualifiedName qnGetReceivedLocationsResponse = new QualifiedName("http://veltatra.com", "GetReceivedLocationsResponse");

    public static final QualifiedName qnGetReceivedLocationsResult = new QualifiedName("http://veltatra.com", "GetReceivedLocationsResult");

    public static final QualifiedName qnUpdatePosition = new QualifiedName("http://veltatra.com", "UpdatePosition");

    public static final QualifiedName qnUpdatePositionResponse = new QualifiedName("http://veltatra.com", "UpdatePositionResponse");

    public static final QualifiedName qnUpdatePositionResult = new QualifiedName("http://veltatra.com", "UpdatePositionResult");

    public static final QualifiedName qnLogin = new QualifiedName("http://veltatra.com", "Login");

    public static final QualifiedName qnLoginResponse = new QualifiedName("http://veltatra.com", "LoginResponse");

    public static final QualifiedName qnLoginResult = new QualifiedName("http://veltatra.com", "LoginResult");

    public static final QualifiedName qnGetSynchStatus = new QualifiedName("http://veltatra.com", "GetSynchStatus");

    public static final QualifiedName qnGetSynchStatusResponse = new QualifiedName("http://veltatra.com", "GetSynchStatusResponse");

    public static final QualifiedName qnGetSynchStatusResult = new QualifiedName("http://veltatra.com", "GetSynchStatusResult");

    public static final QualifiedName qnLogout = new QualifiedName("http://veltatra.com", "Logout");

    public static final QualifiedName qnLogoutResponse = new QualifiedName("http://veltatra.com", "LogoutResponse");

    public static final QualifiedName qnLogoutResult = new QualifiedName("http://veltatra.com", "LogoutResult");

    public static final QualifiedName qnGetContactTrack = new QualifiedName("http://veltatra.com", "GetContactTrack");

    public static final QualifiedName qnGetContactTrackResponse = new QualifiedName("http://veltatra.com", "GetContactTrackResponse");

    public static final QualifiedName qnGetContactTrackResult = new QualifiedName("http://veltatra.com", "GetContactTrackResult");

    public static final QualifiedName qnGetContacts = new QualifiedName("http://veltatra.com", "GetContacts");

    public static final QualifiedName qnGetContactsResponse = new QualifiedName("http://veltatra.com", "GetContactsResponse");

    public static final QualifiedName qnGetContactsResult = new QualifiedName("http://veltatra.com", "GetContactsResult");

    public static final QualifiedName qnGetContactRequests = new QualifiedName("http://veltatra.com", "GetContactRequests");

    public static final QualifiedName qnGetContactRequestsResponse = new QualifiedName("http://veltatra.com", "GetContactRequestsResponse");

    public static final QualifiedName qnGetContactRequestsResult = new QualifiedName("http://veltatra.com", "GetContactRequestsResult");

    public static final QualifiedName qnAcceptContactRequest = new QualifiedName("http://veltatra.com", "AcceptContactRequest");

    public static final QualifiedName qnAcceptContactRequestResponse = new QualifiedName("http://veltatra.com", "AcceptContactRequestResponse");

    public static final QualifiedName qnAcceptContactRequestResult = new QualifiedName("http://veltatra.com", "AcceptContactRequestResult");

    public static final QualifiedName qnRemoveContact = new QualifiedName("http://veltatra.com", "RemoveContact");

    public static final QualifiedName qnRemoveContactResponse = new QualifiedName("http://veltatra.com", "RemoveContactResponse");

    public static final QualifiedName qnRemoveContactResult = new QualifiedName("http://veltatra.com", "RemoveContactResult");

    public static final QualifiedName qnRejectContactRequest = new QualifiedName("http://veltatra.com", "RejectContactRequest");

    public static final QualifiedName qnRejectContactRequestResponse = new QualifiedName("http://veltatra.com", "RejectContactRequestResponse");

    public static final QualifiedName qnRejectContactRequestResult = new QualifiedName("http://veltatra.com", "RejectContactRequestResult");

    public static final QualifiedName qnFindUserByEmail = new QualifiedName("http://veltatra.com", "FindUserByEmail");

    public static final QualifiedName qnFindUserByEmailResponse = new QualifiedName("http://veltatra.com", "FindUserByEmailResponse");

    public static final QualifiedName qnFindUserByEmailResult = new QualifiedName("http://veltatra.com", "FindUserByEmailResult");

    public static final QualifiedName qnRequestContact = new QualifiedName("http://veltatra.com", "RequestContact");

    public static final QualifiedName qnRequestContactResponse = new QualifiedName("http://veltatra.com", "RequestContactResponse");

    public static final QualifiedName qnRequestContactResult = new QualifiedName("http://veltatra.com", "RequestContactResult");

    public static final QualifiedName qnGetReceivedMessages = new QualifiedName("http://veltatra.com", "GetReceivedMessages");

    public static final QualifiedName qnGetReceivedMessagesResponse = new QualifiedName("http://veltatra.com", "GetReceivedMessagesResponse");

    public static final QualifiedName qnGetReceivedMessagesResult = new QualifiedName("http://veltatra.com", "GetReceivedMessagesResult");

    public static final QualifiedName qnSendMessage = new QualifiedName("http://veltatra.com", "SendMessage");

    public static final QualifiedName qnSendMessageResponse = new QualifiedName("http://veltatra.com", "SendMessageResponse");

    public static final QualifiedName qnSendMessageResult = new QualifiedName("http://veltatra.com", "SendMessageResult");

    public static final QualifiedName qnSendEmailMessage = new QualifiedName("http://veltatra.com", "SendEmailMessage");

    public static final QualifiedName qnSendEmailMessageResponse = new QualifiedName("http://veltatra.com", "SendEmailMessageResponse");

    public static final QualifiedName qnSendEmailMessageResult = new QualifiedName("http://veltatra.com", "SendEmailMessageResult");

    public static final QualifiedName qnAppendPosition = new QualifiedName("http://veltatra.com", "AppendPosition");

    public static final QualifiedName qnAppendPositionResponse = new QualifiedName("http://veltatra.com", "AppendPositionResponse");

    public static final QualifiedName qnAppendPositionResult = new QualifiedName("http://veltatra.com", "AppendPositionResult");

    public static final QualifiedName qnStoreLocation = new QualifiedName("http://veltatra.com", "StoreLocation");

    public static final QualifiedName qnStoreLocationResponse = new QualifiedName("http://veltatra.com", "StoreLocationResponse");

    public static final QualifiedName qnStoreLocationResult = new QualifiedName("http://veltatra.com", "StoreLocationResult");

    public static final QualifiedName qnUpdateLocation = new QualifiedName("http://veltatra.com", "UpdateLocation");

    public static final QualifiedName qnUpdateLocationResponse = new QualifiedName("http://veltatra.com", "UpdateLocationResponse");

    public static final QualifiedName qnUpdateLocationResult = new QualifiedName("http://veltatra.com", "UpdateLocationResult");

    public static final QualifiedName qnDeleteLocation = new QualifiedName("http://veltatra.com", "DeleteLocation");

    public static final QualifiedName qnDeleteLocationResponse = new QualifiedName("http://veltatra.com", "DeleteLocationResponse");

    public static final QualifiedName qnDeleteLocationResult = new QualifiedName("http://veltatra.com", "DeleteLocationResult");

    public static final QualifiedName qnGetStoredLocations = new QualifiedName("http://veltatra.com", "GetStoredLocations");

    public static final QualifiedName qnGetStoredLocationsResponse = new QualifiedName("http://veltatra.com", "GetStoredLocationsResponse");

    public static final QualifiedName qnGetStoredLocationsResult = new QualifiedName("http://veltatra.com", "GetStoredLocationsResult");

    public static final QualifiedName qnStoreLocationTest = new QualifiedName("http://veltatra.com", "StoreLocation_TEST");

    public static final QualifiedName qnStoreLocationTestResponse = new QualifiedName("http://veltatra.com", "StoreLocation_TESTResponse");

    public static final QualifiedName qnStoreLocationTestResult = new QualifiedName("http://veltatra.com", "StoreLocation_TESTResult");

    public static final QualifiedName qnUpdateLocationTest = new QualifiedName("http://veltatra.com", "UpdateLocation_TEST");

    public static final QualifiedName qnUpdateLocationTestResponse = new QualifiedName("http://veltatra.com", "UpdateLocation_TESTResponse");

    public static final QualifiedName qnUpdateLocationTestResult = new QualifiedName("http://veltatra.com", "UpdateLocation_TESTResult");

    public static final QualifiedName qnUpdatePositionTest = new QualifiedName("http://veltatra.com", "UpdatePosition_TEST");

    public static final QualifiedName qnUpdatePositionTestResponse = new QualifiedName("http://veltatra.com", "UpdatePosition_TESTResponse");

    public static final QualifiedName qnUpdatePositionTestResult = new QualifiedName("http://veltatra.com", "UpdatePosition_TESTResult");

    public static final QualifiedName qnSendLocationTest = new QualifiedName("http://veltatra.com", "SendLocation_TEST");

    public static final QualifiedName qnSendLocationTestResponse = new QualifiedName("http://veltatra.com", "SendLocation_TESTResponse");

    public static final QualifiedName qnSendLocationTestResult = new QualifiedName("http://veltatra.com", "SendLocation_TESTResult");

    public static final QualifiedName qnAppendPositionTest = new QualifiedName("http://veltatra.com", "AppendPosition_TEST");

    public static final QualifiedName qnAppendPositionTestResponse = new QualifiedName("http://veltatra.com", "AppendPosition_TESTResponse");

    public static final QualifiedName qnAppendPositionTestResult = new QualifiedName("http://veltatra.com", "AppendPosition_TESTResult");

    public static final QualifiedName qnCreateAccount = new QualifiedName("http://veltatra.com", "CreateAccount");

    public static final QualifiedName qnCreateAccountResponse = new QualifiedName("http://veltatra.com", "CreateAccountResponse");

    public static final QualifiedName qnCreateAccountResult = new QualifiedName("http://veltatra.com", "CreateAccountResult");

    public static final QualifiedName qnDeleteMyAccount = new QualifiedName("http://veltatra.com", "DeleteMyAccount");

    public static final QualifiedName qnDeleteMyAccountResponse = new QualifiedName("http://veltatra.com", "DeleteMyAccountResponse");

    public static final QualifiedName qnDeleteMyAccountResult = new QualifiedName("http://veltatra.com", "DeleteMyAccountResult");

    public static final QualifiedName qnSessionIdUpper = new QualifiedName("http://veltatra.com", "sessionID");

    public static final QualifiedName qnId = new QualifiedName("http://veltatra.com", "Id");

    public static final QualifiedName qnStatus = new QualifiedName("http://veltatra.com", "Status");

    public static final QualifiedName qnUserName = new QualifiedName("http://veltatra.com", "UserName");

    public static final QualifiedName qnEmailUpper = new QualifiedName("http://veltatra.com", "Email");

    public static final QualifiedName qnUIdLower = new QualifiedName("http://veltatra.com", "uId");

    public static final QualifiedName qnGdId = new QualifiedName("http://veltatra.com", "GdId");

    public static final QualifiedName qnUIdUpper = new QualifiedName("http://veltatra.com", "UId");

    public static final QualifiedName qnTimeUpper = new QualifiedName("http://veltatra.com", "Time");

    public static final QualifiedName qnLatitudeUpper = new QualifiedName("http://veltatra.com", "Latitude");

    public static final QualifiedName qnLongitudeUpper = new QualifiedName("http://veltatra.com", "Longitude");

    public static final QualifiedName qnAltitude = new QualifiedName("http://veltatra.com", "Altitude");

    public static final QualifiedName qnSourceUpper = new QualifiedName("http://veltatra.com", "Source");

    public static final QualifiedName qnPosition = new QualifiedName("http://veltatra.com", "Position");

    public static final QualifiedName qnLocation = new QualifiedName("http://veltatra.com", "Location");

    public static final QualifiedName qnReceivedLocation = new QualifiedName("http://veltatra.com", "ReceivedLocation");

    public static final QualifiedName qnLocationAvailable = new QualifiedName("http://veltatra.com", "LocationAvailable");

    public static final QualifiedName qnContact = new QualifiedName("http://veltatra.com", "Contact");

    public static final QualifiedName qnEMail = new QualifiedName("http://veltatra.com", "eMail");

    public static final QualifiedName qnSendUid = new QualifiedName("http://veltatra.com", "SendUid");

    public static final QualifiedName qnSendEmail = new QualifiedName("http://veltatra.com", "SendEmail");

    public static final QualifiedName qnRecipientUid = new QualifiedName("http://veltatra.com", "RecipientUid");

    public static final QualifiedName qnRecipientEmail = new QualifiedName("http://veltatra.com", "RecipientEmail");

    public static final QualifiedName qnText = new QualifiedName("http://veltatra.com", "Text");

    public static final QualifiedName qnMessage = new QualifiedName("http://veltatra.com", "Message");

    public static final QualifiedName qnMessageAvailable = new QualifiedName("http://veltatra.com", "MessageAvailable");

    public static final QualifiedName qnLoginChanged = new QualifiedName("http://veltatra.com", "LoginChanged");

    public static final QualifiedName qnContactPositionChanged = new QualifiedName("http://veltatra.com", "ContactPositionChanged");

    public static final QualifiedName qnLocationIdUpper = new QualifiedName("http://veltatra.com", "LocationID");

    public static final QualifiedName qnName = new QualifiedName("http://veltatra.com", "Name");

    public static final QualifiedName qnDescription1 = new QualifiedName("http://veltatra.com", "Description1");

    public static final QualifiedName qnDescription2 = new QualifiedName("http://veltatra.com", "Description2");

    public static final QualifiedName qnDescription3 = new QualifiedName("http://veltatra.com", "Description3");

    public static final QualifiedName qnDescription4 = new QualifiedName("http://veltatra.com", "Description4");

    public static final QualifiedName qnEmailSender = new QualifiedName("http://veltatra.com", "EmailSender");

    public static final QualifiedName qnUserNameLower = new QualifiedName("http://veltatra.com", "userName");

    public static final QualifiedName qnPasswordLower = new QualifiedName("http://veltatra.com", "password");

    public static final QualifiedName qnEmailLower = new QualifiedName("http://veltatra.com", "email");

    public static final QualifiedName qnQuestionLower = new QualifiedName("http://veltatra.com", "question");

    public static final QualifiedName qnAnswerLower = new QualifiedName("http://veltatra.com", "answer");

    public static final QualifiedName qnAltitudeLower = new QualifiedName("http://veltatra.com", "altitude");

    public static final QualifiedName qnAppNameLower = new QualifiedName("http://veltatra.com", "appName");

    public static final QualifiedName qnEndTimeLower = new QualifiedName("http://veltatra.com", "endTime");

    public static final QualifiedName qnLatitudeLower = new QualifiedName("http://veltatra.com", "latitude");

    public static final QualifiedName qnLocationLower = new QualifiedName("http://veltatra.com", "location");

    public static final QualifiedName qnLocationIdLower = new QualifiedName("http://veltatra.com", "locationID");

    public static final QualifiedName qnLongitudeLower = new QualifiedName("http://veltatra.com", "longitude");

    public static final QualifiedName qnMIdLower = new QualifiedName("http://veltatra.com", "mId");

    public static final QualifiedName qnMessageLower = new QualifiedName("http://veltatra.com", "message");

    public static final QualifiedName qnNameOrEmailLower = new QualifiedName("http://veltatra.com", "name_or_email");

    public static final QualifiedName qnPosLower = new QualifiedName("http://veltatra.com", "pos");

    public static final QualifiedName qnPosIdLower = new QualifiedName("http://veltatra.com", "posID");

    public static final QualifiedName qnReqEmailLower = new QualifiedName("http://veltatra.com", "reqEmail");

    public static final QualifiedName qnSessionIdLower = new QualifiedName("http://veltatra.com", "sessionId");

    public static final QualifiedName qnSourceLower = new QualifiedName("http://veltatra.com", "source");

    public static final QualifiedName qnStartTimeLower = new QualifiedName("http://veltatra.com", "startTime");

    public static final QualifiedName qnSubjectLower = new QualifiedName("http://veltatra.com", "subject");

    public static final QualifiedName qnTimeLower = new QualifiedName("http://veltatra.com", "time");

    public static final ElementInfo getUserProfileInput;

    public static final ElementInfo getUserProfileOutput;

    public static final ElementInfo getContactPositionInput;

    public static final ElementInfo getContactPositionOutput;

    public static final ElementInfo sendLocationInput;

    public static final ElementInfo sendLocationOutput;

    public static final ElementInfo getReceivedLocationsInput;

    public static final ElementInfo getReceivedLocationsOutput;

    public static final ElementInfo updatePositionInput;

    public static final ElementInfo updatePositionOutput;

    public static final ElementInfo loginInput;

    public static final ElementInfo loginOutput;

    public static final ElementInfo getSynchStatusInput;

    public static final ElementInfo getSynchStatusOutput;

    public static final ElementInfo logoutInput;

    public static final ElementInfo logoutOutput;

    public static final ElementInfo getContactsInput;

    public static final ElementInfo getContactsOutput;

    public static final ElementInfo getContactRequestsInput;

    public static final ElementInfo getContactRequestsOutput;

    public static final ElementInfo acceptContactRequestInput;

    public static final ElementInfo acceptContactRequestOutput;

    public static final ElementInfo removeContactInput;

    public static final ElementInfo removeContactOutput;

    public static final ElementInfo rejectContactRequestInput;

    public static final ElementInfo rejectContactRequestOutput;

    public static final ElementInfo findUserByEmailInput;

    public static final ElementInfo findUserByEmailOutput;

    public static final ElementInfo requestContactInput;

    public static final ElementInfo requestContactOutput;

    public static final ElementInfo getReceivedMessagesInput;

    public static final ElementInfo getReceivedMessagesOutput;

    public static final ElementInfo sendMessageInput;

    public static final ElementInfo sendMessageOutput;

    private void addSoapHeaders(SoapCall call) {
        for (int i = 0; i < endpointNames.length; i++) {
            call.setHeader(endpointNames[i], endpointValues[i].toString());
        }
    }

    public final ContactRecord getUserProfile(String sessionID) throws ServiceException {
        Object[] values = new Object[1];
        values[0] = sessionID;
        SoapCall call = SoapCall.create(qnGetUserProfile, getUserProfileInput, getUserProfileOutput);
        addSoapHeaders(call);
        call.setHeader("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/GetUserProfile");
        Object output = null;
        try {
            output = call.send(values);
        } catch (SoapFault f) {
            if (f.cause instanceof ServiceException) {
                throw (ServiceException)f.cause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        if (result == null) {
            return null;
        }
        else {
            ContactRecord _result = new ContactRecord();
            _result.id = (String)((Object[])result)[0];
            _result.status = ((Integer)((Object[])result)[1]).intValue();
            _result.email = (String)((Object[])result)[3];
            return _result;
        }
    }

    public final PositionInfo getContactPosition(String sessionID, String uId) throws ServiceException {
        Object[] values = new Object[2];
        values[0] = sessionID;
        values[1] = uId;
        SoapCall call = SoapCall.create(qnGetContactPosition, getContactPositionInput, getContactPositionOutput);
        addSoapHeaders(call);
        call.setHeader("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/GetContactPosition");
        Object output = null;
        try {
            output = call.send(values);
        } catch (SoapFault f) {
            if (f.cause instanceof ServiceException) {
                throw (ServiceException)f.cause;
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

    public final boolean sendLocation(String sessionID, String eMail, LocationInfo location) throws ServiceException {
        Object[] values = new Object[3];
        values[0] = sessionID;
        values[1] = eMail;
        Object[] temp2 = null;
        if (location != null) {
            temp2 = new Object[10];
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
        values[2] = temp2;
        SoapCall call = SoapCall.create(qnSendLocation, sendLocationInput, sendLocationOutput);
        addSoapHeaders(call);
        call.setHeader("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/SendLocation");
        Object output = null;
        try {
            output = call.send(values);
        } catch (SoapFault f) {
            if (f.cause instanceof ServiceException) {
                throw (ServiceException)f.cause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        return ((Boolean)result).booleanValue();
    }

    public final ReceivedLocationList getReceivedLocations(String sessionID) throws ServiceException {
        Object[] values = new Object[1];
        values[0] = sessionID;
        SoapCall call = SoapCall.create(qnGetReceivedLocations, getReceivedLocationsInput, getReceivedLocationsOutput);
        addSoapHeaders(call);
        call.setHeader("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/GetReceivedLocations");
        Object output = null;
        try {
            output = call.send(values);
        } catch (SoapFault f) {
            if (f.cause instanceof ServiceException) {
                throw (ServiceException)f.cause;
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
            result2 = ((Object[])result)[0];
            ReceivedLocationEntry[] temp2 = null;
            if (result2 != null) {
                temp2 = new ReceivedLocationEntry[((Object[])result2).length];
                for (int i = 0;i<((Object[])result2).length;++i) {
                    if (((Object[])result2)[i] == null) {
                    temp2[i] = null;
                    }
                    else {
                        temp2[i] = new ReceivedLocationEntry();
                        // the location id, time and last double are read but not kept
                        ((Long)((Object[])((Object[])result2)[i])[0]).longValue();
                        ((Long)((Object[])((Object[])result2)[i])[1]).longValue();
                        temp2[i].name = (String)((Object[])((Object[])result2)[i])[2];
                        temp2[i].address = (String)((Object[])((Object[])result2)[i])[3];
                        temp2[i].city = (String)((Object[])((Object[])result2)[i])[4];
                        temp2[i].state = (String)((Object[])((Object[])result2)[i])[5];
                        temp2[i].country = (String)((Object[])((Object[])result2)[i])[6];
                        temp2[i].latitude = ((Double)((Object[])((Object[])result2)[i])[8]).doubleValue();
                        temp2[i].longitude = ((Double)((Object[])((Object[])result2)[i])[9]).doubleValue();
                        ((Double)((Object[])((Object[])result2)[i])[10]).doubleValue();
                    }
                }
            }
            _result.locations = temp2;
            return _result;
        }
    }

    public final boolean updatePosition(String sessionID, PositionInfo position) throws ServiceException {
        Object[] values = new Object[2];
        values[0] = sessionID;
        Object[] temp2 = null;
        if (position != null) {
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
        SoapCall call = SoapCall.create(qnUpdatePosition, updatePositionInput, updatePositionOutput);
        addSoapHeaders(call);
        call.setHeader("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/UpdatePosition");
        Object output = null;
        try {
            output = call.send(values);
        } catch (SoapFault f) {
            if (f.cause instanceof ServiceException) {
                throw (ServiceException)f.cause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        return ((Boolean)result).booleanValue();
    }

    public final String login(String eMail, String password, String appName) throws ServiceException {
        Object[] values = new Object[3];
        values[0] = eMail;
        values[1] = password;
        values[2] = appName;
        SoapCall call = SoapCall.create(qnLogin, loginInput, loginOutput);
        addSoapHeaders(call);
        call.setHeader("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/Login");
        Object output = null;
        try {
            output = call.send(values);
        } catch (SoapFault f) {
            if (f.cause instanceof ServiceException) {
                throw (ServiceException)f.cause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        return (String)result;
    }

    public final SynchStatus getSynchStatus(String sessionID) throws ServiceException {
        Object[] values = new Object[1];
        values[0] = sessionID;
        SoapCall call = SoapCall.create(qnGetSynchStatus, getSynchStatusInput, getSynchStatusOutput);
        addSoapHeaders(call);
        call.setHeader("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/GetSynchStatus");
        Object output = null;
        try {
            output = call.send(values);
        } catch (SoapFault f) {
            if (f.cause instanceof ServiceException) {
                throw (ServiceException)f.cause;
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
            _result.loginChanged = ((Boolean)((Object[])result)[0]).booleanValue();
            _result.contactPositionChanged = ((Boolean)((Object[])result)[1]).booleanValue();
            _result.messageAvailable = ((Boolean)((Object[])result)[2]).booleanValue();
            _result.locationAvailable = ((Boolean)((Object[])result)[3]).booleanValue();
            return _result;
        }
    }

    public final boolean logout(String sessionID) throws ServiceException {
        Object[] values = new Object[1];
        values[0] = sessionID;
        SoapCall call = SoapCall.create(qnLogout, logoutInput, logoutOutput);
        addSoapHeaders(call);
        call.setHeader("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/Logout");
        Object output = null;
        try {
            output = call.send(values);
        } catch (SoapFault f) {
            if (f.cause instanceof ServiceException) {
                throw (ServiceException)f.cause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        return ((Boolean)result).booleanValue();
    }

    public final ContactList2 getContacts(String sessionID) throws ServiceException {
        Object[] values = new Object[1];
        values[0] = sessionID;
        SoapCall call = SoapCall.create(qnGetContacts, getContactsInput, getContactsOutput);
        addSoapHeaders(call);
        call.setHeader("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/GetContacts");
        Object output = null;
        try {
            output = call.send(values);
        } catch (SoapFault f) {
            if (f.cause instanceof ServiceException) {
                throw (ServiceException)f.cause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        if (result == null) {
            return null;
        }
        else {
            ContactList2 _result = new ContactList2();
            Object result2;
            result2 = ((Object[])result)[0];
            ContactRecord[] temp2 = null;
            if (result2 != null) {
                temp2 = new ContactRecord[((Object[])result2).length];
                for (int i = 0;i<((Object[])result2).length;++i) {
                    if (((Object[])result2)[i] == null) {
                    temp2[i] = null;
                    }
                    else {
                        temp2[i] = new ContactRecord();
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

    public final ContactList2 getContactRequests(String sessionID) throws ServiceException {
        Object[] values = new Object[1];
        values[0] = sessionID;
        SoapCall call = SoapCall.create(qnGetContactRequests, getContactRequestsInput, getContactRequestsOutput);
        addSoapHeaders(call);
        call.setHeader("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/GetContactRequests");
        Object output = null;
        try {
            output = call.send(values);
        } catch (SoapFault f) {
            if (f.cause instanceof ServiceException) {
                throw (ServiceException)f.cause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        if (result == null) {
            return null;
        }
        else {
            ContactList2 _result = new ContactList2();
            Object result2;
            result2 = ((Object[])result)[0];
            ContactRecord[] temp2 = null;
            if (result2 != null) {
                temp2 = new ContactRecord[((Object[])result2).length];
                for (int i = 0;i<((Object[])result2).length;++i) {
                    if (((Object[])result2)[i] == null) {
                    temp2[i] = null;
                    }
                    else {
                        temp2[i] = new ContactRecord();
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

    public final boolean acceptContactRequest(String sessionID, String reqEmail) throws ServiceException {
        Object[] values = new Object[2];
        values[0] = sessionID;
        values[1] = reqEmail;
        SoapCall call = SoapCall.create(qnAcceptContactRequest, acceptContactRequestInput, acceptContactRequestOutput);
        addSoapHeaders(call);
        call.setHeader("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/AcceptContactRequest");
        Object output = null;
        try {
            output = call.send(values);
        } catch (SoapFault f) {
            if (f.cause instanceof ServiceException) {
                throw (ServiceException)f.cause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        return ((Boolean)result).booleanValue();
    }

    public final boolean removeContact(String sessionID, String uId) throws ServiceException {
        Object[] values = new Object[2];
        values[0] = sessionID;
        values[1] = uId;
        SoapCall call = SoapCall.create(qnRemoveContact, removeContactInput, removeContactOutput);
        addSoapHeaders(call);
        call.setHeader("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/RemoveContact");
        Object output = null;
        try {
            output = call.send(values);
        } catch (SoapFault f) {
            if (f.cause instanceof ServiceException) {
                throw (ServiceException)f.cause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        return ((Boolean)result).booleanValue();
    }

    public final boolean rejectContactRequest(String sessionID, String reqEmail) throws ServiceException {
        Object[] values = new Object[2];
        values[0] = sessionID;
        values[1] = reqEmail;
        SoapCall call = SoapCall.create(qnRejectContactRequest, rejectContactRequestInput, rejectContactRequestOutput);
        addSoapHeaders(call);
        call.setHeader("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/RejectContactRequest");
        Object output = null;
        try {
            output = call.send(values);
        } catch (SoapFault f) {
            if (f.cause instanceof ServiceException) {
                throw (ServiceException)f.cause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        return ((Boolean)result).booleanValue();
    }

    public final ContactList2 findUserByEmail(String sessionID, String name_or_email) throws ServiceException {
        Object[] values = new Object[2];
        values[0] = sessionID;
        values[1] = name_or_email;
        SoapCall call = SoapCall.create(qnFindUserByEmail, findUserByEmailInput, findUserByEmailOutput);
        addSoapHeaders(call);
        call.setHeader("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/FindUserByEmail");
        Object output = null;
        try {
            output = call.send(values);
        } catch (SoapFault f) {
            if (f.cause instanceof ServiceException) {
                throw (ServiceException)f.cause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        if (result == null) {
            return null;
        }
        else {
            ContactList2 _result = new ContactList2();
            Object result2;
            result2 = ((Object[])result)[0];
            ContactRecord[] temp2 = null;
            if (result2 != null) {
                temp2 = new ContactRecord[((Object[])result2).length];
                for (int i = 0;i<((Object[])result2).length;++i) {
                    if (((Object[])result2)[i] == null) {
                    temp2[i] = null;
                    }
                    else {
                        temp2[i] = new ContactRecord();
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

    public final boolean requestContact(String sessionID, String eMail) throws ServiceException {
        Object[] values = new Object[2];
        values[0] = sessionID;
        values[1] = eMail;
        SoapCall call = SoapCall.create(qnRequestContact, requestContactInput, requestContactOutput);
        addSoapHeaders(call);
        call.setHeader("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/RequestContact");
        Object output = null;
        try {
            output = call.send(values);
        } catch (SoapFault f) {
            if (f.cause instanceof ServiceException) {
                throw (ServiceException)f.cause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        return ((Boolean)result).booleanValue();
    }

    public final MessageList getReceivedMessages(String sessionID) throws ServiceException {
        Object[] values = new Object[1];
        values[0] = sessionID;
        SoapCall call = SoapCall.create(qnGetReceivedMessages, getReceivedMessagesInput, getReceivedMessagesOutput);
        addSoapHeaders(call);
        call.setHeader("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/GetReceivedMessages");
        Object output = null;
        try {
            output = call.send(values);
        } catch (SoapFault f) {
            if (f.cause instanceof ServiceException) {
                throw (ServiceException)f.cause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        if (result == null) {
            return null;
        }
        else {
            MessageList _result = new MessageList();
            Object result2;
            result2 = ((Object[])result)[0];
            MessageEntry[] temp2 = null;
            if (result2 != null) {
                temp2 = new MessageEntry[((Object[])result2).length];
                for (int i = 0;i<((Object[])result2).length;++i) {
                    if (((Object[])result2)[i] == null) {
                    temp2[i] = null;
                    }
                    else {
                        temp2[i] = new MessageEntry();
                        // the message id is read but not kept
                        ((Long)((Object[])((Object[])result2)[i])[0]).longValue();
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

    public final boolean sendMessage(String sessionID, String eMail, long time, String message) throws ServiceException {
        Object[] values = new Object[4];
        values[0] = sessionID;
        values[1] = eMail;
        values[2] = new Long(time);
        values[3] = message;
        SoapCall call = SoapCall.create(qnSendMessage, sendMessageInput, sendMessageOutput);
        addSoapHeaders(call);
        call.setHeader("jsr172.javax.xml.rpc.soap.http.soapaction.uri", "http://veltatra.com/SendMessage");
        Object output = null;
        try {
            output = call.send(values);
        } catch (SoapFault f) {
            if (f.cause instanceof ServiceException) {
                throw (ServiceException)f.cause;
            }
            throw f;
        }
        Object result;
        result = ((Object[])output)[0];
        return ((Boolean)result).booleanValue();
    }

    static {
        ElementInfo userNameElement = new ElementInfo(qnUserNameLower, SimpleType.SEVENTH, 0, 1, false);
        ElementInfo passwordElement = new ElementInfo(qnPasswordLower, SimpleType.SEVENTH, 0, 1, false);
        ElementInfo emailElement = new ElementInfo(qnEmailLower, SimpleType.SEVENTH, 0, 1, false);
        ElementInfo questionElement = new ElementInfo(qnQuestionLower, SimpleType.SEVENTH, 0, 1, false);
        ElementInfo answerElement = new ElementInfo(qnAnswerLower, SimpleType.SEVENTH, 0, 1, false);
        ComplexTypeInfo createAccountType = new ComplexTypeInfo();
        createAccountType.elements = new ElementInfo[5];
        createAccountType.elements[0] = userNameElement;
        createAccountType.elements[1] = passwordElement;
        createAccountType.elements[2] = emailElement;
        createAccountType.elements[3] = questionElement;
        createAccountType.elements[4] = answerElement;
        new ElementInfo(qnCreateAccount, createAccountType);
        ElementInfo createAccountResultElement = new ElementInfo(qnCreateAccountResult, SimpleType.SEVENTH, 0, 1, false);
        ComplexTypeInfo createAccountResponseType = new ComplexTypeInfo();
        createAccountResponseType.elements = new ElementInfo[1];
        createAccountResponseType.elements[0] = createAccountResultElement;
        new ElementInfo(qnCreateAccountResponse, createAccountResponseType);
        ElementInfo deleteAccountSessionElement = new ElementInfo(qnSessionIdLower, SimpleType.SEVENTH, 0, 1, false);
        ComplexTypeInfo deleteMyAccountType = new ComplexTypeInfo();
        deleteMyAccountType.elements = new ElementInfo[1];
        deleteMyAccountType.elements[0] = deleteAccountSessionElement;
        new ElementInfo(qnDeleteMyAccount, deleteMyAccountType);
        ElementInfo deleteMyAccountResultElement = new ElementInfo(qnDeleteMyAccountResult, SimpleType.DEFAULT);
        ComplexTypeInfo deleteMyAccountResponseType = new ComplexTypeInfo();
        deleteMyAccountResponseType.elements = new ElementInfo[1];
        deleteMyAccountResponseType.elements[0] = deleteMyAccountResultElement;
        new ElementInfo(qnDeleteMyAccountResponse, deleteMyAccountResponseType);
        ElementInfo sessionIdElement = new ElementInfo(qnSessionIdUpper, SimpleType.SEVENTH, 0, 1, false);
        ComplexTypeInfo sessionOnlyType = new ComplexTypeInfo();
        sessionOnlyType.elements = new ElementInfo[1];
        sessionOnlyType.elements[0] = sessionIdElement;
        getUserProfileInput = new ElementInfo(qnGetUserProfile, sessionOnlyType);
        ElementInfo idElement = new ElementInfo(qnId, SimpleType.SEVENTH, 0, 1, false);
        ElementInfo statusElement = new ElementInfo(qnStatus, SimpleType.THIRD);
        ElementInfo profileUserNameElement = new ElementInfo(qnUserName, SimpleType.SEVENTH, 0, 1, false);
        ElementInfo profileEmailElement = new ElementInfo(qnEmailUpper, SimpleType.SEVENTH, 0, 1, false);
        ComplexTypeInfo contactType = new ComplexTypeInfo();
        contactType.elements = new ElementInfo[4];
        contactType.elements[0] = idElement;
        contactType.elements[1] = statusElement;
        contactType.elements[2] = profileUserNameElement;
        contactType.elements[3] = profileEmailElement;
        ElementInfo getUserProfileResultElement = new ElementInfo(qnGetUserProfileResult, contactType, 0, 1, false);
        ComplexTypeInfo getUserProfileResponseType = new ComplexTypeInfo();
        getUserProfileResponseType.elements = new ElementInfo[1];
        getUserProfileResponseType.elements[0] = getUserProfileResultElement;
        getUserProfileOutput = new ElementInfo(qnGetUserProfileResponse, getUserProfileResponseType);
        ElementInfo uIdElement = new ElementInfo(qnUIdLower, SimpleType.SEVENTH, 0, 1, false);
        ComplexTypeInfo getContactPositionType = new ComplexTypeInfo();
        getContactPositionType.elements = new ElementInfo[2];
        getContactPositionType.elements[0] = sessionIdElement;
        getContactPositionType.elements[1] = uIdElement;
        getContactPositionInput = new ElementInfo(qnGetContactPosition, getContactPositionType);
        ElementInfo gdIdElement = new ElementInfo(qnGdId, SimpleType.THIRD);
        ElementInfo positionUIdElement = new ElementInfo(qnUIdUpper, SimpleType.SEVENTH, 0, 1, false);
        ElementInfo timeElement = new ElementInfo(qnTimeUpper, SimpleType.FOURTH);
        ElementInfo latitudeElement = new ElementInfo(qnLatitudeUpper, SimpleType.SIXTH);
        ElementInfo longitudeElement = new ElementInfo(qnLongitudeUpper, SimpleType.SIXTH);
        ElementInfo altitudeElement = new ElementInfo(qnAltitude, SimpleType.SIXTH);
        ElementInfo sourceElement = new ElementInfo(qnSourceUpper, SimpleType.THIRD);
        ComplexTypeInfo positionType = new ComplexTypeInfo();
        positionType.elements = new ElementInfo[7];
        positionType.elements[0] = gdIdElement;
        positionType.elements[1] = positionUIdElement;
        positionType.elements[2] = timeElement;
        positionType.elements[3] = latitudeElement;
        positionType.elements[4] = longitudeElement;
        positionType.elements[5] = altitudeElement;
        positionType.elements[6] = sourceElement;
        ElementInfo getContactPositionResultElement = new ElementInfo(qnGetContactPositionResult, positionType, 0, 1, false);
        ComplexTypeInfo getContactPositionResponseType = new ComplexTypeInfo();
        getContactPositionResponseType.elements = new ElementInfo[1];
        getContactPositionResponseType.elements[0] = getContactPositionResultElement;
        getContactPositionOutput = new ElementInfo(qnGetContactPositionResponse, getContactPositionResponseType);
        ElementInfo posElement = new ElementInfo(qnPosLower, positionType, 0, 1, false);
        ComplexTypeInfo positionRequestType = new ComplexTypeInfo();
        positionRequestType.elements = new ElementInfo[2];
        positionRequestType.elements[0] = sessionIdElement;
        positionRequestType.elements[1] = posElement;
        new ElementInfo(qnAppendPosition, positionRequestType);
        ElementInfo appendPositionResultElement = new ElementInfo(qnAppendPositionResult, SimpleType.DEFAULT);
        ComplexTypeInfo appendPositionResponseType = new ComplexTypeInfo();
        appendPositionResponseType.elements = new ElementInfo[1];
        appendPositionResponseType.elements[0] = appendPositionResultElement;
        new ElementInfo(qnAppendPositionResponse, appendPositionResponseType);
        ElementInfo eMailElement = new ElementInfo(qnEMail, SimpleType.SEVENTH, 0, 1, false);
        ElementInfo locationIdElement = new ElementInfo(qnLocationIdUpper, SimpleType.FOURTH);
        ElementInfo nameElement = new ElementInfo(qnName, SimpleType.SEVENTH, 0, 1, false);
        ElementInfo description1Element = new ElementInfo(qnDescription1, SimpleType.SEVENTH, 0, 1, false);
        ElementInfo description2Element = new ElementInfo(qnDescription2, SimpleType.SEVENTH, 0, 1, false);
        ElementInfo description3Element = new ElementInfo(qnDescription3, SimpleType.SEVENTH, 0, 1, false);
        ElementInfo description4Element = new ElementInfo(qnDescription4, SimpleType.SEVENTH, 0, 1, false);
        ComplexTypeInfo locationType = new ComplexTypeInfo();
        locationType.elements = new ElementInfo[10];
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
        ElementInfo locationElement = new ElementInfo(qnLocationLower, locationType, 0, 1, false);
        ComplexTypeInfo sendLocationType = new ComplexTypeInfo();
        sendLocationType.elements = new ElementInfo[3];
        sendLocationType.elements[0] = sessionIdElement;
        sendLocationType.elements[1] = eMailElement;
        sendLocationType.elements[2] = locationElement;
        sendLocationInput = new ElementInfo(qnSendLocation, sendLocationType);
        ElementInfo sendLocationResultElement = new ElementInfo(qnSendLocationResult, SimpleType.DEFAULT);
        ComplexTypeInfo sendLocationResponseType = new ComplexTypeInfo();
        sendLocationResponseType.elements = new ElementInfo[1];
        sendLocationResponseType.elements[0] = sendLocationResultElement;
        sendLocationOutput = new ElementInfo(qnSendLocationResponse, sendLocationResponseType);
        ElementInfo deleteLocationIdElement = new ElementInfo(qnLocationIdLower, SimpleType.FOURTH);
        ComplexTypeInfo deleteLocationType = new ComplexTypeInfo();
        deleteLocationType.elements = new ElementInfo[2];
        deleteLocationType.elements[0] = sessionIdElement;
        deleteLocationType.elements[1] = deleteLocationIdElement;
        new ElementInfo(qnDeleteLocation, deleteLocationType);
        ElementInfo deleteLocationResultElement = new ElementInfo(qnDeleteLocationResult, SimpleType.DEFAULT);
        ComplexTypeInfo deleteLocationResponseType = new ComplexTypeInfo();
        deleteLocationResponseType.elements = new ElementInfo[1];
        deleteLocationResponseType.elements[0] = deleteLocationResultElement;
        new ElementInfo(qnDeleteLocationResponse, deleteLocationResponseType);
        ComplexTypeInfo updateLocationTestType = new ComplexTypeInfo();
        updateLocationTestType.elements = new ElementInfo[11];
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
        new ElementInfo(qnUpdateLocationTest, updateLocationTestType);
        ElementInfo updateLocationTestResultElement = new ElementInfo(qnUpdateLocationTestResult, SimpleType.DEFAULT);
        ComplexTypeInfo updateLocationTestResponseType = new ComplexTypeInfo();
        updateLocationTestResponseType.elements = new ElementInfo[1];
        updateLocationTestResponseType.elements[0] = updateLocationTestResultElement;
        new ElementInfo(qnUpdateLocationTestResponse, updateLocationTestResponseType);
        ElementInfo emailSenderElement = new ElementInfo(qnEmailSender, SimpleType.SEVENTH, 0, 1, false);
        ComplexTypeInfo receivedLocationType = new ComplexTypeInfo();
        receivedLocationType.elements = new ElementInfo[11];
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
        ElementInfo locationWithSenderElement = new ElementInfo(qnLocationLower, receivedLocationType, 0, 1, false);
        ComplexTypeInfo locationRequestType = new ComplexTypeInfo();
        locationRequestType.elements = new ElementInfo[2];
        locationRequestType.elements[0] = sessionIdElement;
        locationRequestType.elements[1] = locationWithSenderElement;
        new ElementInfo(qnUpdateLocation, locationRequestType);
        ElementInfo updateLocationResultElement = new ElementInfo(qnUpdateLocationResult, SimpleType.DEFAULT);
        ComplexTypeInfo updateLocationResponseType = new ComplexTypeInfo();
        updateLocationResponseType.elements = new ElementInfo[1];
        updateLocationResponseType.elements[0] = updateLocationResultElement;
        new ElementInfo(qnUpdateLocationResponse, updateLocationResponseType);
        ComplexTypeInfo storeLocationTestType = new ComplexTypeInfo();
        storeLocationTestType.elements = new ElementInfo[10];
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
        new ElementInfo(qnStoreLocationTest, storeLocationTestType);
        ElementInfo storeLocationTestResultElement = new ElementInfo(qnStoreLocationTestResult, SimpleType.DEFAULT);
        ComplexTypeInfo storeLocationTestResponseType = new ComplexTypeInfo();
        storeLocationTestResponseType.elements = new ElementInfo[1];
        storeLocationTestResponseType.elements[0] = storeLocationTestResultElement;
        new ElementInfo(qnStoreLocationTestResponse, storeLocationTestResponseType);
        ComplexTypeInfo sendLocationTestType = new ComplexTypeInfo();
        sendLocationTestType.elements = new ElementInfo[11];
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
        new ElementInfo(qnSendLocationTest, sendLocationTestType);
        ElementInfo sendLocationTestResultElement = new ElementInfo(qnSendLocationTestResult, SimpleType.DEFAULT);
        ComplexTypeInfo sendLocationTestResponseType = new ComplexTypeInfo();
        sendLocationTestResponseType.elements = new ElementInfo[1];
        sendLocationTestResponseType.elements[0] = sendLocationTestResultElement;
        new ElementInfo(qnSendLocationTestResponse, sendLocationTestResponseType);
        new ElementInfo(qnStoreLocation, locationRequestType);
        ElementInfo storeLocationResultElement = new ElementInfo(qnStoreLocationResult, SimpleType.DEFAULT);
        ComplexTypeInfo storeLocationResponseType = new ComplexTypeInfo();
        storeLocationResponseType.elements = new ElementInfo[1];
        storeLocationResponseType.elements[0] = storeLocationResultElement;
        new ElementInfo(qnStoreLocationResponse, storeLocationResponseType);
        new ElementInfo(qnGetStoredLocations, sessionOnlyType);
        ElementInfo storedLocationItemElement = new ElementInfo(qnLocation, locationType, 0, -1, true);
        ComplexTypeInfo storedLocationListType = new ComplexTypeInfo();
        storedLocationListType.elements = new ElementInfo[1];
        storedLocationListType.elements[0] = storedLocationItemElement;
        ElementInfo getStoredLocationsResultElement = new ElementInfo(qnGetStoredLocationsResult, storedLocationListType, 0, 1, false);
        ComplexTypeInfo getStoredLocationsResponseType = new ComplexTypeInfo();
        getStoredLocationsResponseType.elements = new ElementInfo[1];
        getStoredLocationsResponseType.elements[0] = getStoredLocationsResultElement;
        new ElementInfo(qnGetStoredLocationsResponse, getStoredLocationsResponseType);
        getReceivedLocationsInput = new ElementInfo(qnGetReceivedLocations, sessionOnlyType);
        ElementInfo receivedLocationItemElement = new ElementInfo(qnReceivedLocation, receivedLocationType, 0, -1, true);
        ComplexTypeInfo receivedLocationListType = new ComplexTypeInfo();
        receivedLocationListType.elements = new ElementInfo[1];
        receivedLocationListType.elements[0] = receivedLocationItemElement;
        ElementInfo getReceivedLocationsResultElement = new ElementInfo(qnGetReceivedLocationsResult, receivedLocationListType, 0, 1, false);
        ComplexTypeInfo getReceivedLocationsResponseType = new ComplexTypeInfo();
        getReceivedLocationsResponseType.elements = new ElementInfo[1];
        getReceivedLocationsResponseType.elements[0] = getReceivedLocationsResultElement;
        getReceivedLocationsOutput = new ElementInfo(qnGetReceivedLocationsResponse, getReceivedLocationsResponseType);
        ElementInfo plainAltitudeElement = new ElementInfo(qnAltitudeLower, SimpleType.SIXTH);
        ElementInfo plainLatitudeElement = new ElementInfo(qnLatitudeLower, SimpleType.SIXTH);
        ElementInfo plainLongitudeElement = new ElementInfo(qnLongitudeLower, SimpleType.SIXTH);
        ElementInfo posIdElement = new ElementInfo(qnPosIdLower, SimpleType.THIRD);
        ElementInfo plainTimeElement = new ElementInfo(qnTimeLower, SimpleType.FOURTH);
        ElementInfo plainSourceElement = new ElementInfo(qnSourceLower, SimpleType.THIRD);
        ComplexTypeInfo positionTestType = new ComplexTypeInfo();
        positionTestType.elements = new ElementInfo[7];
        positionTestType.elements[0] = sessionIdElement;
        positionTestType.elements[1] = plainAltitudeElement;
        positionTestType.elements[2] = plainLatitudeElement;
        positionTestType.elements[3] = plainLongitudeElement;
        positionTestType.elements[4] = posIdElement;
        positionTestType.elements[5] = plainTimeElement;
        positionTestType.elements[6] = plainSourceElement;
        new ElementInfo(qnUpdatePositionTest, positionTestType);
        ElementInfo updatePositionTestResultElement = new ElementInfo(qnUpdatePositionTestResult, SimpleType.DEFAULT);
        ComplexTypeInfo updatePositionTestResponseType = new ComplexTypeInfo();
        updatePositionTestResponseType.elements = new ElementInfo[1];
        updatePositionTestResponseType.elements[0] = updatePositionTestResultElement;
        new ElementInfo(qnUpdatePositionTestResponse, updatePositionTestResponseType);
        new ElementInfo(qnAppendPositionTest, positionTestType);
        ElementInfo appendPositionTestResultElement = new ElementInfo(qnAppendPositionTestResult, SimpleType.DEFAULT);
        ComplexTypeInfo appendPositionTestResponseType = new ComplexTypeInfo();
        appendPositionTestResponseType.elements = new ElementInfo[1];
        appendPositionTestResponseType.elements[0] = appendPositionTestResultElement;
        new ElementInfo(qnAppendPositionTestResponse, appendPositionTestResponseType);
        updatePositionInput = new ElementInfo(qnUpdatePosition, positionRequestType);
        ElementInfo updatePositionResultElement = new ElementInfo(qnUpdatePositionResult, SimpleType.DEFAULT);
        ComplexTypeInfo updatePositionResponseType = new ComplexTypeInfo();
        updatePositionResponseType.elements = new ElementInfo[1];
        updatePositionResponseType.elements[0] = updatePositionResultElement;
        updatePositionOutput = new ElementInfo(qnUpdatePositionResponse, updatePositionResponseType);
        ElementInfo appNameElement = new ElementInfo(qnAppNameLower, SimpleType.SEVENTH, 0, 1, false);
        ComplexTypeInfo loginType = new ComplexTypeInfo();
        loginType.elements = new ElementInfo[3];
        loginType.elements[0] = eMailElement;
        loginType.elements[1] = passwordElement;
        loginType.elements[2] = appNameElement;
        loginInput = new ElementInfo(qnLogin, loginType);
        ElementInfo loginResultElement = new ElementInfo(qnLoginResult, SimpleType.SEVENTH, 0, 1, false);
        ComplexTypeInfo loginResponseType = new ComplexTypeInfo();
        loginResponseType.elements = new ElementInfo[1];
        loginResponseType.elements[0] = loginResultElement;
        loginOutput = new ElementInfo(qnLoginResponse, loginResponseType);
        getSynchStatusInput = new ElementInfo(qnGetSynchStatus, sessionOnlyType);
        ElementInfo loginChangedElement = new ElementInfo(qnLoginChanged, SimpleType.DEFAULT);
        ElementInfo contactPositionChangedElement = new ElementInfo(qnContactPositionChanged, SimpleType.DEFAULT);
        ElementInfo messageAvailableElement = new ElementInfo(qnMessageAvailable, SimpleType.DEFAULT);
        ElementInfo locationAvailableElement = new ElementInfo(qnLocationAvailable, SimpleType.DEFAULT);
        ComplexTypeInfo synchStatusType = new ComplexTypeInfo();
        synchStatusType.elements = new ElementInfo[4];
        synchStatusType.elements[0] = loginChangedElement;
        synchStatusType.elements[1] = contactPositionChangedElement;
        synchStatusType.elements[2] = messageAvailableElement;
        synchStatusType.elements[3] = locationAvailableElement;
        ElementInfo getSynchStatusResultElement = new ElementInfo(qnGetSynchStatusResult, synchStatusType, 0, 1, false);
        ComplexTypeInfo getSynchStatusResponseType = new ComplexTypeInfo();
        getSynchStatusResponseType.elements = new ElementInfo[1];
        getSynchStatusResponseType.elements[0] = getSynchStatusResultElement;
        getSynchStatusOutput = new ElementInfo(qnGetSynchStatusResponse, getSynchStatusResponseType);
        logoutInput = new ElementInfo(qnLogout, sessionOnlyType);
        ElementInfo logoutResultElement = new ElementInfo(qnLogoutResult, SimpleType.DEFAULT);
        ComplexTypeInfo logoutResponseType = new ComplexTypeInfo();
        logoutResponseType.elements = new ElementInfo[1];
        logoutResponseType.elements[0] = logoutResultElement;
        logoutOutput = new ElementInfo(qnLogoutResponse, logoutResponseType);
        ElementInfo startTimeElement = new ElementInfo(qnStartTimeLower, SimpleType.FOURTH);
        ElementInfo endTimeElement = new ElementInfo(qnEndTimeLower, SimpleType.FOURTH);
        ComplexTypeInfo getContactTrackType = new ComplexTypeInfo();
        getContactTrackType.elements = new ElementInfo[3];
        getContactTrackType.elements[0] = sessionIdElement;
        getContactTrackType.elements[1] = startTimeElement;
        getContactTrackType.elements[2] = endTimeElement;
        new ElementInfo(qnGetContactTrack, getContactTrackType);
        ElementInfo positionItemElement = new ElementInfo(qnPosition, positionType, 0, -1, true);
        ComplexTypeInfo positionListType = new ComplexTypeInfo();
        positionListType.elements = new ElementInfo[1];
        positionListType.elements[0] = positionItemElement;
        ElementInfo getContactTrackResultElement = new ElementInfo(qnGetContactTrackResult, positionListType, 0, 1, false);
        ComplexTypeInfo getContactTrackResponseType = new ComplexTypeInfo();
        getContactTrackResponseType.elements = new ElementInfo[1];
        getContactTrackResponseType.elements[0] = getContactTrackResultElement;
        new ElementInfo(qnGetContactTrackResponse, getContactTrackResponseType);
        getContactsInput = new ElementInfo(qnGetContacts, sessionOnlyType);
        ElementInfo contactItemElement = new ElementInfo(qnContact, contactType, 0, -1, true);
        ComplexTypeInfo contactListType = new ComplexTypeInfo();
        contactListType.elements = new ElementInfo[1];
        contactListType.elements[0] = contactItemElement;
        ElementInfo getContactsResultElement = new ElementInfo(qnGetContactsResult, contactListType, 0, 1, false);
        ComplexTypeInfo getContactsResponseType = new ComplexTypeInfo();
        getContactsResponseType.elements = new ElementInfo[1];
        getContactsResponseType.elements[0] = getContactsResultElement;
        getContactsOutput = new ElementInfo(qnGetContactsResponse, getContactsResponseType);
        getContactRequestsInput = new ElementInfo(qnGetContactRequests, sessionOnlyType);
        ElementInfo getContactRequestsResultElement = new ElementInfo(qnGetContactRequestsResult, contactListType, 0, 1, false);
        ComplexTypeInfo getContactRequestsResponseType = new ComplexTypeInfo();
        getContactRequestsResponseType.elements = new ElementInfo[1];
        getContactRequestsResponseType.elements[0] = getContactRequestsResultElement;
        getContactRequestsOutput = new ElementInfo(qnGetContactRequestsResponse, getContactRequestsResponseType);
        ElementInfo reqEmailElement = new ElementInfo(qnReqEmailLower, SimpleType.SEVENTH, 0, 1, false);
        ComplexTypeInfo contactRequestType = new ComplexTypeInfo();
        contactRequestType.elements = new ElementInfo[2];
        contactRequestType.elements[0] = sessionIdElement;
        contactRequestType.elements[1] = reqEmailElement;
        acceptContactRequestInput = new ElementInfo(qnAcceptContactRequest, contactRequestType);
        ElementInfo acceptContactRequestResultElement = new ElementInfo(qnAcceptContactRequestResult, SimpleType.DEFAULT);
        ComplexTypeInfo acceptContactRequestResponseType = new ComplexTypeInfo();
        acceptContactRequestResponseType.elements = new ElementInfo[1];
        acceptContactRequestResponseType.elements[0] = acceptContactRequestResultElement;
        acceptContactRequestOutput = new ElementInfo(qnAcceptContactRequestResponse, acceptContactRequestResponseType);
        removeContactInput = new ElementInfo(qnRemoveContact, contactRequestType);
        ElementInfo removeContactResultElement = new ElementInfo(qnRemoveContactResult, SimpleType.DEFAULT);
        ComplexTypeInfo removeContactResponseType = new ComplexTypeInfo();
        removeContactResponseType.elements = new ElementInfo[1];
        removeContactResponseType.elements[0] = removeContactResultElement;
        removeContactOutput = new ElementInfo(qnRemoveContactResponse, removeContactResponseType);
        rejectContactRequestInput = new ElementInfo(qnRejectContactRequest, contactRequestType);
        ElementInfo rejectContactRequestResultElement = new ElementInfo(qnRejectContactRequestResult, SimpleType.DEFAULT);
        ComplexTypeInfo rejectContactRequestResponseType = new ComplexTypeInfo();
        rejectContactRequestResponseType.elements = new ElementInfo[1];
        rejectContactRequestResponseType.elements[0] = rejectContactRequestResultElement;
        rejectContactRequestOutput = new ElementInfo(qnRejectContactRequestResponse, rejectContactRequestResponseType);
        ElementInfo nameOrEmailElement = new ElementInfo(qnNameOrEmailLower, SimpleType.SEVENTH, 0, 1, false);
        ComplexTypeInfo findUserByEmailType = new ComplexTypeInfo();
        findUserByEmailType.elements = new ElementInfo[2];
        findUserByEmailType.elements[0] = sessionIdElement;
        findUserByEmailType.elements[1] = nameOrEmailElement;
        findUserByEmailInput = new ElementInfo(qnFindUserByEmail, findUserByEmailType);
        ElementInfo findUserByEmailResultElement = new ElementInfo(qnFindUserByEmailResult, contactListType, 0, 1, false);
        ComplexTypeInfo findUserByEmailResponseType = new ComplexTypeInfo();
        findUserByEmailResponseType.elements = new ElementInfo[1];
        findUserByEmailResponseType.elements[0] = findUserByEmailResultElement;
        findUserByEmailOutput = new ElementInfo(qnFindUserByEmailResponse, findUserByEmailResponseType);
        ComplexTypeInfo requestContactType = new ComplexTypeInfo();
        requestContactType.elements = new ElementInfo[2];
        requestContactType.elements[0] = sessionIdElement;
        requestContactType.elements[1] = eMailElement;
        requestContactInput = new ElementInfo(qnRequestContact, requestContactType);
        ElementInfo requestContactResultElement = new ElementInfo(qnRequestContactResult, SimpleType.DEFAULT);
        ComplexTypeInfo requestContactResponseType = new ComplexTypeInfo();
        requestContactResponseType.elements = new ElementInfo[1];
        requestContactResponseType.elements[0] = requestContactResultElement;
        requestContactOutput = new ElementInfo(qnRequestContactResponse, requestContactResponseType);
        getReceivedMessagesInput = new ElementInfo(qnGetReceivedMessages, sessionOnlyType);
        ElementInfo mIdElement = new ElementInfo(qnMIdLower, SimpleType.FOURTH);
        ElementInfo sendUidElement = new ElementInfo(qnSendUid, SimpleType.SEVENTH, 0, 1, false);
        ElementInfo sendEmailElement = new ElementInfo(qnSendEmail, SimpleType.SEVENTH, 0, 1, false);
        ElementInfo recipientUidElement = new ElementInfo(qnRecipientUid, SimpleType.SEVENTH, 0, 1, false);
        ElementInfo recipientEmailElement = new ElementInfo(qnRecipientEmail, SimpleType.SEVENTH, 0, 1, false);
        ElementInfo textElement = new ElementInfo(qnText, SimpleType.SEVENTH, 0, 1, false);
        ComplexTypeInfo messageType = new ComplexTypeInfo();
        messageType.elements = new ElementInfo[7];
        messageType.elements[0] = mIdElement;
        messageType.elements[1] = sendUidElement;
        messageType.elements[2] = sendEmailElement;
        messageType.elements[3] = recipientUidElement;
        messageType.elements[4] = recipientEmailElement;
        messageType.elements[5] = timeElement;
        messageType.elements[6] = textElement;
        ElementInfo messageItemElement = new ElementInfo(qnMessage, messageType, 0, -1, true);
        ComplexTypeInfo messageListType = new ComplexTypeInfo();
        messageListType.elements = new ElementInfo[1];
        messageListType.elements[0] = messageItemElement;
        ElementInfo getReceivedMessagesResultElement = new ElementInfo(qnGetReceivedMessagesResult, messageListType, 0, 1, false);
        ComplexTypeInfo getReceivedMessagesResponseType = new ComplexTypeInfo();
        getReceivedMessagesResponseType.elements = new ElementInfo[1];
        getReceivedMessagesResponseType.elements[0] = getReceivedMessagesResultElement;
        getReceivedMessagesOutput = new ElementInfo(qnGetReceivedMessagesResponse, getReceivedMessagesResponseType);
        ElementInfo messageElement = new ElementInfo(qnMessageLower, SimpleType.SEVENTH, 0, 1, false);
        ComplexTypeInfo sendMessageType = new ComplexTypeInfo();
        sendMessageType.elements = new ElementInfo[4];
        sendMessageType.elements[0] = sessionIdElement;
        sendMessageType.elements[1] = eMailElement;
        sendMessageType.elements[2] = plainTimeElement;
        sendMessageType.elements[3] = messageElement;
        sendMessageInput = new ElementInfo(qnSendMessage, sendMessageType);
        ElementInfo sendMessageResultElement = new ElementInfo(qnSendMessageResult, SimpleType.DEFAULT);
        ComplexTypeInfo sendMessageResponseType = new ComplexTypeInfo();
        sendMessageResponseType.elements = new ElementInfo[1];
        sendMessageResponseType.elements[0] = sendMessageResultElement;
        sendMessageOutput = new ElementInfo(qnSendMessageResponse, sendMessageResponseType);
        ElementInfo subjectElement = new ElementInfo(qnSubjectLower, SimpleType.SEVENTH, 0, 1, false);
        ComplexTypeInfo sendEmailMessageType = new ComplexTypeInfo();
        sendEmailMessageType.elements = new ElementInfo[4];
        sendEmailMessageType.elements[0] = sessionIdElement;
        sendEmailMessageType.elements[1] = eMailElement;
        sendEmailMessageType.elements[2] = subjectElement;
        sendEmailMessageType.elements[3] = messageElement;
        new ElementInfo(qnSendEmailMessage, sendEmailMessageType);
        ElementInfo sendEmailMessageResultElement = new ElementInfo(qnSendEmailMessageResult, SimpleType.DEFAULT);
        ComplexTypeInfo sendEmailMessageResponseType = new ComplexTypeInfo();
        sendEmailMessageResponseType.elements = new ElementInfo[1];
        sendEmailMessageResponseType.elements[0] = sendEmailMessageResultElement;
        new ElementInfo(qnSendEmailMessageResponse, sendEmailMessageResponseType);
    }
}
