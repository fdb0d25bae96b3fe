package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.homedbManager.ModulesWriteDBManager;
import clubs.zerotwo.com.miclubapp.managers.SCManager;
import clubs.zerotwo.com.miclubapp.wrappers.ClubInformation;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubSection;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubNews;

import com.dingo.activities.net.DingoHttpComponentsClientHttpRequestFactory;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Client for the club web services: HTTP client setup and the request
 * methods for site options, login, password recovery, sections and news.
 */
public class ClubServiceClient {

    Context gContext;
    String serverErrorResponse;
    String serverErrorLoginData;
    String serverErrorData;
    /**
     * Milliseconds, as the request factory setters take them. 30000 means 30 seconds to connect
     * and another 30 seconds to read.
     */
    private static final int CONNECTION_TIME_OUT = 30000;
    private static final int READ_TIME_OUT = 30000;

    private ObjectMapper mMapper;
    ClubServiceRestPort proxy;

    String baseUrl = "https://www.clubservice.example/services/club.php";
    /**
     * Names of form fields sent with each POST request. In the POSTs below, "42" is the value sent
     * under the AppVersion field.
     */
    String serverAppVersion = "AppVersion";
    String serverDevice = "Dispositivo";
    String serverTypeApp = "TipoApp";
    String serverDeviceValue = "Android";
    String serverActionSplash = "siteoption";

