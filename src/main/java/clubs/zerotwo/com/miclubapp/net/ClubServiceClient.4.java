package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.access.ClubAccessContractor;
import clubs.zerotwo.com.miclubapp.wrappers.access.ClubAccessGuest;
import clubs.zerotwo.com.miclubapp.wrappers.access.ClubAccessParameters;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubArea;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQR;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQRSType;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubMyReservation;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.assistant.ClubReservationAssistant;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.assistant.ClubReservationAssistantResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.modes.ClubReservationMode;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Client for the club REST service. Each call reads the club id and user type from the app's
 * ClubContext, fetches a token, sends the action through proxy and parses a ClubServerResponse
 * envelope (status, message, data). Server-side failures surface as ServerDataException, I/O
 * errors pass through, and a malformed body is only logged.
 */
public class ClubServiceClient {

    /**
     * When this is null, every call skips parsing and returns null (or false) even after a
     * successful request.
     */
    private ObjectMapper mMapper;

    Context gContext;

    ClubServiceRestPort proxy;

    /**
     * Sent as the device value with every request.
     */
    String serverDeviceValue = "Android";

    /**
     * Server action names. Several have an employee variant that is used instead when the user
     * type equals "Empleado", ignoring case.
     */
    String serverActionMemberReservations = "getreservasocio";
    String serverActionInGroupMemberReservations = "getreservasocioinvitado";
    String serverActionClubAreas = "getareaclub";
    String serverActionClubEmployeeAreas = "getareaclubfuncionario";
    String serverActionGetPQRTypes = "gettipopqr";
    String serverActionGetPQREmployeeTypes = "gettipopqrfuncionario";
    String serverActionIsUserChangedPhoto = "getactualizarfotosocio";
    String serverActionIsEmployeeChangedPhoto = "getactualizarfotoempleado";
    String serverActionAssistants = "getauxiliares";
    String serverActionModes = "getmodalidades";
    String serverActionAssociatedReservations = "getreservaasociada";
    String serverActionAccessParameters = "getparametroacceso";
    String serverActionAccessEmployeeParameters = "getparametrosempleados";
    /**
     * serverErrorResponse is put before the server's own message in ServerDataException.
     * serverErrorData is the whole message when access parameters come back without data.
     */
    String serverErrorResponse;
    String serverErrorData;


    /**
     * Thrown for any failure that is not an IOException or a ServerDataException, for example a
     * runtime exception while reading the context or the response. It does not only mean a
     * timeout.
     */
    public class TimeOutException extends Exception {}

    /**
     * Thrown when the server answers with status false, or with no data where data is required.
     */
    public class ServerDataException extends Exception {
        public ServerDataException(String message) {
            super(message);
        }
    }

