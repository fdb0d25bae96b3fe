package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.Classified;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.ClassifiedCategory;
import clubs.zerotwo.com.miclubapp.wrappers.directory.ClubContactComment;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelGuess;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelMemReservation;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelReservation;
import clubs.zerotwo.com.miclubapp.wrappers.notifications.ClubNotification;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayReservationRes;
import clubs.zerotwo.com.miclubapp.wrappers.submodules.ClubSubmodule;
import clubs.zerotwo.com.miclubapp.wrappers.webview.ClubWebView;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.MultiValueMap;

/**
 * Wraps every call to the club server. Each method attaches the club id, a fixed app-version
 * value, the device name, the user type and a token, sends the request through the proxy, and maps
 * the JSON reply into a ClubServerResponse. All methods share one error contract. A parse failure
 * is logged and yields null. Other IOExceptions propagate. Any other exception surfaces as
 * TimeOutException.
 */
public class ClubServiceClient {
    /**
     * Only validatePayDelivery and validatePayEvent read this context; the other methods take it
     * from the Activity they are given.
     */
    Context gContext;
    /**
     * When this is null, every method still sends its request but skips parsing and returns null.
     */
    private ObjectMapper mMapper;

    /**
     * Some methods put this in front of the server's message in a ServerDataException; others pass
     * the server's message alone.
     */
    String serverErrorResponse;

    /*core Service variables*/

    String serverAppVersion="AppVersion";
    String serverDevice="Dispositivo";

    /**
     * BODY PARAMS - SERVICE KEYS
     **/
    String serverTypeApp = "TipoApp";

    /**
     * The strings below are the action names the server uses to pick an operation. They must match
     * what it expects exactly.
     */
    String serverDeviceValue = "Android";
    String serverActionGuestHotel="getmisinvitadoshotel";
    String serverActionHotelResMember="getmisreservashotel";
    String serverActionMemberNotification="getnotificaciones";
    String serverActionCategoryClassifieds="getcatagoriaclasificado";
    String serverActionClassifieds="getclasificado";
    String serverActionCloseSession="setcerrarsesion";
    String serverActionValidatePayRes="validapagoreserva";
    String serverActionValidatePayHotel="validapagoreservahotel";
    String serverContactComments="getcalificaciondirectorio";
    String serverContactMemberComments="getcalificaciondirectoriosocios";
    String serverGetSubmodules="getsubmodulo";
    String serverActionWebModule="getmodulowebview";

    /**
     * Every network call goes through this proxy and comes back as the raw response body string.
     */
    ClubServiceRestPort proxy;

    /**
     * Non-static inner class, so a new instance always needs an enclosing ClubServiceClient. It is
     * thrown for any unexpected exception, not only for timeouts.
     */
    public class TimeOutException extends Exception {
    }
    /**
     * Thrown when the server replies with status false, and in some methods when data is missing.
     * Also a non-static inner class.
     */
    public class ServerDataException extends Exception {
        public ServerDataException(String message){
            super(message);
        }
    }

