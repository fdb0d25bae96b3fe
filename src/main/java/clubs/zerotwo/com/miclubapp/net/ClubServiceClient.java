package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubAccessResponse;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubLogGuest;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Configuration;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Guest;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Object;
import clubs.zerotwo.com.miclubapp.employees.wrappers.pqr.ClubPQRState;
import clubs.zerotwo.com.miclubapp.employees.wrappers.schedule.ClubSchedule;
import clubs.zerotwo.com.miclubapp.homedbManager.ModulesWriteDBManager;
import clubs.zerotwo.com.miclubapp.managers.LabelManager;
import clubs.zerotwo.com.miclubapp.managers.SCManager;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGallery;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGuestMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubInformation;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubRestaurant;
import clubs.zerotwo.com.miclubapp.wrappers.ClubSection;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.ClubToken;
import clubs.zerotwo.com.miclubapp.wrappers.access.ClubAccessContractor;
import clubs.zerotwo.com.miclubapp.wrappers.access.ClubAccessGuest;
import clubs.zerotwo.com.miclubapp.wrappers.access.ClubAccessParameters;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeCategory;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeConfig;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeGroup;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeHistory;
import clubs.zerotwo.com.miclubapp.wrappers.advertising.ClubAdResponse;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagConfig;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagPlace;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagUser;
import clubs.zerotwo.com.miclubapp.wrappers.benefits.Benefit;
import clubs.zerotwo.com.miclubapp.wrappers.benefits.BenefitCategory;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBilling;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBillingResponse;
import clubs.zerotwo.com.miclubapp.wrappers.candidates.CandidateConfig;
import clubs.zerotwo.com.miclubapp.wrappers.candidates.ClubCandidate;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.Classified;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.ClassifiedCategory;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.ClassifiedConfig;
import clubs.zerotwo.com.miclubapp.wrappers.contactRegister.ClubContactRegConfig;
import clubs.zerotwo.com.miclubapp.wrappers.contactRegister.ClubHistoryContactRegister;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DelConfig;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DelDate;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DelHour;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DeliveryRestaurant;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.OrderUser;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.Product;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.ProductCategory;
import clubs.zerotwo.com.miclubapp.wrappers.deliverymen.DeliveryMen;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubDiagnosic;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubHistoryDiagnosic;
import clubs.zerotwo.com.miclubapp.wrappers.directory.ClubContact;
import clubs.zerotwo.com.miclubapp.wrappers.directory.ClubContactComment;
import clubs.zerotwo.com.miclubapp.wrappers.documents.ClubFile;
import clubs.zerotwo.com.miclubapp.wrappers.documents.ClubFilePersonalDocument;
import clubs.zerotwo.com.miclubapp.wrappers.doors.ClubSectionDoor;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubEvents;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubField;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubMyEvent;
import clubs.zerotwo.com.miclubapp.wrappers.events.EventConfig;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchange;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchangeStory;
import clubs.zerotwo.com.miclubapp.wrappers.faqs.ClubFaqCategory;
import clubs.zerotwo.com.miclubapp.wrappers.faqs.ClubFaqConfig;
import clubs.zerotwo.com.miclubapp.wrappers.faqs.ClubFaqQuestion;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ClubHistoryGuest;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ConfigGuestV1;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfBrand;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfClub;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfField;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfHandicapDetail;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfHandicapGame;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfUser;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelGuess;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelMemReservation;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelReservation;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelResponse;
import clubs.zerotwo.com.miclubapp.wrappers.jobvacancies.JobVacancy;
import clubs.zerotwo.com.miclubapp.wrappers.jobvacancies.JobVacancyConfig;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubFilter;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubLaborConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubLaborMyPermissions;
import clubs.zerotwo.com.miclubapp.wrappers.labor.VacationAppovalRequest;
import clubs.zerotwo.com.miclubapp.wrappers.labor.VacationDate;
import clubs.zerotwo.com.miclubapp.wrappers.localnotifications.ClubFlagLocalNotification;
import clubs.zerotwo.com.miclubapp.wrappers.localnotifications.ClubLocalNotification;
import clubs.zerotwo.com.miclubapp.wrappers.localnotifications.ClubResponseFlagNotification;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailConfig;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailResponse;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailType;
import clubs.zerotwo.com.miclubapp.wrappers.missingobj.MissingObj;
import clubs.zerotwo.com.miclubapp.wrappers.missingobj.MissingObjCategory;
import clubs.zerotwo.com.miclubapp.wrappers.missingobj.MissingObjConfig;
import clubs.zerotwo.com.miclubapp.wrappers.movility.ClubMovility;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubCommentNews;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubNews;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubNewsConfig;
import clubs.zerotwo.com.miclubapp.wrappers.notifications.ClubNotification;
import clubs.zerotwo.com.miclubapp.wrappers.pasalapagina.PasalapaginaInfo;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayPaGoConfig;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayReservationRes;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayResponse;
import clubs.zerotwo.com.miclubapp.wrappers.permissions.SchoolAuth;
import clubs.zerotwo.com.miclubapp.wrappers.permissions.SchoolStudent;
import clubs.zerotwo.com.miclubapp.wrappers.permissions.SchoolStudentResponse;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubPollResponse;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubVotingConfig;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubArea;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQR;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQRSType;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubMyReservation;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResDateElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResElementResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResFilterElementDate;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResHour;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResHourResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResService;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResTurnType;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.assistant.ClubReservationAssistant;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.assistant.ClubReservationAssistantResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.beneficiaries.ClubReservationMember;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubGolResHourTeeElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubGolfCourseResElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubResGolfElementResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.modes.ClubReservationMode;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.services.ServiceCharacteristics;
import clubs.zerotwo.com.miclubapp.wrappers.routes.ClubRoute;
import clubs.zerotwo.com.miclubapp.wrappers.scorePoll.ClubScorePollConfig;
import clubs.zerotwo.com.miclubapp.wrappers.securitymovility.ClubSecurityMovilityConfig;
import clubs.zerotwo.com.miclubapp.wrappers.submodules.ClubSubmodule;
import clubs.zerotwo.com.miclubapp.wrappers.vaccination.ClubVaccineBrand;
import clubs.zerotwo.com.miclubapp.wrappers.vaccination.ClubVaccineConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.vaccination.ClubVaccineUserInformation;
import clubs.zerotwo.com.miclubapp.wrappers.valetParking.ClubMemberVehicle;
import clubs.zerotwo.com.miclubapp.wrappers.valetParking.ClubParkingConfig;
import clubs.zerotwo.com.miclubapp.wrappers.valetParking.ClubReqVehicle;
import clubs.zerotwo.com.miclubapp.wrappers.webview.ClubWebView;
import clubs.zerotwo.com.miclubapp.wrappers.workingTools.ClubScorePollResponse;
import clubs.zerotwo.com.miclubapp.wrappers.workingTools.ClubWorkingToolResponse;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAid;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidAppovalRequest;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidConfig;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidRejectType;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidsMyRequest;

import com.dingo.activities.net.DingoHttpComponentsClientHttpRequestFactory;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.res.StringRes;
import org.androidannotations.rest.spring.annotations.RestService;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Client of every club server action. Each method sends its action through proxy with the current
 * club id, the fixed AppVersion value "42", the device value "Android", the user type and a token
 * from TokenHelper, and parses the JSON reply as a ClubServerResponse envelope (status, message,
 * data). A false status becomes ServerDataException with the server's message. A null context, an
 * empty body, a null mapper, unparsable JSON or missing data give null, so callers must handle null
 * apart from errors. IOException mostly passes through, and any other failure becomes
 * TimeOutException.
 */
@EBean
public class ClubServiceClient {

    @RootContext
    Context gContext;
    @StringRes(R.string.server_error_response)
    String serverErrorResponse;
    @StringRes(R.string.server_error_login_data)
    String serverErrorLoginData;
    @StringRes(R.string.server_error_data)
    String serverErrorData;
    /**
     * Milliseconds, as the request factory setters take them. 30000 means 30 seconds to connect
     * and another 30 seconds to read.
     */
    private static final int CONNECTION_TIME_OUT = 30000;
    private static final int READ_TIME_OUT = 30000;

    private ObjectMapper mMapper;
    @RestService
    ClubServiceRestPort proxy;