    String serverActionLogin = "getsocio";
    String serverActionInfoMember = "getinfosocio";
    String serverActionRecoverPassword = "getrecuperarclave";
    String serverActionRecoverEmployeePassword = "getrecuperarclaveempleado";
    String serverActionNews = "getnoticias";
    String serverActionEmployeeNews = "getnoticiasempleados";
    String serverActionRestaurants = "getrestaurante";
    String serverActionEmployeeEvents = "geteventosempleados";
    String serverActionEmployeeGalleries = "getgaleriaempleados";
    String serverActionServices = "getservicios";
    String serverActionTypeDocuments = "getdocumentodinamico";
    String serverActionEmployeeTypeDocuments = "getdocumentodinamicofuncionario";
    String serverActionTypeDocuments1 = "getdocumentodinamico2";
    String serverActionEmployeeTypeDocuments1 = "getdocumentodinamicofuncionario2";
    String serverActionTypeDocuments2 = "getdocumentodinamico3";
    String serverActionEmployeeTypeDocuments2 = "getdocumentodinamicofuncionario3";
    String serverActionElementsService = "getelementos";
    String serverActionDatesService = "getfechasdisponiblesservicio";
    String serverActionElementsDateService = "getdisponiblidadelementoservicio";
    String serverActionGolfCourses = "getcampos";
    String serverActionHoursService = "gethoras";
    String serverActionHoursElementService = "getdisponiblidadelemento";
    String serverActionHoursWithoutElementService = "gethoradisponible";
    String serverActionElementsHourService = "getdisponiblidadfechahora";
    String serverActionMembers = "getsociosclub";
    String serverActionGolfTeeService = "getdisponibilidadcampo";
    String serverActionMemberReservations = "getreservasocio";
    String serverActionInGroupMemberReservations = "getreservasocioinvitado";
    String serverActionGuestMember = "getinvitado";
    String serverActionMemberPQRS = "getpqrsocio";
    String serverActionClubAreas = "getareaclub";
    String serverActionClubEmployeeAreas = "getareaclubfuncionario";
    String serverActionGetPQRTypes = "gettipopqr";
    String serverActionGetPQREmployeeTypes = "gettipopqrfuncionario";
    String serverActionIsUserChangedPhoto = "getactualizarfotosocio";
    String serverActionIsEmployeeChangedPhoto = "getactualizarfotoempleado";
    String serverActionCanUserBeAdded = "verificarsociogrupo";
    String serverActionAssistants = "getauxiliares";
    String serverActionModes = "getmodalidades";
    String serverActionAssociatedReservations = "getreservaasociada";
    String serverActionPreviousGuestMember = "getmisinvitados";
    String serverActionAccessParameters =  "getparametroacceso";
    String serverActionAccessEmployeeParameters =  "getparametrosempleados";
    String serverActionBeneficiaries = "getbeneficiarios";
    String serverActionBillings = "getfactura";
    String serverActionBillingDetail = "getdetallefactura";
    String serverActionHandicapUserCode = "getusuariocodigofedegolf";
    String serverActionHandicapUserName = "getusuarionombrefedegolf";
    String serverActionFedeClub = "getclubfedegolf";
    String serverActionFedeField = "getcanchafedegolf";
    String serverActionFedeBrand = "getmarcafedegolf";
    String serverActionFedegolfCardUser = "carnefedegolf";
    String serverActionFedeHandicap = "gethandicapfedegolf";
    String serverActionFedeGamesHandicap = "getgamesjugador";
    String serverActionFedeDetailHandicap = "getgamesfedegolf";
    String serverActionAds = "getpublicidad";
    String serverActionClubExchange = "getlistaclubes";
    String serverActionExchangeMember = "getsolicitudcanje";
    String serverActionSchoolStudents = "getestudiantes";
    String serverActionSchoolValidate = "validasegundaclave";
    String serverActionAuthsMember = "getmisautorizacionessalida";
    String serverActionSchoolDelete = "cancelaautorizacionsalida";
    String serverActionRoomsHotel = "getvalidafecha";
    String serverActionGuestHotel = "getmisinvitadoshotel";
    String serverActionHotelResMember = "getmisreservashotel";
    String serverActionConfHotel = "getconfiguracionhotel";
    String serverActionMemberNotification = "getnotificaciones";
    String serverActionCategoryClassifieds = "getcatagoriaclasificado";
    String serverActionClassifieds = "getclasificado";
    String serverActionCloseSession = "setcerrarsesion";
    String serverActionValidatePayRes = "validapagoreserva";
    String serverActionValidatePayHotel = "validapagoreservahotel";
    String serverContactComments = "getcalificaciondirectorio";
    String serverContactMemberComments = "getcalificaciondirectoriosocios";
    String serverGetSubmodules = "getsubmodulo";
    String serverActionWebModule = "getmodulowebview";
    String serverActionHistoryGuestV1 = "getingresosalidainvitadov1";
    String serverActionHistoryGuestV2 = "getingresosalidaautorizacionesinvitados";
    String serverActionHistoryContractors = "getingresosalidaautorizacionescontratista";
    String serverActionVerifyDocument = "getinvitadodocumento";
    String serverActionGetPQRStates = "getestadopqr";
    String serverActionSchedule = "getagenda";
    String serverGetMail = "getcorrespondencia";
    String serverGetMailTypes = "gettipocorrespondencia";
    String userToken = "TOKEN_USER_PLACEHOLDER";
    String pwdToken = "TOKEN_PASSWORD_PLACEHOLDER";
    String actionGetToken = "gettoken";
    String serverGetMailConfig = "getconfiguracioncorrespondencia";
    String serverActionGetNewsConfig = "getconfiguracionnoticias";
    String serverClassifiedConfig = "getconfiguracionclasificado";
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
    String serverActionLabels = "getlabels";
    String serverActionGetFaqConfig = "getconfiguracionfaq";
    String serverActionCategoryFaq = "getcategoriasfaq";
    String serverActionGetQuestionsFaq = "getpreguntasfaq";
    String serverActionGetMovilityFields = "getmovilidad";
    String serverGetAknowledge = "getconfiguracionreconocimiento";
    String serverGetCategoryAknowledge = "getcategoriareconocimiento";
    String serverGetAknowledgeGroup = "getgruporeconocimiento";
    String serverActionAcknowledgeHistory = "getreconocimientoenviado";
    String serverActionGetReservationsTurnTypes = "gettiporeserva";
    String serverActionGetDiagnosicHistory = "getmisdiagnosticos";
    String serverActionGetPasalapaginaInfo = "getconfiguracionpasalapagina";
    String servergetActionServicesReservation = "getserviciosadicionales";
    String serverActionGetPaGoConfig = "getconfiguracionpago";
    String serverActionCandidatesConfig = "getconfiguracionpostulados";
    String serverActionGetCandidates = "getpostulados";
    String serverActionGetContactsRegisterHistory = "getmisregistroscontactos";
    String serverActionGetConfigVaccine = "getconfiguracionvacunacion";
    String serverActionGetVaccines = "getvacunas";
    String serverActionGetInfoUserVaccine = "getinformacionvacunacion";
    String serverActionGetConfigLabor = "getconfiguracionlaboral";
    String serverActionGetEndDateLabor  = "getlaboralcalculafechafin";
    String serverActionGetMyPermissionsLabor  = "getmissolicitudeslaborales";
    String serverActionGetVacationsApproval  = "getsolicitudeslaboralesporaprobar";
    String serverActionGetVacationsApprovalFilter  = "getfiltrosolicitudeslaboralesporaprobar";
    String serverActionGetFilterTextElements  = "getfiltroelementoportexto";
    String serverActionGetFilterListElements  = "getfiltroelementoporboton";
    String serverActionGetConfigAccess2  = "getconfiguracionautorizaciones";
    String serverActionVerifyDocument2  = "getinvitadodocumento2";
    String serverActionGetStoryAccess2  = "gethistorialaccesosinvitado";
    String serverActionGetObjectsAccess2  = "getobjetossugeridosinvitado";
    String serverActionGetConfigBag  = "getconfiguraciontalegas";
    String serverActionGetPlacesBag  = "getlistalugarestalega";
    String serverActionGetUserBags  = "gettalegas";
    String serverActionGetSecurityMovilityConfig  = "getseguridadvial";
    String serverActionGetConfigFedegolf  = "getconfiguracionfedegolf";

