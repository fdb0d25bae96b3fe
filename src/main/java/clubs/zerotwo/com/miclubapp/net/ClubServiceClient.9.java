package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubAccessResponse;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.benefits.Benefit;
import clubs.zerotwo.com.miclubapp.wrappers.benefits.BenefitCategory;
import clubs.zerotwo.com.miclubapp.wrappers.documents.ClubFilePersonalDocument;
import clubs.zerotwo.com.miclubapp.wrappers.doors.ClubSectionDoor;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubField;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ConfigGuestV1;
import clubs.zerotwo.com.miclubapp.wrappers.jobvacancies.JobVacancy;
import clubs.zerotwo.com.miclubapp.wrappers.jobvacancies.JobVacancyConfig;
import clubs.zerotwo.com.miclubapp.wrappers.missingobj.MissingObj;
import clubs.zerotwo.com.miclubapp.wrappers.missingobj.MissingObjCategory;
import clubs.zerotwo.com.miclubapp.wrappers.missingobj.MissingObjConfig;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Calls club server actions through proxy and turns the JSON envelope each one returns into a
 * typed result. Every method follows one pattern. A null source context, a blank reply, a null
 * mapper or unparsable JSON gives null. A reply with status false raises ServerDataException with
 * the server's message. IOException passes through, and any other exception is replaced by
 * TimeOutException.
 */
public class ClubServiceClient {

    /**
     * Source of the club context for the methods that take no Activity. While it is null those
     * methods return null without calling the server.
     */
    Context gContext;
    /**
     * While mMapper is null, every method still calls the server and fetches a token, but it
     * discards the reply and returns null.
     */
    private ObjectMapper mMapper;
    ClubServiceRestPort proxy;
    /**
     * Sent as the device value on every request.
     */
    String serverDeviceValue = "Android";
    /**
     * Action names passed as the first proxy argument. Each one must match the action name the
     * server expects.
     */
    String serverActionSearchTag = "getpresalida";
    String serverGetGuestDynamic = "getcamposinvitados";
    String serverGetCofigGuest = "getconfiguracioninvitadosv1";
    String serverGetContractorDynamic = "getcamposcontratista";
    String serverActionBenefits = "getbeneficio";
    String serverActionCategoryBenefits = "getcategoriabeneficio";
    String serverMissingObjConfig = "getconfiguracionobjetosperdidos";
    String serverActionCategoryMissing = "getcategoriaobjetosperdidos";
    String serverActionMissingObj = "getobjetosperdidos";
    String serverActionMissingUserObj = "getmissolictudesobjetosperdidos";
    String serverActionPersonalDocuments = "getdocumentopersonal";
    String serverRemoveHotelGuest = "seteliminainvitadohotel";
    String serverActionDoors = "getpuertas";

    /**
     * This is a non-static inner class, so an instance needs an enclosing ClubServiceClient. Its
     * message is the server's message field, which the envelope may leave null.
     */
    public class ServerDataException extends Exception {
        public ServerDataException(String msg) {
            super(msg);
        }
    }

    /**
     * Thrown for any failure that is not an IOException or a ServerDataException, so it does not
     * only mean a timeout. It carries no message and no cause.
     */
    public class TimeOutException extends Exception {
    }

