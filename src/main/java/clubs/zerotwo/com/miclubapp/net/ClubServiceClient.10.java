package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.contactRegister.ClubContactRegConfig;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubDiagnosic;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubField;
import clubs.zerotwo.com.miclubapp.wrappers.localnotifications.ClubFlagLocalNotification;
import clubs.zerotwo.com.miclubapp.wrappers.localnotifications.ClubLocalNotification;
import clubs.zerotwo.com.miclubapp.wrappers.localnotifications.ClubResponseFlagNotification;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubVotingConfig;
import clubs.zerotwo.com.miclubapp.wrappers.routes.ClubRoute;
import clubs.zerotwo.com.miclubapp.wrappers.scorePoll.ClubScorePollConfig;
import clubs.zerotwo.com.miclubapp.wrappers.valetParking.ClubMemberVehicle;
import clubs.zerotwo.com.miclubapp.wrappers.valetParking.ClubParkingConfig;
import clubs.zerotwo.com.miclubapp.wrappers.valetParking.ClubReqVehicle;
import clubs.zerotwo.com.miclubapp.wrappers.workingTools.ClubScorePollResponse;
import clubs.zerotwo.com.miclubapp.wrappers.workingTools.ClubWorkingToolResponse;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Client for the club web service. Every getter does the same steps: read the club context, fetch
 * a token, call the proxy, and unwrap a ClubServerResponse envelope. A null context argument, an
 * empty body, a null mMapper or malformed JSON all return null. IOException and
 * ServerDataException are rethrown. Any other exception becomes TimeOutException.
 */
public class ClubServiceClient {
    private ObjectMapper mMapper;
    ClubServiceRestPort proxy;
    String serverErrorResponse;
    Context gContext;

    /*Params*/
    String serverAppVersion = "AppVersion";
    String serverDevice = "Dispositivo";
    String serverTypeApp = "TipoApp";
    String serverDeviceValue = "Android";
    //Actions
    String serverActionGetReqVehicles = "getsolicitudentrega";
    String serverGetParkingConfig = "getconfiguracionvalet";
    String serverGetVehicles = "getvehiculoregistradosocio";
    String serverActionVotingConfig = "getconfiguracionvotacion";
    String serverActionFieldsAccess = "getcampoacceso";
    String serverActionGetDiagnosicFields = "getdiagnostico";
    String serverActionGetContactRegConfig = "getconfiguracionregistrocontacto";
    String actionWorkingTools = "getdotacion";
    String serverActionGetConfigScorePoll = "getconfiguracionencuestacalificacion";
    String serverActionGetScorePoll = "getencuestacalificacion";
    String serverActionGetRoutes = "getrutas";
    String serverActionGetUsersRoute = "getpersonasruta";
    String setFlagsAction = "getverificaaccion";
    String serverActionGetLocalNotification = "getnoticacionlocal";

    /**
     * This is an inner, non-static class, so it can only be created from inside a
     * ClubServiceClient instance. Callers catch it as ClubServiceClient.TimeOutException. It
     * carries no message.
     */
    public class TimeOutException extends Exception {

    }

    /**
     * Carries the server's own message text so callers can show why the request was refused.
     */
    public class ServerDataException extends Exception {

        public ServerDataException(String errorText) {
            super(errorText);
        }
    }

