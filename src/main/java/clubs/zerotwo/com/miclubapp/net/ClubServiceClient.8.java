package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubAccessResponse;
import clubs.zerotwo.com.miclubapp.employees.wrappers.pqr.ClubPQRState;
import clubs.zerotwo.com.miclubapp.employees.wrappers.schedule.ClubSchedule;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.ClubToken;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.ClassifiedConfig;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ClubHistoryGuest;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailConfig;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailResponse;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailType;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubNewsConfig;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubPollResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubMyReservation;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Client that queries the club server for guest history, members, reservations,
 * mail, polls, access tokens and news or classified configuration.
 */
public class ClubServiceClient {

    /**
     * When null, every call still sends its request but returns null instead of parsing the
     * answer.
     */
    private ObjectMapper mMapper;
    /**
     * Dereferenced inside each try; a null proxy surfaces as TimeOutException, not
     * NullPointerException.
     */
    ClubServiceRestPort proxy;
    //generic params

    String serverAppVersion = "AppVersion";
    /**
     * These keys are used only for the posted form in getToken. The other calls pass the same
     * values positionally to the proxy.
     */
    String serverDevice = "Dispositivo";
    String serverTypeApp = "TipoApp";
    String serverDeviceValue = "Android";


    //Employees actions
    String serverActionMembers = "getsociosclub";
    /**
     * Action names are sent to the server verbatim, so each must match the server's action
     * identifier exactly.
     */
    String serverActionMemberReservations  ="getreservasocio";
    String serverActionHistoryGuestV1 = "getingresosalidainvitadov1";
    String serverActionHistoryGuestV2 = "getingresosalidaautorizacionesinvitados";
    String serverActionHistoryContractors = "getingresosalidaautorizacionescontratista";
    String serverActionVerifyDocument = "getinvitadodocumento";
    String serverActionGetPQRStates = "getestadopqr";
    String serverActionSchedule = "getagenda";

    //Mail
    String serverGetMail = "getcorrespondencia";
    String serverGetMailTypes = "gettipocorrespondencia";

    //get token
    String userToken = "YOUR_TOKEN_USER";
    /**
     * Sent as the Usuario and Clave form fields of the token request in getToken.
     */
    String pwdToken = "YOUR_TOKEN_PASSWORD";
    String actionGetToken = "gettoken";

    String serverGetMailConfig = "getconfiguracioncorrespondencia";

    //news configurations
    String serverActionGetNewsConfig = "getconfiguracionnoticias";

    //classified configuration
    String serverClassifiedConfig  = "getconfiguracionclasificado";

    /**
     * Custom exceptions
     */
    public class TimeOutException extends Exception {
    }

    /**
     * Both exception types are non-static inner classes, so creating one needs an enclosing
     * ClubServiceClient instance. TimeOutException carries no message, while this one carries the
     * server's message, which may itself be null.
     */
    public class ServerDataException extends Exception {
        public ServerDataException(String detailMessage) {
            super(detailMessage);
        }
    }

