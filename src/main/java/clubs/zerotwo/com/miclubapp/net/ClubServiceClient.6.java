package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.advertising.ClubAdResponse;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DelConfig;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DelDate;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DelHour;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.OrderUser;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.Product;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchange;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchangeStory;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelResponse;
import clubs.zerotwo.com.miclubapp.wrappers.permissions.SchoolAuth;
import clubs.zerotwo.com.miclubapp.wrappers.permissions.SchoolStudent;
import clubs.zerotwo.com.miclubapp.wrappers.permissions.SchoolStudentResponse;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * This class wraps ClubServiceRestPort calls and maps each JSON envelope to typed results. The
 * contract is the same in every method. A null context returns null without calling the server. An
 * empty body, or no mapper, returns null. A false status throws ServerDataException. A parse error
 * is logged and gives null. IOException is rethrown, and anything else becomes TimeOutException.
 */
public class ClubServiceClient {
    /**
     * This is sent as the device argument on every proxy call.
     */
    String serverDeviceValue = "Android";
    String serverErrorResponse;
    String serverActionAds = "getpublicidad";
    String serverActionClubExchange = "getlistaclubes";
    String serverActionExchangeMember = "getsolicitudcanje";
    String serverActionSchoolStudents = "getestudiantes";
    String serverActionSchoolValidate = "validasegundaclave";
    String serverActionAuthsMember = "getmisautorizacionessalida";
    String serverActionSchoolDelete = "cancelaautorizacionsalida";

    String serverActionRoomsHotel = "getvalidafecha";
    String serverActionConfHotel = "getconfiguracionhotel";

    ClubServiceRestPort proxy;
    private ObjectMapper mMapper;
    Context gContext;

    /**
     * This is a non-static inner class, so creating one needs an enclosing ClubServiceClient
     * instance, as in client.new TimeOutException(). It carries no message and no cause.
     */
    public class TimeOutException extends Exception{
        public TimeOutException(){
            super();
        }
    }

    /**
     * This is also a non-static inner class. In most methods the message is serverErrorResponse, a
     * space, and the server's own message.
     */
    public class ServerDataException extends Exception{
        public ServerDataException(String msg){
            super(msg);
        }
    }