    /**
     * Sends both the current club id from the context and the given idClub. A status-true reply
     * whose data is null also returns null here, with no exception.
     */
    public ClubAccessResponse searchGuest(Activity activity, String keyAccess, String idClub) throws IOException, TimeOutException, ServerDataException{

        ClubAccessResponse allAccess = null;
        if(activity!=null){

            // This lookup sits outside the try. If the application is not a ClubApplication, the
            // ClassCastException reaches the caller as is rather than as TimeOutException.
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String strAccessResponse = proxy.getServerQueryActionUser(serverActionSearchTag, context.getCurrentIdClub(),keyAccess,idClub,"42",serverDeviceValue, context.getUserType(), token);

                // A blank or null reply is not treated as an error; the result stays null.
                if(strAccessResponse!=null && !TextUtils.isEmpty(strAccessResponse)){
                    if(mMapper != null){
                        ClubServerResponse<ClubAccessResponse> response = mMapper.readValue(strAccessResponse, new TypeReference<ClubServerResponse<ClubAccessResponse>>(){});
                        if (!response.status) throw new ServerDataException(response.message);
                        allAccess = response.data;
                    }

                }

            } catch (JsonProcessingException e) {
                // This catch must stay above the IOException catch. Jackson's
                // JsonProcessingException is a subclass of IOException, so swapping them makes
                // this catch unreachable and parse errors would be rethrown instead. Parse
                // failures are only logged at debug level and the method returns null.
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                // Rethrown unchanged so I/O failures from the proxy reach the caller as
                // IOException, not TimeOutException.
                throw e;
            } catch (ServerDataException e) {
                // Caught separately only so the generic catch below does not turn the server's
                // rejection into TimeOutException.
                throw e;
            } catch (Exception e) {
                // Everything not caught above becomes TimeOutException, including runtime
                // exceptions from the token lookup, the proxy or a null field in the envelope. The
                // original exception and its message are dropped.
                throw new TimeOutException();
            }

        }
        return allAccess;
    }

    /**
     * Reads the club context through gContext's application context instead of an Activity. Null
     * data on a status-true reply is returned as null.
     */
    public ConfigGuestV1 getConfigGuestV1() throws IOException, TimeOutException, ServerDataException {
        ConfigGuestV1 allClubFields = null;
        if(gContext!=null){
            ClubContext contextApp = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String strFieldsResponse = proxy.getServerAction(serverGetCofigGuest, contextApp.getCurrentIdClub(), "42", serverDeviceValue, contextApp.getUserType(),token);
                if(strFieldsResponse!=null && !TextUtils.isEmpty(strFieldsResponse)){
                    if(mMapper!=null){
                        // Unlike the list methods, the payload here is a single object.
                        ClubServerResponse<ConfigGuestV1> response = mMapper.readValue(strFieldsResponse,new TypeReference<ClubServerResponse<ConfigGuestV1>>(){});
                        if (!response.status) throw new ServerDataException(response.message);
                        allClubFields = response.data;
                    }
                }
            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return allClubFields;
    }

    /**
     * Same request shape as getContractorDynamicFields, differing only in the action name. Null
     * data is passed through as null rather than raising ServerDataException.
     */
    public List<ClubField> getGuestDynamicFields(Activity activity) throws IOException, TimeOutException, ServerDataException {
        List<ClubField> allClubFields = null;
        if(activity!=null){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String strFieldsResponse = proxy.getServerAction(serverGetGuestDynamic, context.getCurrentIdClub(), "42", serverDeviceValue, context.getUserType(),token);
                if(strFieldsResponse!=null && !TextUtils.isEmpty(strFieldsResponse)){
                    if(mMapper!=null){
                        ClubServerResponse<List<ClubField>> response = mMapper.readValue(strFieldsResponse,new TypeReference<ClubServerResponse<List<ClubField>>>(){});
                        if (!response.status) throw new ServerDataException(response.message);
                        allClubFields = response.data;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return allClubFields;
    }

    /**
     * Like getGuestDynamicFields, but with the contractor action. Null data is returned as null.
     */
    public List<ClubField> getContractorDynamicFields(Activity activity) throws IOException, TimeOutException, ServerDataException {
        List<ClubField> allClubFields = null;
        if(activity!=null){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String strFieldsResponse = proxy.getServerAction(serverGetContractorDynamic, context.getCurrentIdClub(), "42", serverDeviceValue, context.getUserType(), token);
                if(strFieldsResponse!=null && !TextUtils.isEmpty(strFieldsResponse)){
                    if(mMapper!=null){

                        ClubServerResponse<List<ClubField>> response = mMapper.readValue(strFieldsResponse,new TypeReference<ClubServerResponse<List<ClubField>>>(){});

                        if (!response.status) throw new ServerDataException(response.message);
                        allClubFields = response.data;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return allClubFields;
    }


    /**
     * Unlike the dynamic-field methods, a status-true reply with null data raises
     * ServerDataException. A non-null return therefore means the server sent a list, which may
     * still be empty.
     */
    public List<BenefitCategory> getCategoriesBenefit(Activity activity, String userId) throws IOException, TimeOutException, ServerDataException {
        List<BenefitCategory> allCatBenefits = null;
        if(activity!=null){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String strCatResponse = proxy.getServerMemberUserAction(serverActionCategoryBenefits, context.getCurrentIdClub(),context.getKeyParamWSUserId(),userId, "42", serverDeviceValue, context.getUserType(), token);
                if(strCatResponse!=null && !TextUtils.isEmpty(strCatResponse)){
                    if(mMapper!=null){

                        ClubServerResponse<List<BenefitCategory>> response = mMapper.readValue(strCatResponse, new TypeReference<ClubServerResponse<List<BenefitCategory>>>(){});
                        if (!response.status) throw new ServerDataException(response.message);
                        // Reuses the server message for the missing-data case, so the exception
                        // text can be the same as on success, or null.
                        if(response.data==null) throw new ServerDataException(response.message);
                        allCatBenefits = response.data;

                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return allCatBenefits;
    }

    /**
     * The filter arguments are forwarded to the proxy unchanged; none is checked here. Null data
     * raises ServerDataException.
     */
    public List<Benefit> getBenefits(Activity activity, String idCategory, String filterType, String dateOn, String btnType) throws IOException, TimeOutException, ServerDataException {
        List<Benefit> allBenefits = null;
        if(activity!=null){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String strBeneficioResponse = proxy.getBenefit(serverActionBenefits, context.getCurrentIdClub(), filterType, idCategory,dateOn,context.getKeyParamWSUserId(),btnType, "42", serverDeviceValue, context.getUserType(), token);
                if(strBeneficioResponse!=null && !TextUtils.isEmpty(strBeneficioResponse)){
                    if(mMapper!=null){

                        ClubServerResponse<List<Benefit>> response = mMapper.readValue(strBeneficioResponse, new TypeReference<ClubServerResponse<List<Benefit>>>(){});
                        if (!response.status) throw new ServerDataException(response.message);
                        if(response.data==null) throw new ServerDataException(response.message);
                        allBenefits = response.data;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return allBenefits;
    }

    /**
     * The server sends the configuration as a list, and only the first element is used. A null or
     * empty list gives null rather than an exception, unlike the category methods.
     */
    public MissingObjConfig getMissingObjConfiguration(Activity activity, String idClub) throws IOException, TimeOutException, ServerDataException {
        MissingObjConfig config = null;
        if(activity!=null){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String strMissingObjResponse = proxy.getServerMemberUserAction(serverMissingObjConfig, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idClub, "42", serverDeviceValue, context.getUserType(), token);
                if(strMissingObjResponse!=null && !TextUtils.isEmpty(strMissingObjResponse)){

                    if(mMapper!=null){

                        // This must stay a list type. A reply shaped as a single object would fail
                        // to parse, and the JSON catch would swallow that and return null.
                        ClubServerResponse<List<MissingObjConfig>> response = mMapper.readValue(strMissingObjResponse,new TypeReference<ClubServerResponse<List<MissingObjConfig>>>(){});
                        if (!response.status) throw new ServerDataException(response.message);
                        if(response.data!=null){
                            if(response.data.size()>0){
                                config = response.data.get(0);
                            }
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }
        return config;
    }

    /**
     * Null data raises ServerDataException. An empty list is returned as is.
     */
    public List<MissingObjCategory> getCategoriesMissingObj(Activity activity, String idClub) throws IOException, TimeOutException, ServerDataException {
        List<MissingObjCategory> allCategories = null;
        if(activity!=null){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String strCatMissingObjResponse = proxy.getServerMemberUserAction(serverActionCategoryMissing, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idClub, "42", serverDeviceValue, context.getUserType(), token);
                if(strCatMissingObjResponse!=null && !TextUtils.isEmpty(strCatMissingObjResponse)){
                    if(mMapper!=null){

                        ClubServerResponse<List<MissingObjCategory>> response = mMapper.readValue(strCatMissingObjResponse,new TypeReference<ClubServerResponse<List<MissingObjCategory>>>(){});
                        if (!response.status) throw new ServerDataException(response.message);
                        if(response.data==null) throw new ServerDataException(response.message);
                        allCategories = response.data;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return allCategories;
    }

    /**
     * Same parameter order as getBenefits, but with the missing-objects action and
     * proxy.getMissingObj. Null data raises ServerDataException.
     */
    public List<MissingObj> getMissingObj(Activity activity, String idCategory, String filterType, String dateOn, String btnType) throws IOException, TimeOutException, ServerDataException {
        List<MissingObj> allObj = null;
        if(activity!=null){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String strMissingObjResponse = proxy.getMissingObj(serverActionMissingObj, context.getCurrentIdClub(), filterType, idCategory,dateOn,context.getKeyParamWSUserId(),btnType, "42", serverDeviceValue, context.getUserType(), token);
                if(strMissingObjResponse!=null && !TextUtils.isEmpty(strMissingObjResponse)){
                    if(mMapper!=null){

                        ClubServerResponse<List<MissingObj>> response = mMapper.readValue(strMissingObjResponse,new TypeReference<ClubServerResponse<List<MissingObj>>>(){});
                        if (!response.status) throw new ServerDataException(response.message);
                        if(response.data==null) throw new ServerDataException(response.message);
                        allObj = response.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return allObj;
    }

    /**
     * Parses the same MissingObj type as getMissingObj, but from the per-user requests action.
     * Null data raises ServerDataException.
     */
    public List<MissingObj> getMemberMissingRequests(Activity activity, String userId) throws IOException, TimeOutException, ServerDataException{
        List<MissingObj> allObj = null;
        if(activity!=null){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String strMissingObjUserResponse = proxy.getServerMemberUserAction(serverActionMissingUserObj, context.getCurrentIdClub(), context.getKeyParamWSUserId(), userId, "42", serverDeviceValue, context.getUserType(),token);
                if(strMissingObjUserResponse!=null && !TextUtils.isEmpty(strMissingObjUserResponse)){
                    if(mMapper!=null){
                        ClubServerResponse<List<MissingObj>> response = mMapper.readValue(strMissingObjUserResponse,new TypeReference<ClubServerResponse<List<MissingObj>>>(){});
                        if (!response.status) throw new ServerDataException(response.message);
                        if(response.data==null) throw new ServerDataException(response.message);
                        allObj = response.data;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return allObj;
    }

    /**
     * Null data raises ServerDataException, so callers get either a list or an exception whenever
     * the reply is non-blank and parsable.
     */
    public List<ClubFilePersonalDocument> getPersonalDocuments(Activity activity, String userId) throws IOException, TimeOutException, ServerDataException{
        List<ClubFilePersonalDocument> allFiles = null;

        if(activity!=null){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String strFilesResponse = proxy.getServerMemberUserAction(serverActionPersonalDocuments, context.getCurrentIdClub(), context.getKeyParamWSUserId(), userId, "42", serverDeviceValue, context.getUserType(), token);

                if(strFilesResponse!=null && !TextUtils.isEmpty(strFilesResponse)){
                    if(mMapper!=null){
                        ClubServerResponse<List<ClubFilePersonalDocument>> response = mMapper.readValue(strFilesResponse,new TypeReference<ClubServerResponse<List<ClubFilePersonalDocument>>>(){});
                        if (!response.status) throw new ServerDataException(response.message);
                        if(response.data==null) throw new ServerDataException(response.message);
                        allFiles = response.data;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return allFiles;
    }

    //Jobs
    public JobVacancyConfig getJobObjConfiguration(String action, String idClub) throws IOException, TimeOutException, ServerDataException {
        // The action name comes from the caller, not from a field, and the context comes from
        // gContext. As with getMissingObjConfiguration, only the first list element is kept, and a
        // null or empty list gives null.
        JobVacancyConfig config = null;
        if(gContext!=null){
            ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String strMissingObjResponse = proxy.getServerMemberUserAction(action, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idClub, "42", serverDeviceValue, context.getUserType(), token);
                if(strMissingObjResponse!=null && !TextUtils.isEmpty(strMissingObjResponse)){

                    if(mMapper!=null){

                        ClubServerResponse<List<JobVacancyConfig>> response = mMapper.readValue(strMissingObjResponse,new TypeReference<ClubServerResponse<List<JobVacancyConfig>>>(){});
                        if (!response.status) throw new ServerDataException(response.message);
                        if(response.data!=null){
                            if(response.data.size()>0){
                                config = response.data.get(0);
                            }
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }
        return config;
    }

    /**
     * The action name is supplied by the caller. Unlike most list methods, null data on a
     * status-true reply is returned as null.
     */
    public List<JobVacancy> getJobsUser(String action, String userId) throws IOException, TimeOutException, ServerDataException{
        List<JobVacancy> allJobs = null;
        if(gContext!=null){
            ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String strJobsResponse = proxy.getServerMemberUserAction(action, context.getCurrentIdClub(), context.getKeyParamWSUserId(), userId, "42", serverDeviceValue, context.getUserType(),token);
                if(strJobsResponse!=null && !TextUtils.isEmpty(strJobsResponse)){
                    if(mMapper!=null){
                        ClubServerResponse<List<JobVacancy>> response = mMapper.readValue(strJobsResponse,new TypeReference<ClubServerResponse<List<JobVacancy>>>(){});
                        if (!response.status) throw new ServerDataException(response.message);
                        allJobs = response.data;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return allJobs;
    }


    /**
     * Returns the whole envelope, not its data, when status is true. It returns null when activity
     * is null, the reply is blank, the mapper is missing or the JSON does not parse.
     */
    public ClubServerResponse removeHotelGuest(Activity activity, String invitadoId, String userId, String idHotel, String idReservacion, String idClubCodigo) throws IOException, TimeOutException, ServerDataException{
        ClubServerResponse serverResponse = null;

        if(activity!=null){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String strFilesResponse = proxy.removeHotelGuest(serverRemoveHotelGuest, invitadoId, idHotel, idReservacion, idClubCodigo, context.getCurrentIdClub(), context.getKeyParamWSUserId(), userId, "42", serverDeviceValue, context.getUserType(), token);

                if(strFilesResponse!=null && !TextUtils.isEmpty(strFilesResponse)){
                    if(mMapper!=null){
                        // A raw TypeReference leaves the data field untyped, so Jackson fills it
                        // with generic maps, lists or scalars rather than a domain class.
                        ClubServerResponse response = mMapper.readValue(strFilesResponse,new TypeReference<ClubServerResponse>(){});
                        if (!response.status) throw new ServerDataException(response.message);

                        serverResponse = response;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return serverResponse;
    }

    /**
     * idClubSeccion is sent as the query value of the doors action. Null data raises
     * ServerDataException.
     */
    public List<ClubSectionDoor> getDoors(Activity activity, String idClubSeccion) throws IOException, TimeOutException, ServerDataException{

        List<ClubSectionDoor> allDoors = null;
        if(activity!=null){

            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String strDoorsResponse = proxy.getServerQueryAction(serverActionDoors, context.getCurrentIdClub(),idClubSeccion,"42",serverDeviceValue, context.getUserType(), token);

                if(strDoorsResponse!=null && !TextUtils.isEmpty(strDoorsResponse)){
                    if(mMapper != null){
                        ClubServerResponse<List<ClubSectionDoor>> response = mMapper.readValue(strDoorsResponse, new TypeReference<ClubServerResponse<List<ClubSectionDoor>>>(){});
                        if (!response.status) throw new ServerDataException(response.message);
                        if(response.data==null) throw new ServerDataException(response.message);
                        allDoors = response.data;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return allDoors;
    }


}
