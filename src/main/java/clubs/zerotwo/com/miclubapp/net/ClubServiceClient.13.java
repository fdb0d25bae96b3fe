package clubs.zerotwo.com.miclubapp.net;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Object;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagConfig;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagPlace;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagUser;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubFilter;
import clubs.zerotwo.com.miclubapp.wrappers.labor.VacationAppovalRequest;
import clubs.zerotwo.com.miclubapp.wrappers.securitymovility.ClubSecurityMovilityConfig;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAid;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidAppovalRequest;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidConfig;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidRejectType;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidsMyRequest;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.MultiValueMap;

/**
 * Reads and posts club data through proxy and parses every reply as a ClubServerResponse. All
 * methods follow the same rules. A false status throws ServerDataException with the server's
 * message, and I/O failures propagate. Any other exception becomes TimeOutException. A null
 * gContext, an empty body, a null mapper, unparseable JSON, or null or empty data all give null,
 * so callers must handle null apart from errors.
 */
public class ClubServiceClient {

    /**
     * If this is never set, every method still sends its request but discards the reply and
     * returns null.
     */
    private ObjectMapper mMapper;

    ClubServiceRestPort proxy;

    /**
     * Prefix used only by sendCreateObject when it builds its exception message.
     */
    String serverErrorResponse;
    /**
     * Form field names sent with every request. Renaming a value changes the key the server
     * receives.
     */
    String serverAppVersion = "AppVersion";
    String serverDevice = "Dispositivo";
    String serverTypeApp = "TipoApp";
    String serverDeviceValue = "Android";

    /**
     * Action names passed as the first proxy argument. Each must match the server's action name
     * exactly.
     */
    String serverActionGetVacationsApproval = "getsolicitudeslaboralesporaprobar";
    String serverActionGetVacationsApprovalFilter = "getfiltrosolicitudeslaboralesporaprobar";
    String serverActionGetConfigBag = "getconfiguraciontalegas";
    String serverActionGetPlacesBag = "getlistalugarestalega";
    String serverActionGetUserBags = "gettalegas";
    String serverActionGetSecurityMovilityConfig = "getseguridadvial";
    String serverActionGetConfigFedegolf = "getconfiguracionfedegolf";

    /**
     * Every getter reads the club context through this. While it is null they return null without
     * contacting the server. sendCreateObject does not use it.
     */
    Context gContext;