    /**
     * Returns the hotel guests for pTokenId. Returns null when pActivity is null, when the reply
     * is empty or cannot be parsed, or when no mapper is set.
     */
    public List<ClubHotelGuess> getGuestHotel(Activity pActivity, String pTokenId) throws IOException, TimeOutException, ServerDataException{

        ClubContext lContext=null;

        if(pActivity!=null){

            lContext = ((ClubApplication)pActivity.getApplication()).getContext();

            try {

                String responseString;
                // The token is fetched again on every call, before the request is built, so each
                // request carries the current value.
                String lToken= TokenHelper.getToken(this);

                responseString=this.proxy.getServerMemberAction(serverActionGuestHotel,
                        lContext.getCurrentIdClub(),
                        pTokenId,
                        "42",
                        serverDeviceValue,
                        lContext.getUserType(),
                        lToken);

                // An empty or null body is not treated as an error; it falls through to the null
                // return.
                if(responseString!= null && !TextUtils.isEmpty(responseString) && null != mMapper){

                    ClubServerResponse <List<ClubHotelGuess>> lGuessData =
                            mMapper.readValue(responseString,new TypeReference<ClubServerResponse<List<ClubHotelGuess>>>(){});

                    // A false status wins over any data in the reply; the caller gets the
                    // exception instead of partial data.
                    if (!lGuessData.status)
                        throw new ServerDataException(serverErrorResponse+" "+lGuessData.message);

                    return lGuessData.data;
                }

            } catch (JsonProcessingException e) {
                // JsonProcessingException is a subclass of IOException, so this catch must stay
                // ahead of the IOException one. If it were moved, parse errors would propagate
                // instead of yielding null, and Java would reject the now-unreachable catch.
                Log.d("json_Error",e.toString());
            }catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                // ServerDataException is rethrown here so the catch-all below does not turn it
                // into TimeOutException.
                throw e;
            } catch (Exception e) {
                // Every remaining failure ends here, including runtime ones such as a failed cast
                // to ClubApplication or a null proxy. It is reported as TimeOutException and the
                // original exception is dropped.
                throw new TimeOutException();
            }

        }