    public List<ClubReqVehicle> getVehicles(Activity act, String plate) throws IOException, TimeOutException, ServerDataException {
        if (act != null) {
            ClubContext context = ((ClubApplication) act.getApplication()).getContext();
            try {
                // The token is fetched inside the try, so any runtime failure while getting it is
                // reported as a TimeOutException.
                String token = TokenHelper.getToken(this);

                // Uses the plate variant of the proxy call, which adds the plate to the common
                // club, version, device, user type and token fields.
                String servResponse = proxy.getServerPlateAction(
                        serverActionGetReqVehicles, // Action
                        context.getCurrentIdClub(), // IDClub
                        plate, // Plate
                        "42", // VersionApp
                        serverDeviceValue, //Dispositivo
                        context.getUserType(), //Tipo de Usuario App
                        token); //ID del Token( Identificacdor de usuario y soporte)
                // TextUtils.isEmpty already returns true for null. A missing or empty body is
                // treated as "no data" and returns null rather than throwing.
                if (servResponse == null || TextUtils.isEmpty(servResponse)) {
                    return null;
                }
                // When no mapper is set, this block is skipped and the method falls through to the
                // final return null.
                if (mMapper != null) {
                    ClubServerResponse<List<ClubReqVehicle>> fullResponse = mMapper.readValue(servResponse, new TypeReference<ClubServerResponse<List<ClubReqVehicle>>>() {
                    });
                    // With both checks, a parsed response either returns a non-null list or
                    // throws. Null here only comes from the early exits.
                    if (!fullResponse.status) {
                        throw new ServerDataException(fullResponse.message);
                    }
                    if (fullResponse.data == null) {
                        throw new ServerDataException(fullResponse.message);
                    }
                    return fullResponse.data;
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
                return null;
            } catch (IOException ioex) {
                throw ioex;
            } catch (ServerDataException sdEx) {
                throw sdEx;
            } catch (Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public ClubParkingConfig getParkingConfig(Activity act) throws IOException, TimeOutException, ServerDataException {
        if (act != null) {
            ClubContext context = ((ClubApplication) act.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String servResponse = proxy.getServerAction(
                        serverGetParkingConfig, // Action
                        context.getCurrentIdClub(), // IDClub
                        "42", // VersionApp
                        serverDeviceValue, //Dispositivo
                        context.getUserType(), //Tipo de Usuario App
                        token); //ID del Token( Identificacdor de usuario y soporte)
                if (servResponse == null || TextUtils.isEmpty(servResponse)) {
                    return null;
                }
                if (mMapper != null) {
                    ClubServerResponse<List<ClubParkingConfig>> fullResp = mMapper.readValue(servResponse, new TypeReference<ClubServerResponse<List<ClubParkingConfig>>>() {
                    });
                    // The server sends the configuration as a list, and only the first element is
                    // used. A failed status, a null list or an empty list all throw with the
                    // server message.
                    if (fullResp.status && fullResp.data != null && fullResp.data.size() > 0)
                        return fullResp.data.get(0);
                    else
                        throw new ServerDataException(fullResp.message);
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
                return null;
            } catch (IOException ioex) {
                throw ioex;
            } catch (ServerDataException sdEx) {
                throw sdEx;
            } catch (Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * lastModify is forwarded as the date field, and the returned list may be null on a successful
     * response.
     */
    public List<ClubMemberVehicle> getVehiclesMember(Activity act, String lastModify) throws IOException, TimeOutException, ServerDataException {
        if (act != null) {
            ClubContext context = ((ClubApplication) act.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);

                String servResponse = proxy.getServerMemberUserAction(
                        serverGetVehicles, // Action
                        context.getCurrentIdClub(), // IDClub
                        context.getKeyParamWSUserId(), //PropertyMember
                        lastModify, //Fecha
                        "42", // VersionApp
                        serverDeviceValue, //Dispositivo
                        context.getUserType(), //Tipo de Usuario App
                        token); //ID del Token( Identificacdor de usuario y soporte)
                if (servResponse == null || TextUtils.isEmpty(servResponse)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubMemberVehicle>> fullResponse = mMapper.readValue(servResponse, new TypeReference<ClubServerResponse<List<ClubMemberVehicle>>>() {
                    });
                    // Only the status is checked here. A successful response with null data is
                    // returned as null, which looks the same to the caller as an empty body.
                    if (!fullResponse.status) {
                        throw new ServerDataException(fullResponse.message);
                    }
                    return fullResponse.data;
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
                return null;
            } catch (IOException ioex) {
                throw ioex;
            } catch (ServerDataException sdEx) {
                throw sdEx;
            } catch (Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public ClubVotingConfig getConfigVoting(Activity act, String lastModify) throws IOException, TimeOutException, ServerDataException {
        if (act != null) {
            ClubContext context = ((ClubApplication) act.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String servResponse = proxy.getServerMemberUserAction(
                        serverActionVotingConfig, // Action
                        context.getCurrentIdClub(), // IDClub
                        context.getKeyParamWSUserId(), //PropertyMember
                        lastModify, //Fecha última modificación
                        "42", // VersionApp
                        serverDeviceValue, //Dispositivo
                        context.getUserType(), //Tipo de Usuario App
                        token); //ID del Token( Identificacdor de usuario y soporte)
                if (servResponse == null || TextUtils.isEmpty(servResponse)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubVotingConfig>> fullResp = mMapper.readValue(servResponse, new TypeReference<ClubServerResponse<List<ClubVotingConfig>>>() {
                    });
                    // The error text is prefixed with serverErrorResponse. If that field is null,
                    // Java string concatenation makes the message start with "null ".
                    if (fullResp.status && fullResp.data != null && fullResp.data.size() > 0)
                        return fullResp.data.get(0);
                    else
                        throw new ServerDataException(serverErrorResponse + " " + fullResp.message);
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
                return null;
            } catch (IOException ioex) {
                throw ioex;
            } catch (ServerDataException sdEx) {
                throw sdEx;
            } catch (Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubField> getFieldsEntryEmployee(Activity act) throws IOException, TimeOutException, ServerDataException {
        if (act != null) {
            ClubContext context = ((ClubApplication) act.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String servResponse = proxy.getServerAction(
                        serverActionFieldsAccess, // Action
                        context.getCurrentIdClub(), // IDClub
                        "42", // VersionApp
                        serverDeviceValue, //Dispositivo
                        context.getUserType(), //Tipo de Usuario App
                        token); //ID del Token( Identificacdor de usuario y soporte)

                if (servResponse == null || TextUtils.isEmpty(servResponse)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubField>> fullResponse = mMapper.readValue(servResponse, new TypeReference<ClubServerResponse<List<ClubField>>>() {
                    });
                    if (!fullResponse.status) {
                        throw new ServerDataException(fullResponse.message);
                    }
                    return fullResponse.data;
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
                return null;
            } catch (IOException ioex) {
                throw ioex;
            } catch (ServerDataException sdEx) {
                throw sdEx;
            } catch (Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubDiagnosic> getDiagnosic(Activity act, String lastModify) throws IOException, TimeOutException, ServerDataException {
        if (act != null) {
            ClubContext context = ((ClubApplication) act.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String servResponse = proxy.getServerMemberUserAction(
                        serverActionGetDiagnosicFields, // Action
                        context.getCurrentIdClub(), // IDClub
                        context.getKeyParamWSUserId(), //PropertyMember
                        lastModify, //Fecha última modificación
                        "42", // VersionApp
                        serverDeviceValue, //Dispositivo
                        context.getUserType(), //Tipo de Usuario App
                        token); //ID del Token( Identificacdor de usuario y soporte)

                if (servResponse == null || TextUtils.isEmpty(servResponse)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubDiagnosic>> fullResponse = mMapper.readValue(servResponse, new TypeReference<ClubServerResponse<List<ClubDiagnosic>>>() {
                    });
                    if (!fullResponse.status) {
                        throw new ServerDataException(fullResponse.message);
                    }
                    return fullResponse.data;
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
                return null;
            } catch (IOException ioex) {
                throw ioex;
            } catch (ServerDataException sdEx) {
                throw sdEx;
            } catch (Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Unlike the other getters, this one reads the application from the gContext field instead of
     * taking a context argument. If gContext is unset, it returns null without calling the server.
     */
    public ClubContactRegConfig getConfigContactRegister(String lastModify) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);

                String servResponse = proxy.getServerMemberUserAction(
                        serverActionGetContactRegConfig, // Action
                        context.getCurrentIdClub(), // IDClub
                        context.getKeyParamWSUserId(), //PropertyMember
                        lastModify, //Fecha
                        "42", // VersionApp
                        serverDeviceValue, //Dispositivo
                        context.getUserType(), //Tipo de Usuario App
                        token); //ID del Token( Identificacdor de usuario y soporte)
                if (servResponse == null || TextUtils.isEmpty(servResponse)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubContactRegConfig>> fullResp = mMapper.readValue(servResponse, new TypeReference<ClubServerResponse<List<ClubContactRegConfig>>>() {
                    });
                    if (fullResp.status && fullResp.data != null && fullResp.data.size() > 0)
                        return fullResp.data.get(0);
                    else
                        throw new ServerDataException(fullResp.message);
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
                return null;
            } catch (IOException ioex) {
                throw ioex;
            } catch (ServerDataException sdEx) {
                throw sdEx;
            } catch (Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubWorkingToolResponse> getWorkingTools(Activity act, String LastModified) throws IOException, TimeOutException, ServerDataException {
        if (act != null) {
            ClubContext context = ((ClubApplication) act.getApplication()).getContext();

            try {
                String token = TokenHelper.getToken(this);

                String servResponse = proxy.getServerMemberUserAction(
                        actionWorkingTools, // Action
                        context.getCurrentIdClub(), // IDClub
                        context.getKeyParamWSUserId(), //PropertyMember
                        LastModified, //Fecha
                        "42", // VersionApp
                        serverDeviceValue, //Dispositivo
                        context.getUserType(), //Tipo de Usuario App
                        token); //ID del Token( Identificacdor de usuario y soporte)

                if (servResponse == null || TextUtils.isEmpty(servResponse)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubWorkingToolResponse>> fullResponse = mMapper.readValue(servResponse, new TypeReference<ClubServerResponse<List<ClubWorkingToolResponse>>>() {
                    });
                    if (!fullResponse.status) {
                        throw new ServerDataException(fullResponse.message);
                    }
                    return fullResponse.data;
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
                return null;
            } catch (IOException ioex) {
                throw ioex;
            } catch (ServerDataException sdEx) {
                throw sdEx;
            } catch (Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public ClubScorePollConfig getConfigScoringPoll(Activity act, String lastModify) throws IOException, TimeOutException, ServerDataException {
        if (act != null) {
            ClubContext context = ((ClubApplication) act.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);

                String servResponse = proxy.getServerMemberUserAction(
                        serverActionGetConfigScorePoll, // Action
                        context.getCurrentIdClub(), // IDClub
                        context.getKeyParamWSUserId(), //PropertyMember
                        lastModify, //Fecha
                        "42", // VersionApp
                        serverDeviceValue, //Dispositivo
                        context.getUserType(), //Tipo de Usuario App
                        token); //ID del Token( Identificacdor de usuario y soporte)
                if (servResponse == null || TextUtils.isEmpty(servResponse)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubScorePollConfig>> fullResp = mMapper.readValue(servResponse, new TypeReference<ClubServerResponse<List<ClubScorePollConfig>>>() {
                    });
                    if (fullResp.status && fullResp.data != null && fullResp.data.size() > 0)
                        return fullResp.data.get(0);
                    else
                        throw new ServerDataException(serverErrorResponse + " " + fullResp.message);
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
                return null;
            } catch (IOException ioex) {
                throw ioex;
            } catch (ServerDataException sdEx) {
                throw sdEx;
            } catch (Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubScorePollResponse> getScorePoll(Activity act, String lastModify) throws IOException, TimeOutException, ServerDataException {
        if (act != null) {
            ClubContext context = ((ClubApplication) act.getApplication()).getContext();

            try {
                String token = TokenHelper.getToken(this);

                String servResponse = proxy.getServerMemberUserAction(
                        serverActionGetScorePoll, // Action
                        context.getCurrentIdClub(), // IDClub
                        context.getKeyParamWSUserId(), //PropertyMember
                        lastModify, //Fecha
                        "42", // VersionApp
                        serverDeviceValue, //Dispositivo
                        context.getUserType(), //Tipo de Usuario App
                        token); //ID del Token( Identificacdor de usuario y soporte)

                if (servResponse == null || TextUtils.isEmpty(servResponse)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubScorePollResponse>> fullResponse = mMapper.readValue(servResponse, new TypeReference<ClubServerResponse<List<ClubScorePollResponse>>>() {
                    });
                    if (!fullResponse.status) {
                        throw new ServerDataException(fullResponse.message);
                    }
                    return fullResponse.data;
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
                return null;
            } catch (IOException ioex) {
                throw ioex;
            } catch (ServerDataException sdEx) {
                throw sdEx;
            } catch (Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * cSoc is forwarded through the tag variant of the proxy call, alongside the member key and
     * date.
     */
    public List<ClubRoute> getRoutes(Activity act, String LastModified, String cSoc) throws IOException, TimeOutException, ServerDataException {
        if (act != null) {
            ClubContext context = ((ClubApplication) act.getApplication()).getContext();

            try {
                String token = TokenHelper.getToken(this);

                String servResponse = proxy.getServerMemberUserActionTag(
                        serverActionGetRoutes, // Action
                        context.getCurrentIdClub(), // IDClub
                        context.getKeyParamWSUserId(), //PropertyMember
                        LastModified, //Fecha
                        cSoc, //Codigo de socio
                        "42", // VersionApp
                        serverDeviceValue, //Dispositivo
                        context.getUserType(), //Tipo de Usuario App
                        token); //ID del Token( Identificacdor de usuario y soporte)

                if (servResponse == null || TextUtils.isEmpty(servResponse)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubRoute>> fullResponse = mMapper.readValue(servResponse, new TypeReference<ClubServerResponse<List<ClubRoute>>>() {
                    });
                    // Unlike most list getters, a null data list counts as a server error here. A
                    // successful result is therefore never null.
                    if (!fullResponse.status || fullResponse.data == null) {
                        throw new ServerDataException(fullResponse.message);
                    }
                    return fullResponse.data;
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
                return null;
            } catch (IOException ioex) {
                throw ioex;
            } catch (ServerDataException sdEx) {
                throw sdEx;
            } catch (Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Same contract as getRoutes but through the route variant of the proxy call. A successful
     * result is never null.
     */
    public List<ClubRoute> getPersonsRoute(Activity act, String LastModified, String cSoc) throws IOException, TimeOutException, ServerDataException {
        if (act != null) {
            ClubContext context = ((ClubApplication) act.getApplication()).getContext();

            try {
                String token = TokenHelper.getToken(this);

                String servResponse = proxy.getServerMemberUserActionRoute(
                        serverActionGetUsersRoute, // Action
                        context.getCurrentIdClub(), // IDClub
                        context.getKeyParamWSUserId(), //PropertyMember
                        LastModified, //Fecha
                        cSoc, //Codigo de socio
                        "42", // VersionApp
                        serverDeviceValue, //Dispositivo
                        context.getUserType(), //Tipo de Usuario App
                        token); //ID del Token( Identificacdor de usuario y soporte)

                if (servResponse == null || TextUtils.isEmpty(servResponse)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubRoute>> fullResponse = mMapper.readValue(servResponse, new TypeReference<ClubServerResponse<List<ClubRoute>>>() {
                    });
                    if (!fullResponse.status || fullResponse.data == null) {
                        throw new ServerDataException(fullResponse.message);
                    }
                    return fullResponse.data;
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
                return null;
            } catch (IOException ioex) {
                throw ioex;
            } catch (ServerDataException sdEx) {
                throw sdEx;
            } catch (Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Takes any Context and casts its application context to ClubApplication, so this can run
     * without an Activity.
     */
    public List<ClubLocalNotification> getLocalNotification(Context act, String lastModify) throws IOException, TimeOutException, ServerDataException {
        if (act != null) {
            ClubContext context = ((ClubApplication) act.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String servResponse = proxy.getServerMemberUserAction(
                        serverActionGetLocalNotification, // Action
                        context.getCurrentIdClub(), // IDClub
                        context.getKeyParamWSUserId(), //PropertyMember
                        lastModify, //Fecha
                        "42", // VersionApp
                        serverDeviceValue, //Dispositivo
                        context.getUserType(), //Tipo de Usuario App
                        token); //ID del Token( Identificacdor de usuario y soporte)
                if (servResponse == null || TextUtils.isEmpty(servResponse)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubLocalNotification>> fullResponse = mMapper.readValue(servResponse, new TypeReference<ClubServerResponse<List<ClubLocalNotification>>>() {
                    });
                    if (!fullResponse.status) {
                        throw new ServerDataException(fullResponse.message);
                    }
                    return fullResponse.data;
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
                return null;
            } catch (IOException ioex) {
                throw ioex;
            } catch (ServerDataException sdEx) {
                throw sdEx;
            } catch (Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Posts the values of the given notifications in one request and returns the server's respNot
     * list. Error handling differs from the getters. Malformed JSON throws ServerDataException
     * instead of returning null. A failed status or null data returns null without throwing.
     */
    public List<ClubFlagLocalNotification> postLocalNotifications(Context act, List<ClubLocalNotification> notifications) throws IOException, TimeOutException, ServerDataException {
        ClubResponseFlagNotification fullResponse = null;
        try {
            String token = TokenHelper.getToken(this);
            // act is not null-checked. A null act or null notifications list raises a runtime
            // exception that is reported as TimeOutException.
            ClubContext context = ((ClubApplication) act.getApplicationContext()).getContext();
            // LinkedMultiValueMap keeps insertion order, so the form fields are sent in the order
            // they are added below.
            MultiValueMap<String, Object> params = new LinkedMultiValueMap<>();
            params.add("action", setFlagsAction);
            // Builds a JSON-like list "[a,b,c]" of the notification values
            String Flags = "[";
            // The separator is added only after the first element. For values 3 and 7 this builds
            // "[3,7]". An empty list sends "[]".
            for (ClubLocalNotification clubLocalNotification : notifications) {
                if (!Flags.equals("["))
                    Flags += ",";
                Flags += clubLocalNotification.getNotificationValue();
            }
            Flags += "]";
            // The parameter name itself comes from the context, so the member id is posted under
            // whatever key getKeyParamWSUserId returns.
            params.add(context.getKeyParamWSUserId(), context.getMemberInfo(null).idMember);
            params.add("IDNotificacion", Flags);
            params.add("IDClub", context.getCurrentIdClub());
            // Sends the same literal app version as every getter. Keep them in step.
            params.add(serverAppVersion, "42");
            params.add(serverDevice, serverDeviceValue);
            params.add(serverTypeApp, context.getUserType());
            params.add("TokenID", token);

            String servResponse = proxy.setServerPost(params);
            // An empty body or a missing mapper returns null immediately.
            if (!TextUtils.isEmpty(servResponse) && mMapper != null) {
                ClubServerResponse<ClubResponseFlagNotification> fullResponse2 = mMapper.readValue(servResponse, new TypeReference<ClubServerResponse<ClubResponseFlagNotification>>() {
                });
                // When status is false or data is null, execution falls through to the final
                // return null without raising an error.
                if (fullResponse2.status && fullResponse2.data != null) {
                    fullResponse = fullResponse2.data;
                    return fullResponse.respNot;
                }
            } else {
                return null;
            }
        } catch (JsonProcessingException jpe) {
            // Here a parse error becomes a ServerDataException with a fixed user-facing message.
            // The getters return null in the same case.
            Log.d("json_Error", jpe.toString());
            throw new ServerDataException("La respuesta está mal formateada"); //ToDo Hardcode text
        } catch (ServerDataException sdEx) {
            throw sdEx;
        } catch (IOException ioex) {
            throw ioex;
        } catch (Exception ex) {
            throw new TimeOutException();
        }
        return null;
    }
}
