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

    public static final OccurrenceParticle getUserProfileInput;

    public static final OccurrenceParticle getUserProfileOutput;

    public static final OccurrenceParticle getContactPositionInput;

    public static final OccurrenceParticle getContactPositionOutput;

    public static final OccurrenceParticle sendLocationInput;

    public static final OccurrenceParticle sendLocationOutput;

    public static final OccurrenceParticle getReceivedLocationsInput;

    public static final OccurrenceParticle getReceivedLocationsOutput;

    public static final OccurrenceParticle updatePositionInput;

    public static final OccurrenceParticle updatePositionOutput;

    public static final OccurrenceParticle loginInput;

    public static final OccurrenceParticle loginOutput;

    public static final OccurrenceParticle getSynchStatusInput;

    public static final OccurrenceParticle getSynchStatusOutput;

    public static final OccurrenceParticle logoutInput;

    public static final OccurrenceParticle logoutOutput;

    public static final OccurrenceParticle getContactsInput;

    public static final OccurrenceParticle getContactsOutput;

    public static final OccurrenceParticle getContactRequestsInput;

    public static final OccurrenceParticle getContactRequestsOutput;

    public static final OccurrenceParticle acceptContactRequestInput;

    public static final OccurrenceParticle acceptContactRequestOutput;

    public static final OccurrenceParticle removeContactInput;

    public static final OccurrenceParticle removeContactOutput;

    public static final OccurrenceParticle rejectContactRequestInput;

    public static final OccurrenceParticle rejectContactRequestOutput;

    public static final OccurrenceParticle findUserByEmailInput;

    public static final OccurrenceParticle findUserByEmailOutput;

    public static final OccurrenceParticle requestContactInput;

    public static final OccurrenceParticle requestContactOutput;

    public static final OccurrenceParticle getReceivedMessagesInput;

    public static final OccurrenceParticle getReceivedMessagesOutput;

    public static final OccurrenceParticle sendMessageInput;

    public static final OccurrenceParticle sendMessageOutput;

    private void addSoapHeaders(Transport call) {
        for (int i = 0; i < endpointNames.length; i++) {
            call.setHeader(endpointNames[i], endpointValues[i].toString());
        }
    }

    public final Record getUserProfile(String sessionID) throws ServiceException {
        Object[] values = new Object[1];
        values[0] = sessionID;
        Transport call = Transport.create(qnGetUserProfile, getUserProfileInput, getUserProfileOutput);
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
            Record _result = new Record();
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
        Transport call = Transport.create(qnGetContactPosition, getContactPositionInput, getContactPositionOutput);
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
        Transport call = Transport.create(qnSendLocation, sendLocationInput, sendLocationOutput);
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
        Transport call = Transport.create(qnGetReceivedLocations, getReceivedLocationsInput, getReceivedLocationsOutput);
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
        Transport call = Transport.create(qnUpdatePosition, updatePositionInput, updatePositionOutput);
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
        Transport call = Transport.create(qnLogin, loginInput, loginOutput);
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
        Transport call = Transport.create(qnGetSynchStatus, getSynchStatusInput, getSynchStatusOutput);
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
        Transport call = Transport.create(qnLogout, logoutInput, logoutOutput);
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

    public final RecordList getContacts(String sessionID) throws ServiceException {
        Object[] values = new Object[1];
        values[0] = sessionID;
        Transport call = Transport.create(qnGetContacts, getContactsInput, getContactsOutput);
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

    public final RecordList getContactRequests(String sessionID) throws ServiceException {
        Object[] values = new Object[1];
        values[0] = sessionID;
        Transport call = Transport.create(qnGetContactRequests, getContactRequestsInput, getContactRequestsOutput);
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

    public final boolean acceptContactRequest(String sessionID, String reqEmail) throws ServiceException {
        Object[] values = new Object[2];
        values[0] = sessionID;
        values[1] = reqEmail;
        Transport call = Transport.create(qnAcceptContactRequest, acceptContactRequestInput, acceptContactRequestOutput);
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
        Transport call = Transport.create(qnRemoveContact, removeContactInput, removeContactOutput);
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
        Transport call = Transport.create(qnRejectContactRequest, rejectContactRequestInput, rejectContactRequestOutput);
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

    public final RecordList findUserByEmail(String sessionID, String name_or_email) throws ServiceException {
        Object[] values = new Object[2];
        values[0] = sessionID;
        values[1] = name_or_email;
        Transport call = Transport.create(qnFindUserByEmail, findUserByEmailInput, findUserByEmailOutput);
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

    public final boolean requestContact(String sessionID, String eMail) throws ServiceException {
        Object[] values = new Object[2];
        values[0] = sessionID;
        values[1] = eMail;
        Transport call = Transport.create(qnRequestContact, requestContactInput, requestContactOutput);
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

    public final ReceivedMessageList getReceivedMessages(String sessionID) throws ServiceException {
        Object[] values = new Object[1];
        values[0] = sessionID;
        Transport call = Transport.create(qnGetReceivedMessages, getReceivedMessagesInput, getReceivedMessagesOutput);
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
        Transport call = Transport.create(qnSendMessage, sendMessageInput, sendMessageOutput);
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
        OccurrenceParticle userNameElement = new OccurrenceParticle(qnUserNameLower, Mode.Mixed, 0, 1, false);
        OccurrenceParticle passwordElement = new OccurrenceParticle(qnPasswordLower, Mode.Mixed, 0, 1, false);
        OccurrenceParticle emailElement = new OccurrenceParticle(qnEmailLower, Mode.Mixed, 0, 1, false);
        OccurrenceParticle questionElement = new OccurrenceParticle(qnQuestionLower, Mode.Mixed, 0, 1, false);
        OccurrenceParticle answerElement = new OccurrenceParticle(qnAnswerLower, Mode.Mixed, 0, 1, false);
        ComplexTypeInfo createAccountType = new ComplexTypeInfo();
        createAccountType.particles = new OccurrenceParticle[5];
        createAccountType.particles[0] = userNameElement;
        createAccountType.particles[1] = passwordElement;
        createAccountType.particles[2] = emailElement;
        createAccountType.particles[3] = questionElement;
        createAccountType.particles[4] = answerElement;
        new OccurrenceParticle(qnCreateAccount, createAccountType);
        OccurrenceParticle createAccountResultElement = new OccurrenceParticle(qnCreateAccountResult, Mode.Mixed, 0, 1, false);
        ComplexTypeInfo createAccountResponseType = new ComplexTypeInfo();
        createAccountResponseType.particles = new OccurrenceParticle[1];
        createAccountResponseType.particles[0] = createAccountResultElement;
        new OccurrenceParticle(qnCreateAccountResponse, createAccountResponseType);
        OccurrenceParticle deleteAccountSessionElement = new OccurrenceParticle(qnSessionIdLower, Mode.Mixed, 0, 1, false);
        ComplexTypeInfo deleteMyAccountType = new ComplexTypeInfo();
        deleteMyAccountType.particles = new OccurrenceParticle[1];
        deleteMyAccountType.particles[0] = deleteAccountSessionElement;
        new OccurrenceParticle(qnDeleteMyAccount, deleteMyAccountType);
        OccurrenceParticle deleteMyAccountResultElement = new OccurrenceParticle(qnDeleteMyAccountResult, Mode.No_Information);
        ComplexTypeInfo deleteMyAccountResponseType = new ComplexTypeInfo();
        deleteMyAccountResponseType.particles = new OccurrenceParticle[1];
        deleteMyAccountResponseType.particles[0] = deleteMyAccountResultElement;
        new OccurrenceParticle(qnDeleteMyAccountResponse, deleteMyAccountResponseType);
        OccurrenceParticle sessionIdElement = new OccurrenceParticle(qnSessionIdUpper, Mode.Mixed, 0, 1, false);
        ComplexTypeInfo sessionOnlyType = new ComplexTypeInfo();
        sessionOnlyType.particles = new OccurrenceParticle[1];
        sessionOnlyType.particles[0] = sessionIdElement;
        getUserProfileInput = new OccurrenceParticle(qnGetUserProfile, sessionOnlyType);
        OccurrenceParticle idElement = new OccurrenceParticle(qnId, Mode.Mixed, 0, 1, false);
        OccurrenceParticle statusElement = new OccurrenceParticle(qnStatus, Mode.Motorbike);
        OccurrenceParticle profileUserNameElement = new OccurrenceParticle(qnUserName, Mode.Mixed, 0, 1, false);
        OccurrenceParticle profileEmailElement = new OccurrenceParticle(qnEmailUpper, Mode.Mixed, 0, 1, false);
        ComplexTypeInfo contactType = new ComplexTypeInfo();
        contactType.particles = new OccurrenceParticle[4];
        contactType.particles[0] = idElement;
        contactType.particles[1] = statusElement;
        contactType.particles[2] = profileUserNameElement;
        contactType.particles[3] = profileEmailElement;
        OccurrenceParticle getUserProfileResultElement = new OccurrenceParticle(qnGetUserProfileResult, contactType, 0, 1, false);
        ComplexTypeInfo getUserProfileResponseType = new ComplexTypeInfo();
        getUserProfileResponseType.particles = new OccurrenceParticle[1];
        getUserProfileResponseType.particles[0] = getUserProfileResultElement;
        getUserProfileOutput = new OccurrenceParticle(qnGetUserProfileResponse, getUserProfileResponseType);
        OccurrenceParticle uIdElement = new OccurrenceParticle(qnUIdLower, Mode.Mixed, 0, 1, false);
        ComplexTypeInfo getContactPositionType = new ComplexTypeInfo();
        getContactPositionType.particles = new OccurrenceParticle[2];
        getContactPositionType.particles[0] = sessionIdElement;
        getContactPositionType.particles[1] = uIdElement;
        getContactPositionInput = new OccurrenceParticle(qnGetContactPosition, getContactPositionType);
        OccurrenceParticle gdIdElement = new OccurrenceParticle(qnGdId, Mode.Motorbike);
        OccurrenceParticle positionUIdElement = new OccurrenceParticle(qnUIdUpper, Mode.Mixed, 0, 1, false);
        OccurrenceParticle timeElement = new OccurrenceParticle(qnTimeUpper, Mode.Car);
        OccurrenceParticle latitudeElement = new OccurrenceParticle(qnLatitudeUpper, Mode.Truck);
        OccurrenceParticle longitudeElement = new OccurrenceParticle(qnLongitudeUpper, Mode.Truck);
        OccurrenceParticle altitudeElement = new OccurrenceParticle(qnAltitude, Mode.Truck);
        OccurrenceParticle sourceElement = new OccurrenceParticle(qnSourceUpper, Mode.Motorbike);
        ComplexTypeInfo positionType = new ComplexTypeInfo();
        positionType.particles = new OccurrenceParticle[7];
        positionType.particles[0] = gdIdElement;
        positionType.particles[1] = positionUIdElement;
        positionType.particles[2] = timeElement;
        positionType.particles[3] = latitudeElement;
        positionType.particles[4] = longitudeElement;
        positionType.particles[5] = altitudeElement;
        positionType.particles[6] = sourceElement;
        OccurrenceParticle getContactPositionResultElement = new OccurrenceParticle(qnGetContactPositionResult, positionType, 0, 1, false);
        ComplexTypeInfo getContactPositionResponseType = new ComplexTypeInfo();
        getContactPositionResponseType.particles = new OccurrenceParticle[1];
        getContactPositionResponseType.particles[0] = getContactPositionResultElement;
        getContactPositionOutput = new OccurrenceParticle(qnGetContactPositionResponse, getContactPositionResponseType);
        OccurrenceParticle posElement = new OccurrenceParticle(qnPosLower, positionType, 0, 1, false);
        ComplexTypeInfo positionRequestType = new ComplexTypeInfo();
        positionRequestType.particles = new OccurrenceParticle[2];
        positionRequestType.particles[0] = sessionIdElement;
        positionRequestType.particles[1] = posElement;
        new OccurrenceParticle(qnAppendPosition, positionRequestType);
        OccurrenceParticle appendPositionResultElement = new OccurrenceParticle(qnAppendPositionResult, Mode.No_Information);
        ComplexTypeInfo appendPositionResponseType = new ComplexTypeInfo();
        appendPositionResponseType.particles = new OccurrenceParticle[1];
        appendPositionResponseType.particles[0] = appendPositionResultElement;
        new OccurrenceParticle(qnAppendPositionResponse, appendPositionResponseType);
        OccurrenceParticle eMailElement = new OccurrenceParticle(qnEMail, Mode.Mixed, 0, 1, false);
        OccurrenceParticle locationIdElement = new OccurrenceParticle(qnLocationIdUpper, Mode.Car);
        OccurrenceParticle nameElement = new OccurrenceParticle(qnName, Mode.Mixed, 0, 1, false);
        OccurrenceParticle description1Element = new OccurrenceParticle(qnDescription1, Mode.Mixed, 0, 1, false);
        OccurrenceParticle description2Element = new OccurrenceParticle(qnDescription2, Mode.Mixed, 0, 1, false);
        OccurrenceParticle description3Element = new OccurrenceParticle(qnDescription3, Mode.Mixed, 0, 1, false);
        OccurrenceParticle description4Element = new OccurrenceParticle(qnDescription4, Mode.Mixed, 0, 1, false);
        ComplexTypeInfo locationType = new ComplexTypeInfo();
        locationType.particles = new OccurrenceParticle[10];
        locationType.particles[0] = locationIdElement;
        locationType.particles[1] = timeElement;
        locationType.particles[2] = nameElement;
        locationType.particles[3] = description1Element;
        locationType.particles[4] = description2Element;
        locationType.particles[5] = description3Element;
        locationType.particles[6] = description4Element;
        locationType.particles[7] = latitudeElement;
        locationType.particles[8] = longitudeElement;
        locationType.particles[9] = altitudeElement;
        OccurrenceParticle locationElement = new OccurrenceParticle(qnLocationLower, locationType, 0, 1, false);
        ComplexTypeInfo sendLocationType = new ComplexTypeInfo();
        sendLocationType.particles = new OccurrenceParticle[3];
        sendLocationType.particles[0] = sessionIdElement;
        sendLocationType.particles[1] = eMailElement;
        sendLocationType.particles[2] = locationElement;
        sendLocationInput = new OccurrenceParticle(qnSendLocation, sendLocationType);
        OccurrenceParticle sendLocationResultElement = new OccurrenceParticle(qnSendLocationResult, Mode.No_Information);
        ComplexTypeInfo sendLocationResponseType = new ComplexTypeInfo();
        sendLocationResponseType.particles = new OccurrenceParticle[1];
        sendLocationResponseType.particles[0] = sendLocationResultElement;
        sendLocationOutput = new OccurrenceParticle(qnSendLocationResponse, sendLocationResponseType);
        OccurrenceParticle deleteLocationIdElement = new OccurrenceParticle(qnLocationIdLower, Mode.Car);
        ComplexTypeInfo deleteLocationType = new ComplexTypeInfo();
        deleteLocationType.particles = new OccurrenceParticle[2];
        deleteLocationType.particles[0] = sessionIdElement;
        deleteLocationType.particles[1] = deleteLocationIdElement;
        new OccurrenceParticle(qnDeleteLocation, deleteLocationType);
        OccurrenceParticle deleteLocationResultElement = new OccurrenceParticle(qnDeleteLocationResult, Mode.No_Information);
        ComplexTypeInfo deleteLocationResponseType = new ComplexTypeInfo();
        deleteLocationResponseType.particles = new OccurrenceParticle[1];
        deleteLocationResponseType.particles[0] = deleteLocationResultElement;
        new OccurrenceParticle(qnDeleteLocationResponse, deleteLocationResponseType);
        ComplexTypeInfo updateLocationTestType = new ComplexTypeInfo();
        updateLocationTestType.particles = new OccurrenceParticle[11];
        updateLocationTestType.particles[0] = sessionIdElement;
        updateLocationTestType.particles[1] = deleteLocationIdElement;
        updateLocationTestType.particles[2] = timeElement;
        updateLocationTestType.particles[3] = latitudeElement;
        updateLocationTestType.particles[4] = longitudeElement;
        updateLocationTestType.particles[5] = altitudeElement;
        updateLocationTestType.particles[6] = nameElement;
        updateLocationTestType.particles[7] = description1Element;
        updateLocationTestType.particles[8] = description2Element;
        updateLocationTestType.particles[9] = description3Element;
        updateLocationTestType.particles[10] = description4Element;
        new OccurrenceParticle(qnUpdateLocationTest, updateLocationTestType);
        OccurrenceParticle updateLocationTestResultElement = new OccurrenceParticle(qnUpdateLocationTestResult, Mode.No_Information);
        ComplexTypeInfo updateLocationTestResponseType = new ComplexTypeInfo();
        updateLocationTestResponseType.particles = new OccurrenceParticle[1];
        updateLocationTestResponseType.particles[0] = updateLocationTestResultElement;
        new OccurrenceParticle(qnUpdateLocationTestResponse, updateLocationTestResponseType);
        OccurrenceParticle emailSenderElement = new OccurrenceParticle(qnEmailSender, Mode.Mixed, 0, 1, false);
        ComplexTypeInfo receivedLocationType = new ComplexTypeInfo();
        receivedLocationType.particles = new OccurrenceParticle[11];
        receivedLocationType.particles[0] = locationIdElement;
        receivedLocationType.particles[1] = timeElement;
        receivedLocationType.particles[2] = emailSenderElement;
        receivedLocationType.particles[3] = nameElement;
        receivedLocationType.particles[4] = description1Element;
        receivedLocationType.particles[5] = description2Element;
        receivedLocationType.particles[6] = description3Element;
        receivedLocationType.particles[7] = description4Element;
        receivedLocationType.particles[8] = latitudeElement;
        receivedLocationType.particles[9] = longitudeElement;
        receivedLocationType.particles[10] = altitudeElement;
        OccurrenceParticle locationWithSenderElement = new OccurrenceParticle(qnLocationLower, receivedLocationType, 0, 1, false);
        ComplexTypeInfo locationRequestType = new ComplexTypeInfo();
        locationRequestType.particles = new OccurrenceParticle[2];
        locationRequestType.particles[0] = sessionIdElement;
        locationRequestType.particles[1] = locationWithSenderElement;
        new OccurrenceParticle(qnUpdateLocation, locationRequestType);
        OccurrenceParticle updateLocationResultElement = new OccurrenceParticle(qnUpdateLocationResult, Mode.No_Information);
        ComplexTypeInfo updateLocationResponseType = new ComplexTypeInfo();
        updateLocationResponseType.particles = new OccurrenceParticle[1];
        updateLocationResponseType.particles[0] = updateLocationResultElement;
        new OccurrenceParticle(qnUpdateLocationResponse, updateLocationResponseType);
        ComplexTypeInfo storeLocationTestType = new ComplexTypeInfo();
        storeLocationTestType.particles = new OccurrenceParticle[10];
        storeLocationTestType.particles[0] = sessionIdElement;
        storeLocationTestType.particles[1] = timeElement;
        storeLocationTestType.particles[2] = latitudeElement;
        storeLocationTestType.particles[3] = longitudeElement;
        storeLocationTestType.particles[4] = altitudeElement;
        storeLocationTestType.particles[5] = nameElement;
        storeLocationTestType.particles[6] = description1Element;
        storeLocationTestType.particles[7] = description2Element;
        storeLocationTestType.particles[8] = description3Element;
        storeLocationTestType.particles[9] = description4Element;
        new OccurrenceParticle(qnStoreLocationTest, storeLocationTestType);
        OccurrenceParticle storeLocationTestResultElement = new OccurrenceParticle(qnStoreLocationTestResult, Mode.No_Information);
        ComplexTypeInfo storeLocationTestResponseType = new ComplexTypeInfo();
        storeLocationTestResponseType.particles = new OccurrenceParticle[1];
        storeLocationTestResponseType.particles[0] = storeLocationTestResultElement;
        new OccurrenceParticle(qnStoreLocationTestResponse, storeLocationTestResponseType);
        ComplexTypeInfo sendLocationTestType = new ComplexTypeInfo();
        sendLocationTestType.particles = new OccurrenceParticle[11];
        sendLocationTestType.particles[0] = sessionIdElement;
        sendLocationTestType.particles[1] = eMailElement;
        sendLocationTestType.particles[2] = timeElement;
        sendLocationTestType.particles[3] = latitudeElement;
        sendLocationTestType.particles[4] = longitudeElement;
        sendLocationTestType.particles[5] = altitudeElement;
        sendLocationTestType.particles[6] = nameElement;
        sendLocationTestType.particles[7] = description1Element;
        sendLocationTestType.particles[8] = description2Element;
        sendLocationTestType.particles[9] = description3Element;
        sendLocationTestType.particles[10] = description4Element;
        new OccurrenceParticle(qnSendLocationTest, sendLocationTestType);
        OccurrenceParticle sendLocationTestResultElement = new OccurrenceParticle(qnSendLocationTestResult, Mode.No_Information);
        ComplexTypeInfo sendLocationTestResponseType = new ComplexTypeInfo();
        sendLocationTestResponseType.particles = new OccurrenceParticle[1];
        sendLocationTestResponseType.particles[0] = sendLocationTestResultElement;
        new OccurrenceParticle(qnSendLocationTestResponse, sendLocationTestResponseType);
        new OccurrenceParticle(qnStoreLocation, locationRequestType);
        OccurrenceParticle storeLocationResultElement = new OccurrenceParticle(qnStoreLocationResult, Mode.No_Information);
        ComplexTypeInfo storeLocationResponseType = new ComplexTypeInfo();
        storeLocationResponseType.particles = new OccurrenceParticle[1];
        storeLocationResponseType.particles[0] = storeLocationResultElement;
        new OccurrenceParticle(qnStoreLocationResponse, storeLocationResponseType);
        new OccurrenceParticle(qnGetStoredLocations, sessionOnlyType);
        OccurrenceParticle storedLocationItemElement = new OccurrenceParticle(qnLocation, locationType, 0, -1, true);
        ComplexTypeInfo storedLocationListType = new ComplexTypeInfo();
        storedLocationListType.particles = new OccurrenceParticle[1];
        storedLocationListType.particles[0] = storedLocationItemElement;
        OccurrenceParticle getStoredLocationsResultElement = new OccurrenceParticle(qnGetStoredLocationsResult, storedLocationListType, 0, 1, false);
        ComplexTypeInfo getStoredLocationsResponseType = new ComplexTypeInfo();
        getStoredLocationsResponseType.particles = new OccurrenceParticle[1];
        getStoredLocationsResponseType.particles[0] = getStoredLocationsResultElement;
        new OccurrenceParticle(qnGetStoredLocationsResponse, getStoredLocationsResponseType);
        getReceivedLocationsInput = new OccurrenceParticle(qnGetReceivedLocations, sessionOnlyType);
        OccurrenceParticle receivedLocationItemElement = new OccurrenceParticle(qnReceivedLocation, receivedLocationType, 0, -1, true);
        ComplexTypeInfo receivedLocationListType = new ComplexTypeInfo();
        receivedLocationListType.particles = new OccurrenceParticle[1];
        receivedLocationListType.particles[0] = receivedLocationItemElement;
        OccurrenceParticle getReceivedLocationsResultElement = new OccurrenceParticle(qnGetReceivedLocationsResult, receivedLocationListType, 0, 1, false);
        ComplexTypeInfo getReceivedLocationsResponseType = new ComplexTypeInfo();
        getReceivedLocationsResponseType.particles = new OccurrenceParticle[1];
        getReceivedLocationsResponseType.particles[0] = getReceivedLocationsResultElement;
        getReceivedLocationsOutput = new OccurrenceParticle(qnGetReceivedLocationsResponse, getReceivedLocationsResponseType);
        OccurrenceParticle plainAltitudeElement = new OccurrenceParticle(qnAltitudeLower, Mode.Truck);
        OccurrenceParticle plainLatitudeElement = new OccurrenceParticle(qnLatitudeLower, Mode.Truck);
        OccurrenceParticle plainLongitudeElement = new OccurrenceParticle(qnLongitudeLower, Mode.Truck);
        OccurrenceParticle posIdElement = new OccurrenceParticle(qnPosIdLower, Mode.Motorbike);
        OccurrenceParticle plainTimeElement = new OccurrenceParticle(qnTimeLower, Mode.Car);
        OccurrenceParticle plainSourceElement = new OccurrenceParticle(qnSourceLower, Mode.Motorbike);
        ComplexTypeInfo positionTestType = new ComplexTypeInfo();
        positionTestType.particles = new OccurrenceParticle[7];
        positionTestType.particles[0] = sessionIdElement;
        positionTestType.particles[1] = plainAltitudeElement;
        positionTestType.particles[2] = plainLatitudeElement;
        positionTestType.particles[3] = plainLongitudeElement;
        positionTestType.particles[4] = posIdElement;
        positionTestType.particles[5] = plainTimeElement;
        positionTestType.particles[6] = plainSourceElement;
        new OccurrenceParticle(qnUpdatePositionTest, positionTestType);
        OccurrenceParticle updatePositionTestResultElement = new OccurrenceParticle(qnUpdatePositionTestResult, Mode.No_Information);
        ComplexTypeInfo updatePositionTestResponseType = new ComplexTypeInfo();
        updatePositionTestResponseType.particles = new OccurrenceParticle[1];
        updatePositionTestResponseType.particles[0] = updatePositionTestResultElement;
        new OccurrenceParticle(qnUpdatePositionTestResponse, updatePositionTestResponseType);
        new OccurrenceParticle(qnAppendPositionTest, positionTestType);
        OccurrenceParticle appendPositionTestResultElement = new OccurrenceParticle(qnAppendPositionTestResult, Mode.No_Information);
        ComplexTypeInfo appendPositionTestResponseType = new ComplexTypeInfo();
        appendPositionTestResponseType.particles = new OccurrenceParticle[1];
        appendPositionTestResponseType.particles[0] = appendPositionTestResultElement;
        new OccurrenceParticle(qnAppendPositionTestResponse, appendPositionTestResponseType);
        updatePositionInput = new OccurrenceParticle(qnUpdatePosition, positionRequestType);
        OccurrenceParticle updatePositionResultElement = new OccurrenceParticle(qnUpdatePositionResult, Mode.No_Information);
        ComplexTypeInfo updatePositionResponseType = new ComplexTypeInfo();
        updatePositionResponseType.particles = new OccurrenceParticle[1];
        updatePositionResponseType.particles[0] = updatePositionResultElement;
        updatePositionOutput = new OccurrenceParticle(qnUpdatePositionResponse, updatePositionResponseType);
        OccurrenceParticle appNameElement = new OccurrenceParticle(qnAppNameLower, Mode.Mixed, 0, 1, false);
        ComplexTypeInfo loginType = new ComplexTypeInfo();
        loginType.particles = new OccurrenceParticle[3];
        loginType.particles[0] = eMailElement;
        loginType.particles[1] = passwordElement;
        loginType.particles[2] = appNameElement;
        loginInput = new OccurrenceParticle(qnLogin, loginType);
        OccurrenceParticle loginResultElement = new OccurrenceParticle(qnLoginResult, Mode.Mixed, 0, 1, false);
        ComplexTypeInfo loginResponseType = new ComplexTypeInfo();
        loginResponseType.particles = new OccurrenceParticle[1];
        loginResponseType.particles[0] = loginResultElement;
        loginOutput = new OccurrenceParticle(qnLoginResponse, loginResponseType);
        getSynchStatusInput = new OccurrenceParticle(qnGetSynchStatus, sessionOnlyType);
        OccurrenceParticle loginChangedElement = new OccurrenceParticle(qnLoginChanged, Mode.No_Information);
        OccurrenceParticle contactPositionChangedElement = new OccurrenceParticle(qnContactPositionChanged, Mode.No_Information);
        OccurrenceParticle messageAvailableElement = new OccurrenceParticle(qnMessageAvailable, Mode.No_Information);
        OccurrenceParticle locationAvailableElement = new OccurrenceParticle(qnLocationAvailable, Mode.No_Information);
        ComplexTypeInfo synchStatusType = new ComplexTypeInfo();
        synchStatusType.particles = new OccurrenceParticle[4];
        synchStatusType.particles[0] = loginChangedElement;
        synchStatusType.particles[1] = contactPositionChangedElement;
        synchStatusType.particles[2] = messageAvailableElement;
        synchStatusType.particles[3] = locationAvailableElement;
        OccurrenceParticle getSynchStatusResultElement = new OccurrenceParticle(qnGetSynchStatusResult, synchStatusType, 0, 1, false);
        ComplexTypeInfo getSynchStatusResponseType = new ComplexTypeInfo();
        getSynchStatusResponseType.particles = new OccurrenceParticle[1];
        getSynchStatusResponseType.particles[0] = getSynchStatusResultElement;
        getSynchStatusOutput = new OccurrenceParticle(qnGetSynchStatusResponse, getSynchStatusResponseType);
        logoutInput = new OccurrenceParticle(qnLogout, sessionOnlyType);
        OccurrenceParticle logoutResultElement = new OccurrenceParticle(qnLogoutResult, Mode.No_Information);
        ComplexTypeInfo logoutResponseType = new ComplexTypeInfo();
        logoutResponseType.particles = new OccurrenceParticle[1];
        logoutResponseType.particles[0] = logoutResultElement;
        logoutOutput = new OccurrenceParticle(qnLogoutResponse, logoutResponseType);
        OccurrenceParticle startTimeElement = new OccurrenceParticle(qnStartTimeLower, Mode.Car);
        OccurrenceParticle endTimeElement = new OccurrenceParticle(qnEndTimeLower, Mode.Car);
        ComplexTypeInfo getContactTrackType = new ComplexTypeInfo();
        getContactTrackType.particles = new OccurrenceParticle[3];
        getContactTrackType.particles[0] = sessionIdElement;
        getContactTrackType.particles[1] = startTimeElement;
        getContactTrackType.particles[2] = endTimeElement;
        new OccurrenceParticle(qnGetContactTrack, getContactTrackType);
        OccurrenceParticle positionItemElement = new OccurrenceParticle(qnPosition, positionType, 0, -1, true);
        ComplexTypeInfo positionListType = new ComplexTypeInfo();
        positionListType.particles = new OccurrenceParticle[1];
        positionListType.particles[0] = positionItemElement;
        OccurrenceParticle getContactTrackResultElement = new OccurrenceParticle(qnGetContactTrackResult, positionListType, 0, 1, false);
        ComplexTypeInfo getContactTrackResponseType = new ComplexTypeInfo();
        getContactTrackResponseType.particles = new OccurrenceParticle[1];
        getContactTrackResponseType.particles[0] = getContactTrackResultElement;
        new OccurrenceParticle(qnGetContactTrackResponse, getContactTrackResponseType);
        getContactsInput = new OccurrenceParticle(qnGetContacts, sessionOnlyType);
        OccurrenceParticle contactItemElement = new OccurrenceParticle(qnContact, contactType, 0, -1, true);
        ComplexTypeInfo contactListType = new ComplexTypeInfo();
        contactListType.particles = new OccurrenceParticle[1];
        contactListType.particles[0] = contactItemElement;
        OccurrenceParticle getContactsResultElement = new OccurrenceParticle(qnGetContactsResult, contactListType, 0, 1, false);
        ComplexTypeInfo getContactsResponseType = new ComplexTypeInfo();
        getContactsResponseType.particles = new OccurrenceParticle[1];
        getContactsResponseType.particles[0] = getContactsResultElement;
        getContactsOutput = new OccurrenceParticle(qnGetContactsResponse, getContactsResponseType);
        getContactRequestsInput = new OccurrenceParticle(qnGetContactRequests, sessionOnlyType);
        OccurrenceParticle getContactRequestsResultElement = new OccurrenceParticle(qnGetContactRequestsResult, contactListType, 0, 1, false);
        ComplexTypeInfo getContactRequestsResponseType = new ComplexTypeInfo();
        getContactRequestsResponseType.particles = new OccurrenceParticle[1];
        getContactRequestsResponseType.particles[0] = getContactRequestsResultElement;
        getContactRequestsOutput = new OccurrenceParticle(qnGetContactRequestsResponse, getContactRequestsResponseType);
        OccurrenceParticle reqEmailElement = new OccurrenceParticle(qnReqEmailLower, Mode.Mixed, 0, 1, false);
        ComplexTypeInfo contactRequestType = new ComplexTypeInfo();
        contactRequestType.particles = new OccurrenceParticle[2];
        contactRequestType.particles[0] = sessionIdElement;
        contactRequestType.particles[1] = reqEmailElement;
        acceptContactRequestInput = new OccurrenceParticle(qnAcceptContactRequest, contactRequestType);
        OccurrenceParticle acceptContactRequestResultElement = new OccurrenceParticle(qnAcceptContactRequestResult, Mode.No_Information);
        ComplexTypeInfo acceptContactRequestResponseType = new ComplexTypeInfo();
        acceptContactRequestResponseType.particles = new OccurrenceParticle[1];
        acceptContactRequestResponseType.particles[0] = acceptContactRequestResultElement;
        acceptContactRequestOutput = new OccurrenceParticle(qnAcceptContactRequestResponse, acceptContactRequestResponseType);
        removeContactInput = new OccurrenceParticle(qnRemoveContact, contactRequestType);
        OccurrenceParticle removeContactResultElement = new OccurrenceParticle(qnRemoveContactResult, Mode.No_Information);
        ComplexTypeInfo removeContactResponseType = new ComplexTypeInfo();
        removeContactResponseType.particles = new OccurrenceParticle[1];
        removeContactResponseType.particles[0] = removeContactResultElement;
        removeContactOutput = new OccurrenceParticle(qnRemoveContactResponse, removeContactResponseType);
        rejectContactRequestInput = new OccurrenceParticle(qnRejectContactRequest, contactRequestType);
        OccurrenceParticle rejectContactRequestResultElement = new OccurrenceParticle(qnRejectContactRequestResult, Mode.No_Information);
        ComplexTypeInfo rejectContactRequestResponseType = new ComplexTypeInfo();
        rejectContactRequestResponseType.particles = new OccurrenceParticle[1];
        rejectContactRequestResponseType.particles[0] = rejectContactRequestResultElement;
        rejectContactRequestOutput = new OccurrenceParticle(qnRejectContactRequestResponse, rejectContactRequestResponseType);
        OccurrenceParticle nameOrEmailElement = new OccurrenceParticle(qnNameOrEmailLower, Mode.Mixed, 0, 1, false);
        ComplexTypeInfo findUserByEmailType = new ComplexTypeInfo();
        findUserByEmailType.particles = new OccurrenceParticle[2];
        findUserByEmailType.particles[0] = sessionIdElement;
        findUserByEmailType.particles[1] = nameOrEmailElement;
        findUserByEmailInput = new OccurrenceParticle(qnFindUserByEmail, findUserByEmailType);
        OccurrenceParticle findUserByEmailResultElement = new OccurrenceParticle(qnFindUserByEmailResult, contactListType, 0, 1, false);
        ComplexTypeInfo findUserByEmailResponseType = new ComplexTypeInfo();
        findUserByEmailResponseType.particles = new OccurrenceParticle[1];
        findUserByEmailResponseType.particles[0] = findUserByEmailResultElement;
        findUserByEmailOutput = new OccurrenceParticle(qnFindUserByEmailResponse, findUserByEmailResponseType);
        ComplexTypeInfo requestContactType = new ComplexTypeInfo();
        requestContactType.particles = new OccurrenceParticle[2];
        requestContactType.particles[0] = sessionIdElement;
        requestContactType.particles[1] = eMailElement;
        requestContactInput = new OccurrenceParticle(qnRequestContact, requestContactType);
        OccurrenceParticle requestContactResultElement = new OccurrenceParticle(qnRequestContactResult, Mode.No_Information);
        ComplexTypeInfo requestContactResponseType = new ComplexTypeInfo();
        requestContactResponseType.particles = new OccurrenceParticle[1];
        requestContactResponseType.particles[0] = requestContactResultElement;
        requestContactOutput = new OccurrenceParticle(qnRequestContactResponse, requestContactResponseType);
        getReceivedMessagesInput = new OccurrenceParticle(qnGetReceivedMessages, sessionOnlyType);
        OccurrenceParticle mIdElement = new OccurrenceParticle(qnMIdLower, Mode.Car);
        OccurrenceParticle sendUidElement = new OccurrenceParticle(qnSendUid, Mode.Mixed, 0, 1, false);
        OccurrenceParticle sendEmailElement = new OccurrenceParticle(qnSendEmail, Mode.Mixed, 0, 1, false);
        OccurrenceParticle recipientUidElement = new OccurrenceParticle(qnRecipientUid, Mode.Mixed, 0, 1, false);
        OccurrenceParticle recipientEmailElement = new OccurrenceParticle(qnRecipientEmail, Mode.Mixed, 0, 1, false);
        OccurrenceParticle textElement = new OccurrenceParticle(qnText, Mode.Mixed, 0, 1, false);
        ComplexTypeInfo messageType = new ComplexTypeInfo();
        messageType.particles = new OccurrenceParticle[7];
        messageType.particles[0] = mIdElement;
        messageType.particles[1] = sendUidElement;
        messageType.particles[2] = sendEmailElement;
        messageType.particles[3] = recipientUidElement;
        messageType.particles[4] = recipientEmailElement;
        messageType.particles[5] = timeElement;
        messageType.particles[6] = textElement;
        OccurrenceParticle messageItemElement = new OccurrenceParticle(qnMessage, messageType, 0, -1, true);
        ComplexTypeInfo messageListType = new ComplexTypeInfo();
        messageListType.particles = new OccurrenceParticle[1];
        messageListType.particles[0] = messageItemElement;
        OccurrenceParticle getReceivedMessagesResultElement = new OccurrenceParticle(qnGetReceivedMessagesResult, messageListType, 0, 1, false);
        ComplexTypeInfo getReceivedMessagesResponseType = new ComplexTypeInfo();
        getReceivedMessagesResponseType.particles = new OccurrenceParticle[1];
        getReceivedMessagesResponseType.particles[0] = getReceivedMessagesResultElement;
        getReceivedMessagesOutput = new OccurrenceParticle(qnGetReceivedMessagesResponse, getReceivedMessagesResponseType);
        OccurrenceParticle messageElement = new OccurrenceParticle(qnMessageLower, Mode.Mixed, 0, 1, false);
        ComplexTypeInfo sendMessageType = new ComplexTypeInfo();
        sendMessageType.particles = new OccurrenceParticle[4];
        sendMessageType.particles[0] = sessionIdElement;
        sendMessageType.particles[1] = eMailElement;
        sendMessageType.particles[2] = plainTimeElement;
        sendMessageType.particles[3] = messageElement;
        sendMessageInput = new OccurrenceParticle(qnSendMessage, sendMessageType);
        OccurrenceParticle sendMessageResultElement = new OccurrenceParticle(qnSendMessageResult, Mode.No_Information);
        ComplexTypeInfo sendMessageResponseType = new ComplexTypeInfo();
        sendMessageResponseType.particles = new OccurrenceParticle[1];
        sendMessageResponseType.particles[0] = sendMessageResultElement;
        sendMessageOutput = new OccurrenceParticle(qnSendMessageResponse, sendMessageResponseType);
        OccurrenceParticle subjectElement = new OccurrenceParticle(qnSubjectLower, Mode.Mixed, 0, 1, false);
        ComplexTypeInfo sendEmailMessageType = new ComplexTypeInfo();
        sendEmailMessageType.particles = new OccurrenceParticle[4];
        sendEmailMessageType.particles[0] = sessionIdElement;
        sendEmailMessageType.particles[1] = eMailElement;
        sendEmailMessageType.particles[2] = subjectElement;
        sendEmailMessageType.particles[3] = messageElement;
        new OccurrenceParticle(qnSendEmailMessage, sendEmailMessageType);
        OccurrenceParticle sendEmailMessageResultElement = new OccurrenceParticle(qnSendEmailMessageResult, Mode.No_Information);
        ComplexTypeInfo sendEmailMessageResponseType = new ComplexTypeInfo();
        sendEmailMessageResponseType.particles = new OccurrenceParticle[1];
        sendEmailMessageResponseType.particles[0] = sendEmailMessageResultElement;
        new OccurrenceParticle(qnSendEmailMessageResponse, sendEmailMessageResponseType);
    }
}
