package clubs.zerotwo.com.miclubapp.net;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubLogGuest;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Configuration;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Guest;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Object;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.candidates.CandidateConfig;
import clubs.zerotwo.com.miclubapp.wrappers.candidates.ClubCandidate;
import clubs.zerotwo.com.miclubapp.wrappers.contactRegister.ClubHistoryContactRegister;
import clubs.zerotwo.com.miclubapp.wrappers.deliverymen.DeliveryMen;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubLaborConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubLaborMyPermissions;
import clubs.zerotwo.com.miclubapp.wrappers.labor.VacationDate;
import clubs.zerotwo.com.miclubapp.wrappers.vaccination.ClubVaccineBrand;
import clubs.zerotwo.com.miclubapp.wrappers.vaccination.ClubVaccineConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.vaccination.ClubVaccineUserInformation;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Each method sends one server action with the current club, the user type and a token, then
 * parses the JSON envelope into ClubServerResponse. It returns null without throwing when gContext
 * is null, the response is empty, mMapper is null, the JSON cannot be parsed or the data is
 * missing, so callers must treat null as "nothing usable". A false status always becomes
 * ServerDataException.
 */
public class ClubServiceClient {

    Context gContext;
    /**
     * When mMapper is null, every method skips parsing and returns null instead of throwing.
     */
    private ObjectMapper mMapper;
    /**
     * If proxy is null when a method runs, the resulting NullPointerException is reported as
     * TimeOutException by the catch-all.
     */
    ClubServiceRestPort proxy;

    /**
     * serverErrorResponse is the prefix for server messages in three of the getters.
     * serverErrorData is the message used when getContactsRegisterHistory gets a successful status
     * but no data.
     */
    String serverErrorResponse, serverErrorData;

    //Datos de accion
    String serverDeviceValue = "Android";
    /**
     * These names are sent verbatim as the action parameter, so changing one changes which server
     * operation is called.
     */
    String serverActionCandidatesConfig = "getconfiguracionpostulados";
    String serverActionGetCandidates = "getpostulados";
    String serverActionGetContactsRegisterHistory = "getmisregistroscontactos";
    //Vaccination
    String serverActionGetConfigVaccine  = "getconfiguracionvacunacion";
    String serverActionGetVaccines = "getvacunas";
    String serverActionGetInfoUserVaccine = "getinformacionvacunacion";
    //Labor
    String serverActionGetConfigLabor = "getconfiguracionlaboral";
    String serverActionGetEndDateLabor = "getlaboralcalculafechafin";
    String serverActionGetMyPermissionsLabor = "getmissolicitudeslaborales";
    //Access2
    String serverActionGetConfigAccess2 = "getconfiguracionautorizaciones";
    String serverActionVerifyDocument2 = "getinvitadodocumento2";
    String serverActionGetStoryAccess2 = "gethistorialaccesosinvitado";
    String serverActionGetObjectsAccess2 = "getobjetossugeridosinvitado";

