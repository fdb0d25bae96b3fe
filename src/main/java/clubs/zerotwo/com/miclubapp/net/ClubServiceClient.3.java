package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubMyEvent;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResDateElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResElementResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResFilterElementDate;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResHour;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResHourResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResService;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubGolResHourTeeElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubGolfCourseResElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubResGolfElementResponse;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.MultiValueMap;

/**
 * Thin client over the reservation, member and payment actions of the club server. Each call sends
 * the current club id, the fixed AppVersion value "42", the device value "Android", the user type
 * and a token from TokenHelper. It then parses the reply as a ClubServerResponse envelope. A reply
 * with status false always becomes a ServerDataException. An empty reply or an unparseable one
 * yields null, or false for the boolean check.
 */
public class ClubServiceClient {

    /**
     * When this is null no reply is ever parsed, so every method returns null (or false) even
     * after the server has answered.
     */
    private ObjectMapper mMapper;
    /**
     * Form field names appended to every POST body built in sendPostAction and
     * sendPostPayEventAction.
     */
    String serverAppVersion = "AppVersion";
    String serverDevice = "Dispositivo";
    String serverTypeApp = "TipoApp";
    String serverDeviceValue = "Android";

    /**
     * gContext is read only by getFilterElementInDatesReservation and getUserEvents; while it is
     * null those two return null without calling the server.
     */
    ClubServiceRestPort proxy;
    Context gContext;

    /**
     * Prefix for every ServerDataException message; the server's own message is appended after a
     * space.
     */
    String serverErrorResponse;

    /**
     * Action names handed to the shared helper below; the by-text and by-list lookups differ only
     * in these and in the search text.
     */
    String serverActionGetFilterTextElements = "getfiltroelementoportexto";
    String serverActionGetFilterListElements = "getfiltroelementoporboton";

