package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGallery;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGuestMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubRestaurant;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.directory.ClubContact;
import clubs.zerotwo.com.miclubapp.wrappers.documents.ClubFile;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubEvents;
import clubs.zerotwo.com.miclubapp.wrappers.events.EventConfig;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubCommentNews;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResFilterElementDate;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResService;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Wraps ClubServiceRestPort calls and decodes each JSON reply into a ClubServerResponse. Every
 * method follows one pattern: it returns data when status is true, throws ServerDataException when
 * status is false, and returns null when nothing can be decoded.
 */
public class ClubServiceClient {

    /**
     * When this is null, every call returns null without parsing, even if the server replied.
     */
    private ObjectMapper mMapper;
    /**
     * The gContext-based methods return null without any request when this is null. Methods that
     * take an Activity ignore it.
     */
    Context gContext;

    String serverErrorResponse;

    String serverDeviceValue = "Android";

    String serverActionRestaurants = "getrestaurante";
    String serverActionServices = "getservicios";

    String serverActionTypeDocuments = "getdocumentodinamico";
    String serverActionEmployeeTypeDocuments = "getdocumentodinamicofuncionario";

    String serverActionTypeDocuments1 = "getdocumentodinamico2";
    String serverActionEmployeeTypeDocuments1 = "getdocumentodinamicofuncionario2";

    String serverActionTypeDocuments2 = "getdocumentodinamico3";
    String serverActionEmployeeTypeDocuments2 = "getdocumentodinamicofuncionario3";

    String serverActionElementsService = "getelementos";
    String serverActionDatesService = "getfechasdisponiblesservicio";

    String serverActionGuestMember = "getinvitado";
    String serverActionPreviousGuestMember = "getmisinvitados";

    /**
     * When this is null, every call fails with NullPointerException, which reaches callers as
     * TimeOutException.
     */
    ClubServiceRestPort proxy;

    /**
     * This is an inner (non-static) class, so it can only be created with an enclosing
     * ClubServiceClient instance.
     */
    public class TimeOutException extends Exception{

    }

    /**
     * Carries the server's own message when a reply has status false. It is rethrown unchanged by
     * every method.
     */
    public class ServerDataException extends Exception{
        public ServerDataException(String message) {
            super(message);
        }
    }