    /**
     * Returns the member's reservations. Returns null when parent is null, the body is null or
     * empty, there is no mapper, or the body cannot be parsed. It can also return null when the
     * server reports success but sends no data.
     */
    public List<ClubMyReservation> getReservations(Activity parent, String memberID)
            throws IOException, TimeOutException, ServerDataException {
        String data = null;

        if ( parent != null ) {
            // This cast runs outside the try, so an Application that is not a ClubApplication
            // throws ClassCastException to the caller and is not converted to TimeOutException.
            ClubContext context = ((ClubApplication) parent.getApplication()).getContext();
            try {
                final String token = TokenHelper.getToken(this);
                data = proxy.getServerMemberAction ( serverActionMemberReservations,
                    context.getCurrentIdClub(), memberID, "42", serverDeviceValue, context.getUserType(), token );

                if ( data != null && ! TextUtils.isEmpty(data)) {
                    if ( mMapper != null ) {
                        ClubServerResponse<List<ClubMyReservation>> reservations =
                                mMapper.readValue ( data, new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {});
                        // Status is checked before data is read, so a failed response never
                        // returns partial data.
                        if (! reservations.status) {
                            throw new ServerDataException(serverErrorResponse + " " +reservations.message);
                        }
                        return reservations.data;
                    }
                }
            } catch ( JsonProcessingException je ) {
                // JsonProcessingException is a subclass of IOException, so this catch must stay
                // before the IOException one or it cannot compile. A malformed body is logged and
                // the method falls through to return null.
                Log.d("json_Error", je.toString());
            } catch ( IOException ie ) {
                throw ie;
            } catch ( ServerDataException sde) {
                // Rethrown here so the catch-all below does not turn it into TimeOutException.
                throw sde;
            } catch ( Exception e ) {
                // The original exception is dropped here and does not become the cause.
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Same flow as getReservations, but uses the in-group reservations action.
     */
    public List<ClubMyReservation> getReservationsInGroup(Activity parent, String memberID)
            throws IOException, TimeOutException, ServerDataException {
        String data = null;

        if ( parent != null ) {
            ClubContext context = ((ClubApplication) parent.getApplication()).getContext();
            try {
                final String token = TokenHelper.getToken(this);
                data = proxy.getServerMemberAction ( serverActionInGroupMemberReservations,
                        context.getCurrentIdClub(), memberID, "42", serverDeviceValue, context.getUserType(), token );

                if ( data != null && ! TextUtils.isEmpty(data)) {
                    if ( mMapper != null ) {
                        ClubServerResponse<List<ClubMyReservation>> reservations =
                                mMapper.readValue ( data, new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {});
                        if (! reservations.status) {
                            throw new ServerDataException(serverErrorResponse + " " +reservations.message);
                        }
                        return reservations.data;
                    }
                }
            } catch ( JsonProcessingException je ) {
                Log.d("json_Error", je.toString());
            } catch ( IOException ie ) {
                throw ie;
            } catch ( ServerDataException sde) {
                throw sde;
            } catch ( Exception e ) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Uses the same action as getReservations through the proxy call that also carries the
     * reservation id. The whole list is returned, not a single item.
     */
    public List<ClubMyReservation> getReservationById(Activity parent, String memberID,
                                                      String reservationId)
            throws IOException, TimeOutException, ServerDataException {
        String data = null;

        if ( parent != null ) {
            ClubContext context = ((ClubApplication) parent.getApplication()).getContext();
            try {
                final String token = TokenHelper.getToken(this);
                data = proxy.getServerMemberActionIdReservation ( serverActionMemberReservations,
                        context.getCurrentIdClub(), memberID, reservationId, "42", serverDeviceValue,
                        context.getUserType(), token );

                if ( data != null && ! TextUtils.isEmpty(data)) {
                    if ( mMapper != null ) {
                        ClubServerResponse<List<ClubMyReservation>> reservations =
                                mMapper.readValue ( data, new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {});
                        if (! reservations.status) {
                            throw new ServerDataException(serverErrorResponse + " " +reservations.message);
                        }
                        return reservations.data;
                    }
                }
            } catch ( JsonProcessingException je ) {
                Log.d("json_Error", je.toString());
            } catch ( IOException ie ) {
                throw ie;
            } catch ( ServerDataException sde) {
                throw sde;
            } catch ( Exception e ) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Returns the reservations linked to reservationId, with the same null rules as
     * getReservations.
     */
    public List<ClubMyReservation> getAssociatedReservations(Activity parent, String memberID,
                                                          String reservationId)
            throws IOException, TimeOutException, ServerDataException {
        String data = null;

        if ( parent != null ) {
            ClubContext context = ((ClubApplication) parent.getApplication()).getContext();
            try {
                final String token = TokenHelper.getToken(this);
                // This proxy call takes reservationId before memberID, the reverse of this
                // method's parameter order.
                data = proxy.getServerServiceAssociateReservationsAction (
                        serverActionAssociatedReservations, context.getCurrentIdClub(), reservationId,
                        memberID, "42", serverDeviceValue, context.getUserType(), token );

                if ( data != null && ! TextUtils.isEmpty(data)) {
                    if ( mMapper != null ) {
                        ClubServerResponse<List<ClubMyReservation>> reservations =
                                mMapper.readValue ( data, new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {});
                        if (! reservations.status) {
                            throw new ServerDataException(serverErrorResponse + " " +reservations.message);
                        }
                        return reservations.data;
                    }
                }
            } catch ( JsonProcessingException je ) {
                Log.d("json_Error", je.toString());
            } catch ( IOException ie ) {
                throw ie;
            } catch ( ServerDataException sde) {
                throw sde;
            } catch ( Exception e ) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Returns the PQR types. Employees get the employee list.
     */
    public List<ClubPQRSType> getPQRsTypes(Activity parent)
            throws IOException, TimeOutException, ServerDataException {
        String data = null;

        if ( parent != null ) {
            ClubContext context = ((ClubApplication) parent.getApplication()).getContext();
            try {
                final String token = TokenHelper.getToken(this);
                String serviceAction = serverActionGetPQRTypes;
                // A null user type throws NullPointerException inside the try, which reaches the
                // caller as TimeOutException.
                if (context.getUserType().equalsIgnoreCase("Empleado")) {
                    serviceAction = serverActionGetPQREmployeeTypes;
                }
                data = proxy.getServerAction ( serviceAction,
                        context.getCurrentIdClub(), "42", serverDeviceValue,
                        context.getUserType(), token );

                if ( data != null && ! TextUtils.isEmpty(data)) {
                    if ( mMapper != null ) {
                        ClubServerResponse<List<ClubPQRSType>> reservations =
                                mMapper.readValue ( data, new TypeReference<ClubServerResponse<List<ClubPQRSType>>>() {});
                        if (! reservations.status) {
                            throw new ServerDataException(serverErrorResponse + " " +reservations.message);
                        }
                        return reservations.data;
                    }
                }
            } catch ( JsonProcessingException je ) {
                Log.d("json_Error", je.toString());
            } catch ( IOException ie ) {
                throw ie;
            } catch ( ServerDataException sde) {
                throw sde;
            } catch ( Exception e ) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The action is supplied by the caller. The request carries both the logged-in user key and
     * memberId.
     */
    public List<ClubPQR> getPQRs(Activity parent, String memberId, String pqrServerAction)
            throws IOException, TimeOutException, ServerDataException {
        String data = null;

        if ( parent != null ) {
            ClubContext context = ((ClubApplication) parent.getApplication()).getContext();
            try {
                final String token = TokenHelper.getToken(this);
                data = proxy.getServerMemberUserAction ( pqrServerAction, context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(), memberId, "42", serverDeviceValue,
                        context.getUserType(), token );

                if ( data != null && ! TextUtils.isEmpty(data)) {
                    if ( mMapper != null ) {
                        ClubServerResponse<List<ClubPQR>> areas =
                                mMapper.readValue ( data, new TypeReference<ClubServerResponse<List<ClubPQR>>>() {});
                        if (! areas.status) {
                            throw new ServerDataException(serverErrorResponse + " " +areas.message);
                        }
                        return areas.data;
                    }
                }
            } catch ( JsonProcessingException je ) {
                Log.d("json_Error", je.toString());
            } catch ( IOException ie ) {
                throw ie;
            } catch ( ServerDataException sde) {
                throw sde;
            } catch ( Exception e ) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The server answers with a list, and only its first entry is returned.
     */
    public ClubPQR getPQRById(Activity parent, String memberId, String pqrId, String pqrServerAction)
            throws IOException, TimeOutException, ServerDataException {
        String data = null;

        if ( parent != null ) {
            ClubContext context = ((ClubApplication) parent.getApplication()).getContext();
            try {
                final String token = TokenHelper.getToken(this);
                data = proxy.getServerPQRAction ( pqrServerAction, context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(), memberId, pqrId, "42", serverDeviceValue,
                        context.getUserType(), token );

                if ( data != null && ! TextUtils.isEmpty(data)) {
                    if ( mMapper != null ) {
                        ClubServerResponse<List<ClubPQR>> areas =
                                mMapper.readValue ( data, new TypeReference<ClubServerResponse<List<ClubPQR>>>() {});
                        if (! areas.status) {
                            throw new ServerDataException(serverErrorResponse + " " +areas.message);
                        }
                        // An empty list (IndexOutOfBoundsException) or null data
                        // (NullPointerException) is caught by the catch-all and surfaces as
                        // TimeOutException.
                        return areas.data.get(0);
                    }
                }
            } catch ( JsonProcessingException je ) {
                Log.d("json_Error", je.toString());
            } catch ( IOException ie ) {
                throw ie;
            } catch ( ServerDataException sde) {
                throw sde;
            } catch ( Exception e ) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Returns the club areas. Employees get the employee areas.
     */
    public List<ClubArea> getClubAreas(Activity parent) throws IOException, TimeOutException, ServerDataException {
        String data = null;

        if ( parent != null ) {
            ClubContext context = ((ClubApplication) parent.getApplication()).getContext();
            try {
                final String token = TokenHelper.getToken(this);
                String serviceAction = serverActionClubAreas;
                if (context.getUserType().equalsIgnoreCase("Empleado")) {
                    serviceAction = serverActionClubEmployeeAreas;
                }
                data = proxy.getServerAction ( serviceAction,
                        context.getCurrentIdClub(), "42", serverDeviceValue,
                        context.getUserType(), token );

                if ( data != null && ! TextUtils.isEmpty(data)) {
                    if ( mMapper != null ) {
                        ClubServerResponse<List<ClubArea>> areas =
                                mMapper.readValue ( data, new TypeReference<ClubServerResponse<List<ClubArea>>>() {});
                        if (! areas.status) {
                            throw new ServerDataException(serverErrorResponse + " " +areas.message);
                        }
                        return areas.data;
                    }
                }
            } catch ( JsonProcessingException je ) {
                Log.d("json_Error", je.toString());
            } catch ( IOException ie ) {
                throw ie;
            } catch ( ServerDataException sde) {
                throw sde;
            } catch ( Exception e ) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Asks whether the photo changed, using the employee action for employees. The data list is
     * parsed but never read. Only the status matters.
     */
    public boolean isUserChangedPhoto(Activity parent, String memberId)
            throws IOException, TimeOutException, ServerDataException {
        String data = null;

        if ( parent != null ) {
            ClubContext context = ((ClubApplication) parent.getApplication()).getContext();
            try {
                final String token = TokenHelper.getToken(this);
                String serviceAction = serverActionIsUserChangedPhoto;
                if (context.getUserType().equalsIgnoreCase("Empleado")) {
                    serviceAction = serverActionIsEmployeeChangedPhoto;
                }
                data = proxy.getServerMemberUserAction ( serviceAction, context.getCurrentIdClub(),
                    context.getKeyParamWSUserId(), memberId, "42", serverDeviceValue,
                    context.getUserType(), token );

                if ( data != null && ! TextUtils.isEmpty(data)) {
                    if ( mMapper != null ) {
                        ClubServerResponse<List> areas =
                                mMapper.readValue ( data, new TypeReference<ClubServerResponse<List>>() {});
                        if (! areas.status) {
                            throw new ServerDataException(serverErrorResponse + " " +areas.message);
                        }
                        // Always true at this point, because a false status has already thrown.
                        return areas.status;
                    }
                }
            } catch ( JsonProcessingException je ) {
                Log.d("json_Error", je.toString());
            } catch ( IOException ie ) {
                throw ie;
            } catch ( ServerDataException sde) {
                throw sde;
            } catch ( Exception e ) {
                throw new TimeOutException();
            }
        }
        // False is also returned when there is no usable response, so false does not reliably mean
        // the photo is unchanged.
        return false;
    }


    /**
     * Returns the assistants for a service and reservation. params is passed through to the proxy
     * unchanged.
     */
    public List<ClubReservationAssistant> getAssistantsService(Activity parent, String service, String reservationId,
                                                            String params, boolean avSch)
            throws IOException, TimeOutException, ServerDataException {
        String data = null;

        if ( parent != null ) {
            ClubContext context = ((ClubApplication) parent.getApplication()).getContext();
            try {
                final String token = TokenHelper.getToken(this);
                // avSch is sent as "S" when true and "N" when false.
                data = proxy.getActionDateHourActionWL( serverActionAssistants, context.getCurrentIdClub(),
                        service, reservationId, params,"42", serverDeviceValue,
                        context.getUserType(), token, avSch ? "S" : "N" );

                if ( data != null && ! TextUtils.isEmpty(data)) {
                    if ( mMapper != null ) {
                        ClubServerResponse<List<ClubReservationAssistantResponse>> assistantResponse =
                                mMapper.readValue ( data, new TypeReference<ClubServerResponse<List<ClubReservationAssistantResponse>>>() {});
                        if (! assistantResponse.status) {
                            throw new ServerDataException(serverErrorResponse + " " +assistantResponse.message);
                        }
                        // Checked separately from status, because a successful status with null
                        // data would otherwise fail below as a NullPointerException.
                        if (assistantResponse.data == null) {
                            throw new ServerDataException(serverErrorResponse + " " +assistantResponse.message);
                        }
                        // Only the first entry's response list is used. An empty data list
                        // surfaces as TimeOutException.
                        return assistantResponse.data.get(0).response;
                    }
                }
            } catch ( JsonProcessingException je ) {
                Log.d("json_Error", je.toString());
            } catch ( IOException ie ) {
                throw ie;
            } catch ( ServerDataException sde) {
                throw sde;
            } catch ( Exception e ) {
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * Returns the modes for the given service, with the same null rules as getReservations.
     */
    public List<ClubReservationMode> getModes(Activity parent, String service)
            throws IOException, TimeOutException, ServerDataException {
        String data = null;

        if ( parent != null ) {
            ClubContext context = ((ClubApplication) parent.getApplication()).getContext();
            try {
                final String token = TokenHelper.getToken(this);
                data = proxy.getServerActionIDElement(serverActionModes, context.getCurrentIdClub(), service,
                        "42", serverDeviceValue, context.getUserType(), token );

                if ( data != null && ! TextUtils.isEmpty(data)) {
                    if ( mMapper != null ) {
                        ClubServerResponse<List<ClubReservationMode>> modesResponse =
                                mMapper.readValue ( data, new TypeReference<ClubServerResponse<List<ClubReservationMode>>>() {});
                        if (! modesResponse.status) {
                            throw new ServerDataException(serverErrorResponse + " " +modesResponse.message);
                        }
                        return modesResponse.data;
                    }
                }
            } catch ( JsonProcessingException je ) {
                Log.d("json_Error", je.toString());
            } catch ( IOException ie ) {
                throw ie;
            } catch ( ServerDataException sde) {
                throw sde;
            } catch ( Exception e ) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Uses gContext instead of an Activity. Returns null when gContext is null, the body is empty,
     * there is no mapper, or the JSON cannot be parsed.
     */
    public ClubAccessParameters getAccessParameters()
            throws IOException, TimeOutException, ServerDataException {
        String data = null;
        ClubAccessParameters parameter = null;

        if ( gContext != null  ) {
            // The application context must be a ClubApplication. This cast is outside the try, so
            // a failure reaches the caller as ClassCastException.
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                final String token = TokenHelper.getToken(this);
                String serviceAction = serverActionAccessParameters;
                if (context.getUserType().equalsIgnoreCase("Empleado")) {
                    serviceAction = serverActionAccessEmployeeParameters;
                }
                data = proxy.getServerAction(serviceAction, context.getCurrentIdClub(),"42",
                        serverDeviceValue, context.getUserType(), token);

                // TextUtils.isEmpty is true for null as well, so no separate null check is needed.
                if (!TextUtils.isEmpty(data)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<ClubAccessParameters>> paramsResponse =
                                mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubAccessParameters>>>() {
                                });
                        if (!paramsResponse.status) {
                            throw new ServerDataException(serverErrorResponse + " " + paramsResponse.message);
                        }
                        if (paramsResponse.data == null) {
                            // This message does not include the server's message.
                            throw new ServerDataException(serverErrorData);
                        }
                        // Only the first entry is kept. An empty list surfaces as
                        // TimeOutException.
                        parameter = paramsResponse.data.get(0);
                    }
                }
            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return parameter;
    }


    /**
     * The action comes from the caller. userId is sent before membershipNumber, the reverse of
     * this method's parameter order.
     */
    public List<ClubAccessGuest> getGuestAccessForMember(Activity parent, String membershipNumber,
                                                         String serverService, String userId)
            throws IOException, TimeOutException, ServerDataException {
        String data = null;

        if ( parent != null ) {
            ClubContext context = ((ClubApplication) parent.getApplication()).getContext();
            try {
                final String token = TokenHelper.getToken(this);
                data = proxy.getServerQueryActionUser ( serverService, context.getCurrentIdClub(), userId,
                        membershipNumber, "42", serverDeviceValue, context.getUserType(),
                        token );

                if ( data != null && ! TextUtils.isEmpty(data)) {
                    if ( mMapper != null ) {
                        ClubServerResponse<List<ClubAccessGuest>> guestsResponse =
                                mMapper.readValue ( data, new TypeReference<ClubServerResponse<List<ClubAccessGuest>>>() {});
                        if (! guestsResponse.status) {
                            throw new ServerDataException(serverErrorResponse + " " +guestsResponse.message);
                        }
                        return guestsResponse.data;
                    }
                }
            } catch ( JsonProcessingException je ) {
                Log.d("json_Error", je.toString());
            } catch ( IOException ie ) {
                throw ie;
            } catch ( ServerDataException sde) {
                throw sde;
            } catch ( Exception e ) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Sends the same request as getGuestAccessForMember. The only difference is that the body is
     * parsed as contractors.
     */
    public List<ClubAccessContractor> getContractorAccessForMember(Activity parent, String membershipNumber,
                                                         String serverService, String userId)
            throws IOException, TimeOutException, ServerDataException {
        String data = null;

        if ( parent != null ) {
            ClubContext context = ((ClubApplication) parent.getApplication()).getContext();
            try {
                final String token = TokenHelper.getToken(this);
                data = proxy.getServerQueryActionUser ( serverService, context.getCurrentIdClub(), userId,
                        membershipNumber, "42", serverDeviceValue, context.getUserType(),
                        token );

                if ( data != null && ! TextUtils.isEmpty(data)) {
                    if ( mMapper != null ) {
                        ClubServerResponse<List<ClubAccessContractor>> guestsResponse =
                                mMapper.readValue ( data, new TypeReference<ClubServerResponse<List<ClubAccessContractor>>>() {});
                        if (! guestsResponse.status) {
                            throw new ServerDataException(serverErrorResponse + " " +guestsResponse.message);
                        }
                        return guestsResponse.data;
                    }
                }
            } catch ( JsonProcessingException je ) {
                Log.d("json_Error", je.toString());
            } catch ( IOException ie ) {
                throw ie;
            } catch ( ServerDataException sde) {
                throw sde;
            } catch ( Exception e ) {
                throw new TimeOutException();
            }
        }
        return null;
    }

}