    String baseUrl = System.getProperty("clubservice.url", "https://www.clubservice.example/services/club.php");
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
    String userToken = "YOUR_TOKEN_USER";
    String pwdToken = "YOUR_TOKEN_PASSWORD";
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
    @AfterInject
    public void init() {
        mMapper = new ObjectMapper();
        // Server JSON keys are matched to wrapper fields regardless of case, so a key that differs
        // only in letter case still fills the field.
        mMapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true);

        proxy.setRootUrl(baseUrl);

        DingoHttpComponentsClientHttpRequestFactory factory = new DingoHttpComponentsClientHttpRequestFactory();
        proxy.getRestTemplate().setRequestFactory(factory);
        factory.setReadTimeout(READ_TIME_OUT);
        factory.setConnectTimeout(CONNECTION_TIME_OUT);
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

            String token = TokenHelper.getToken(this);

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

            if (response.data == null || response.data.isEmpty()) {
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
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception e) {
            // Any other failure, including runtime errors while storing the parsed data, reaches
            // the caller as TimeOutException; the server's refusal stays a ServerDataException.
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
            String data = sc.encrypt(key);
            try {

                String token = TokenHelper.getToken(this);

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
                // built from the JSON. Reading data as a String below expects it to arrive as a
                // string; any other shape ends in TimeOutException through the catch-all.
                ClubServerResponse<String> respPlain = mMapper.readValue(jsonResp,new TypeReference<ClubServerResponse>() {});

                if (respPlain.status == false){
                    throw new ServerDataException(respPlain.message);
                }

                if (respPlain.data != null){
                    // the member data comes encrypted
                    jsonResp = sc.decrypt(respPlain.data);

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

                String token = TokenHelper.getToken(this);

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

                    jsonResp = sc.decrypt(respPlain.data);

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
                String token = TokenHelper.getToken(this);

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
                String token = TokenHelper.getToken(this);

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

                String token = TokenHelper.getToken(this);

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

    /**
     * Shared body of both filter lookups. Returns null when gContext is null, the reply is empty,
     * no mapper is set or the JSON cannot be parsed. Throws ServerDataException when status is
     * false or data is null.
     */
    private ClubServerResponse<List<ClubResFilterElementDate>> getFilterElementInDatesReservation(String action,
            String serviceId, String filterId, String text) throws IOException, TimeOutException, ServerDataException{
        if (gContext != null){
            // These casts sit outside the try, so a context whose application is not a
            // ClubApplication fails with ClassCastException rather than TimeOutException.
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String resp = proxy.getFilterElementInDatesReservation(action,
                        clubContext.getCurrentIdClub(), serviceId, text, "42", serverDeviceValue,
                        clubContext.getUserType(), token, clubContext.getKeyParamWSUserId(), filterId);
                if (resp != null && !TextUtils.isEmpty(resp) && mMapper != null) {
                    ClubServerResponse<List<ClubResFilterElementDate>> response;
                    response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<List<ClubResFilterElementDate>>>() {});
                    // Status false is rejected even when the reply also carries data.
                    if(!response.status){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }
                    if (response.data == null){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }
                    return response;
                }
            }catch (JsonProcessingException e){
                // Jackson's JsonProcessingException is a subclass of IOException, so this clause
                // must stay ahead of the IOException one. A malformed body is only logged here,
                // and the method then falls through to return null.
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                // Rethrown explicitly so the catch-all below does not turn a server-side rejection
                // into a TimeOutException.
                throw e;
            } catch (Exception e) {
                // Anything else, including a NullPointerException or IndexOutOfBoundsException
                // raised while reading the parsed reply, is reported as TimeOutException.
                throw new TimeOutException();
            }
        }

        return null;
    }

    public ClubServerResponse<List<ClubResFilterElementDate>> getFilterElementInDatesByTextReservation(String serviceId,
            String filterId, String text) throws IOException, TimeOutException, ServerDataException{
        return getFilterElementInDatesReservation(serverActionGetFilterTextElements, serviceId, filterId, text);
    }

    public ClubServerResponse<List<ClubResFilterElementDate>> getFilterElementInDatesByListReservation(String serviceId,
            String filterId) throws IOException, TimeOutException, ServerDataException{
        // The list filter sends no search text
        return getFilterElementInDatesReservation(serverActionGetFilterListElements, serviceId, filterId, "");
    }

    /**
     * Returns the first dateElements list of the first service in the reply. The turn is sent as
     * its decimal text, e.g. 3 becomes "3".
     */
    public List<ClubResDateElement> getElementsDate(Activity activity, String dateSelected, String
            serviceId, int turn, String codGroup, String hourId, String elementId)
            throws IOException, TimeOutException, ServerDataException{
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String resp = proxy.getServerServiceDateTurnsAction(serverActionElementsDateService,
                        clubContext.getCurrentIdClub(), dateSelected, serviceId, turn+"", codGroup,
                        hourId, clubContext.getKeyParamWSUserId(), elementId, "42"
                        , serverDeviceValue,  clubContext.getUserType(), token);
                if (resp != null && !TextUtils.isEmpty(resp) && mMapper != null) {
                    ClubServerResponse<List<ClubResService>> response;
                    response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<List<ClubResService>>>() {});

                    if(!response.status){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }if (response.data.get(0) == null){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }
                    // Both data and dateElements must be non-empty; an empty list here ends up as
                    // TimeOutException.
                    return response.data.get(0).dateElements.get(0);
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error",e.toString());

            } catch (IOException e) {
                throw e;

            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * Unlike the hour lookups, a status-true reply with null data is returned as null, which looks
     * the same to a caller as no reply at all.
     */
    public List<ClubGolfCourseResElement> getGolfCourses(Activity activity, String dateSelected, String serviceId) throws IOException, TimeOutException, ServerDataException{
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String resp = proxy.getServerServiceDateAction(serverActionGolfCourses, clubContext.getCurrentIdClub(), dateSelected, serviceId, "42", serverDeviceValue, clubContext.getUserType(), token);
                if (resp != null && !TextUtils.isEmpty(resp) && mMapper != null) {
                    ClubServerResponse<List<ClubGolfCourseResElement>> response;
                    response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<List<ClubGolfCourseResElement>>>() {});
                    if(!response.status){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }else {
                        return response.data;
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error",e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }
    /**
     * A status-true reply with null data is treated as a server error, so a non-null result is
     * always the parsed list.
     */
    public List<ClubResHour> getHoursService(Activity activity, String dateSelected, String serviceId) throws IOException, TimeOutException, ServerDataException{
         if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String resp = proxy.getServerServiceDateAction(serverActionHoursService, clubContext.getCurrentIdClub(), dateSelected, serviceId, "42", serverDeviceValue, clubContext.getUserType(), token);
                if (resp != null && !TextUtils.isEmpty(resp) && mMapper != null) {
                    ClubServerResponse<List<ClubResHour>> response;
                    response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<List<ClubResHour>>>() {});
                    if(!response.status){
                        throw new ServerDataException(serverErrorResponse+" "+response.message);
                    }else {
                        if (response.data!=null){
                            return response.data;
                        }else{
                            throw new ServerDataException(serverErrorResponse+" "+response.message);
                        }

                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error",e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * tokenId is forwarded to the proxy unchanged, next to the token obtained from TokenHelper.
     */
    public List<ClubResHour> getHoursElementService(Activity activity, String dateSelected, String serviceId, String elementId, String tokenId)
            throws IOException, TimeOutException, ServerDataException{
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String resp = proxy.getHourElementAction(serverActionHoursElementService,
                        clubContext.getCurrentIdClub(), dateSelected, serviceId, elementId,
                        "42", serverDeviceValue,  clubContext.getUserType(), token,
                        clubContext.getKeyParamWSUserId() , tokenId);
                if (resp != null && !TextUtils.isEmpty(resp) && mMapper != null) {
                    ClubServerResponse<List<ClubResHourResponse>> response;
                    response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<List<ClubResHourResponse>>>() {});
                    if(!response.status){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }
                    if (response.data == null || response.data.isEmpty()){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }else {
                        // Only the first entry's response list is used.
                        return response.data.get(0).response;
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error",e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * Same envelope handling as getHoursElementService, but with no element or user id. The turn
     * goes out as its decimal text.
     */
    public List<ClubResHour> getHoursWithoutElementService(Activity activity, String dateSelected, String
            serviceId, int turn, String codGroup)
    throws IOException, TimeOutException, ServerDataException{
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String resp = proxy.getHourWithoutElementAction(serverActionHoursWithoutElementService,
                        clubContext.getCurrentIdClub(), dateSelected, serviceId, turn+"", codGroup,
                        "42", serverDeviceValue,  clubContext.getUserType(), token);
                if (resp != null && !TextUtils.isEmpty(resp) && mMapper != null) {
                    ClubServerResponse<List<ClubResHourResponse>> response;
                    response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<List<ClubResHourResponse>>>() {});
                    if(!response.status){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }
                    if (response.data == null || response.data.isEmpty()){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }else {
                        return response.data.get(0).response;
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error",e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }
    /**
     * Lists the elements for one date and hour slot. Only the first entry's response list is
     * returned.
     */
    public List<ClubResElement> getElementsHourService(Activity activity, String dateSelected, String

            serviceId, String hourId) throws IOException, TimeOutException, ServerDataException{
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String resp = proxy.getActionDateHourAction(serverActionElementsHourService, clubContext.getCurrentIdClub(), dateSelected, serviceId, hourId, "42", serverDeviceValue, clubContext.getUserType(), token);
                if (resp != null && !TextUtils.isEmpty(resp) && mMapper != null){
                    ClubServerResponse<List<ClubResElementResponse>> response;
                    response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<List<ClubResElementResponse>>>() {});
                    if(!response.status){
                        throw new ServerDataException(serverErrorResponse+" "+response.message);
                    }
                    if (response.data == null || response.data.isEmpty()){
                        throw new ServerDataException(serverErrorResponse+" "+response.message);
                    }else {
                        return response.data.get(0).response;
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error",e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }
    /**
     * Golf variant of the element lookup; it reads the first entry's tee list the same way.
     */
    public List<ClubGolResHourTeeElement> getElementsGolfService(Activity activity, String dateSelected, String serviceId, String hourId)
            throws IOException, TimeOutException, ServerDataException{
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String resp = proxy.getGolfElements(serverActionGolfTeeService, clubContext.getCurrentIdClub(), dateSelected, serviceId, hourId, "42", serverDeviceValue, clubContext.getUserType(), token);
                if (resp != null && !TextUtils.isEmpty(resp) && mMapper != null) {
                    ClubServerResponse<List<ClubResGolfElementResponse>> response;
                    response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<List<ClubResGolfElementResponse>>>() {});
                    if(!response.status){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }
                    if (response.data == null || response.data.isEmpty()){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }else {
                        return response.data.get(0).response;
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error",e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * The filter and both age bounds are passed through as given, with no parsing or range check
     * on this side.
     */
    public List<ClubMember> getClubMembersFilter(Activity activity, String filter, String minAge, String maxAge) throws IOException, TimeOutException, ServerDataException{
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String resp = proxy.getSearchMemberServiceQuery(serverActionMembers, clubContext.getCurrentIdClub(), filter, minAge, maxAge, "42",
                        serverDeviceValue, clubContext.getUserType(), token);
                if (resp != null && !TextUtils.isEmpty(resp) && mMapper != null) {
                    ClubServerResponse<List<ClubMember>> response;
                    response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<List<ClubMember>>>() {});
                    if(!response.status){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }else {
                        // A status-true reply without data is still turned into a
                        // ServerDataException.
                        if (response.data != null){
                            return response.data;
                        }
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }
                }
            }catch (JsonProcessingException e){

                Log.d("json_Error",e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * Returns true only when the server accepts. A rejection is thrown as ServerDataException,
     * never returned as false. False only means no usable reply: a null activity, an empty body,
     * no mapper or unparseable JSON.
     */
    public boolean isUserValidableForAdd(Activity activity, String dateSelected, String hourId,
                                         String codGroup) throws IOException, TimeOutException, ServerDataException{
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String resp = proxy.getServerDateReservationValidateAction(serverActionCanUserBeAdded,
                        clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(),
                        dateSelected, hourId, codGroup, "42", serverDeviceValue,
                        clubContext.getUserType(), token);
                if (resp != null && !TextUtils.isEmpty(resp) && mMapper != null) {
                    ClubServerResponse<Object> response;
                    response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<Object>>() {});
                    if(!response.status){
                        throw new ServerDataException(serverErrorResponse + " "+response.message);
                    }else {
                        return response.status;
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return false;
    }

    /**
     * Appends the club, version, device, user type and token fields to the caller's map, so the
     * map is changed. Reusing one map for a second call sends each of these keys twice. The cast
     * and a null context sit inside the try, so their failures come out as TimeOutException.
     */
    public ClubServerResponse sendPostPayEventAction(Context context, MultiValueMap postData)
            throws IOException, JsonProcessingException, TimeOutException, ServerDataException{

        try{
            String token = TokenHelper.getToken(this);
            ClubApplication clubApp = (ClubApplication) context.getApplicationContext();
            ClubContext clubContext = clubApp.getContext();
            // MultiValueMap.add appends a value rather than replacing one already under the key.
            postData.add("IDClub", clubContext.getCurrentIdClub());
            postData.add(serverAppVersion, "42");
            postData.add(serverDevice, serverDeviceValue);
            postData.add(serverTypeApp, clubContext.getUserType());
            postData.add("TokenID", token);

            String resp = proxy.setServerPost(postData);

            if (resp != null && !TextUtils.isEmpty(resp) && mMapper != null) {
                ClubServerResponse<PayResponse> response;
                response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<PayResponse>>() {});

                // data is not checked; a status-true reply with null data is returned as is.
                if(!response.status){
                    throw new ServerDataException(serverErrorResponse + " "+response.message);
                }
                return response;
            }

        }catch (JsonProcessingException e){

            Log.d("json_Error",e.toString());

        } catch (ServerDataException e){
            throw e;
        } catch (IOException e) {
            throw e;

        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * Same request building and map mutation as sendPostPayEventAction, but the data part is left
     * untyped.
     */
    public ClubServerResponse sendPostAction(Context context, MultiValueMap postData)
            throws IOException, JsonProcessingException, TimeOutException, ServerDataException{

        try{
            String token = TokenHelper.getToken(this);
            ClubApplication clubApp = (ClubApplication) context.getApplicationContext();
            ClubContext clubContext = clubApp.getContext();
            // MultiValueMap.add appends, so calling this again with the same map duplicates these
            // fields.
            postData.add("IDClub", clubContext.getCurrentIdClub());
            postData.add(serverAppVersion, "42");
            postData.add(serverDevice, serverDeviceValue);
            postData.add(serverTypeApp, clubContext.getUserType());
            postData.add("TokenID", token);
            String resp = proxy.setServerPost(postData);
            if (resp != null && !TextUtils.isEmpty(resp) && mMapper != null) {
                ClubServerResponse<Object> response;
                response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<Object>>() {});
                if(!response.status){
                    throw new ServerDataException(serverErrorResponse + " "+response.message);
                }
                return response;
            }

        }catch (JsonProcessingException e){
            Log.d("json_Error",e.toString());
        } catch (ServerDataException e){
            throw e;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * The caller picks the action name; only the user id varies per request. A status-true reply
     * with null data returns null.
     */
    public List<ClubMyEvent> getUserEvents(String serverMemberTagAction, String userId) throws IOException, TimeOutException, ServerDataException{
        if (gContext != null){
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String resp = proxy.getServerMemberAction(serverMemberTagAction,
                        clubContext.getCurrentIdClub(), userId, "42", serverDeviceValue,
                        clubContext.getUserType() , token);
                if (resp!= null) {
                    if (!TextUtils.isEmpty(resp)) {
                        if( mMapper != null) {
                            ClubServerResponse<List<ClubMyEvent>> response;
                            response = mMapper.readValue(resp, new TypeReference<ClubServerResponse<List<ClubMyEvent>>>() {});
                            if(!response.status){
                                String message = serverErrorResponse + " " +response.message;
                                throw new ServerDataException(message);
                            }else {
                                return response.data;
                            }
                        }
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error",e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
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
                        // or empty data would otherwise fail below as a runtime exception.
                        if (assistantResponse.data == null || assistantResponse.data.isEmpty()) {
                            throw new ServerDataException(serverErrorResponse + " " +assistantResponse.message);
                        }
                        // Only the first entry's response list is used.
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
                        if (paramsResponse.data == null || paramsResponse.data.isEmpty()) {
                            // This message does not include the server's message.
                            throw new ServerDataException(serverErrorData);
                        }
                        // Only the first entry is kept.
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

    /**
     * Requests the beneficiaries of memberNumber, passing the three period values through
     * unchanged. Returns null when there is no context or no usable body.
     */
    public ClubReservationMember getBeneficiaries(String memberNumber, String payPeriodPast, String
        payPeriodPres, String payPeriodNext)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient
            .ServerDataException {
        if (gContext != null) {
            // This lookup sits outside the try, so a failure here propagates as it is and is not
            // turned into TimeOutException.
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext())
                    .getContext();
            try {
                String token = TokenHelper.getToken(this);
                String responseText = proxy.getBeneficiaries(serverActionBeneficiaries,
                        payPeriodPast, payPeriodPres, payPeriodNext, clubContext.getCurrentIdClub
                                (), memberNumber,
                        "42", serverDeviceValue, clubContext.getUserType(), token);

                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {
                    // The anonymous subclass keeps the full generic type at runtime, so Jackson
                    // can build ClubServerResponse with the right data type. A plain class literal
                    // would lose the type argument.
                    TypeReference<ClubServerResponse<ClubReservationMember>> typeRef = new
                            TypeReference<ClubServerResponse<ClubReservationMember>>() {};
                    ClubServerResponse<ClubReservationMember> responseObject = mMapper
                            .readValue(responseText, typeRef);

                    // A false status always becomes ServerDataException, even when data is
                    // present.
                    if (!responseObject.status) {
                        // The message joins serverErrorResponse and the server message with a
                        // space. If either one is null, it appears as the word null.
                        throw new ServerDataException(serverErrorResponse + " " +
                                responseObject.message);
                    }
                    // The data is returned as it is, so a successful response without data still
                    // yields null.
                    return responseObject.data;
                }

            } catch (JsonProcessingException ej) {
                // JsonProcessingException is a subclass of IOException, so this clause must stay
                // ahead of the IOException one. A body that cannot be parsed is only logged, and
                // the method then falls through to return null instead of throwing.
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                // This must stay ahead of the catch-all Exception clause, or rejections reported
                // by the server would reach the caller as TimeOutException.
                throw se;
            } catch (Exception e) {
                // Anything not caught above, including runtime errors from the token lookup, the
                // proxy call or the mapping, reaches the caller as a TimeOutException with no
                // message and no cause.
                throw new TimeOutException();
            }
        }
        // This is reached when gContext is null, the body is null or empty, mMapper is null, or
        // parsing failed.
        return null;
    }

    /**
     * Needs an Activity to reach the application, and returns null when activity is null. Only the
     * first billing response in the list is returned.
     */
    public ClubBillingResponse getUserBillings(Activity activity, String memberNumber, String conectadoDAI, String conectadoDAF) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (activity != null) {
            ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String responseText = proxy.getDateInitEndMemberAction(serverActionBillings, clubContext.getCurrentIdClub(), conectadoDAI, conectadoDAF, memberNumber,
                        "42", serverDeviceValue, clubContext.getUserType(), token);
                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<List<ClubBillingResponse>>> typeRef =
                            new TypeReference<ClubServerResponse<List<ClubBillingResponse>>>() {
                            };
                    ClubServerResponse<List<ClubBillingResponse>> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }
                    // Null or empty data falls through to return null without an error.
                    if (responseObject.data != null && !responseObject.data.isEmpty()) {
                        ClubBillingResponse list = responseObject.data.get(0);
                        // A null first element is treated as a server error rather than returned.
                        if (list == null) {
                            throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                        }
                        return list;
                    }

                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Same flow as getUserBillings, but a null first element is returned as it is.
     */
    public ClubBilling getBillingDetail(Activity activity, String memberNumber, String conectadoDAI, String conectadoDAF) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (activity != null) {
            ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String responseText = proxy.getServerBillingDetailAction(serverActionBillingDetail, clubContext.getCurrentIdClub(),
                        memberNumber, conectadoDAI, conectadoDAF,
                        "42", serverDeviceValue, clubContext.getUserType(), token);

                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<List<ClubBilling>>> typeRef =
                            new TypeReference<ClubServerResponse<List<ClubBilling>>>() {
                            };
                    ClubServerResponse<List<ClubBilling>> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }
                    if (responseObject.data != null && !responseObject.data.isEmpty()) {
                        // Only the first entry is kept, and any further entries are discarded.
                        return responseObject.data.get(0);
                    }

                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Looks up federation users by code. The list is returned as received.
     */
    public List<ClubFedegolfUser> getHandicapUserCode(String userCode) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                // Uses the same proxy call as getFedegolfClub, and only the action name differs.
                String responseText = proxy.getFedegolfActionCode(serverActionHandicapUserCode, clubContext.getCurrentIdClub(), userCode,
                        "42", serverDeviceValue, clubContext.getUserType(), token);

                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<List<ClubFedegolfUser>>> typeRef =
                            new TypeReference<ClubServerResponse<List<ClubFedegolfUser>>>() {
                            };
                    ClubServerResponse<List<ClubFedegolfUser>> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }
                    if (responseObject.data != null) {
                        return responseObject.data;
                    }

                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Same lookup as getHandicapUserCode, but by name and through a separate proxy call.
     */
    public List<ClubFedegolfUser> getHandicapUserName(String userName) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String responseText = proxy.getHandicapUserByName(serverActionHandicapUserName, clubContext.getCurrentIdClub(), userName,
                        "42", serverDeviceValue, clubContext.getUserType(), token);

                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<List<ClubFedegolfUser>>> typeRef =
                            new TypeReference<ClubServerResponse<List<ClubFedegolfUser>>>() {
                            };
                    ClubServerResponse<List<ClubFedegolfUser>> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }
                    if (responseObject.data != null) {
                        return responseObject.data;
                    }

                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The filter is sent in the same slot that getHandicapUserCode uses for the user code.
     */
    public List<ClubFedegolfClub> getFedegolfClub(String filter) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String responseText = proxy.getFedegolfActionCode(serverActionFedeClub, clubContext.getCurrentIdClub(), filter,
                        "42", serverDeviceValue, clubContext.getUserType(), token);

                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<List<ClubFedegolfClub>>> typeRef =
                            new TypeReference<ClubServerResponse<List<ClubFedegolfClub>>>() {
                            };
                    ClubServerResponse<List<ClubFedegolfClub>> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }
                    if (responseObject.data != null) {
                        return responseObject.data;
                    }

                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubFedegolfField> getFedegolfField(String idClub, String idField) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                // idField is sent before idClub, the opposite of this method's parameter order.
                // Keep the order matched to the proxy signature.
                String responseText = proxy.getFieldFedeGolf(serverActionFedeField, clubContext.getCurrentIdClub(), idField, idClub,
                        "42", serverDeviceValue, clubContext.getUserType(), token);

                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<List<ClubFedegolfField>>> typeRef =
                            new TypeReference<ClubServerResponse<List<ClubFedegolfField>>>() {
                            };
                    ClubServerResponse<List<ClubFedegolfField>> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }
                    if (responseObject.data != null) {
                        return responseObject.data;
                    }

                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubFedegolfBrand> getFedegolfBrand(String idClub, String idBrand, String idNumBrand) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                // Argument order here is idNumBrand, idClub, idBrand, which differs from the
                // parameter order of this method.
                String responseText = proxy.getBrandFedeGolf(serverActionFedeBrand, clubContext.getCurrentIdClub(), idNumBrand, idClub, idBrand,
                        "42", serverDeviceValue, clubContext.getUserType(), token);

                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<List<ClubFedegolfBrand>>> typeRef =
                            new TypeReference<ClubServerResponse<List<ClubFedegolfBrand>>>() {
                            };
                    ClubServerResponse<List<ClubFedegolfBrand>> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }
                    if (responseObject.data != null) {
                        return responseObject.data;
                    }

                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Returns a primitive, so every no-result case (no context, empty body, parse error, null
     * data) comes back as 0. A caller cannot tell that apart from a real value of 0.
     */
    public int getHandicap(String idPlayer, String idClub, String idBrand, String idField, String teeNumber) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                // Arguments are reordered relative to the signature: idClub, idBrand, idPlayer,
                // idField, teeNumber.
                String responseText = proxy.getHandicapFedeGolf(serverActionFedeHandicap, clubContext.getCurrentIdClub(), idClub, idBrand, idPlayer, idField, teeNumber,
                        "42", serverDeviceValue, clubContext.getUserType(), token);

                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<Integer>> typeRef =
                            new TypeReference<ClubServerResponse<Integer>>() {
                            };
                    ClubServerResponse<Integer> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }
                    if (responseObject.data != null) {
                        // Auto-unboxing of the Integer. It only happens after the null check, so
                        // it cannot fail here.
                        return responseObject.data;
                    }

                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return 0;
    }

    /**
     * The card is requested by member number. Only the first user in the returned list is used.
     */
    public ClubFedegolfUser getFedegolfCard(String nroSocio) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String responseText = proxy.getServerMemberAction(serverActionFedegolfCardUser, clubContext.getCurrentIdClub(), nroSocio,
                        "42", serverDeviceValue, clubContext.getUserType(), token);
                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<List<ClubFedegolfUser>>> typeRef =
                            new TypeReference<ClubServerResponse<List<ClubFedegolfUser>>>() {
                            };
                    ClubServerResponse<List<ClubFedegolfUser>> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }
                    if (responseObject.data != null && !responseObject.data.isEmpty()) {
                        return responseObject.data.get(0);
                    }

                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Unlike the other list lookups, a response with status true but null data is reported as
     * ServerDataException instead of null.
     */
    public List<ClubFedegolfHandicapGame> getHandicapGames(String codigoFedegolf, String idClub) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String responseText = proxy.getListHandicapsAction(serverActionFedeGamesHandicap, clubContext.getCurrentIdClub(), codigoFedegolf, idClub,
                        "42", serverDeviceValue, clubContext.getUserType(), token);
                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<List<ClubFedegolfHandicapGame>>> typeRef =
                            new TypeReference<ClubServerResponse<List<ClubFedegolfHandicapGame>>>() {
                            };
                    ClubServerResponse<List<ClubFedegolfHandicapGame>> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }
                    if (responseObject.data != null) {
                        return responseObject.data;
                    } else {
                        // The message comes from the same response, so it may be empty even though
                        // status was true.
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }

                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Only the first detail entry is returned.
     */
    public ClubFedegolfHandicapDetail getHandicapDetail(String idPlayer, String idClub, String idGame) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String responseText = proxy.getHandicapDetailGamesAction(serverActionFedeDetailHandicap, clubContext.getCurrentIdClub(), idPlayer, idClub, idGame,
                        "42", serverDeviceValue, clubContext.getUserType(), token);
                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<List<ClubFedegolfHandicapDetail>>> typeRef =
                            new TypeReference<ClubServerResponse<List<ClubFedegolfHandicapDetail>>>() {
                            };
                    ClubServerResponse<List<ClubFedegolfHandicapDetail>> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }
                    // The size check means an empty list yields null instead of a first element.
                    if (responseObject.data != null && responseObject.data.size()>0) {
                        return responseObject.data.get(0);
                    }

                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The action name comes from the caller rather than a field, so one method serves several
     * product requests.
     */
    public List<ProductCategory> getProducts(String serverAction, String filterParam) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String responseText = proxy.getServerActionDelivery(serverAction, filterParam, clubContext.getCurrentIdClub(),
                        "42", serverDeviceValue, clubContext.getUserType(), token);

                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<List<ProductCategory>>> typeRef =
                            new TypeReference<ClubServerResponse<List<ProductCategory>>>() {
                            };
                    ClubServerResponse<List<ProductCategory>> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }
                    // Returned as it is, so null data yields null and an empty list stays empty.
                    return responseObject.data;
                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            }catch (Exception e) {
                throw new TimeOutException();
            }

        }
        return null;
    }

    /**
     * Like getProducts, the action name is supplied by the caller.
     */
    public List<DeliveryRestaurant> getRestaurantsDeliveries(String serverAction, String idMember) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {

                String token = TokenHelper.getToken(this);

                // The user-id parameter is named by the club context; idMember is its value.
                String responseText = proxy.getServerMemberUserAction(serverAction, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember,
                        "42", serverDeviceValue, clubContext.getUserType(), token);

                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<List<DeliveryRestaurant>>> typeRef =
                            new TypeReference<ClubServerResponse<List<DeliveryRestaurant>>>() {
                            };
                    ClubServerResponse<List<DeliveryRestaurant>> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }

                    return responseObject.data;

                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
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

                    return mMapper.readValue(responseString,new TypeReference<ClubServerResponse>(){});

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

                    return mMapper.readValue(responseString, new TypeReference<ClubServerResponse>() {
                    });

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

                    return mMapper.readValue(responseString, new TypeReference<ClubServerResponse>() {
                    });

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

                    return mMapper.readValue(responseString,new TypeReference<ClubServerResponse>(){});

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
                // A null or empty list, or a null first element, is refused like a false status.
                if (resp.status && resp.data != null && !resp.data.isEmpty() && resp.data.get(0) != null) {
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
                ClubServerResponse<ClubResponseFlagNotification> fullResponse = mMapper.readValue(servResponse, new TypeReference<ClubServerResponse<ClubResponseFlagNotification>>() {
                });
                // When status is false or data is null, execution falls through to the final
                // return null without raising an error.
                if (fullResponse.status && fullResponse.data != null) {
                    return fullResponse.data.respNot;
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

    /**
     * Fetches the labels and stores the whole response text through LabelManager. It always
     * returns null, so callers can only see the stored file. Request and parsing failures are
     * logged or dropped and never rethrown. The application cast runs outside the try block, so a
     * wrong type still throws.
     */
    public ClubServerResponse getLabelsApp(Activity activity) {
        String strJson;
        if (activity != null) {
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext club_ctx = clubApp.getContext();
            try {
                String idClub = club_ctx.getCurrentIdClub();
                String strUserType = club_ctx.getUserType();
                String tkn = TokenHelper.getToken(this);

                strJson = proxy.getServerAction(serverActionLabels, idClub, "42", serverDeviceValue, strUserType, tkn);

                if (strJson != null && !TextUtils.isEmpty(strJson) && mMapper != null) {
                    ClubServerResponse labels_response = mMapper.readValue(strJson,
                            new TypeReference<ClubServerResponse>() {
                            });
                    if (labels_response.status && labels_response.data != null) {
                        // Only a successful response with non-null data overwrites the stored
                        // labels. The raw JSON is saved, not just the data part.
                        LabelManager.getInstance().saveFile(activity, strJson);
                    } else {
                        // This exception is caught by the generic handler below and only logged.
                        // The previously stored labels stay in place, and the caller never sees
                        // the message.
                        throw new ServerDataException(labels_response.message);
                    }
                }
            } catch (JsonProcessingException e) {
                // Jackson's JsonProcessingException is a subclass of IOException, so its handler
                // must stay above the IOException one. Malformed JSON ends here, and the method
                // returns null.
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                // connection failures leave the stored labels untouched
            } catch (Exception err) {
                Log.d("EXCEPTION", err.toString());
            }
        }
        return null;
    }

    /**
     * Returns only the first configuration in the list. It returns null when gContext or mMapper
     * is null, the body is empty, or the JSON is malformed. A failed status or a null or empty
     * list throws ServerDataException with the server's message.
     */
    public ClubFaqConfig getConfigFaqs(String idUser) throws IOException, TimeOutException, ServerDataException {
        String strJson;
        if (gContext != null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext club_ctx = clubApp.getContext();
            try {
                String idClub = club_ctx.getCurrentIdClub();
                String wsUserID = club_ctx.getKeyParamWSUserId();
                String strUserType = club_ctx.getUserType();
                String tkn = TokenHelper.getToken(this);

                strJson = proxy.getServerMemberUserAction(serverActionGetFaqConfig, idClub, wsUserID, idUser,
                        "42", serverDeviceValue, strUserType, tkn);

                if (strJson != null && !TextUtils.isEmpty(strJson) && mMapper != null) {
                    ClubServerResponse<List<ClubFaqConfig>> faqsConfig = mMapper.readValue(strJson,
                            new TypeReference<ClubServerResponse<List<ClubFaqConfig>>>() {
                            });
                    // Data of [a, b] returns a. An empty list [] throws, just like a failed
                    // status.
                    if (faqsConfig.status && faqsConfig.data != null && faqsConfig.data.size() > 0) {
                        return faqsConfig.data.get(0);
                    } else {
                        throw new ServerDataException(faqsConfig.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                // This is rethrown before the generic handler so it keeps its message and is not
                // turned into TimeOutException.
                throw e;
            } catch (Exception err) {
                // Any other exception becomes a TimeOutException with no message and no cause.
                // That includes a NullPointerException from an unset proxy or a null ClubContext
                // value.
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Unlike getConfigFaqs, an empty list is returned as is. Only a failed status or null data
     * throws.
     */
    public List<ClubFaqCategory> getCategoriesFaq(String idUser)
            throws IOException, TimeOutException, ServerDataException {
        String strJson;
        if (gContext != null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext club_ctx = clubApp.getContext();
            try {
                String idClub = club_ctx.getCurrentIdClub();
                String wsUserID = club_ctx.getKeyParamWSUserId();
                String strUserType = club_ctx.getUserType();
                String tkn = TokenHelper.getToken(this);

                strJson = proxy.getServerMemberUserAction(serverActionCategoryFaq, idClub, wsUserID, idUser,
                        "42", serverDeviceValue, strUserType, tkn);

                if (strJson != null && !TextUtils.isEmpty(strJson) && mMapper != null) {
                    ClubServerResponse<List<ClubFaqCategory>> category_response = mMapper.readValue(strJson,
                            new TypeReference<ClubServerResponse<List<ClubFaqCategory>>>() {
                            });
                    if (category_response.status) {
                        if (category_response.data != null) {
                            return category_response.data;
                        } else {
                            throw new ServerDataException(category_response.message);
                        }
                    } else {
                        throw new ServerDataException(category_response.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception err) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * userType is sent as the member type, and the stored user type from ClubContext is still sent
     * separately. The argument order here is idCategory, idUser, wsUserID. That differs from
     * getServerMemberUserAction, which takes wsUserID before the user id.
     */
    public List<ClubFaqQuestion> getFaqQuestions(String idUser, String idCategory, String userType)
            throws IOException, TimeOutException, ServerDataException {
        String strJson;
        if (gContext != null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext club_ctx = clubApp.getContext();
            try {
                String idClub = club_ctx.getCurrentIdClub();
                String wsUserID = club_ctx.getKeyParamWSUserId();
                String strUserType = club_ctx.getUserType();
                String strMembertype = userType;
                String tkn = TokenHelper.getToken(this);

                strJson = proxy.getFaqQuestion(serverActionGetQuestionsFaq, idClub, idCategory, idUser, wsUserID,
                        strMembertype, "42", serverDeviceValue,
                        strUserType, tkn);

                if (strJson != null && !TextUtils.isEmpty(strJson) && mMapper != null) {
                    ClubServerResponse<List<ClubFaqQuestion>> question_response = mMapper.readValue(strJson,
                            new TypeReference<ClubServerResponse<List<ClubFaqQuestion>>>() {
                            });
                    if (question_response.status) {
                        if (question_response.data != null) {
                            return question_response.data;
                        } else {
                            throw new ServerDataException(question_response.message);
                        }
                    } else {
                        throw new ServerDataException(question_response.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception err) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * A successful status returns data even when it is null. Callers must handle null as well as
     * an empty list.
     */
    public List<ClubMovility> getMovility(String member_code) throws IOException, TimeOutException, ServerDataException {
        String strJson;
        if (gContext != null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext club_ctx = clubApp.getContext();
            try {
                String idClub = club_ctx.getCurrentIdClub();
                String wsUserID = club_ctx.getKeyParamWSUserId();
                String strUserType = club_ctx.getUserType();
                String tkn = TokenHelper.getToken(this);

                strJson = proxy.getServerMemberUserAction(serverActionGetMovilityFields, idClub, wsUserID, member_code,
                        "42", serverDeviceValue, strUserType, tkn);

                if (strJson != null && !TextUtils.isEmpty(strJson) && mMapper != null) {
                    ClubServerResponse<List<ClubMovility>> movilitys_response = mMapper.readValue(strJson,
                            new TypeReference<ClubServerResponse<List<ClubMovility>>>() {
                            });
                    if (movilitys_response.status) {
                        return movilitys_response.data;
                    } else {
                        throw new ServerDataException(movilitys_response.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception err) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Returns only the first configuration in the list. A failed status or a null or empty list
     * throws ServerDataException.
     */
    public ClubAcknowledgeConfig getAcknowledge(String id_member)
            throws IOException, TimeOutException, ServerDataException {
        String strJson;
        if (gContext != null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext club_ctx = clubApp.getContext();
            try {
                String idClub = club_ctx.getCurrentIdClub();
                String wsUserID = club_ctx.getKeyParamWSUserId();
                String strUserType = club_ctx.getUserType();
                String tkn = TokenHelper.getToken(this);

                strJson = proxy.getServerMemberUserAction(serverGetAknowledge, idClub, wsUserID, id_member,
                        "42", serverDeviceValue, strUserType, tkn);

                if (strJson != null && !TextUtils.isEmpty(strJson) && mMapper != null) {
                    ClubServerResponse<List<ClubAcknowledgeConfig>> acknowledgeconfig = mMapper.readValue(strJson,
                            new TypeReference<ClubServerResponse<List<ClubAcknowledgeConfig>>>() {
                            });
                    if (acknowledgeconfig.status && acknowledgeconfig.data != null
                            && acknowledgeconfig.data.size() > 0) {
                        return acknowledgeconfig.data.get(0);
                    } else {
                        throw new ServerDataException(acknowledgeconfig.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception err) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * idConfig goes through getServerMemberAknowledgeAction, the only call in this class that
     * carries a configuration id. An empty list is returned, and a failed status or null data
     * throws.
     */
    public List<ClubAcknowledgeCategory> getAcknowledgeCategories(String idUser, String idConfig)
            throws IOException, TimeOutException, ServerDataException {
        String strJson;
        if (gContext != null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext club_ctx = clubApp.getContext();
            try {
                String idClub = club_ctx.getCurrentIdClub();
                String wsUserID = club_ctx.getKeyParamWSUserId();
                String strUserType = club_ctx.getUserType();
                String tkn = TokenHelper.getToken(this);

                strJson = proxy.getServerMemberAknowledgeAction(serverGetCategoryAknowledge, idClub, wsUserID, idUser,
                        idConfig, "42", serverDeviceValue, strUserType,
                        tkn);

                if (strJson != null && !TextUtils.isEmpty(strJson) && mMapper != null) {
                    ClubServerResponse<List<ClubAcknowledgeCategory>> category_response = mMapper.readValue(strJson,
                            new TypeReference<ClubServerResponse<List<ClubAcknowledgeCategory>>>() {
                            });
                    if (category_response.status) {
                        if (category_response.data != null) {
                            return category_response.data;
                        } else {
                            throw new ServerDataException(category_response.message);
                        }
                    } else {
                        throw new ServerDataException(category_response.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception err) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * An empty list is returned. A failed status or null data throws ServerDataException with the
     * server's message.
     */
    public List<ClubAcknowledgeGroup> getAcknowledgeGroups(String idUser)
            throws IOException, TimeOutException, ServerDataException {
        String strJson;
        if (gContext != null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext club_ctx = clubApp.getContext();
            try {
                String idClub = club_ctx.getCurrentIdClub();
                String wsUserID = club_ctx.getKeyParamWSUserId();
                String strUserType = club_ctx.getUserType();
                String tkn = TokenHelper.getToken(this);

                strJson = proxy.getServerMemberUserAction(serverGetAknowledgeGroup, idClub, wsUserID, idUser,
                        "42", serverDeviceValue, strUserType, tkn);

                if (strJson != null && !TextUtils.isEmpty(strJson) && mMapper != null) {
                    ClubServerResponse<List<ClubAcknowledgeGroup>> acknowledgeGroup = mMapper.readValue(strJson,
                            new TypeReference<ClubServerResponse<List<ClubAcknowledgeGroup>>>() {
                            });
                    if (acknowledgeGroup.status) {
                        if (acknowledgeGroup.data != null) {
                            return acknowledgeGroup.data;
                        } else {
                            throw new ServerDataException(acknowledgeGroup.message);
                        }
                    } else {
                        throw new ServerDataException(acknowledgeGroup.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception err) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Same contract as getAcknowledgeGroups: an empty list is returned, and a failed status or
     * null data throws.
     */
    public List<ClubAcknowledgeHistory> getAcknowledgeHistory(String idUser)
            throws IOException, TimeOutException, ServerDataException {
        String strJson;
        if (gContext != null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext club_ctx = clubApp.getContext();
            try {
                String idClub = club_ctx.getCurrentIdClub();
                String wsUserID = club_ctx.getKeyParamWSUserId();
                String strUserType = club_ctx.getUserType();
                String tkn = TokenHelper.getToken(this);

                strJson = proxy.getServerMemberUserAction(serverActionAcknowledgeHistory, idClub, wsUserID, idUser,
                        "42", serverDeviceValue, strUserType, tkn);

                if (strJson != null && !TextUtils.isEmpty(strJson) && mMapper != null) {
                    ClubServerResponse<List<ClubAcknowledgeHistory>> acknowledgeHistory = mMapper.readValue(strJson,
                            new TypeReference<ClubServerResponse<List<ClubAcknowledgeHistory>>>() {
                            });
                    if (acknowledgeHistory.status) {
                        if (acknowledgeHistory.data != null) {
                            return acknowledgeHistory.data;
                        } else {
                            throw new ServerDataException(acknowledgeHistory.message);
                        }
                    } else {
                        throw new ServerDataException(acknowledgeHistory.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception err) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Two club ids are sent. idClubParam is the current club from ClubContext, and idClub is the
     * caller's argument. A successful status returns data even when it is null.
     */
    public List<ClubResTurnType> getReservationsTurn(String idClub, String dateReservation, String indObject)
            throws IOException, TimeOutException, ServerDataException {
        String strJson;
        if (gContext != null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext club_ctx = clubApp.getContext();
            try {
                String idClubParam = club_ctx.getCurrentIdClub();
                String wsUserID = club_ctx.getKeyParamWSUserId();
                String strUserType = club_ctx.getUserType();
                String tkn = TokenHelper.getToken(this);

                // The current club id comes before wsUserID, and the caller's idClub follows it.
                // Keep this order when changing the call.
                strJson = proxy.getServerDateReservationValidateAction(serverActionGetReservationsTurnTypes,
                        idClubParam, wsUserID, idClub, dateReservation, indObject,
                        "42", serverDeviceValue, strUserType, tkn);
                if (strJson != null && !TextUtils.isEmpty(strJson) && mMapper != null) {
                    ClubServerResponse<List<ClubResTurnType>> ReservationsTurnResponse = mMapper.readValue(strJson,
                            new TypeReference<ClubServerResponse<List<ClubResTurnType>>>() {
                            });
                    if (ReservationsTurnResponse.status) {
                        return ReservationsTurnResponse.data;
                    } else {
                        throw new ServerDataException(ReservationsTurnResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception err) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Método que tramita la petición al servicio para obtener diagnosticos del Club
     **/

    public void getDiagnosicHistory(String updateOnly)
            throws IOException, TimeOutException, ServerDataException {
        String strJson;
        if (gContext == null) {
            return;
        }

        ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
        ClubContext club_ctx = clubApp.getContext();
        try {
            String tkn = TokenHelper.getToken(this);
            String idClub = club_ctx.getCurrentIdClub();
            String wsUserID = club_ctx.getKeyParamWSUserId();
            String strUserType = club_ctx.getUserType();

            // updateOnly goes in the member-id slot of getServerMemberUserAction. The result is
            // stored through club_ctx.writeDiagnosic instead of being returned.
            strJson = proxy.getServerMemberUserAction(serverActionGetDiagnosicHistory, idClub, wsUserID, updateOnly,
                    "42", serverDeviceValue, strUserType, tkn);

            // TextUtils.isEmpty treats null as empty, so a null body is also skipped. Malformed
            // JSON is swallowed by the empty handler below, so nothing is written and nothing is
            // thrown.
            if (!TextUtils.isEmpty(strJson) && mMapper != null) {
                ClubServerResponse<List<ClubHistoryDiagnosic>> diagnoses = mMapper.readValue(strJson,
                        new TypeReference<ClubServerResponse<List<ClubHistoryDiagnosic>>>() {
                        });
                if (!diagnoses.status) {
                    throw new ServerDataException(diagnoses.message);
                } else if (diagnoses.data != null) {
                    club_ctx.writeDiagnosic(diagnoses.data);
                } else {
                    // Status was true here, so the message comes from serverErrorData rather than
                    // the server response.
                    throw new ServerDataException(serverErrorData);
                }
            }
        } catch (JsonProcessingException e) {

        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception err) {
            throw new TimeOutException();
        }
    }

    /**
     * Returns the first configuration from the list. An empty body, a null mapper or malformed
     * JSON returns null.
     */
    public PayPaGoConfig getPGConfig() throws IOException, TimeOutException, ServerDataException {
        String strJson;
        if (gContext == null) {
            return null;
        }

        ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
        ClubContext club_ctx = clubApp.getContext();
        try {
            String tkn = TokenHelper.getToken(this);
            String idClub = club_ctx.getCurrentIdClub();
            String strUserType = club_ctx.getUserType();

            strJson = proxy.getServerAction(serverActionGetPaGoConfig, idClub,
                    "42", serverDeviceValue, strUserType, tkn);

            if (!TextUtils.isEmpty(strJson) && mMapper != null) {
                ClubServerResponse<List<PayPaGoConfig>> config = mMapper.readValue(strJson,
                        new TypeReference<ClubServerResponse<List<PayPaGoConfig>>>() {
                        });
                if (!config.status) {
                    throw new ServerDataException(config.message);
                } else if (config.data != null
                        && config.data.size() != 0) {
                    return config.data.get(0);
                } else {
                    throw new ServerDataException(serverErrorData);
                }
            }
        } catch (JsonProcessingException e) {
        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception err) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * This ignores status. Any response with a non-empty data list returns its first element.
     * Everything else, including a failed status, returns null. ServerDataException is never
     * thrown.
     */
    public PasalapaginaInfo getPasalapaginaIngo(String tokenMember) throws IOException, TimeOutException {
        String strJson;

        if (gContext != null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext club_ctx = clubApp.getContext();

            try {
                String tkn = TokenHelper.getToken(this);
                String idClub = club_ctx.getCurrentIdClub();
                String wsUserID = club_ctx.getKeyParamWSUserId();
                String strUserType = club_ctx.getUserType();

                strJson = proxy.getServerMemberUserAction(serverActionGetPasalapaginaInfo, idClub, wsUserID,
                        tokenMember, "42", serverDeviceValue,
                        strUserType, tkn);

                if (strJson != null && !TextUtils.isEmpty(strJson) && mMapper != null) {
                    ClubServerResponse<List<PasalapaginaInfo>> pasalapaginainfoTemp = mMapper.readValue(strJson,
                            new TypeReference<ClubServerResponse<List<PasalapaginaInfo>>>() {
                            });

                    if (pasalapaginainfoTemp.data != null
                            && (pasalapaginainfoTemp.data.size() > 0)) {
                        return pasalapaginainfoTemp.data.get(0);
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (Exception err) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ServiceCharacteristics> getCharacteristicsServiceReservation(String idClub, String idService,
                                                                             String idDate, String hour)
            throws IOException, TimeOutException, ServerDataException {
        String strJson;
        if (gContext != null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext club_ctx = clubApp.getContext();
            try {
                String idClubParam = club_ctx.getCurrentIdClub();
                String wsUserID = club_ctx.getKeyParamWSUserId();
                String strUserType = club_ctx.getUserType();
                String tkn = TokenHelper.getToken(this);

                strJson = proxy.getHourElementAction(servergetActionServicesReservation, idClubParam, idClub, idService,
                        idDate, "42", serverDeviceValue, strUserType, tkn,
                        wsUserID, hour);

                if (strJson != null && !TextUtils.isEmpty(strJson) && mMapper != null) {
                    ClubServerResponse<List<ServiceCharacteristics>> characteristics_response = mMapper.readValue(strJson,
                            new TypeReference<ClubServerResponse<List<ServiceCharacteristics>>>() {
                            });
                    if (characteristics_response.status) {
                        if (characteristics_response.data != null) {
                            return characteristics_response.data;
                        } else {
                            // Both error paths prefix the server message with serverErrorResponse
                            // and a space.
                            throw new ServerDataException(serverErrorResponse + " " + characteristics_response.message);
                        }
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + characteristics_response.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception err) {
                throw new TimeOutException();
            }
        }
        return null;
    }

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
                    ClubServerResponse<ClubAccess2Object> response = mMapper.readValue(str, new TypeReference<ClubServerResponse<ClubAccess2Object>>() {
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
        if(gContext!=null)
        {
            ClubContext mContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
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
                        ClubServerResponse<List<BagConfig>> response = mMapper.readValue(str, new TypeReference<ClubServerResponse<List<BagConfig>>>() {
                        });

                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        }else {
                            // The size check keeps get(0) from throwing IndexOutOfBoundsException
                            // on an empty list.
                            if( response.data!=null && response.data.size()>0 ){
                                return response.data.get(0);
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
        if(gContext!=null) {
            ClubContext mContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String TokenID = TokenHelper.getToken(this);
                String str = proxy.getServerMemberUserAction(serverActionGetPlacesBag, mContext.getCurrentIdClub(), mContext.getKeyParamWSUserId(), idMember, "42", serverDeviceValue, mContext.getUserType(), TokenID);

                if(!TextUtils.isEmpty(str)){

                    if (mMapper != null) {
                        ClubServerResponse<List<BagPlace>> response = mMapper.readValue(str, new TypeReference<ClubServerResponse<List<BagPlace>>>() {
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
        if(gContext!=null)
        {
            ClubContext mContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String TokenID = TokenHelper.getToken(this);
                String str = proxy.getServerMemberUserAction(serverActionGetUserBags, mContext.getCurrentIdClub(), mContext.getKeyParamWSUserId(), idMember, "42", serverDeviceValue, mContext.getUserType(), TokenID);
                if(!TextUtils.isEmpty(str)){

                    if (mMapper != null) {
                        ClubServerResponse<List<BagUser>> response = mMapper.readValue(str, new TypeReference<ClubServerResponse<List<BagUser>>>() {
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
        if(gContext!=null)
        {
            ClubContext mContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String TokenID = TokenHelper.getToken(this);
                // IDCuenta goes between the member id and the app version. This is the only getter
                // that uses getLaborApprovalVacations.
                String str = proxy.getLaborApprovalVacations(serverActionGetVacationsApproval, mContext.getCurrentIdClub(), mContext.getKeyParamWSUserId(), idMember, IDCuenta, "42", serverDeviceValue, mContext.getUserType(), TokenID);
                if(!TextUtils.isEmpty(str)){

                    if (mMapper != null) {
                        ClubServerResponse<List<VacationAppovalRequest>> response = mMapper.readValue(str, new TypeReference<ClubServerResponse<List<VacationAppovalRequest>>>() {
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
        if(gContext!=null)
        {
            ClubContext mContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String TokenID = TokenHelper.getToken(this);
                String str = proxy.getServerMemberUserAction(serverActionGetVacationsApprovalFilter, mContext.getCurrentIdClub(), mContext.getKeyParamWSUserId(), idMember, "42", serverDeviceValue, mContext.getUserType(), TokenID);
                if(!TextUtils.isEmpty(str)){

                    if (mMapper != null) {
                        ClubServerResponse<List<ClubFilter>> response = mMapper.readValue(str, new TypeReference<ClubServerResponse<List<ClubFilter>>>() {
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
        if(gContext!=null)
        {
            ClubContext mContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String TokenID = TokenHelper.getToken(this);
                String str = proxy.getServerMemberUserActionModuleID(WebMethod, ModuleID, mContext.getCurrentIdClub(),
                        mContext.getKeyParamWSUserId(), idMember, "42", serverDeviceValue,
                        mContext.getUserType(), TokenID);
                if(!TextUtils.isEmpty(str)){

                    if (mMapper != null) {
                        ClubServerResponse<List<WorkingAidConfig>> response = mMapper.readValue(str, new TypeReference<ClubServerResponse<List<WorkingAidConfig>>>() {
                        });

                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        }else {
                            if( response.data!=null && response.data.size()>0 ){
                                return response.data.get(0);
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
        if(gContext!=null)
        {
            ClubContext mContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String TokenID = TokenHelper.getToken(this);
                String str = proxy.getServerMemberUserActionModuleID(WebMethod, ModuleID, mContext.getCurrentIdClub(),
                        mContext.getKeyParamWSUserId(), idMember, "42", serverDeviceValue,
                        mContext.getUserType(), TokenID);
                if(!TextUtils.isEmpty(str)){

                    if (mMapper != null) {
                        ClubServerResponse<List<WorkingAid>> response = mMapper.readValue(str, new TypeReference<ClubServerResponse<List<WorkingAid>>>() {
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
        if(gContext!=null)
        {
            ClubContext mContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String TokenID = TokenHelper.getToken(this);
                String str = proxy.getServerMemberUserActionModuleID(WebMethod, ModuleID, mContext.getCurrentIdClub(),
                        mContext.getKeyParamWSUserId(), idMember, "42", serverDeviceValue,
                        mContext.getUserType(), TokenID);
                if(!TextUtils.isEmpty(str)){

                    if (mMapper != null) {
                        ClubServerResponse<List<WorkingAidAppovalRequest>> response = mMapper.readValue(str, new TypeReference<ClubServerResponse<List<WorkingAidAppovalRequest>>>() {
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
        if(gContext!=null)
        {
            ClubContext mContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String TokenID = TokenHelper.getToken(this);
                String str = proxy.getWorkAidRejectedTypesUserAction(WebMethod, ModuleID, mContext.getCurrentIdClub(),requestID,
                        mContext.getKeyParamWSUserId(), idMember, "42", serverDeviceValue,
                        mContext.getUserType(), TokenID);
                if(!TextUtils.isEmpty(str)){

                    if (mMapper != null) {
                        ClubServerResponse<List<WorkingAidRejectType>> response = mMapper.readValue(str, new TypeReference<ClubServerResponse<List<WorkingAidRejectType>>>() {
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
        if(gContext!=null)
        {
            ClubContext mContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String TokenID = TokenHelper.getToken(this);
                String str = proxy.getServerMemberUserActionModuleID(WebMethod, ModuleID, mContext.getCurrentIdClub(),
                        mContext.getKeyParamWSUserId(), idMember, "42", serverDeviceValue,
                        mContext.getUserType(), TokenID);
                if(!TextUtils.isEmpty(str)){

                    if (mMapper != null) {
                        ClubServerResponse<List<WorkingAidsMyRequest>> response = mMapper.readValue(str, new TypeReference<ClubServerResponse<List<WorkingAidsMyRequest>>>() {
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
        if(gContext!=null)
        {
            ClubContext mContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String TokenID = TokenHelper.getToken(this);
                String str = proxy.getServerMemberUserAction(serverActionGetSecurityMovilityConfig, mContext.getCurrentIdClub(), mContext.getKeyParamWSUserId(), idMember, "42", serverDeviceValue, mContext.getUserType(), TokenID);
                if(!TextUtils.isEmpty(str)){

                    if (mMapper != null) {
                        ClubServerResponse<ClubSecurityMovilityConfig> response = mMapper.readValue(str, new TypeReference<ClubServerResponse<ClubSecurityMovilityConfig>>() {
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
     * As with getConfigBag, only the first configuration in the list is used.
     */
    public ClubFedegolfConfiguration getConfigFedegolf() throws IOException,TimeOutException, ServerDataException {
        if(gContext!=null)
        {
            ClubContext mContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String TokenID = TokenHelper.getToken(this);
                String str = proxy.getServerMemberUserAction(serverActionGetConfigFedegolf, mContext.getCurrentIdClub(), mContext.getKeyParamWSUserId(), idMember, "42", serverDeviceValue, mContext.getUserType(), TokenID);
                if(!TextUtils.isEmpty(str)){

                    if (mMapper != null) {
                        ClubServerResponse<List<ClubFedegolfConfiguration>> response = mMapper.readValue(str, new TypeReference<ClubServerResponse<List<ClubFedegolfConfiguration>>>() {
                        });

                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        }else {
                            // An empty list returns null instead of letting get(0) throw.
                            if( response.data!=null && response.data.size()>0 ){
                                return response.data.get(0);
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