        return null;
    }

    /**
     * Posts a hotel reservation form and returns the whole response rather than only its data.
     * Both sending methods use one order: fields are added, then the post is made, then status is
     * checked.
     */
    public ClubServerResponse sendPostHotelResAction(final Context pContext,final MultiValueMap pMultiPartVariables)throws IOException, JsonProcessingException, TimeOutException, ServerDataException{

        try {

            String lToken= TokenHelper.getToken(this);
            ClubContext context = ((ClubApplication) pContext.getApplicationContext()).getContext();
            String responseString;

            // These add to the caller's map. MultiValueMap.add appends, so reusing one map for a
            // second call sends each of these keys twice.
            pMultiPartVariables.add("IDClub",context.getCurrentIdClub());
            pMultiPartVariables.add(serverAppVersion,"42");
            pMultiPartVariables.add(serverDevice,serverDeviceValue);
            pMultiPartVariables.add(serverTypeApp,context.getUserType());
            pMultiPartVariables.add("TokenID",lToken);

            // Unlike the GET-style methods, nothing checks pContext for null; a null context ends
            // in the catch-all as TimeOutException.
            responseString = proxy.setServerPost(pMultiPartVariables);

            if(!TextUtils.isEmpty(responseString) && null != mMapper){

                ClubServerResponse <List<ClubHotelReservation>> hotelGuessData =
                        mMapper.readValue(responseString,new TypeReference<ClubServerResponse<List<ClubHotelReservation>>>(){});

                if (!hotelGuessData.status)
                    throw new ServerDataException(serverErrorResponse+" "+hotelGuessData.message);

                // The data here is typed as a list of ClubHotelReservation, but callers see a raw
                // ClubServerResponse.
                return hotelGuessData;
            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error",e.toString());
        }catch (ServerDataException e) {
            throw e;
        }catch (IOException e) {
            throw e;
        }catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }


    /**
     * pIdSocio is sent in addition to the token so the server can select whose hotel reservations
     * to return. The null rules are the same as in getGuestHotel.
     */
    public List<ClubHotelMemReservation> getHotelMemberReservations(Activity pActivity, String pTokenId, String pIdSocio)throws IOException, TimeOutException,ServerDataException{

        ClubContext lContext=null;

        if(pActivity!=null){

            lContext = ((ClubApplication)pActivity.getApplication()).getContext();

            try {

                String responseString;
                String lToken= TokenHelper.getToken(this);

                responseString=this.proxy.getServerMemberActionIdReservation(serverActionHotelResMember,
                        lContext.getCurrentIdClub(),
                        pTokenId,
                        pIdSocio,
                        "42",
                        serverDeviceValue,
                        lContext.getUserType(),
                        lToken);

                if(responseString!= null && !TextUtils.isEmpty(responseString) && null != mMapper){

                    ClubServerResponse<List<ClubHotelMemReservation>> clubReservationData =
                            mMapper.readValue(responseString,new TypeReference<ClubServerResponse<List<ClubHotelMemReservation>>>(){});

                    if (!clubReservationData.status)
                        throw new ServerDataException(serverErrorResponse+" "+clubReservationData.message);

                    return clubReservationData.data;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            }catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;
    }

    /**
     * Same flow as getGuestHotel, with the notification action.
     */
    public List<ClubNotification> getNotificationsUser(Activity pActivity, String pTokenID)throws IOException,TimeOutException,ServerDataException{
        ClubContext lContext=null;

        if(pActivity!=null){

            lContext = ((ClubApplication)pActivity.getApplication()).getContext();

            try {

                String responseString;
                String lToken= TokenHelper.getToken(this);
                responseString=this.proxy.getServerMemberAction(serverActionMemberNotification,
                        lContext.getCurrentIdClub(),
                        pTokenID,
                        "42",
                        serverDeviceValue,
                        lContext.getUserType(),
                        lToken);

                if(responseString!= null && !TextUtils.isEmpty(responseString) && null != mMapper){

                    ClubServerResponse<List<ClubNotification>> clubReservationData =
                            mMapper.readValue(responseString,new TypeReference<ClubServerResponse<List<ClubNotification>>>(){});

                    if (!clubReservationData.status)
                        throw new ServerDataException(serverErrorResponse+" "+clubReservationData.message);

                    return clubReservationData.data;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            }catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * Same order as sendPostHotelResAction, including the appending to the caller's map. The reply
     * is parsed as a single PayReservationRes, not a list.
     */
    public ClubServerResponse sendPostPayAction(final Context pContext,final MultiValueMap pMultiPartVariables)throws IOException, JsonProcessingException, TimeOutException, ServerDataException{

        try {

            String lToken= TokenHelper.getToken(this);
            ClubContext context = ((ClubApplication) pContext.getApplicationContext()).getContext();
            String responseString;

            pMultiPartVariables.add("IDClub",context.getCurrentIdClub());
            pMultiPartVariables.add(serverAppVersion,"42");
            pMultiPartVariables.add(serverDevice,serverDeviceValue);
            pMultiPartVariables.add(serverTypeApp,context.getUserType());
            pMultiPartVariables.add("TokenID",lToken);

            responseString = proxy.setServerPost(pMultiPartVariables);

            if(!TextUtils.isEmpty(responseString)&& null != mMapper){

                ClubServerResponse <PayReservationRes> lPayRes =
                        mMapper.readValue(responseString,new TypeReference<ClubServerResponse<PayReservationRes>>(){});

                if (!lPayRes.status)
                    throw new ServerDataException(serverErrorResponse+" "+lPayRes.message);

                return lPayRes;
            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error",e.toString());
        }catch (ServerDataException e) {
            throw e;
        }catch (IOException e) {
            throw e;
        }catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * Also sends the user id from the ClubContext, unlike the token-only lookups.
     */
    public List<ClassifiedCategory> getCategoriesClassified(Activity pActivity, String pTokenID)throws IOException,TimeOutException,ServerDataException{
        ClubContext lContext=null;

        if(pActivity!=null){

            lContext = ((ClubApplication)pActivity.getApplication()).getContext();

            try {

                String responseString;
                String lToken= TokenHelper.getToken(this);
                responseString=this.proxy.getServerMemberUserAction(serverActionCategoryClassifieds,
                        lContext.getCurrentIdClub(),
                        lContext.getKeyParamWSUserId(),
                        pTokenID,
                        "42",
                        serverDeviceValue,
                        lContext.getUserType(),
                        lToken);

                if(responseString!= null && !TextUtils.isEmpty(responseString) && null != mMapper){

                    ClubServerResponse<List<ClassifiedCategory>> clubReservationData =
                            mMapper.readValue(responseString,new TypeReference<ClubServerResponse<List<ClassifiedCategory>>>(){});

                    if (!clubReservationData.status)
                        throw new ServerDataException(serverErrorResponse+" "+clubReservationData.message);

                    // Only this method and getClassifieds treat missing data as a server error.
                    // Elsewhere a null data field is returned as is.
                    if(clubReservationData.data==null){
                        throw new ServerDataException(serverErrorResponse+" "+clubReservationData.message);
                    }

                    return clubReservationData.data;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            }catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * Page number and page size are passed through as strings exactly as given; no range is
     * checked here.
     */
    public List<Classified> getClassifieds(Activity pActivity, String pTokenID, String pIdCategoria, String pNoPage, String pNoSize)throws IOException,TimeOutException,ServerDataException{
        ClubContext lContext=null;

        if(pActivity!=null){

            lContext = ((ClubApplication)pActivity.getApplication()).getContext();

            try {

                String responseString;
                String lToken= TokenHelper.getToken(this);
                responseString=this.proxy.getClassified(serverActionClassifieds,
                        lContext.getCurrentIdClub(),
                        pIdCategoria,
                        pTokenID,
                        pNoPage,
                        lContext.getKeyParamWSUserId(),
                        pNoSize,
                        "42",
                        serverDeviceValue,
                        lContext.getUserType(),
                        lToken);

                if(responseString!= null && !TextUtils.isEmpty(responseString) && null != mMapper){

                    ClubServerResponse<List<Classified>> clubReservationData =
                            mMapper.readValue(responseString,new TypeReference<ClubServerResponse<List<Classified>>>(){});

                    // The server's message is used without the serverErrorResponse prefix.
                    if (!clubReservationData.status)
                        throw new ServerDataException(clubReservationData.message);

                    if(clubReservationData.data==null){
                        throw new ServerDataException(clubReservationData.message);
                    }

                    return clubReservationData.data;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            }catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * Parsed with a raw TypeReference, so data is left as whatever Jackson builds by default.
     * Callers should rely only on status and message.
     */
    public ClubServerResponse closeSession(Activity pActivity, String pTokenID)throws IOException,TimeOutException,ServerDataException{

        ClubContext lContext=null;

        if(pActivity!=null){

            lContext = ((ClubApplication)pActivity.getApplication()).getContext();

            try {

                String responseString;
                String lToken= TokenHelper.getToken(this);
                responseString=this.proxy.getServerMemberUserAction(serverActionCloseSession,
                        lContext.getCurrentIdClub(),
                        lContext.getKeyParamWSUserId(),
                        pTokenID,
                        "42",
                        serverDeviceValue,
                        lContext.getUserType(),
                        lToken);

                if(responseString!= null && !TextUtils.isEmpty(responseString) && null != mMapper){

                    ClubServerResponse closeSession =
                            mMapper.readValue(responseString,new TypeReference<ClubServerResponse>(){});

                    if (!closeSession.status)
                        throw new ServerDataException(closeSession.message);

                    return closeSession;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            }catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * Does not check status and does not declare ServerDataException. The reply is returned
     * whatever its status, so the caller must read status itself.
     */
    public ClubServerResponse validatePayReservation(Activity pActivity, String pTokenID, String pIdPayOrder)throws IOException, TimeOutException {
        ClubContext lContext=null;

        if(pActivity!=null){

            lContext = ((ClubApplication)pActivity.getApplication()).getContext();

            try {

                String responseString;
                String lToken= TokenHelper.getToken(this);
                responseString=this.proxy.validatePayReservation(pIdPayOrder,
                        serverActionValidatePayRes,
                        lContext.getCurrentIdClub(),
                        pTokenID,
                        "42",
                        serverDeviceValue,
                        lContext.getUserType(),
                        lToken);

                if(responseString!= null && !TextUtils.isEmpty(responseString) && null != mMapper){

                    ClubServerResponse clubReservationData =
                            mMapper.readValue(responseString,new TypeReference<ClubServerResponse>(){});

                    return clubReservationData;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            }catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;
    }

    /**
     * Uses the gContext field instead of an Activity and returns null when it is unset. Amount and
     * currency are sent as the strings given. Like the other validate methods, status is not
     * checked.
     */
    public ClubServerResponse validatePayDelivery(String pPayApp, String pTokenID, String pTotalAmount, String pCurrency)throws IOException, TimeOutException {
        ClubContext lContext = null;
        if(gContext!=null) {

            lContext = ((ClubApplication)gContext.getApplicationContext()).getContext();

            try {

                String responseString;
                String lToken = TokenHelper.getToken(this);
                responseString = this.proxy.validatePayDelivery(pTotalAmount, pPayApp, pCurrency, lContext.getCurrentIdClub(),lContext.getKeyParamWSUserId(), pTokenID,
                        "42", serverDeviceValue, lContext.getUserType(), lToken);

                if (responseString != null && !TextUtils.isEmpty(responseString) && null != mMapper) {

                    ClubServerResponse validateDelivery =
                            mMapper.readValue(responseString, new TypeReference<ClubServerResponse>() {
                            });

                    return validateDelivery;

                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            }  catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Same contract as validatePayDelivery. It is keyed by reservation id and does not send the
     * user id.
     */
    public ClubServerResponse validatePayEvent(String pPayApp, String pTokenID, String pIdReservation)throws IOException, TimeOutException {

        ClubContext lContext = null;
        if(gContext!=null) {

            lContext = ((ClubApplication)gContext.getApplicationContext()).getContext();

            try {

                String responseString;
                String lToken = TokenHelper.getToken(this);
                responseString = this.proxy.validatePayEvent(pIdReservation, pPayApp,lContext.getCurrentIdClub(), pTokenID,
                        "42", serverDeviceValue, lContext.getUserType(), lToken);

                if (responseString != null && !TextUtils.isEmpty(responseString) && null != mMapper) {

                    ClubServerResponse validateDelivery =
                            mMapper.readValue(responseString, new TypeReference<ClubServerResponse>() {
                            });

                    return validateDelivery;

                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            }  catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Same contract as validatePayReservation, with the hotel order id and the hotel validation
     * action.
     */
    public ClubServerResponse validatePayHotel(Activity pActivity, String pTokenID, String pIdHotelOrder)throws IOException, TimeOutException {
        ClubContext lContext=null;

        if(pActivity!=null){

            lContext = ((ClubApplication)pActivity.getApplication()).getContext();

            try {

                String responseString;
                String lToken= TokenHelper.getToken(this);
                responseString=this.proxy.validatePayHotel(pIdHotelOrder,
                        serverActionValidatePayHotel,
                        lContext.getCurrentIdClub(),
                        pTokenID,
                        "42",
                        serverDeviceValue,
                        lContext.getUserType(),
                        lToken);

                if(responseString!= null && !TextUtils.isEmpty(responseString) && null != mMapper){

                    ClubServerResponse lValidateHotelPay =
                            mMapper.readValue(responseString,new TypeReference<ClubServerResponse>(){});

                    return lValidateHotelPay;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            }catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * The token is sent in the first position of getContactComments. getContactMemberComments
     * reuses that slot for a user id.
     */
    public List<ClubContactComment> getContactComments(Activity pActivity, String pTokenID)throws IOException,TimeOutException,ServerDataException{
        ClubContext lContext=null;

        if(pActivity!=null){

            lContext = ((ClubApplication)pActivity.getApplication()).getContext();

            try {

                String responseString;
                String lToken= TokenHelper.getToken(this);
                responseString=this.proxy.getContactComments(pTokenID,
                        serverContactComments,
                        lContext.getCurrentIdClub(),
                        "42",
                        serverDeviceValue,
                        lContext.getUserType(),
                        lToken);

                if(responseString!= null && !TextUtils.isEmpty(responseString) && null != mMapper){

                    ClubServerResponse<List<ClubContactComment>> clubReservationData =
                            mMapper.readValue(responseString,new TypeReference<ClubServerResponse<List<ClubContactComment>>>(){});

                    if (!clubReservationData.status)
                        throw new ServerDataException(clubReservationData.message);

                    return clubReservationData.data;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            }catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * Same proxy call as getContactComments. The user id takes the token's place and a different
     * action is used, so the two lists come from different server operations.
     */
    public List<ClubContactComment> getContactMemberComments(Activity pActivity, String pIdUser)throws IOException,TimeOutException,ServerDataException{
        ClubContext lContext=null;

        if(pActivity!=null){

            lContext = ((ClubApplication)pActivity.getApplication()).getContext();

            try {

                String responseString;
                String lToken= TokenHelper.getToken(this);
                responseString=this.proxy.getContactComments(pIdUser,
                        serverContactMemberComments,
                        lContext.getCurrentIdClub(),
                        "42",
                        serverDeviceValue,
                        lContext.getUserType(),
                        lToken);

                if(responseString!= null && !TextUtils.isEmpty(responseString) && null != mMapper){

                    ClubServerResponse<List<ClubContactComment>> clubMemberReservationData =
                            mMapper.readValue(responseString,new TypeReference<ClubServerResponse<List<ClubContactComment>>>(){});

                    if (!clubMemberReservationData.status)
                        throw new ServerDataException(clubMemberReservationData.message);

                    return clubMemberReservationData.data;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            }catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * pFolio and the context's user id are sent with the token. The submodule action name goes in
     * the fourth position, not the first.
     */
    public List<ClubSubmodule> getSubModules(Activity pActivity, String pTokenID, String pFolio)throws IOException,TimeOutException,ServerDataException{
        ClubContext lContext=null;

        if(pActivity!=null){

            lContext = ((ClubApplication)pActivity.getApplication()).getContext();

            try {

                String responseString;
                String lToken= TokenHelper.getToken(this);
                responseString=this.proxy.getSubmodules(pTokenID,
                        lContext.getKeyParamWSUserId(),
                        pFolio,
                        serverGetSubmodules,
                        lContext.getCurrentIdClub(),
                        "42",
                        serverDeviceValue,
                        lContext.getUserType(),
                        lToken);

                if(responseString!= null && !TextUtils.isEmpty(responseString) && null != mMapper){

                    ClubServerResponse<List<ClubSubmodule>> clubReservationData =
                            mMapper.readValue(responseString,new TypeReference<ClubServerResponse<List<ClubSubmodule>>>(){});

                    if (!clubReservationData.status)
                        throw new ServerDataException(clubReservationData.message);

                    return clubReservationData.data;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            }catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * The server replies with a list, but only one module is expected. Status is not checked, and
     * an empty or missing list yields null, the same as a failed call.
     */
    public ClubWebView getWebViewModuleInfo(Activity pActivity, String pTokenID, String pIdModule)throws IOException, TimeOutException{
        ClubContext lContext=null;

        if(pActivity!=null){

            lContext = ((ClubApplication)pActivity.getApplication()).getContext();

            try {

                String responseString;
                String lToken= TokenHelper.getToken(this);
                responseString=this.proxy.getModuleMemberInfo(pIdModule,
                        serverActionWebModule,
                        pTokenID,
                        lContext.getCurrentIdClub(),
                        "42",
                        serverDeviceValue,
                        lContext.getUserType(),
                        lToken);

                if(responseString!= null && !TextUtils.isEmpty(responseString) && null != mMapper){

                    ClubServerResponse<List<ClubWebView>> clubNotificationData =
                            mMapper.readValue(responseString,new TypeReference<ClubServerResponse<List<ClubWebView>>>(){});

                    // Any elements after the first are ignored.
                    if (clubNotificationData.data!=null && clubNotificationData.data.size()>0)
                        return clubNotificationData.data.get(0);

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            }catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }


}