    /**
     * Must run before any request method. It builds mMapper, and every request method returns null
     * without parsing while mMapper is null. proxy has to be assigned beforehand, because
     * setRootUrl is called on it directly.
     */
    public void init() {
        mMapper = new ObjectMapper();
        // Server JSON keys are matched to wrapper fields regardless of case, so a key that differs
        // only in letter case still fills the field.
        mMapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true);

        proxy.setRootUrl(baseUrl);

        DingoHttpComponentsClientHttpRequestFactory factory = new DingoHttpComponentsClientHttpRequestFactory();
        // The timeouts below are set on whichever factory is installed at that moment, so they
        // must come after this setRequestFactory call. A factory installed later would not carry
        // these timeouts.
        proxy.getRestTemplate().setRequestFactory(factory);
        ((SimpleClientHttpRequestFactory) proxy.getRestTemplate().getRequestFactory())
                .setReadTimeout(READ_TIME_OUT);
        ((SimpleClientHttpRequestFactory) proxy.getRestTemplate().getRequestFactory())
                .setConnectTimeout(CONNECTION_TIME_OUT);
    }

    public ClubInformation getSystemParameters(Activity activity, String key)
            throws IOException, TimeOutException, ServerDataException {

        ClubInformation ci = null;

        // A null activity returns null without making any request.
        if(activity == null) return null;

        Log.d("CLUBES_SITEOPTION","site option start");

        ClubApplication app = (ClubApplication) activity.getApplication();
        ClubContext cc = app.getContext();

        try {

            String token = TokenHelper.getToken(ClubServiceClient.this);

            String idClub = cc.getCurrentIdClub();

            String data = "";

            // With no key, the plain site-option action is called. With a key, the member variant
            // also sends the user-id parameter name and the key itself.
            if(TextUtils.isEmpty(key)) {
                data = proxy.getServerAction(serverActionSplash,
                        idClub, "42",
                        serverDeviceValue,
                        cc.getUserType(),
                        token);

            } else {
                data = proxy.getServerMemberUserAction(serverActionSplash,
                        idClub, cc.getKeyParamWSUserId(),
                        key,
                        "42",
                        serverDeviceValue, cc.getUserType(), token);
            }

            // A missing or empty reply, or a mapper that init has not built, gives null rather
            // than an exception.
            if (data == null || TextUtils.isEmpty(data) || mMapper == null)
                return ci;

            ClubServerResponse<List<ClubInformation>> response = mMapper.readValue(data,
                    new TypeReference<ClubServerResponse<List<ClubInformation>>>() {
                    });

            if (response.status == false) {
                throw new ServerDataException(response.message);
            }

            if (response.data == null) {
                throw new ServerDataException(serverErrorData);
            }

            // Only the first element of the data list is used.
            ci = response.data.get(0);

            cc.writeSplash(ci.splashes);
            cc.writeGeoGeneral(ci.geoInfo);
            cc.writeInfoClub(ci);
            cc.writeLabelsLoginHandicap(ci);
            cc.writeAppModules(ci.appDrawerModules, ci.appCenterModules);
            // Runs after all the ClubContext writes above, so the notification follows the stored
            // module lists. If daom is null, no notification is sent.
            ModulesWriteDBManager daom = ModulesWriteDBManager.getInstance();
            if (daom != null){
                daom.notifyWriteDB();
            }

        } catch (JsonProcessingException e) {
            // JsonProcessingException is a subclass of IOException, so this catch must stay above
            // the IOException one. A malformed reply is only logged, and the method returns null
            // instead of throwing.
            Log.d("info:json_Error", e.toString());
        } catch (IOException e) {
            Log.d("info:ioexception_Error", e.toString());
            throw e;
        } catch (Exception e) {
            // Any other failure, including runtime errors while storing the parsed data, reaches
            // the caller as TimeOutException.
            Log.d("info:exception_Error", e.toString());
            throw new TimeOutException();
        }
        return ci;
    }

    public ClubMember getInfoMember(Activity activity, String key)
            throws IOException, TimeOutException, ServerDataException {

        ClubMember mi = null;

        if(activity != null){
            ClubApplication app = (ClubApplication) activity.getApplication();
            ClubContext cc = app.getContext();

            SCManager sc = SCManager.getInstance();
            // The key is encoded through SCManager before it is sent as the "data" form field.
            // login, by contrast, sends its loginData as given.
            String data = sc.ednc(key);
            try {

                String token = TokenHelper.getToken(ClubServiceClient.this);

                // LinkedMultiValueMap keeps insertion order, so the fields are held in the order
                // they are added.
                MultiValueMap<String, Object> mvm = new LinkedMultiValueMap<String, Object>();
                mvm.add("action", serverActionInfoMember);
                mvm.add("data", data);
                mvm.add(serverAppVersion, "42");
                mvm.add(serverDevice, serverDeviceValue);
                mvm.add(serverTypeApp, cc.getUserType());
                mvm.add("TokenID", token);
                mvm.add("IDClub", cc.getCurrentIdClub());

                String jsonResp = proxy.setServerPost(mvm);

                if (jsonResp == null || TextUtils.isEmpty(jsonResp) || mMapper == null)
                    return mi;

                // Parsed with the raw ClubServerResponse type, so data holds whatever Jackson
                // built from the JSON. The String cast below expects data to arrive as a string;
                // any other shape ends in TimeOutException through the catch-all.
                ClubServerResponse<String> respPlain = mMapper.readValue(jsonResp,new TypeReference<ClubServerResponse>() {});

                if (respPlain.status == false){
                    throw new ServerDataException(respPlain.message);
                }

                if (respPlain.data != null){
                    // the member data comes encrypted
                    jsonResp = sc.decnc((String) respPlain.data);

                    // The decoded text is parsed as the member JSON. Member info is written to
                    // ClubContext only when data is present, so a null data field returns null and
                    // leaves stored state untouched.
                    mi = mMapper.readValue(jsonResp, new TypeReference<ClubMember>() {});
                    cc.writeMemberInfo(mi);
                }

            } catch (JsonProcessingException e) {
                // Must stay above the IOException catch, since JsonProcessingException extends it.
                // A malformed reply, or malformed decoded member JSON, is logged and null is
                // returned.
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return mi;
    }

    public ClubMember login(Activity activity, String loginData)
            throws IOException, TimeOutException, ServerDataException {

        ClubMember mi = null;

        if(activity != null) {
            ClubApplication app = (ClubApplication) activity.getApplication();
            ClubContext cc = app.getContext();

            try {

                String token = TokenHelper.getToken(ClubServiceClient.this);

                MultiValueMap<String, Object> mvm = new LinkedMultiValueMap<String, Object>();
                mvm.add("action", serverActionLogin);
                mvm.add("data", loginData);
                mvm.add(serverAppVersion, "42");
                mvm.add(serverDevice, serverDeviceValue);
                mvm.add(serverTypeApp, cc.getUserType());
                mvm.add("TokenID", token);
                mvm.add("IDClub", cc.getCurrentIdClub());

                String jsonResp = proxy.setServerPost(mvm);

                if (jsonResp == null || TextUtils.isEmpty(jsonResp) || mMapper == null)
                    return mi;


                ClubServerResponse<String> respPlain = mMapper.readValue(jsonResp, new TypeReference<ClubServerResponse>() {
                });

                if (respPlain.status == false) {
                    throw new ServerDataException(respPlain.message);
                }

                if (respPlain.data != null){

                    SCManager sc = SCManager.getInstance();

                    jsonResp = sc.decnc((String) respPlain.data);

                    mi = mMapper.readValue(jsonResp, new TypeReference<ClubMember>() {});
                    cc.writeMemberInfo(mi);
                    // Runs only after writeMemberInfo, and takes the club id from the parsed
                    // member rather than from ClubContext.
                    cc.logaxz(activity, loginData, mi.idClub);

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

        return mi;
    }


    public ClubServerResponse recoverPassword(Activity activity, String key)
            throws IOException, TimeOutException, ServerDataException {

        ClubServerResponse serverResponse = null;

        if(activity != null){

            try {
                String token = TokenHelper.getToken(ClubServiceClient.this);

                ClubApplication app = (ClubApplication) activity.getApplication();
                ClubContext cc = app.getContext();

                String actionRecoverPassword = serverActionRecoverPassword;
                // A user type of "Empleado", in any letter case, switches to the employee recovery
                // action. Every other type uses the member action.
                if (cc.getUserType().equalsIgnoreCase("Empleado")) {
                    actionRecoverPassword = serverActionRecoverEmployeePassword;
                }

                String jsonResp = proxy.recoverPassword(actionRecoverPassword,
                        key,
                        cc.getCurrentIdClub(),
                        "42",
                        serverDeviceValue,
                        cc.getUserType(),
                        token);

                if (jsonResp == null || TextUtils.isEmpty(jsonResp) || mMapper == null)
                    return null;

                // Once status is true, the whole response is returned to the caller, including
                // message and data.
                serverResponse = mMapper.readValue(jsonResp,new TypeReference<ClubServerResponse<ClubMember>>() {});

                if (serverResponse.status == false){
                    throw new ServerDataException(serverResponse.message);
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


    public List<ClubSection> getSectionContent(Activity activity, String section, String key)
            throws IOException, TimeOutException, ServerDataException {

        if(activity != null){

            ClubApplication app = (ClubApplication) activity.getApplication();
            ClubContext cc = app.getContext();

            try {
                String token = TokenHelper.getToken(ClubServiceClient.this);

                String idClub = cc.getCurrentIdClub();

                String data = "";

                // Same empty-key rule as getSystemParameters. Here section itself is the action
                // name sent to the server.
                if(TextUtils.isEmpty(key)) {
                    data = proxy.getServerAction(section,
                            idClub, "42",
                            serverDeviceValue,
                            cc.getUserType(),
                            token);

                } else {
                    data = proxy.getServerMemberUserAction(section,
                            idClub, cc.getKeyParamWSUserId(),
                            key,
                            "42",
                            serverDeviceValue, cc.getUserType(), token);
                }

                if (data == null || TextUtils.isEmpty(data) || mMapper == null)
                    return null;

                ClubServerResponse<List<ClubSection>> response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubSection>>>(){});

                if(response.status == false){
                    throw new ServerDataException(serverErrorResponse+" "+response.message);
                }

                // data can be null even when status is true, and it is handed back as is.
                return response.data;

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

        return null;
    }

    public List<ClubNews> getNews(String section, String user, String text)
            throws IOException, TimeOutException, ServerDataException {

        List<ClubNews> mns = null;

        if(gContext != null){

            // Uses gContext instead of an Activity, so gContext must be set and its application
            // context must be a ClubApplication. With gContext null, the method returns null
            // without a request.
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext cc = app.getContext();

            try {

                String token = TokenHelper.getToken(ClubServiceClient.this);

                // the user-section marker is sent as an empty text
                if (!TextUtils.isEmpty(text) && text.equals("SECTION_USER_ID")) {
                    text = "";
                }

                String idClub = cc.getCurrentIdClub();

                // text is empty here when the caller passed the user-section marker.
                String data = proxy.getServerSectionAction(section,
                        idClub, cc.getKeyParamWSUserId(), user,text,"42",
                        serverDeviceValue, cc.getUserType(), token);

                if (data == null || TextUtils.isEmpty(data) || mMapper == null)
                    return null;

                ClubServerResponse<List<ClubNews>> response = mMapper.readValue(data,
                        new TypeReference<ClubServerResponse<List<ClubNews>>>() {
                        });

                if (response.status == false) {
                    throw new ServerDataException(serverErrorResponse + " "+ response.message);
                }

                mns = response.data;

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

        return mns;
    }

    /**
     * Thrown for any unexpected failure in the request methods, not only for timeouts. As an inner
     * class, it can only be created through a ClubServiceClient instance.
     */
    public class TimeOutException extends Exception {

    }

    /**
     * Carries the server's message, or a prefixed form of it, when a reply has status false.
     */
    public class ServerDataException extends Exception {

        public ServerDataException(String errorMessage) {
            super(errorMessage);
        }
    }

}