    /**
     * Shared body of both filter lookups. Returns null when gContext is null, the reply is empty,
     * no mapper is set or the JSON cannot be parsed. Throws ServerDataException when status is
     * false or data is null.
     */
    private ClubServerResponse<List<ClubResFilterElementDate>> getFilterElementInDatesReservation(String action,
            String serviceId, String filterId, String text) throws IOException, TimeOutException, ServerDataException{
        if (gContext != null){
            // These casts sit outside the try, so a context whose application is not a
            // ClubApplication fails with ClassCastException rather than TimeOutException.
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String resp = proxy.getFilterElementInDatesReservation(action,
                        clubContext.getCurrentIdClub(), serviceId, text, "42", serverDeviceValue,
                        clubContext.getUserType(), token, clubContext.getKeyParamWSUserId(), filterId);
                if (resp != null && !TextUtils.isEmpty(resp) && mMapper != null) {
                    ClubServerResponse<List<ClubResFilterElementDate>> response;
                    response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<List<ClubResFilterElementDate>>>() {});
                    // Status false is rejected even when the reply also carries data.
                    if(!response.status){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }
                    if (response.data == null){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }
                    return response;
                }
            }catch (JsonProcessingException e){
                // Jackson's JsonProcessingException is a subclass of IOException, so this clause
                // must stay ahead of the IOException one. A malformed body is only logged here,
                // and the method then falls through to return null.
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                // Rethrown explicitly so the catch-all below does not turn a server-side rejection
                // into a TimeOutException.
                throw e;
            } catch (Exception e) {
                // Anything else, including a NullPointerException or IndexOutOfBoundsException
                // raised while reading the parsed reply, is reported as TimeOutException.
                throw new TimeOutException();
            }
        }

        return null;
    }

    public ClubServerResponse<List<ClubResFilterElementDate>> getFilterElementInDatesByTextReservation(String serviceId,
            String filterId, String text) throws IOException, TimeOutException, ServerDataException{
        return getFilterElementInDatesReservation(serverActionGetFilterTextElements, serviceId, filterId, text);
    }

    public ClubServerResponse<List<ClubResFilterElementDate>> getFilterElementInDatesByListReservation(String serviceId,
            String filterId) throws IOException, TimeOutException, ServerDataException{
        // The list filter sends no search text
        return getFilterElementInDatesReservation(serverActionGetFilterListElements, serviceId, filterId, "");
    }

    String serverActionElementsDateService = "getdisponiblidadelementoservicio";

    /**
     * Returns the first dateElements list of the first service in the reply. The turn is sent as
     * its decimal text, e.g. 3 becomes "3".
     */
    public List<ClubResDateElement> getElementsDate(Activity activity, String dateSeelcte, String
            serviceId, int turn, String codGroup, String hourId, String elementId)
            throws IOException, TimeOutException, ServerDataException{
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String resp = proxy.getServerServiceDateTurnsAction(serverActionElementsDateService,
                        clubContext.getCurrentIdClub(), dateSeelcte, serviceId, turn+"", codGroup,
                        hourId, clubContext.getKeyParamWSUserId(), elementId, "42"
                        , serverDeviceValue,  clubContext.getUserType(), token);
                if (resp != null && !TextUtils.isEmpty(resp) && mMapper != null) {
                    ClubServerResponse<List<ClubResService>> response;
                    response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<List<ClubResService>>>() {});

                    if(!response.status){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }if (response.data.get(0) == null){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }
                    // Both data and dateElements must be non-empty; an empty list here ends up as
                    // TimeOutException.
                    return response.data.get(0).dateElements.get(0);
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error",e.toString());


            } catch (IOException e) {
                throw e;


            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }



    String serverActionGolfCourses = "getcampos";

    /**
     * Unlike the hour lookups, a status-true reply with null data is returned as null, which looks
     * the same to a caller as no reply at all.
     */
    public List<ClubGolfCourseResElement> getGolfCourses(Activity activity, String dateSeelcte, String serviceId) throws IOException, TimeOutException, ServerDataException{
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String resp = proxy.getServerServiceDateAction(serverActionGolfCourses, clubContext.getCurrentIdClub(), dateSeelcte, serviceId, "42", serverDeviceValue, clubContext.getUserType(), token);
                if (resp != null && !TextUtils.isEmpty(resp) && mMapper != null) {
                    ClubServerResponse<List<ClubGolfCourseResElement>> response;
                    response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<List<ClubGolfCourseResElement>>>() {});
                    if(!response.status){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }else {
                        return response.data;
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error",e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }



    String serverActionHoursService = "gethoras";
    /**
     * A status-true reply with null data is treated as a server error, so a non-null result is
     * always the parsed list.
     */
    public List<ClubResHour> getHoursService(Activity activity, String dateSeelcte, String serviceId) throws IOException, TimeOutException, ServerDataException{
         if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String resp = proxy.getServerServiceDateAction(serverActionHoursService, clubContext.getCurrentIdClub(), dateSeelcte, serviceId, "42", serverDeviceValue, clubContext.getUserType(), token);
                if (resp != null && !TextUtils.isEmpty(resp) && mMapper != null) {
                    ClubServerResponse<List<ClubResHour>> response;
                    response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<List<ClubResHour>>>() {});
                    if(!response.status){
                        throw new ServerDataException(serverErrorResponse+" "+response.message);
                    }else {
                        if (response.data!=null){
                            return response.data;
                        }else{
                            throw new ServerDataException(serverErrorResponse+" "+response.message);
                        }

                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error",e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    String serverActionHoursElementService = "getdisponiblidadelemento";

    /**
     * tokenId is forwarded to the proxy unchanged, next to the token obtained from TokenHelper.
     */
    public List<ClubResHour> getHoursElementService(Activity activity, String dateSeelcte, String serviceId, String elementId, String tokenId)
            throws IOException, TimeOutException, ServerDataException{
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String resp = proxy.getHourElementAction(serverActionHoursElementService,
                        clubContext.getCurrentIdClub(), dateSeelcte, serviceId, elementId,
                        "42", serverDeviceValue,  clubContext.getUserType(), token,
                        clubContext.getKeyParamWSUserId() , tokenId);
                if (resp != null && !TextUtils.isEmpty(resp) && mMapper != null) {
                    ClubServerResponse<List<ClubResHourResponse>> response;
                    response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<List<ClubResHourResponse>>>() {});
                    if(!response.status){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }
                    if (response.data == null){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }else {
                        // Only the first entry's response list is used. An empty data list makes
                        // get(0) throw, which the catch-all reports as TimeOutException.
                        return response.data.get(0).response;
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error",e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }



    String serverActionHoursWithoutElementService = "gethoradisponible";




    /**
     * Same envelope handling as getHoursElementService, but with no element or user id. The turn
     * goes out as its decimal text.
     */
    public List<ClubResHour> getHoursWithoutElementService(Activity activity, String dateSeelcte, String
            serviceId, int turn, String codGroup)
    throws IOException, TimeOutException, ServerDataException{
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String resp = proxy.getHourWithoutElementAction(serverActionHoursWithoutElementService,
                        clubContext.getCurrentIdClub(), dateSeelcte, serviceId, turn+"", codGroup,
                        "42", serverDeviceValue,  clubContext.getUserType(), token);
                if (resp != null && !TextUtils.isEmpty(resp) && mMapper != null) {
                    ClubServerResponse<List<ClubResHourResponse>> response;
                    response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<List<ClubResHourResponse>>>() {});
                    if(!response.status){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }
                    if (response.data == null){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }else {
                        // An empty data list surfaces as TimeOutException, not
                        // ServerDataException.
                        return response.data.get(0).response;
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error",e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }


    String serverActionElementsHourService = "getdisponiblidadfechahora";
    /**
     * Lists the elements for one date and hour slot. Only the first entry's response list is
     * returned.
     */
    public List<ClubResElement> getElementsHourService(Activity activity, String dateSeelcte, String

            serviceId, String hourId) throws IOException, TimeOutException, ServerDataException{
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String resp = proxy.getActionDateHourAction(serverActionElementsHourService, clubContext.getCurrentIdClub(), dateSeelcte, serviceId, hourId, "42", serverDeviceValue, clubContext.getUserType(), token);
                if (resp != null && !TextUtils.isEmpty(resp) && mMapper != null){
                    ClubServerResponse<List<ClubResElementResponse>> response;
                    response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<List<ClubResElementResponse>>>() {});
                    if(!response.status){
                        throw new ServerDataException(serverErrorResponse+" "+response.message);
                    }
                    if (response.data == null){
                        throw new ServerDataException(serverErrorResponse+" "+response.message);
                    }else {
                        // An empty data list surfaces as TimeOutException, not
                        // ServerDataException.
                        return response.data.get(0).response;
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error",e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }


    String serverActionGolfTeeService = "getdisponibilidadcampo";
    /**
     * Golf variant of the element lookup; it reads the first entry's tee list the same way.
     */
    public List<ClubGolResHourTeeElement> getElementsGolfService(Activity activity, String dateSeelcte, String serviceId, String hourId)
            throws IOException, TimeOutException, ServerDataException{
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String resp = proxy.getGolfElements(serverActionGolfTeeService, clubContext.getCurrentIdClub(), dateSeelcte, serviceId, hourId, "42", serverDeviceValue, clubContext.getUserType(), token);
                if (resp != null && !TextUtils.isEmpty(resp) && mMapper != null) {
                    ClubServerResponse<List<ClubResGolfElementResponse>> response;
                    response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<List<ClubResGolfElementResponse>>>() {});
                    if(!response.status){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }
                    if (response.data == null){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }else {
                        // An empty data list surfaces as TimeOutException, not
                        // ServerDataException.
                        return response.data.get(0).response;
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error",e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    String serverActionMembers = "getsociosclub";

    /**
     * The filter and both age bounds are passed through as given, with no parsing or range check
     * on this side.
     */
    public List<ClubMember> getClubMembersFilter(Activity activity, String filter, String minAge, String maxAge) throws IOException, TimeOutException, ServerDataException{
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String resp = proxy.getSearchMemberServiceQuery(serverActionMembers, clubContext.getCurrentIdClub(), filter, minAge, maxAge, "42",
                        serverDeviceValue, clubContext.getUserType(), token);
                if (resp != null && !TextUtils.isEmpty(resp) && mMapper != null) {
                    ClubServerResponse<List<ClubMember>> response;
                    response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<List<ClubMember>>>() {});
                    if(!response.status){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }else {
                        // A status-true reply without data is still turned into a
                        // ServerDataException.
                        if (response.data != null){
                            return response.data;
                        }
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }
                }
            }catch (JsonProcessingException e){

                Log.d("json_Error",e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    String serverActionCanUserBeAdded = "verificarsociogrupo";

    /**
     * Returns true only when the server accepts. A rejection is thrown as ServerDataException,
     * never returned as false. False only means no usable reply: a null activity, an empty body,
     * no mapper or unparseable JSON.
     */
    public boolean isUserValidableForAdd(Activity activity, String dateSeelcte, String hourId,
                                         String codGroup) throws IOException, TimeOutException, ServerDataException{
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String resp = proxy.getServerDateReservationValidateAction(serverActionCanUserBeAdded,
                        clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(),
                        dateSeelcte, hourId, codGroup, "42", serverDeviceValue,
                        clubContext.getUserType(), token);
                if (resp != null && !TextUtils.isEmpty(resp) && mMapper != null) {
                    ClubServerResponse<Object> response;
                    response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<Object>>() {});
                    if(!response.status){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }else {
                        return response.status;
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return false;
    }



    /**
     * Appends the club, version, device, user type and token fields to the caller's map, so the
     * map is changed. Reusing one map for a second call sends each of these keys twice. The cast
     * and a null context sit inside the try, so their failures come out as TimeOutException.
     */
    public ClubServerResponse sendPostPayEventAction(Context context, MultiValueMap postData)
            throws IOException, JsonProcessingException, TimeOutException, ServerDataException{

        try{
            String token = TokenHelper.getToken(this);
            ClubApplication clubApp = (ClubApplication) context.getApplicationContext();
            ClubContext clubContext = clubApp.getContext();
            // MultiValueMap.add appends a value rather than replacing one already under the key.
            postData.add("IDClub", clubContext.getCurrentIdClub());
            postData.add(serverAppVersion, "42");
            postData.add(serverDevice, serverDeviceValue);
            postData.add(serverTypeApp, clubContext.getUserType());
            postData.add("TokenID", token);

            String resp = proxy.setServerPost(postData);

            if (resp != null && !TextUtils.isEmpty(resp) && mMapper != null) {
                ClubServerResponse<PayResponse> response;
                response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<PayResponse>>() {});

                // data is not checked; a status-true reply with null data is returned as is.
                if(!response.status){
                    throw new ServerDataException(serverErrorResponse + " "+response.message);
                }
                return response;
            }

        }catch (JsonProcessingException e){

            Log.d("json_Error",e.toString());

        } catch (ServerDataException e){
            throw e;
        } catch (IOException e) {
            throw e;

        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }


    /**
     * Same request building and map mutation as sendPostPayEventAction, but the data part is left
     * untyped.
     */
    public ClubServerResponse sendPostAction(Context context, MultiValueMap postData)
            throws IOException, JsonProcessingException, TimeOutException, ServerDataException{

        try{
            String token = TokenHelper.getToken(this);
            ClubApplication clubApp = (ClubApplication) context.getApplicationContext();
            ClubContext clubContext = clubApp.getContext();
            // MultiValueMap.add appends, so calling this again with the same map duplicates these
            // fields.
            postData.add("IDClub", clubContext.getCurrentIdClub());
            postData.add(serverAppVersion, "42");
            postData.add(serverDevice, serverDeviceValue);
            postData.add(serverTypeApp, clubContext.getUserType());
            postData.add("TokenID", token);
            String resp = proxy.setServerPost(postData);
            if (resp != null && !TextUtils.isEmpty(resp) && mMapper != null) {
                ClubServerResponse<Object> response;
                response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<Object>>() {});
                if(!response.status){
                    throw new ServerDataException(serverErrorResponse + " "+response.message);
                }
                return response;
            }

        }catch (JsonProcessingException e){
            Log.d("json_Error",e.toString());
        } catch (ServerDataException e){
            throw e;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }



    /**
     * The caller picks the action name; only the user id varies per request. A status-true reply
     * with null data returns null.
     */
    public List<ClubMyEvent> getUserEvents(String serverMemberTagAction, String userId) throws IOException, TimeOutException, ServerDataException{
        if (gContext != null){
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String resp = proxy.getServerMemberAction(serverMemberTagAction,
                        clubContext.getCurrentIdClub(), userId, "42", serverDeviceValue,
                        clubContext.getUserType() , token);
                if (resp!= null) {
                    if (!TextUtils.isEmpty(resp)) {
                        if( mMapper != null) {
                            ClubServerResponse<List<ClubMyEvent>> response;
                            response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<List<ClubMyEvent>>>() {});
                            if(!response.status){
                                String message = serverErrorResponse + " " +response.message;
                                throw new ServerDataException(message);
                            }else {
                                return response.data;
                            }
                        }
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error",e.toString());


            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * Carries no message. It is thrown for any unexpected failure, not only for a timeout. As a
     * non-static inner class it can only be created with an enclosing client, e.g. client.new
     * TimeOutException().
     */
    public class TimeOutException extends Exception {

    }
    /**
     * Non-static inner class, so it needs an enclosing client to be constructed. Its message is
     * serverErrorResponse, a space and the server's message.
     */
    public class ServerDataException extends Exception{
        public ServerDataException(String message) {
            super(message);
        }
    }

}