    /**
     * This method and the other delivery methods take the Application from gContext. The
     * Activity-based methods take it from the Activity they are given.
     */
    public List<OrderUser> getUserOrders(String accessToken, String codeS2, String userId) throws IOException, TimeOutException, ServerDataException{
       if(gContext!=null) {
           // The cast and the context lookup happen outside the try. A ClassCastException here
           // therefore propagates unchanged and is not turned into a TimeOutException.
           ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
           ClubContext clubContext = clubApp.getContext();

           try {
               String user_token = TokenHelper.getToken(this);

               String response = proxy.getServerDeliveryMemberAction(accessToken, userId, clubContext.getCurrentIdClub(),
                       clubContext.getKeyParamWSUserId(), codeS2, "42",
                       this.serverDeviceValue, clubContext.getUserType(), user_token);

               // If the body is null or empty, or no mapper is set, parsing is skipped and the
               // method returns null.
               if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                   ClubServerResponse<List<OrderUser>> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<OrderUser>>>() {});

                   // A false status means the server rejected the request. That becomes a
                   // ServerDataException, not a null return.
                   if (!serverResponse.status) {
                       throw new ServerDataException(this.serverErrorResponse + " " + serverResponse.message);
                   }
                   return serverResponse.data;

               }
           }catch (JsonProcessingException e){
               Log.d("json_Error", e.toString());
           }
           catch (IOException exp){
               throw exp;
           }
           catch (ServerDataException exp){
               throw exp;
           }
           catch (Exception err){
               throw new TimeOutException();
           }
       }
        return null;
    }

    /**
     * This calls the search variant of the delivery endpoint. valueSearchKey is passed right after
     * codeS2.
     */
    public List<Product> getProductsDeliverySearchTag(String accessToken,
                                                      String codeS2,
                                                      String userId, String valueSearchKey) throws IOException, TimeOutException, ServerDataException{
        if(gContext!=null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubContext = clubApp.getContext();

            try {
                String user_token = TokenHelper.getToken(this);

                String response = proxy.getServerDeliverySearchMemberAction(accessToken, userId, clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(), codeS2, valueSearchKey, "42",
                        this.serverDeviceValue, clubContext.getUserType(), user_token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<Product>> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<Product>>>() {});

                    if (!serverResponse.status) {
                        throw new ServerDataException(this.serverErrorResponse + " " + serverResponse.message);
                    }
                    return serverResponse.data;

                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            }
            catch (IOException exp){
                throw exp;
            }
            catch (ServerDataException exp){
                throw exp;
            }
            catch (Exception err){
                throw new TimeOutException();
            }
        }
        return null;
    }



    /**
     * This returns null when gContext is null, the body is empty, or the JSON is malformed.
     * Otherwise it returns the server's data, which can itself be null.
     */
    public List<DelDate> getDeliveryDates(String codeS2,String userId) throws IOException, TimeOutException, ServerDataException{
        List<DelDate> daysDelivery = null;
        if(gContext!=null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubContext = clubApp.getContext();
            try {
                String user_token = TokenHelper.getToken(this);
                String response = proxy.getServerActionDelivery(codeS2, userId, clubContext.getCurrentIdClub(),
                        "42", this.serverDeviceValue, clubContext.getUserType(), user_token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<DelDate>> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<DelDate>>>() {});

                    if (!serverResponse.status) {
                        throw new ServerDataException(this.serverErrorResponse + " " + serverResponse.message);
                    }
                    daysDelivery = serverResponse.data;

                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            }
            catch (IOException exp){
                throw exp;
            }
            catch (ServerDataException exp){
                throw exp;
            }
            catch (Exception err){
                throw new TimeOutException();
            }
        }
        return daysDelivery;
    }

    /**
     * dayId picks the day whose hours are requested. The argument order differs from
     * getDeliveryDates, with dayId placed after userId.
     */
    public List<DelHour> getDeliveryHours(String codeS2, String dayId,String userId) throws IOException, TimeOutException, ServerDataException{
        List<DelHour> hoursDelivery = null;
        if(gContext!=null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubContext = clubApp.getContext();
            try {
                String user_token = TokenHelper.getToken(this);
                String response = proxy.getDeliveryHoursAction(codeS2, userId, dayId, clubContext.getCurrentIdClub(),
                        "42", this.serverDeviceValue, clubContext.getUserType(), user_token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<DelHour>> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<DelHour>>>() {});

                    if (!serverResponse.status) {
                        throw new ServerDataException(this.serverErrorResponse + " " + serverResponse.message);
                    }
                    hoursDelivery = serverResponse.data;

                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            }
            catch (IOException exp){
                throw exp;
            }
            catch (ServerDataException exp){
                throw exp;
            }
            catch (Exception err){
                throw new TimeOutException();
            }
        }
        return hoursDelivery;
    }


    /**
     * The Application comes from the passed Activity, not from gContext, so a null Activity
     * returns null without any request.
     */
    public ClubAdResponse getAdsClub(Activity context, String userId) throws IOException, TimeOutException, ServerDataException{
        ClubAdResponse adResponse = null;
        if(context!=null) {
            ClubApplication clubApp = (ClubApplication) context.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {

                String user_token = TokenHelper.getToken(this);

                String response = proxy.getServerMemberUserAction(this.serverActionAds, clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(), userId, "42", this.serverDeviceValue, clubContext.getUserType(), user_token );

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubAdResponse>> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubAdResponse>>>() {});

                    if (!serverResponse.status) {
                        throw new ServerDataException(this.serverErrorResponse + " " + serverResponse.message);
                    }

                    // The server answers with a list, and only its first element is used. A null
                    // or empty list leaves the result null.
                    if(serverResponse.data!=null && serverResponse.data.size()>0){
                        adResponse = serverResponse.data.get(0);
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            }
            catch (IOException exp){
                throw exp;
            }
            catch (ServerDataException exp){
                throw exp;
            }
            catch (Exception err){
                throw new TimeOutException();
            }
        }
        return adResponse;
    }

    /**
     * This uses the club-wide action with no user argument. Only the club id, user type and token
     * identify the request.
     */
    public List<ClubExchange> getClubesExchanges(Activity context) throws IOException, TimeOutException, ServerDataException{
        if(context!=null) {
            ClubApplication clubApp = (ClubApplication) context.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String user_token = TokenHelper.getToken(this);
                String response = proxy.getServerAction(this.serverActionClubExchange,clubContext.getCurrentIdClub(),"42",this.serverDeviceValue,clubContext.getUserType(),user_token);
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null){
                    ClubServerResponse<List<ClubExchange>> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubExchange>>>(){});

                    if(!serverResponse.status){
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                    return serverResponse.data;

                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            }
            catch (IOException exp){
                throw exp;
            }
            catch (ServerDataException exp){
                throw exp;
            }
            catch (Exception err){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * This sends the member action with userId. The result is the raw data list and may be null
     * even when status is true.
     */
    public List<ClubExchangeStory> getExchangesMember(Activity context,String userId) throws IOException, TimeOutException, ServerDataException{
        if(context!=null) {
            ClubApplication clubApp = (ClubApplication) context.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String user_token = TokenHelper.getToken(this);
                String response = proxy.getServerMemberAction(this.serverActionExchangeMember,clubContext.getCurrentIdClub(),userId,"42",this.serverDeviceValue,clubContext.getUserType(),user_token);
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null){
                    ClubServerResponse<List<ClubExchangeStory>> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubExchangeStory>>>(){});

                    if(!serverResponse.status){
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                    return serverResponse.data;

                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            }
            catch (IOException exp){
                throw exp;
            }
            catch (ServerDataException exp){
                throw exp;
            }
            catch (Exception err){
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * The students list is nested inside a SchoolStudentResponse wrapper, not returned directly as
     * data.
     */
    public List<SchoolStudent> getStudents(Activity context, String userId) throws IOException, TimeOutException, ServerDataException{

        if(context!=null) {
            ClubApplication clubApp = (ClubApplication) context.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String user_token = TokenHelper.getToken(this);
                String response = proxy.getServerMemberAction(this.serverActionSchoolStudents,clubContext.getCurrentIdClub(),userId,"42",this.serverDeviceValue,clubContext.getUserType(),user_token);
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null){
                    ClubServerResponse<SchoolStudentResponse> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<SchoolStudentResponse>>() {});
                    if(!serverResponse.status){
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                    // If the envelope parses but data is null, reading students throws a
                    // NullPointerException, and the catch-all below turns that into a
                    // TimeOutException.
                    return serverResponse.data.students;
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            }
            catch (IOException exp){
                throw exp;
            }
            catch (ServerDataException exp){
                throw exp;
            }
            catch (Exception err){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * This sends the second password together with the WS user key and userId. A rejected password
     * shows up as a ServerDataException, not a null return.
     */
    public ClubServerResponse validatePwd(Activity context, String userId, String passwd) throws IOException, TimeOutException, ServerDataException{
        if(context!=null) {
            ClubApplication clubApp = (ClubApplication) context.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String user_token = TokenHelper.getToken(this);
                String response = proxy.schoolValidatePwd(this.serverActionSchoolValidate,clubContext.getKeyParamWSUserId(),passwd,userId,
                        clubContext.getCurrentIdClub(),"42",this.serverDeviceValue,clubContext.getUserType(),user_token);
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null){
                    // This parses with the raw ClubServerResponse type, so data is not bound to
                    // SchoolStudentResponse. Only status is checked, and then the whole envelope
                    // is returned.
                    ClubServerResponse<SchoolStudentResponse> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse>() {});
                    if(!serverResponse.status){
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                    return serverResponse;
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            }
            catch (IOException exp){
                throw exp;
            }
            catch (ServerDataException exp){
                throw exp;
            }
            catch (Exception err){
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * This uses the same member action shape as getStudents but returns the list in data directly.
     */
    public List<SchoolAuth> getAuthsSchoolMember(Activity context,String userId) throws IOException, TimeOutException, ServerDataException{
        if(context!=null) {
            ClubApplication clubApp = (ClubApplication) context.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String user_token = TokenHelper.getToken(this);
                String response = proxy.getServerMemberAction(this.serverActionAuthsMember,clubContext.getCurrentIdClub(),userId,"42",this.serverDeviceValue,clubContext.getUserType(),user_token);
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null){
                    ClubServerResponse<List<SchoolAuth>> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<SchoolAuth>>>(){});

                    if(!serverResponse.status){
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                    return serverResponse.data;

                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            }
            catch (IOException exp){
                throw exp;
            }
            catch (ServerDataException exp){
                throw exp;
            }
            catch (Exception err){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The proxy receives student before authNumber, which is the reverse of this method's
     * parameter order.
     */
    public ClubServerResponse deleteAuth(Activity context, String authNumber, String student) throws IOException, TimeOutException, ServerDataException{
        if(context!=null) {
            ClubApplication clubApp = (ClubApplication) context.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {

                String user_token = TokenHelper.getToken(this);
                String response = proxy.schoolDeletePwd(this.serverActionSchoolDelete,student,authNumber,
                        clubContext.getCurrentIdClub(),"42",this.serverDeviceValue,clubContext.getUserType(),user_token);
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null){
                    // This is a raw-type parse like the one in validatePwd: status is checked and
                    // the envelope is returned without a typed data value.
                    ClubServerResponse<SchoolStudentResponse> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse>() {});
                    if(!serverResponse.status){
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                    return serverResponse;
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            }
            catch (IOException exp){
                throw exp;
            }
            catch (ServerDataException exp){
                throw exp;
            }
            catch (Exception err){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * This reuses the endpoint behind getUserOrders, with codeS2 in the first slot and optionCode
     * in the code slot. Only the first DelConfig in the returned list is kept.
     */
    public DelConfig getDeliveryConfig(String codeS2, String optionCode, String userId) throws IOException, TimeOutException, ServerDataException{
        DelConfig configuration = null;
        if(gContext!=null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubContext = clubApp.getContext();
            try {

                String user_token = TokenHelper.getToken(this);
                String response = proxy.getServerDeliveryMemberAction(codeS2, userId, clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(), optionCode, "42",
                        this.serverDeviceValue, clubContext.getUserType(), user_token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<DelConfig>> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<DelConfig>>>() {
                    });
                    if (!serverResponse.status) {
                        throw new ServerDataException(this.serverErrorResponse + " " + serverResponse.message);
                    }

                    // A null or empty list returns null and does not throw.
                    if (serverResponse.data != null && serverResponse.data.size() > 0) {
                        configuration = serverResponse.data.get(0);
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            }
            catch (IOException exp){
                throw exp;
            }
            catch (ServerDataException exp){
                throw exp;
            }
            catch (Exception err){
                throw new TimeOutException();
            }
        }
        return configuration;
    }


    /**
     * The WS user key is sent between idUserClub and codeS2. On success the caller gets the full
     * envelope.
     */
    public ClubServerResponse deleteDelivery(String loginkey, String codeS2, String optionCode, String idUserClub) throws IOException, TimeOutException, ServerDataException{
        if(gContext!=null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubContext = clubApp.getContext();
            try {

                String user_token = TokenHelper.getToken(this);
                String response = proxy.deleteDelivery(loginkey, idUserClub, clubContext.getKeyParamWSUserId(), codeS2, optionCode,
                        clubContext.getCurrentIdClub(), "42", this.serverDeviceValue, clubContext.getUserType(),user_token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    // This is a raw-type parse, so data is not built as a list of DelConfig.
                    // Callers get the envelope and its status and message.
                    ClubServerResponse<List<DelConfig>> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse>() {
                    });
                    if (!serverResponse.status) {
                        throw new ServerDataException(this.serverErrorResponse + " " + serverResponse.message);
                    }
                    return serverResponse;
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            }
            catch (IOException exp){
                throw exp;
            }
            catch (ServerDataException exp){
                throw exp;
            }
            catch (Exception err){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * This takes no arguments. The club id and user type come from the ClubContext.
     */
    public ClubHotelConfiguration getConfigHotel() throws IOException, TimeOutException, ServerDataException{
        if(gContext!=null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubContext = clubApp.getContext();
            try {
                String user_token = TokenHelper.getToken(this);
                String response = proxy.getServerAction(this.serverActionConfHotel,clubContext.getCurrentIdClub(),"42",this.serverDeviceValue,clubContext.getUserType(),user_token);
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null){
                    ClubServerResponse<List<ClubHotelConfiguration>> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubHotelConfiguration>>>(){});
                    if(!serverResponse.status){
                        // Unlike the other methods, the message here is not prefixed with
                        // serverErrorResponse.
                        throw new ServerDataException(serverResponse.message);
                    }
                    // A null or empty list returns null, but a null first element is treated as a
                    // server error.
                    if (serverResponse.data != null && serverResponse.data.size() > 0) {
                        ClubHotelConfiguration configuration = serverResponse.data.get(0);
                        if(configuration==null){
                            throw new ServerDataException(serverResponse.message);
                        }
                        return configuration;
                    }

                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            }
            catch (IOException exp){
                throw exp;
            }
            catch (ServerDataException exp){
                throw exp;
            }
            catch (Exception err){
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * The dates are passed through unchanged, so their format is whatever the endpoint expects.
     */
    public ClubServerResponse<List<ClubHotelResponse>> getRoomsAvalaible(Activity context, String dateInit, String dateEnd, String roomId) throws IOException, TimeOutException, ServerDataException{

        if(context!=null) {
            ClubApplication clubApp = (ClubApplication) context.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String user_token = TokenHelper.getToken(this);
                String response = proxy.getDateInitEndMemberAction(this.serverActionRoomsHotel, clubContext.getCurrentIdClub(),
                        dateInit, dateEnd, roomId, "42", this.serverDeviceValue, clubContext.getUserType(), user_token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubHotelResponse>> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubHotelResponse>>>() {
                    });
                    if (!serverResponse.status) {
                        // The prefix here is a single space instead of serverErrorResponse.
                        throw new ServerDataException(" " + serverResponse.message);
                    }
                    // The whole envelope is returned, so the caller can read the message along
                    // with the room list.
                    return serverResponse;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException exp) {
                throw exp;
            } catch (ServerDataException exp) {
                throw exp;
            } catch (Exception err) {
                throw new TimeOutException();
            }
        }
        return null;
    }
}