    /**
     * Only the first configuration in the returned list is used. An empty or missing list gives
     * null, not an error.
     */
    public CandidateConfig getCandidatesConfig() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            // The cast sits outside the try, so a ClassCastException here propagates unchanged
            // instead of becoming TimeOutException.
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            // Catch order matters. Jackson's JsonProcessingException is a subclass of IOException,
            // so it must be caught first, or malformed JSON would be rethrown as an IOException
            // instead of being logged and turned into a null result. ServerDataException must also
            // come before the generic Exception catch, or server-side errors would be reported as
            // TimeOutException.
            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerAction(serverActionCandidatesConfig, context.getCurrentIdClub(), "42", serverDeviceValue, context.getUserType(), token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<CandidateConfig>> clubServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<CandidateConfig>>>() {});
                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null && clubServerResponse.data.size() > 0) {
                            return clubServerResponse.data.get(0);
                        }
                    } else {
                        // The server message is prefixed with serverErrorResponse and a space. For
                        // example, "Error" and "No data" become "Error No data". Only this method,
                        // getVaccineBrands and getDeliveryMenList add the prefix.
                        throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                // Any other exception raised inside the try ends up here, including a
                // NullPointerException from a null context or proxy. It is reported as
                // TimeOutException with its cause and message dropped, so the name covers far more
                // than timeouts.
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Missing data is an error here: a successful status with null data throws ServerDataException
     * with the bare server message. An empty list is returned as is rather than as null.
     */
    public List<ClubCandidate> getCandidates(String idCandidate) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerMemberUserAction(
                        serverActionGetCandidates,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        idCandidate,
                        "42",
                        serverDeviceValue,
                        context.getUserType(),
                        token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubCandidate>> clubServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubCandidate>>>() {
                    });
                    if (clubServerResponse.status && clubServerResponse.data != null) {
                        return clubServerResponse.data;
                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException e) {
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
     * Unlike the other calls, this one stores the history through context.writeContactsRegister
     * instead of returning it, so the caller learns of success only by the absence of an
     * exception. Malformed JSON is swallowed without logging, leaving whatever was stored before
     * untouched.
     */
    public void getContactsRegisterHistory(String codeResume) throws IOException, TimeOutException, ServerDataException {
        if (gContext == null)
            return;

        ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
        try {
            String token = TokenHelper.getToken(this);
            String response = proxy.getServerMemberUserAction(
                    serverActionGetContactsRegisterHistory,
                    context.getCurrentIdClub(),
                    context.getKeyParamWSUserId(),
                    codeResume,
                    "42",
                    serverDeviceValue,
                    context.getUserType(),
                    token);

            // TextUtils.isEmpty is also true for null, so a null response is skipped here as well.
            if (!TextUtils.isEmpty(response) && mMapper != null) {
                ClubServerResponse<List<ClubHistoryContactRegister>> clubServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubHistoryContactRegister>>>() {
                });
                if (clubServerResponse.status) {
                    if (clubServerResponse.data != null)
                        context.writeContactsRegister(clubServerResponse.data);
                    else
                        throw new ServerDataException(serverErrorData);
                } else
                    throw new ServerDataException(clubServerResponse.message);
            }
        } catch (JsonProcessingException ignored) {

        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }
    }

    /**
     * Returns the first entry for the given vaccine category, or null when the list is empty or
     * missing.
     */
    public ClubVaccineConfiguration getConfigVaccine(String idCategoryVaccine) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerMemberUserAction(
                        serverActionGetConfigVaccine,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        idCategoryVaccine,
                        "42",
                        serverDeviceValue,
                        context.getUserType(),
                        token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubVaccineConfiguration>> clubServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubVaccineConfiguration>>>() {});
                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null && clubServerResponse.data.size() > 0) {
                            return clubServerResponse.data.get(0);
                        }
                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException e) {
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
     * Same shape as getConfigVaccine: the first entry of the list, or null when the list is empty
     * or missing.
     */
    public ClubVaccineUserInformation getInfoUserVaccine(String idCategoryVaccine) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerMemberUserAction(
                        serverActionGetInfoUserVaccine,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        idCategoryVaccine,
                        "42",
                        serverDeviceValue,
                        context.getUserType(),
                        token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubVaccineUserInformation>> clubServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubVaccineUserInformation>>>() {
                    });
                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null && clubServerResponse.data.size() > 0) {
                            return clubServerResponse.data.get(0);
                        }
                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException e) {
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
     * An empty brand list is returned as null, not as an empty list, so callers cannot tell "no
     * brands" from "no response".
     */
    public List<ClubVaccineBrand> getVaccineBrands() throws IOException, TimeOutException, ServerDataException{
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerAction(serverActionGetVaccines, context.getCurrentIdClub(), "42", serverDeviceValue, context.getUserType(), token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubVaccineBrand>> clubServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubVaccineBrand>>>() {});
                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null && clubServerResponse.data.size() > 0) {
                            return clubServerResponse.data;
                        }
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    //Labor
    public ClubLaborConfiguration getConfigLabor(String codeType) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerMemberUserAction(
                        serverActionGetConfigLabor,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        codeType,
                        "42",
                        serverDeviceValue,
                        context.getUserType(),
                        token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubLaborConfiguration>> clubServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubLaborConfiguration>>>() {});
                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null && clubServerResponse.data.size() > 0) {
                            return clubServerResponse.data.get(0);
                        }
                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException e) {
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
     * The envelope holds a single VacationDate object, not a list as in the other getters. If the
     * server sent a list instead, parsing would fail and the method would return null.
     */
    public VacationDate getLaborEndDate(String idVacation, String startDate, String idWorkSchedule) throws IOException, TimeOutException, ServerDataException{
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getLaborEndDate(
                        serverActionGetEndDateLabor,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        idVacation,
                        startDate,
                        idWorkSchedule,
                        "42",
                        serverDeviceValue,
                        context.getUserType(),
                        token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<VacationDate> clubServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<VacationDate>>() {});
                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null) {
                            return clubServerResponse.data;
                        }
                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException e) {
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
     * The server answers with a list, but only its first entry is returned; an empty list gives
     * null.
     */
    public ClubLaborMyPermissions getLaborMyPermissions(String idVacation) throws IOException, TimeOutException, ServerDataException{
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerMemberUserAction(
                        serverActionGetMyPermissionsLabor,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        idVacation,
                        "42",
                        serverDeviceValue,
                        context.getUserType(),
                        token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubLaborMyPermissions>> clubServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubLaborMyPermissions>>>() {});
                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null && clubServerResponse.data.size() > 0) {
                            return clubServerResponse.data.get(0);
                        }
                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    //Delivery Men
    public List<DeliveryMen> getDeliveryMenList(String action, String idHouse, String password) throws IOException, TimeOutException, ServerDataException{
        // The action name comes from the caller rather than from a field, and idHouse and password
        // are passed through unchanged. As in getVaccineBrands, an empty list yields null, and a
        // false-status message is prefixed with serverErrorResponse.
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerMemberUserActionTag(
                        action,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        idHouse,
                        password,
                        "42",
                        serverDeviceValue,
                        context.getUserType(),
                        token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<DeliveryMen>> clubServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<DeliveryMen>>>() {});
                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null && clubServerResponse.data.size() > 0) {
                            return clubServerResponse.data;
                        }
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    //Access 2
    public ClubAccess2Configuration getConfigAccess2() throws IOException, TimeOutException, ServerDataException{
        // Returns the first Access2 configuration, or null when the list is empty or missing.
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerAction(serverActionGetConfigAccess2, context.getCurrentIdClub(), "42", serverDeviceValue, context.getUserType(), token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubAccess2Configuration>> clubServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubAccess2Configuration>>>() {});
                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null && clubServerResponse.data.size() > 0) {
                            return clubServerResponse.data.get(0);
                        }
                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException | ServerDataException e) {
                // This multi-catch behaves like the separate catches in the earlier methods. It
                // still has to follow the JsonProcessingException catch.
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }
    
    /**
     * On success the data is returned without any null check, so a successful status with no guest
     * also gives null.
     */
    public ClubAccess2Guest verifyDocumentAccess2(String document) throws IOException, TimeOutException, ServerDataException{
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getGuestDocument(serverActionVerifyDocument2, document, context.getCurrentIdClub(), "42", serverDeviceValue, context.getUserType(), token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<ClubAccess2Guest> clubServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubAccess2Guest>>() {});
                    if(clubServerResponse.status){
                        return clubServerResponse.data;
                    }else{
                        throw new ServerDataException(clubServerResponse.message);
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * On success the list is returned unchanged. It may be null or empty, unlike the getters that
     * reduce an empty list to null.
     */
    public List<ClubAccess2Object> getObjectsAccess2Guest(String document, String typeDocument, String idGuest) throws IOException, TimeOutException, ServerDataException{
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getGuestAccess2Action(
                        serverActionGetObjectsAccess2,
                        document,
                        typeDocument,
                        idGuest,
                        context.getCurrentIdClub(),
                        "42",
                        serverDeviceValue,
                        context.getUserType(),
                        token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubAccess2Object>> clubServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubAccess2Object>>>() {});
                    if (clubServerResponse.status) {
                        return clubServerResponse.data;
                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Same request shape as getObjectsAccess2Guest with a different action. The history list is
     * returned unchanged and may be null or empty.
     */
    public List<ClubLogGuest> getStoryGuest2(String document, String typeDocument, String idGuest) throws IOException, TimeOutException, ServerDataException{
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getGuestAccess2Action(
                        serverActionGetStoryAccess2,
                        document,
                        typeDocument,
                        idGuest,
                        context.getCurrentIdClub(),
                        "42",
                        serverDeviceValue,
                        context.getUserType(),
                        token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubLogGuest>> clubServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubLogGuest>>>() {});
                    if (clubServerResponse.status) {
                        return clubServerResponse.data;
                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * As a non-static inner class, it can only be instantiated with an enclosing ClubServiceClient
     * instance, which the methods above supply implicitly.
     */
    public class TimeOutException extends Exception {
    }

    /**
     * Carries either the server's message, optionally prefixed, or serverErrorData. It is also a
     * non-static inner class bound to a client instance.
     */
    public class ServerDataException extends Exception {
        public ServerDataException(String detailMessage) {
            super(detailMessage);
        }
    }
}