    /**
     * Method to get historial guests from server based on title ID
     * @param activity
     * @param keyParamWSUserId
     * @param IDSocio
     * @return List<ClubHistoryGuest>
     * @throws IOException
     * @throws ServerDataException
     */
    public List<ClubHistoryGuest> getHistoryGuestV1(Activity activity, String keyParamWSUserId, String IDSocio) throws IOException, TimeOutException, ServerDataException {
        // Returns the entries and exits of guests for one member through the v1 action. The
        // outcome is the list, a ServerDataException carrying the server message, a
        // TimeOutException for any unexpected failure, or null.
        if (activity != null) {
            // The cast sits outside the try. An application that is not a ClubApplication throws
            // ClassCastException to the caller rather than a TimeOutException.
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {
                // A token is requested before every call. A failure there that is neither an
                // IOException nor a ServerDataException reaches the caller as a TimeOutException.
                String token = TokenHelper.getToken(this);
                // The literal "42" is the value getToken posts under the AppVersion key. Every
                // request repeats it, so a change has to be made in each call.
                String jsonResponse = proxy.getHistoryGuestv1(IDSocio, serverActionHistoryGuestV1, keyParamWSUserId, context.getCurrentIdClub(), "42", serverDeviceValue, context.getUserType(), token);
                // The request has already been sent when mMapper is checked. With a null mapper or
                // an empty body, the response is dropped and null is returned.
                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse) && mMapper != null) {
                    ClubServerResponse<List<ClubHistoryGuest>> resp = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubHistoryGuest>>>() {
                    });
                    if (!resp.status)
                        throw new ServerDataException(resp.message);
                    // A successful status with no data is still treated as an error. This branch
                    // hands back only a non-null list or an exception.
                    if (resp.data == null)
                        throw new ServerDataException(resp.message);
                    return resp.data;
                }
            } catch (JsonProcessingException e) {
                // JsonProcessingException extends IOException, so this catch has to stay ahead of
                // the IOException one. A response that fails to parse is only logged, and the
                // method then falls through to return null instead of throwing.
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException serverExc) {
                // Rethrown here only so the catch-all below does not turn the server's own
                // rejection into a TimeOutException.
                throw serverExc;
            } catch (Exception e) {
                // Every other exception becomes a TimeOutException with no message, unchecked ones
                // included. A NullPointerException or an out-of-range index raised here therefore
                // reaches the caller as a timeout.
                throw new TimeOutException();
            }
        }
        // Reached when activity is null, the body is empty, mMapper is null or the JSON could not
        // be parsed. Callers must handle null separately from the exceptions.
        return null;
    }

    /**
     * Method to get historial guests from server based on title ID
     * @param activity
     * @param keyParamWSUserId
     * @param IDSocio
     * @return List<ClubHistoryGuest>
     * @throws IOException
     * @throws ServerDataException
     */
    public List<ClubHistoryGuest> getHistoryGuestV2(Activity activity, String keyParamWSUserId, String IDSocio) throws IOException, TimeOutException, ServerDataException {
        // Same flow as getHistoryGuestV1, but it uses the authorizations action. Both responses
        // are parsed into ClubHistoryGuest, so the server must answer both in that shape.
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String jsonResponse = proxy.getHistoryGuestv2(IDSocio, serverActionHistoryGuestV2, keyParamWSUserId, context.getCurrentIdClub(), "42", serverDeviceValue, context.getUserType(), token);
                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse) && mMapper != null) {
                    ClubServerResponse<List<ClubHistoryGuest>> resp = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubHistoryGuest>>>() {
                    });
                    if (!resp.status)
                        throw new ServerDataException(resp.message);
                    if (resp.data == null)
                        throw new ServerDataException(resp.message);
                    return resp.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException serverExc) {
                throw serverExc;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Method to get historial contractors from server based on title ID
     * @param activity
     * @param keyParamWSUserId
     * @param IDSocio
     * @return List<ClubHistoryGuest>
     * @throws IOException
     * @throws ServerDataException
     */
    public List<ClubHistoryGuest> getHistoryContractor(Activity activity, String keyParamWSUserId, String IDSocio) throws IOException, TimeOutException, ServerDataException {
        // Contractor entries are parsed into ClubHistoryGuest as well, with the same null and
        // exception rules as the guest history calls.
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String jsonResponse = proxy.getHistoryContractors(IDSocio, serverActionHistoryContractors, keyParamWSUserId, context.getCurrentIdClub(), "42", serverDeviceValue, context.getUserType(), token);
                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse) && mMapper != null) {
                    ClubServerResponse<List<ClubHistoryGuest>> resp = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubHistoryGuest>>>() {
                    });
                    if (!resp.status)
                        throw new ServerDataException(resp.message);
                    if (resp.data == null)
                        throw new ServerDataException(resp.message);
                    return resp.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException serverExc) {
                throw serverExc;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Verify document number from ID document
     * @param activity
     * @param IDFiliacion
     * @return ClubAccessResponse
     * @throws IOException
     * @throws ServerDataException
     */
    public ClubAccessResponse verifyDocument(Activity activity, String IDFiliacion) throws IOException, TimeOutException, ServerDataException {
        // Looks up a single access record for the given IDFiliacion, without any member or user
        // key.
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String jsonResponse = proxy.getGuestDocument(serverActionVerifyDocument, IDFiliacion, context.getCurrentIdClub(), "42", serverDeviceValue, context.getUserType(), token);
                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse) && mMapper != null) {
                    ClubServerResponse<ClubAccessResponse> resp = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<ClubAccessResponse>>() {
                    });
                    if (!resp.status)
                        throw new ServerDataException(resp.message);

                    // Unlike the history calls, a successful status with null data is returned as
                    // null. Null here can mean either no record or one of the silent failure
                    // paths.
                    return resp.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException serverExc) {
                throw serverExc;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Get all members from club filter by document number and name
     * @param activity
     * @param document
     * @param name
     * @param isTitularQuery
     * @return  List<ClubMember>
     * @throws IOException
     * @throws ServerDataException
     */
    public List<ClubMember> getClubAllMembersFilter(Activity activity, String document, String name, boolean isTitularQuery) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                // isTitularQuery is sent as "S" when true and as an empty string otherwise. name
                // and document are passed through unchanged as filters.
                String
                        jsonResponse =
                        proxy.getSearchMemberTitularQuery(serverActionMembers, context.getCurrentIdClub(), name, document, isTitularQuery ? "S" : "", "42", serverDeviceValue, context.getUserType(), token);
                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse) && mMapper != null) {
                    ClubServerResponse<List<ClubMember>> resp = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubMember>>>() {
                    });
                    if (!resp.status)
                        throw new ServerDataException(resp.message);
                    if (resp.data == null)
                        throw new ServerDataException(resp.message);
                    return resp.data;

                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException serverExc) {
                throw serverExc;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Get PQRS states from server
     * @param activity
     * @return List<ClubPQRState>
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubPQRState> getPQRStates(Activity activity) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String jsonResponse = proxy.getServerAction(serverActionGetPQRStates, context.getCurrentIdClub(), "42", serverDeviceValue, context.getUserType(), token);
                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse) && mMapper != null) {
                    ClubServerResponse<List<ClubPQRState>> resp = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubPQRState>>>() {
                    });
                    if (!resp.status)
                        throw new ServerDataException(resp.message);
                    // A successful answer with null data is returned as null, not turned into an
                    // exception.
                    return resp.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException serverExc) {
                throw serverExc;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Get schedule of the current user between two dates
     * @param activity
     * @param beginDate
     * @param endDate
     * @return List<ClubSchedule>
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubSchedule> getSchedule(Activity activity, String beginDate, String endDate) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                // The user key comes from ClubContext here, not from a parameter as in the history
                // calls. beginDate and endDate are passed as given, with no format check.
                String jsonResponse = proxy.getServerDateMemberAction(serverActionSchedule, context.getCurrentIdClub(), context.getKeyParamWSUserId(), beginDate, endDate, "42", serverDeviceValue, context.getUserType(), token);
                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse) && mMapper != null) {
                    ClubServerResponse<List<ClubSchedule>> resp = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubSchedule>>>() {});
                    if (!resp.status)
                        throw new ServerDataException(resp.message);
                    return resp.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException serverExc) {
                throw serverExc;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Get reservations from server based on reservationId
     * @param activity
     * @param reservationId
     * @return ClubMyReservation
     * @throws IOException
     * @throws ServerDataException
     */
    public ClubMyReservation getReservationEmployeeById(Activity activity, String memberKey, String reservationId, String keyParamWSUserId) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String jsonResponse = proxy.getServerEmployeeMemberActionIdReservation(serverActionMemberReservations,context.getCurrentIdClub(),memberKey,reservationId,"42",serverDeviceValue,keyParamWSUserId,context.getUserType(),token);

                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse) && mMapper != null)
                {
                    // The server answers with a list, and only the first reservation is used.
                    ClubServerResponse<List<ClubMyReservation>> resp = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {});

                    // A false status, null data or an empty list all throw ServerDataException
                    // with the server message.
                    if(resp.status && resp.data != null && resp.data.size() > 0)
                        return resp.data.get(0);
                    else
                        throw new ServerDataException(resp.message);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException serverExc) {
                throw serverExc;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Get mail usuario
     * @param activity
     * @param idsocio
     * @return ClubMailResponse
     * @throws IOException
     * @throws ServerDataException
     */
    public ClubMailResponse getMails(Activity activity, String idsocio, String idCorrespondencia) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String jsonResponse = null;
                // TextUtils.isEmpty treats null and "" alike. A missing idCorrespondencia falls
                // back to a query by idsocio and the user key from ClubContext; otherwise idsocio
                // is not sent at all.
                if(!TextUtils.isEmpty(idCorrespondencia))
                     jsonResponse = proxy.getServerQueryAction(serverGetMail,context.getCurrentIdClub(),idCorrespondencia,"42",serverDeviceValue,context.getUserType(),token);
                else
                     jsonResponse = proxy.getServerMemberUserAction(serverGetMail, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idsocio, "42", serverDeviceValue, context.getUserType(), token);

                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse) && mMapper != null)
                {
                    ClubServerResponse<List<ClubMailResponse>> resp = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubMailResponse>>>() {});
                    // Only the first mail response is returned. An empty list throws
                    // ServerDataException, just as a false status does.
                    if(resp.status && resp.data != null && resp.data.size() > 0)
                        return resp.data.get(0);

                    else
                        throw new ServerDataException(resp.message);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException serverExc) {
                throw serverExc;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Get mail types from server
     * @param activity
     * @return List<ClubMailType>
     * @throws IOException
     * @throws ServerDataException
     */
    public List<ClubMailType> getMailTypes(Activity activity) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String jsonResponse = proxy.getServerAction(serverGetMailTypes, context.getCurrentIdClub(), "42", serverDeviceValue, context.getUserType(), token);
                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse) && mMapper != null) {
                    ClubServerResponse<List<ClubMailType>> resp = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubMailType>>>() {});
                    if (!resp.status)
                        throw new ServerDataException(resp.message);

                    // May be null even when the status is successful.
                    return resp.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException serverExc) {
                throw serverExc;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Get polls from server
     * @param activity
     * @param IDSocio
     * @param employeeId
     * @param action
     * @return List<ClubPollResponse>
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubPollResponse> getPollsUser(Activity activity, String IDSocio, String employeeId, String action) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                // action is passed through from the caller, so this one method serves whatever
                // poll or voting action name is given.
                String jsonResponse = proxy.getPollsVotings(action, context.getKeyParamWSUserId(), IDSocio, employeeId, context.getCurrentIdClub(), "42", serverDeviceValue, context.getUserType(), token);
                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse) && mMapper != null) {
                    ClubServerResponse<List<ClubPollResponse>> resp = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubPollResponse>>>() {
                    });
                    if (!resp.status)
                        throw new ServerDataException(resp.message);
                    return resp.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException serverExc) {
                throw serverExc;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Get token for process
     * @param context
     * @return ClubToken
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public ClubToken getToken(ClubContext context) throws IOException, TimeOutException, ServerDataException {
        // There is no null guard here. A null context throws NullPointerException inside the try
        // and comes out as TimeOutException. This call builds its own posted form instead of using
        // TokenHelper.
        try {
            // LinkedMultiValueMap keeps insertion order, so the fields are posted in the order
            // they are added below.
            MultiValueMap<String, Object> params = new LinkedMultiValueMap<>();
            params.add("Usuario", userToken);
            params.add("Clave", pwdToken);
            params.add("action", actionGetToken);
            params.add("IDClub", context.getCurrentIdClub());
            params.add(serverAppVersion, "42");
            params.add(serverDevice, serverDeviceValue);
            params.add(serverTypeApp, context.getUserType());

            String jsonResponse = proxy.setServerPost(params);

            // TextUtils.isEmpty is true for null, so a null body also skips parsing and yields
            // null.
            if (!TextUtils.isEmpty(jsonResponse) && mMapper != null) {
                ClubServerResponse<List<ClubToken>> resp = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubToken>>>() {});
                // Only the first element is checked for null. An empty list throws
                // IndexOutOfBoundsException, which the catch-all turns into TimeOutException
                // rather than ServerDataException.
                if (resp.status && resp.data != null && resp.data.get(0) != null) {
                    return resp.data.get(0);
                } else {
                    // The server's message is not passed on; every rejection here carries the
                    // fixed text "Unathorized".
                    throw new ServerDataException("Unathorized");
                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (ServerDataException serverExc) {
            throw serverExc;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     *  Get mail configuration from server
     * @param activity
     * @return ClubMailConfig
     * @throws IOException
     * @throws ServerDataException
     */
    public ClubMailConfig getMailConfig(Activity activity) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String jsonResponse = proxy.getServerAction(serverGetMailConfig, context.getCurrentIdClub(), "42", serverDeviceValue, context.getUserType(), token);
                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse) && mMapper != null) {
                    ClubServerResponse<List<ClubMailConfig>> resp = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubMailConfig>>>() {
                    });
                    // Only the first configuration is used. A false status, null data or an empty
                    // list throw with the server message.
                    if (resp.status && resp.data != null && resp.data.size() > 0)
                        return resp.data.get(0);
                    else
                        throw new ServerDataException(resp.message);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException serverExc) {
                throw serverExc;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Get news configuration from server
     * @param activity
     * @param idsocio
     * @return ClubNewsConfig
     * @throws IOException
     * @throws ServerDataException
     */
    public ClubNewsConfig getConfigNews(Activity activity, String idsocio) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String jsonResponse = proxy.getServerMemberUserAction(serverActionGetNewsConfig, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idsocio, "42", serverDeviceValue, context.getUserType(), token);
                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse) && mMapper != null)
                {
                    ClubServerResponse<List<ClubNewsConfig>> resp = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubNewsConfig>>>() {});
                    // Same single-item rule as getMailConfig: an empty or missing list is an
                    // error, not null.
                    if(resp.status && resp.data != null && resp.data.size() > 0)
                        return resp.data.get(0);
                    else
                        throw new ServerDataException(resp.message);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException serverExc) {
                throw serverExc;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Get classified configuration from server.
     * @param activity
     * @param idsocio
     * @return ClassifiedConfig
     * @throws IOException
     * @throws ServerDataException
     */
    public ClassifiedConfig getClasifiedConfiguration(Activity activity, String idsocio)
            throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String
                        jsonResponse =
                        proxy.getServerMemberUserAction(serverClassifiedConfig, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idsocio, "42", serverDeviceValue, context.getUserType(), token);
                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse) && mMapper != null) {
                    ClubServerResponse<List<ClassifiedConfig>> resp = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClassifiedConfig>>>() {});
                    // Only a false status throws in this method.
                    if (!resp.status)
                        throw new ServerDataException(resp.message);

                    // A successful answer with null or empty data returns null here, whereas
                    // getConfigNews and getMailConfig throw for the same answer.
                    if (resp.data != null && resp.data.size() > 0)
                        return resp.data.get(0);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException serverExc) {
                throw serverExc;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

}