    public List<ClubCommentNews> getCommentNews(String action, String id, String idSection, String idItem) throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse response;
        if(gContext != null){
            ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                // The token is fetched inside the try, so any failure here goes through the same
                // exception mapping below.
                String token = TokenHelper.getToken(this);
                // idItem is passed before idSection, the reverse of this method's parameter order.
                // "42" and serverDeviceValue are sent unchanged on every request in this class.
                String responseStr = proxy.getServerPageAction(action, idItem, idSection, context.getCurrentIdClub(), context.getKeyParamWSUserId(), id, "42", serverDeviceValue, context.getUserType(), token);
                if (responseStr != null ) {
                    if (!TextUtils.isEmpty(responseStr)) {
                        if (mMapper != null) {
                            // The TypeReference carries the element type. The raw
                            // ClubServerResponse field makes the cast on the next line unchecked,
                            // so a mismatched payload only fails later, when an element is used.
                            response = mMapper.readValue(responseStr, new TypeReference<ClubServerResponse<List<ClubCommentNews>>>() {});
                            if(response.status)
                                return (List<ClubCommentNews>)response.data;
                            else
                                throw new ServerDataException(serverErrorResponse+" "+response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                // JsonProcessingException is a subclass of IOException, so this catch must stay
                // above the IOException one. A response that cannot be parsed is only logged, and
                // the method then returns null instead of throwing.
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            }catch (ServerDataException e){
                // This rethrow keeps server-reported failures from being turned into
                // TimeOutException by the catch-all below. The same goes for the IOException
                // rethrow above it.
                throw e;
            } catch (Exception e){
                // Every exception not caught above ends up here, including runtime ones such as
                // NullPointerException or ClassCastException from the proxy, the token lookup or
                // the casts. Callers see them all as TimeOutException, not only real time-outs.
                throw new TimeOutException();
            }
        }
        // Null means one of these: gContext is null, the reply is null or empty, mMapper is null,
        // or the JSON could not be parsed. Callers cannot tell these cases apart.
        return null;
    }

    /**
     * Fetches the restaurant list for the current club. The request carries no user id.
     */
    public List<ClubRestaurant> getRestaurants() throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse response;
        if(gContext != null){
            ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String responseStr = proxy.getServerAction(serverActionRestaurants, context.getCurrentIdClub(), "42", serverDeviceValue, context.getUserType(), token);
                if (responseStr != null ) {
                    if (!TextUtils.isEmpty(responseStr)) {
                        if (mMapper != null) {
                            response = mMapper.readValue(responseStr, new TypeReference<ClubServerResponse<List<ClubRestaurant>>>() {});
                            if(response.status)
                                return (List<ClubRestaurant>)response.data;
                            else
                                throw new ServerDataException(serverErrorResponse+" "+response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * id is used as the server action. The user id and idEvent narrow the request.
     */
    public EventConfig getEventConfig(String id, String idEvent) throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse response;
        if(gContext != null){
            ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String responseStr = proxy.getServerMemberUserAction(id, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idEvent, "42", serverDeviceValue, context.getUserType(), token);
                if (responseStr != null ) {
                    if (!TextUtils.isEmpty(responseStr)) {
                        if (mMapper != null) {
                            response = mMapper.readValue(responseStr, new TypeReference<ClubServerResponse<EventConfig>>() {});
                            // A successful status with null data falls through to the final return
                            // null and is not reported as an error.
                            if(response.status) {
                                if(response.data != null)
                                    return (EventConfig)response.data;
                            }else{
                                throw new ServerDataException(serverErrorResponse+" "+response.message);
                            }
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * firstIndex is passed as the last proxy argument, after the token.
     */
    public List<ClubEvents> getEvents(String id, String idEvent, String idSection, String firstIndex) throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse response;
        if(gContext != null){
            ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                // The user section marker is sent to the server as an empty section
                if(!TextUtils.isEmpty(idSection)) {
                    if (idSection.equals("SECTION_USER_ID"))
                        idSection = "";
                }
                String responseStr = proxy.getServerSectionDateAction(id, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idEvent, idSection, "42", serverDeviceValue, context.getUserType(), token, firstIndex);
                if (responseStr != null ) {
                    if (!TextUtils.isEmpty(responseStr)) {
                        if (mMapper != null) {
                            response = mMapper.readValue(responseStr, new TypeReference<ClubServerResponse<List<ClubEvents>>>() {});
                            if(response.status)
                                return (List<ClubEvents>)response.data;
                            else
                                throw new ServerDataException(serverErrorResponse+" "+response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * id is the server action for members. idAlbum and idSection narrow the result.
     */
    public List<ClubGallery> getGalleries(String id, String idMember, String idAlbum, String idSection) throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse response;
        if(gContext != null){
            ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String serverAction = id;

                // The user section marker is sent to the server as an empty section
                if(!TextUtils.isEmpty(idSection)) {
                    if (idSection.equals("SECTION_USER_ID"))
                        idSection = "";
                }

                // For "Empleado" users, idMember is sent as the server action instead of id. The
                // comparison ignores case, and a null user type throws NullPointerException, which
                // surfaces as TimeOutException.
                if (context.getUserType().equalsIgnoreCase("Empleado"))
                    serverAction = idMember;

                String responseStr = proxy.getServerSectionAction(serverAction, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idAlbum, idSection, "42", serverDeviceValue, context.getUserType(), token);
                if (responseStr != null ) {
                    if (!TextUtils.isEmpty(responseStr)) {
                        if (mMapper != null) {
                            response = mMapper.readValue(responseStr, new TypeReference<ClubServerResponse<List<ClubGallery>>>() {});
                            if(response.status)
                                return (List<ClubGallery>)response.data;
                            else
                                throw new ServerDataException(serverErrorResponse+" "+response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * filter is sent as given; an empty or null filter is not replaced here.
     */
    public List<ClubContact> getContacts(String action, String filter) throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse response;
        if(gContext != null){
            ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String responseStr = proxy.getServerQueryAction(action, context.getCurrentIdClub(), filter, "42", serverDeviceValue, context.getUserType(), token);
                if (responseStr != null ) {
                    if (!TextUtils.isEmpty(responseStr)) {
                        if (mMapper != null) {
                            response = mMapper.readValue(responseStr, new TypeReference<ClubServerResponse<List<ClubContact>>>() {});
                            if(response.status)
                                return (List<ClubContact>)response.data;
                            else
                                throw new ServerDataException(serverErrorResponse+" "+response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Uses the Activity's Application instead of gContext, so only a null activity skips the
     * request.
     */
    public List<ClubGuestMember> getMemberGuests(Activity activity, String idAction) throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse response;
        if(activity != null){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String responseStr = proxy.getServerMemberAction(serverActionGuestMember, context.getCurrentIdClub(), idAction, "42", serverDeviceValue, context.getUserType(), token);
                if (responseStr != null ) {
                    if (!TextUtils.isEmpty(responseStr)) {
                        if (mMapper != null) {
                            response = mMapper.readValue(responseStr, new TypeReference<ClubServerResponse<List<ClubGuestMember>>>() {});
                            if(response.status)
                                return (List<ClubGuestMember>)response.data;
                            else
                                throw new ServerDataException(serverErrorResponse+" "+response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Same request shape as getMemberGuests, but with the previous-guests action.
     */
    public List<ClubGuestMember> getPreviousGuestMember(Activity activity, String idAction) throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse response;
        if(activity != null){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String responseStr = proxy.getServerMemberAction(serverActionPreviousGuestMember, context.getCurrentIdClub(), idAction, "42", serverDeviceValue, context.getUserType(), token);
                if (responseStr != null ) {
                    if (!TextUtils.isEmpty(responseStr)) {
                        if (mMapper != null) {
                            response = mMapper.readValue(responseStr, new TypeReference<ClubServerResponse<List<ClubGuestMember>>>() {});
                            if(response.status)
                                return (List<ClubGuestMember>)response.data;
                            else
                                throw new ServerDataException(serverErrorResponse+" "+response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * serverAction comes from the caller, not from a field. The raw TypeReference leaves data
     * untyped, so the whole response is returned on success.
     */
    public ClubServerResponse cancelGuestInvitation(Activity activity, String idAction, String invitationId, String serverAction) throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse response;
        if(activity != null){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String responseStr = proxy.cancelGuestInvitationAction(serverAction, context.getCurrentIdClub(), idAction, invitationId, "42", serverDeviceValue, context.getUserType(), token);
                if (responseStr != null ) {
                    if (!TextUtils.isEmpty(responseStr)) {
                        if (mMapper != null) {
                            response = mMapper.readValue(responseStr, new TypeReference<ClubServerResponse>() {});
                            if(response.status)
                                return response;
                            else
                                throw new ServerDataException(serverErrorResponse+" "+response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Same shape as cancelGuestInvitation, but sent through cancelAutorizationAction.
     */
    public ClubServerResponse cancelAutorization(Activity activity, String idAction, String invitationId, String serverAction) throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse response;
        if(activity != null){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String responseStr = proxy.cancelAutorizationAction(serverAction, context.getCurrentIdClub(), idAction, invitationId, "42", serverDeviceValue, context.getUserType(), token);
                if (responseStr != null ) {
                    if (!TextUtils.isEmpty(responseStr)) {
                        if (mMapper != null) {
                            response = mMapper.readValue(responseStr, new TypeReference<ClubServerResponse>() {});
                            if(response.status)
                                return response;
                            else
                                throw new ServerDataException(serverErrorResponse+" "+response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Sends the user id with the services action, so the result depends on the signed-in user.
     */
    public List<ClubResService> getServices(Activity activity, String idAction) throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse response;
        if(activity != null){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String responseStr = proxy.getServerMemberUserAction(serverActionServices, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idAction, "42", serverDeviceValue, context.getUserType(), token);
                if (responseStr != null ) {
                    if (!TextUtils.isEmpty(responseStr)) {
                        if (mMapper != null) {
                            response = mMapper.readValue(responseStr, new TypeReference<ClubServerResponse<List<ClubResService>>>() {});
                            if(response.status)
                                return (List<ClubResService>)response.data;
                            else
                                throw new ServerDataException(serverErrorResponse+" "+response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * position picks one of three action pairs (0, 1 or 2). Each pair has a member action and an
     * employee action.
     */
    public List<ClubFile> getTypeDocuments(Activity activity, String idAction, String idSubmodule, int position) throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse response;
        if(activity != null){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {
                String action = serverActionTypeDocuments;
                String token = TokenHelper.getToken(this);

                // Any position other than 0, 1 or 2 keeps the first member action, even for
                // "Empleado" users, because the employee check only runs inside the cases.
                switch (position){
                    case 0:
                        action = serverActionTypeDocuments;
                        if (context.getUserType().equalsIgnoreCase("Empleado"))
                            action = serverActionEmployeeTypeDocuments;
                        break;
                    case 1:
                        action = serverActionTypeDocuments1;
                        if (context.getUserType().equalsIgnoreCase("Empleado"))
                            action = serverActionEmployeeTypeDocuments1;
                        break;
                    case 2:
                        action = serverActionTypeDocuments2;
                        if (context.getUserType().equalsIgnoreCase("Empleado"))
                            action = serverActionEmployeeTypeDocuments2;
                        break;
                }

                String responseStr = proxy.getServerMemberUserSubModuleAction(action, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idAction, idSubmodule, "42", serverDeviceValue, context.getUserType(), token);
                if (responseStr != null ) {
                    if (!TextUtils.isEmpty(responseStr)) {
                        if (mMapper != null) {
                            response = mMapper.readValue(responseStr, new TypeReference<ClubServerResponse<List<ClubFile>>>() {});
                            if(response.status)
                                return (List<ClubFile>)response.data;
                            else
                                throw new ServerDataException(serverErrorResponse+" "+response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * No user id is sent. Only the club id and idAction identify the request.
     */
    public List<ClubResElement> getElements(Activity activity, String idAction) throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse response;
        if(activity != null){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String responseStr = proxy.getServerServiceAction(serverActionElementsService, context.getCurrentIdClub(), idAction, "42", serverDeviceValue, context.getUserType(), token);
                if (responseStr != null ) {
                    if (!TextUtils.isEmpty(responseStr)) {
                        if (mMapper != null) {
                            response = mMapper.readValue(responseStr, new TypeReference<ClubServerResponse<List<ClubResElement>>>() {});
                            if(response.status)
                                return (List<ClubResElement>)response.data;
                            else
                                throw new ServerDataException(serverErrorResponse+" "+response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Unlike getEventConfig, a successful status with null data throws ServerDataException here
     * rather than returning null. On success the whole response is returned, so callers get its
     * message as well as its data.
     */
    public ClubServerResponse<List<ClubResService>> getDates(String idService, String idAction, String firstIndex, String idItem, ClubResFilterElementDate filter) throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse response;
        if(gContext != null){
            ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                // A null filter sends empty strings for both the filter id and the search type.
                // Note the argument order: idAction comes before the club id, and the user id
                // comes after the token.
                String responseStr = proxy.getServerDateServiceAction(serverActionDatesService, idAction, context.getCurrentIdClub(), idService, firstIndex, "42", serverDeviceValue, context.getUserType(), token, context.getKeyParamWSUserId(), idItem, filter == null ? "" : filter.id,filter == null ? "" : filter.typeSearch);
                if (responseStr != null ) {
                    if (!TextUtils.isEmpty(responseStr)) {
                        if (mMapper != null) {
                            response = mMapper.readValue(responseStr, new TypeReference<ClubServerResponse<List<ClubResService>>>() {});
                            if(response.status) {
                                if(response.data != null)
                                    return response;
                                else
                                    throw new ServerDataException(serverErrorResponse+" "+response.message);
                            }else{
                                throw new ServerDataException(serverErrorResponse+" "+response.message);
                            }
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

}