    /**
     * Posts paramsDTO after adding the club id, app version, device, user type and token. It takes
     * the club context from the given context rather than gContext, so it works while gContext is
     * unset. The parsed response is returned only when its status is true.
     */
    public ClubServerResponse<ClubAccess2Object> sendCreateObject(
            Context context, MultiValueMap paramsDTO) throws IOException, JsonProcessingException, TimeOutException, ServerDataException{

        try {
            String TokenID = TokenHelper.getToken(this);
            ClubContext mContext = ((ClubApplication) context.getApplicationContext()).getContext();

                // These calls write into the caller's map, so it comes back holding the extra
                // keys. MultiValueMap.add appends rather than replaces, so passing the same map to
                // a second call sends each of these keys twice.
                paramsDTO.add("IDClub", mContext.getCurrentIdClub());
                paramsDTO.add(serverAppVersion, "42");
                paramsDTO.add(serverDevice, serverDeviceValue);
                paramsDTO.add(serverTypeApp,mContext.getUserType());
                paramsDTO.add("TokenID",TokenID);

            String str = proxy.setServerPost(paramsDTO);
            if(!TextUtils.isEmpty(str)){

                if (mMapper != null) {
                    ClubServerResponse<ClubAccess2Object> response = (ClubServerResponse<ClubAccess2Object>) mMapper.readValue(str, new TypeReference<ClubServerResponse<ClubAccess2Object>>() {
                    });

                    if (!response.status) {
                        // Only this method prefixes the server message with serverErrorResponse.
                        // The getters throw the bare message.
                        throw new ServerDataException(serverErrorResponse+" "+response.message);
                    }else {
                        return response;
                    }
                }
            }

        } catch (JsonProcessingException e) {
            // JsonProcessingException is a subclass of IOException, so this catch has to stay
            // ahead of the IOException one. A body that fails to parse is only logged, and the
            // method then falls through to return null instead of throwing.
            Log.d("json_Error",e.toString());
        }catch (ServerDataException e) {
            // ServerDataException and IOException are rethrown here on purpose. Without these
            // catches, the catch-all below would turn them into TimeOutException.
            throw e;
        } catch (IOException e) {
            throw e;
        }catch (Exception e) {
            // Any exception not caught above reaches the caller as a TimeOutException with no
            // message or cause. That includes a ClassCastException from the application cast and
            // runtime exceptions thrown by the proxy or the token helper.
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * The server sends this config as a list and only the first element is kept. An empty or null
     * list yields null, the same as a failed read.
     */
    public BagConfig getConfigBag() throws IOException,TimeOutException, ServerDataException {
        BagConfig data = null;
        if(ClubServiceClient.this.gContext!=null)
        {
            ClubContext mContext = ((ClubApplication) ClubServiceClient.this.gContext.getApplicationContext()).getContext();
            // This runs outside the try. A failed application cast, or a NullPointerException if
            // getMemberInfo returns null, escapes as a runtime exception instead of becoming a
            // TimeOutException.
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String TokenID = TokenHelper.getToken(this);
                // The proxy arguments go in this order: action, club id, user key, member id, app
                // version, device, user type, token. Every call in this class sends the same fixed
                // app version value.
                String str = proxy.getServerMemberUserAction(serverActionGetConfigBag, mContext.getCurrentIdClub(), mContext.getKeyParamWSUserId(), idMember, "42", serverDeviceValue, mContext.getUserType(), TokenID);
                if(!TextUtils.isEmpty(str)){

                    if (mMapper != null) {
                        ClubServerResponse<List<BagConfig>> response = (ClubServerResponse<List<BagConfig>>) mMapper.readValue(str, new TypeReference<ClubServerResponse<List<BagConfig>>>() {
                        });

                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        }else {
                            // The size check keeps get(0) from throwing IndexOutOfBoundsException
                            // on an empty list.
                            if( response.data!=null && response.data.size()>0 ){
                                data = response.data.get(0);
                                return data;
                            }
                        }
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            }catch (IOException e) {
                throw e;
            }catch (ServerDataException e) {
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    public List<BagPlace> getPlacesBag() throws IOException,TimeOutException,ServerDataException {
        if(ClubServiceClient.this.gContext!=null) {
            ClubContext mContext = ((ClubApplication) ClubServiceClient.this.gContext.getApplicationContext()).getContext();
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String TokenID = TokenHelper.getToken(this);
                String str = proxy.getServerMemberUserAction(serverActionGetPlacesBag, mContext.getCurrentIdClub(), mContext.getKeyParamWSUserId(), idMember, "42", serverDeviceValue, mContext.getUserType(), TokenID);

                if(!TextUtils.isEmpty(str)){

                    if (mMapper != null) {
                        ClubServerResponse<List<BagPlace>> response = (ClubServerResponse<List<BagPlace>>) mMapper.readValue(str, new TypeReference<ClubServerResponse<List<BagPlace>>>() {
                        });

                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        }else {
                            // A true status with null data also returns null, which callers cannot
                            // tell apart from a failed read.
                            if(response.data!=null){
                                return response.data;
                            }

                        }
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            }catch (IOException e) {
                throw e;
            }catch (ServerDataException e) {
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    public List<BagUser> getUserBags() throws IOException,TimeOutException,ServerDataException {
        if(ClubServiceClient.this.gContext!=null)
        {
            ClubContext mContext = ((ClubApplication) ClubServiceClient.this.gContext.getApplicationContext()).getContext();
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String TokenID = TokenHelper.getToken(this);
                String str = proxy.getServerMemberUserAction(serverActionGetUserBags, mContext.getCurrentIdClub(), mContext.getKeyParamWSUserId(), idMember, "42", serverDeviceValue, mContext.getUserType(), TokenID);
                if(!TextUtils.isEmpty(str)){

                    if (mMapper != null) {
                        ClubServerResponse<List<BagUser>> response = (ClubServerResponse<List<BagUser>>) mMapper.readValue(str, new TypeReference<ClubServerResponse<List<BagUser>>>() {
                        });

                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        }else {
                            if(response.data!=null){
                                return response.data;
                            }

                        }
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            }catch (IOException| ServerDataException e) {
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * IDCuenta is passed to the proxy as given, with no check for null or empty.
     */
    public List<VacationAppovalRequest> getVacationsRequest(String IDCuenta) throws IOException,TimeOutException,ServerDataException {
        if(ClubServiceClient.this.gContext!=null)
        {
            ClubContext mContext = ((ClubApplication) ClubServiceClient.this.gContext.getApplicationContext()).getContext();
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String TokenID = TokenHelper.getToken(this);
                // IDCuenta goes between the member id and the app version. This is the only getter
                // that uses getLaborApprovalVacations.
                String str = proxy.getLaborApprovalVacations(serverActionGetVacationsApproval, mContext.getCurrentIdClub(), mContext.getKeyParamWSUserId(), idMember, IDCuenta, "42", serverDeviceValue, mContext.getUserType(), TokenID);
                if(!TextUtils.isEmpty(str)){

                    if (mMapper != null) {
                        ClubServerResponse<List<VacationAppovalRequest>> response = (ClubServerResponse<List<VacationAppovalRequest>>) mMapper.readValue(str, new TypeReference<ClubServerResponse<List<VacationAppovalRequest>>>() {
                        });

                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        }else {
                            if(response.data!=null){
                                return response.data;
                            }

                        }
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            }catch (IOException| ServerDataException e) {
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    public List<ClubFilter> getVacationsFilters() throws IOException,TimeOutException,ServerDataException {
        if(ClubServiceClient.this.gContext!=null)
        {
            ClubContext mContext = ((ClubApplication) ClubServiceClient.this.gContext.getApplicationContext()).getContext();
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String TokenID = TokenHelper.getToken(this);
                String str = proxy.getServerMemberUserAction(serverActionGetVacationsApprovalFilter, mContext.getCurrentIdClub(), mContext.getKeyParamWSUserId(), idMember, "42", serverDeviceValue, mContext.getUserType(), TokenID);
                if(!TextUtils.isEmpty(str)){

                    if (mMapper != null) {
                        ClubServerResponse<List<ClubFilter>> response = (ClubServerResponse<List<ClubFilter>>) mMapper.readValue(str, new TypeReference<ClubServerResponse<List<ClubFilter>>>() {
                        });

                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        }else {
                            if(response.data!=null){
                                return response.data;
                            }

                        }
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            }catch (IOException| ServerDataException e) {
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * WebMethod and ModuleID choose the server action, so this serves any module whose config
     * parses as WorkingAidConfig. As with getConfigBag, only the first list element is returned.
     */
    public WorkingAidConfig getConfigWorkingAid(String WebMethod,String ModuleID)  throws IOException,
    TimeOutException, ServerDataException{
        WorkingAidConfig data = null;
        if(ClubServiceClient.this.gContext!=null)
        {
            ClubContext mContext = ((ClubApplication) ClubServiceClient.this.gContext.getApplicationContext()).getContext();
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String TokenID = TokenHelper.getToken(this);
                String str = proxy.getServerMemberUserActionModuleID(WebMethod, ModuleID, mContext.getCurrentIdClub(),
                        mContext.getKeyParamWSUserId(), idMember, "42", serverDeviceValue,
                        mContext.getUserType(), TokenID);
                if(!TextUtils.isEmpty(str)){

                    if (mMapper != null) {
                        ClubServerResponse<List<WorkingAidConfig>> response = (ClubServerResponse<List<WorkingAidConfig>>) mMapper.readValue(str, new TypeReference<ClubServerResponse<List<WorkingAidConfig>>>() {
                        });

                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        }else {
                            if( response.data!=null && response.data.size()>0 ){
                                data = response.data.get(0);
                                return data;
                            }
                        }
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            }catch (IOException| ServerDataException e) {
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * If WebMethod names an action whose reply does not fit WorkingAid, parsing fails and the
     * method returns null rather than throwing.
     */
    public List<WorkingAid> getWorkingAids(String WebMethod,String ModuleID) throws IOException,
            TimeOutException, ServerDataException {
        if(ClubServiceClient.this.gContext!=null)
        {
            ClubContext mContext = ((ClubApplication) ClubServiceClient.this.gContext.getApplicationContext()).getContext();
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String TokenID = TokenHelper.getToken(this);
                String str = proxy.getServerMemberUserActionModuleID(WebMethod, ModuleID, mContext.getCurrentIdClub(),
                        mContext.getKeyParamWSUserId(), idMember, "42", serverDeviceValue,
                        mContext.getUserType(), TokenID);
                if(!TextUtils.isEmpty(str)){

                    if (mMapper != null) {
                        ClubServerResponse<List<WorkingAid>> response = (ClubServerResponse<List<WorkingAid>>) mMapper.readValue(str, new TypeReference<ClubServerResponse<List<WorkingAid>>>() {
                        });

                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        }else {
                            if(response.data!=null){
                                return response.data;
                            }

                        }
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            }catch (IOException| ServerDataException e) {
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * Same request as getWorkingAids. Only the type the reply is parsed into differs, so WebMethod
     * must name an action returning approval requests.
     */
    public List<WorkingAidAppovalRequest> getWorkingAidRequest(String WebMethod,String ModuleID) throws IOException,
            TimeOutException, ServerDataException {
        if(ClubServiceClient.this.gContext!=null)
        {
            ClubContext mContext = ((ClubApplication) ClubServiceClient.this.gContext.getApplicationContext()).getContext();
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String TokenID = TokenHelper.getToken(this);
                String str = proxy.getServerMemberUserActionModuleID(WebMethod, ModuleID, mContext.getCurrentIdClub(),
                        mContext.getKeyParamWSUserId(), idMember, "42", serverDeviceValue,
                        mContext.getUserType(), TokenID);
                if(!TextUtils.isEmpty(str)){

                    if (mMapper != null) {
                        ClubServerResponse<List<WorkingAidAppovalRequest>> response = (ClubServerResponse<List<WorkingAidAppovalRequest>>) mMapper.readValue(str, new TypeReference<ClubServerResponse<List<WorkingAidAppovalRequest>>>() {
                        });

                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        }else {
                            if(response.data!=null){
                                return response.data;
                            }

                        }
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            }catch (IOException| ServerDataException e) {
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * requestID is passed between the club id and the user key. No other call in this class sends
     * it.
     */
    public List<WorkingAidRejectType> getWorkingAidRejectTypes(String WebMethod,String ModuleID, String requestID) throws IOException,
            TimeOutException, ServerDataException {
        if(ClubServiceClient.this.gContext!=null)
        {
            ClubContext mContext = ((ClubApplication) ClubServiceClient.this.gContext.getApplicationContext()).getContext();
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String TokenID = TokenHelper.getToken(this);
                String str = proxy.getWorkAidRejectedTypesUserAction(WebMethod, ModuleID, mContext.getCurrentIdClub(),requestID,
                        mContext.getKeyParamWSUserId(), idMember, "42", serverDeviceValue,
                        mContext.getUserType(), TokenID);
                if(!TextUtils.isEmpty(str)){

                    if (mMapper != null) {
                        ClubServerResponse<List<WorkingAidRejectType>> response = (ClubServerResponse<List<WorkingAidRejectType>>) mMapper.readValue(str, new TypeReference<ClubServerResponse<List<WorkingAidRejectType>>>() {
                        });

                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        }else {
                            if(response.data!=null){
                                return response.data;
                            }

                        }
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            }catch (IOException| ServerDataException e) {
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * Same request shape as getWorkingAids, parsed as WorkingAidsMyRequest. A mismatched WebMethod
     * ends in a logged parse error and null.
     */
    public List<WorkingAidsMyRequest> getMyWorkingAidsRequest(String WebMethod,String ModuleID) throws IOException,
            TimeOutException, ServerDataException {
        if(ClubServiceClient.this.gContext!=null)
        {
            ClubContext mContext = ((ClubApplication) ClubServiceClient.this.gContext.getApplicationContext()).getContext();
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String TokenID = TokenHelper.getToken(this);
                String str = proxy.getServerMemberUserActionModuleID(WebMethod, ModuleID, mContext.getCurrentIdClub(),
                        mContext.getKeyParamWSUserId(), idMember, "42", serverDeviceValue,
                        mContext.getUserType(), TokenID);
                if(!TextUtils.isEmpty(str)){

                    if (mMapper != null) {
                        ClubServerResponse<List<WorkingAidsMyRequest>> response = (ClubServerResponse<List<WorkingAidsMyRequest>>) mMapper.readValue(str, new TypeReference<ClubServerResponse<List<WorkingAidsMyRequest>>>() {
                        });

                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        }else {
                            if(response.data!=null){
                                return response.data;
                            }

                        }
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            }catch (IOException| ServerDataException e) {
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * Unlike the other config getters, this reply's data is a single object rather than a list, so
     * nothing is unwrapped.
     */
    public ClubSecurityMovilityConfig getSecurityVialForms() throws IOException,TimeOutException,ServerDataException {
        ClubSecurityMovilityConfig data = null;
        if(ClubServiceClient.this.gContext!=null)
        {
            ClubContext mContext = ((ClubApplication) ClubServiceClient.this.gContext.getApplicationContext()).getContext();
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String TokenID = TokenHelper.getToken(this);
                String str = proxy.getServerMemberUserAction(serverActionGetSecurityMovilityConfig, mContext.getCurrentIdClub(), mContext.getKeyParamWSUserId(), idMember, "42", serverDeviceValue, mContext.getUserType(), TokenID);
                if(!TextUtils.isEmpty(str)){

                    if (mMapper != null) {
                        ClubServerResponse<ClubSecurityMovilityConfig> response = (ClubServerResponse<ClubSecurityMovilityConfig>) mMapper.readValue(str, new TypeReference<ClubServerResponse<ClubSecurityMovilityConfig>>() {
                        });

                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        }else {
                            if(response.data!=null){
                                data  = response.data;
                                return data;
                            }

                        }
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            }catch (IOException| ServerDataException e) {
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * As with getConfigBag, only the first configuration in the list is used.
     */
    public ClubFedegolfConfiguration getConfigFedegolf() throws IOException,TimeOutException, ServerDataException {
        ClubFedegolfConfiguration data = null;
        if(ClubServiceClient.this.gContext!=null)
        {
            ClubContext mContext = ((ClubApplication) ClubServiceClient.this.gContext.getApplicationContext()).getContext();
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String TokenID = TokenHelper.getToken(this);
                String str = proxy.getServerMemberUserAction(serverActionGetConfigFedegolf, mContext.getCurrentIdClub(), mContext.getKeyParamWSUserId(), idMember, "42", serverDeviceValue, mContext.getUserType(), TokenID);
                if(!TextUtils.isEmpty(str)){

                    if (mMapper != null) {
                        ClubServerResponse<List<ClubFedegolfConfiguration>> response = (ClubServerResponse<List<ClubFedegolfConfiguration>>) mMapper.readValue(str, new TypeReference<ClubServerResponse<List<ClubFedegolfConfiguration>>>() {
                        });

                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        }else {
                            // An empty list returns null instead of letting get(0) throw.
                            if( response.data!=null && response.data.size()>0 ){
                                data = response.data.get(0);
                                return data;
                            }

                        }
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            }catch (IOException e) {
                throw e;
            }catch (ServerDataException e) {
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * This is a non-static inner class, so creating one needs an enclosing ClubServiceClient. Code
     * outside this class must write client.new TimeOutException(). The catch-all blocks also throw
     * it for failures that are not timeouts, and it carries no message.
     */
    public class TimeOutException extends Exception{

    }

    /**
     * Also a non-static inner class. It is thrown when a reply's status is false and carries the
     * server's message text.
     */
    public class ServerDataException extends Exception{
        public ServerDataException(String detail) {
            super(detail);
        }
    }
}
