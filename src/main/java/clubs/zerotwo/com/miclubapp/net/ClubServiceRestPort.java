/*
 * Declares the GET and POST calls the app makes to the club server, and AndroidAnnotations
 * generates their implementation. Each call expands its template with the @Path arguments, appends
 * it to the root URL from setRootUrl and runs it through the RestTemplate from getRestTemplate.
 * Arguments are matched to placeholders by name, not by position, and the Java parameter order
 * often differs from the query order, so callers must follow each signature. Only string and form
 * converters are registered, so every reply comes back as raw text for the caller to parse.
 * Spring's default error handling throws on non-2xx statuses.
 */
package clubs.zerotwo.com.miclubapp.net;

import org.androidannotations.rest.spring.annotations.Body;
import org.androidannotations.rest.spring.annotations.Get;
import org.androidannotations.rest.spring.annotations.Path;
import org.androidannotations.rest.spring.annotations.Post;
import org.androidannotations.rest.spring.annotations.Rest;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * REST port of the club server, whose root URL is its club.php script. Every GET sends the action
 * and all of its arguments as query parameters, and every method returns the server's JSON reply
 * as text. The query names in the templates below are the server's parameter names, one name per
 * meaning in every method (IDClub, IDServicio, IDElemento, Fecha, ...), and the stand-in server
 * reads the same names. Every GET ends with AppVersion, Dispositivo, TipoApp and TokenID.
 * <p>
 * {keyParam} is not a value but the name of the user-id parameter, ClubContext's
 * getKeyParamWSUserId() ("IDSocio" or "IDEmpleado"), so {keyParam}={idMember} sends the member
 * under the name the server expects for this user type. Where a call passes that name without a
 * member value, the name is sent alone, with no value (e.g. "&amp;IDEmpleado&amp;"). Member ids
 * that come without the name go under IDSocio.
 */
@Rest(converters = {StringHttpMessageConverter.class, FormHttpMessageConverter.class})
public interface ClubServiceRestPort {

    // @Rest names no root URL, so this must be called before any request. Every template starts
    // with "?", so the root has to end at the script path; for example, a root R gives R +
    // "?action=...".
    void setRootUrl(String rootUrl);

    // The one template that every method here runs through, so a change such as a new request
    // factory with timeouts affects all calls.
    RestTemplate getRestTemplate();

    /** Posts a form whose fields (action, IDClub, AppVersion, ... TokenID) the caller has added. */
    @Post("")
    String setServerPost(@Body MultiValueMap<String, Object> form);

    // Club-wide and member actions

    @Get("?action={action}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}"
            + "&TipoApp={userType}&TokenID={token}")
    String getServerAction(@Path String action, @Path String idClub, @Path String appVersion,
            @Path String device, @Path String userType, @Path String token);

    // The generic member call. With keyParam "IDEmpleado" and idMember "42" the query carries
    // IDEmpleado=42; with "IDSocio" it carries IDSocio=42. Passing
    // ClubContext.getKeyParamWSUserId() keeps the name in step with the stored user type.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMember}&AppVersion={appVersion}"
            + "&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerMemberUserAction(@Path String action, @Path String idClub,
            @Path String keyParam, @Path String idMember, @Path String appVersion,
            @Path String device, @Path String userType, @Path String token);

    // Same query as getServerMemberUserAction, except the member is always named IDSocio, whatever
    // user type is signed in.
    @Get("?action={action}&IDClub={idClub}&IDSocio={idMember}&AppVersion={appVersion}"
            + "&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerMemberAction(@Path String action, @Path String idClub, @Path String idMember,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // Sends the search text as Filtro and no member id.
    @Get("?action={action}&IDClub={idClub}&Filtro={filter}&AppVersion={appVersion}"
            + "&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerQueryAction(@Path String action, @Path String idClub, @Path String filter,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // Identifies the member twice in one request, by IDSocio and by NumeroMembresia.
    @Get("?action={action}&IDClub={idClub}&IDSocio={idMember}&NumeroMembresia={membershipNumber}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerQueryActionUser(@Path String action, @Path String idClub, @Path String idMember,
            @Path String membershipNumber, @Path String appVersion, @Path String device,
            @Path String userType, @Path String token);

    // Sends the user name as Usuario; no member id or keyParam goes with it.
    @Get("?action={action}&Usuario={user}&IDClub={idClub}&AppVersion={appVersion}"
            + "&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String recoverPassword(@Path String action, @Path String user, @Path String idClub,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // The generic member call plus IDSubmodulo.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMember}&IDSubmodulo={idSubmodule}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerMemberUserSubModuleAction(@Path String action, @Path String idClub,
            @Path String keyParam, @Path String idMember, @Path String idSubmodule,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // The generic member call plus IDModulo; here idModule follows action in both the query and
    // the signature.
    @Get("?action={action}&IDModulo={idModule}&IDClub={idClub}&{keyParam}={idMember}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerMemberUserActionModuleID(@Path String action, @Path String idModule,
            @Path String idClub, @Path String keyParam, @Path String idMember,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // The module call plus IDSolicitud; in this method the signature order matches the query
    // order.
    @Get("?action={action}&IDModulo={idModule}&IDClub={idClub}&IDSolicitud={idRequest}"
            + "&{keyParam}={idMember}&AppVersion={appVersion}&Dispositivo={device}"
            + "&TipoApp={userType}&TokenID={token}")
    String getWorkAidRejectedTypesUserAction(@Path String action, @Path String idModule,
            @Path String idClub, @Path String idRequest, @Path String keyParam,
            @Path String idMember, @Path String appVersion, @Path String device,
            @Path String userType, @Path String token);

    // The signature starts with idModule, then action, idMember, idClub, unlike the query. A
    // caller that passes the action first sends it as IDModulo. The member always goes as IDSocio.
    @Get("?action={action}&IDModulo={idModule}&IDClub={idClub}&IDSocio={idMember}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getModuleMemberInfo(@Path String idModule, @Path String action, @Path String idMember,
            @Path String idClub, @Path String appVersion, @Path String device,
            @Path String userType, @Path String token);

    // The signature order is idMember, keyParam, folio, then action and idClub; Folio is sent
    // beside the member under the keyParam name.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMember}&Folio={folio}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getSubmodules(@Path String idMember, @Path String keyParam, @Path String folio,
            @Path String action, @Path String idClub, @Path String appVersion, @Path String device,
            @Path String userType, @Path String token);

    // The generic member call plus the Tag value.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMember}&Tag={tag}&AppVersion={appVersion}"
            + "&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerMemberUserActionTag(@Path String action, @Path String idClub,
            @Path String keyParam, @Path String idMember, @Path String tag, @Path String appVersion,
            @Path String device, @Path String userType, @Path String token);

    // The generic member call plus IDRuta.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMember}&IDRuta={idRoute}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerMemberUserActionRoute(@Path String action, @Path String idClub,
            @Path String keyParam, @Path String idMember, @Path String idRoute,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // Sends only the plate as Placa; no member goes with it.
    @Get("?action={action}&IDClub={idClub}&Placa={plate}&AppVersion={appVersion}"
            + "&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerPlateAction(@Path String action, @Path String idClub, @Path String plate,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // News, sections, events, galleries, directory

    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMember}&IDSeccion={idSection}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerSectionAction(@Path String action, @Path String idClub, @Path String keyParam,
            @Path String idMember, @Path String idSection, @Path String appVersion,
            @Path String device, @Path String userType, @Path String token);

    // firstIndex is the last parameter, although it is sent as IndiceInicial right after
    // IDSeccion.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMember}&IDSeccion={idSection}"
            + "&IndiceInicial={firstIndex}&AppVersion={appVersion}&Dispositivo={device}"
            + "&TipoApp={userType}&TokenID={token}")
    String getServerSectionDateAction(@Path String action, @Path String idClub,
            @Path String keyParam, @Path String idMember, @Path String idSection,
            @Path String appVersion, @Path String device, @Path String userType, @Path String token,
            @Path String firstIndex);

    /** Comments of one news item: idElement is the item, idSection its section. */
    @Get("?action={action}&IDElemento={idElement}&IDSeccion={idSection}&IDClub={idClub}"
            + "&{keyParam}={idMember}&AppVersion={appVersion}&Dispositivo={device}"
            + "&TipoApp={userType}&TokenID={token}")
    String getServerPageAction(@Path String action, @Path String idElement, @Path String idSection,
            @Path String idClub, @Path String keyParam, @Path String idMember,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // idMember comes first in the signature, before action, and is always sent as IDSocio.
    @Get("?action={action}&IDClub={idClub}&IDSocio={idMember}&AppVersion={appVersion}"
            + "&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getContactComments(@Path String idMember, @Path String action, @Path String idClub,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // Reservations

    @Get("?action={action}&IDClub={idClub}&IDServicio={idService}&AppVersion={appVersion}"
            + "&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerServiceAction(@Path String action, @Path String idClub, @Path String idService,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    /** The modes of a reservation service. */
    @Get("?action={action}&IDClub={idClub}&IDServicio={idService}&AppVersion={appVersion}"
            + "&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerActionIDElement(@Path String action, @Path String idClub,
            @Path String idService, @Path String appVersion, @Path String device,
            @Path String userType, @Path String token);

    // The longest reservation query. keyParam is declared after token, although it names the
    // member near the start of the query. idElement, idFilter and searchType follow it in the
    // signature and go as IDElemento, IDFiltro and TipoBusqueda.
    @Get("?action={action}&{keyParam}={idMember}&IDClub={idClub}&IDServicio={idService}"
            + "&IndiceInicial={firstIndex}&IDElemento={idElement}&IDFiltro={idFilter}"
            + "&TipoBusqueda={searchType}&AppVersion={appVersion}&Dispositivo={device}"
            + "&TipoApp={userType}&TokenID={token}")
    String getServerDateServiceAction(@Path String action, @Path String idMember,
            @Path String idClub, @Path String idService, @Path String firstIndex,
            @Path String appVersion, @Path String device, @Path String userType, @Path String token,
            @Path String keyParam, @Path String idElement, @Path String idFilter,
            @Path String searchType);

    // Sends Texto and IDFiltro for one service. No member value goes, only the keyParam name,
    // which is declared after token.
    @Get("?action={action}&IDClub={idClub}&IDServicio={idService}&Texto={text}&IDFiltro={idFilter}"
            + "&{keyParam}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}"
            + "&TokenID={token}")
    String getFilterElementInDatesReservation(@Path String action, @Path String idClub,
            @Path String idService, @Path String text, @Path String appVersion, @Path String device,
            @Path String userType, @Path String token, @Path String keyParam,
            @Path String idFilter);

    // Sends Fecha and IDServicio only, with no member.
    @Get("?action={action}&IDClub={idClub}&Fecha={date}&IDServicio={idService}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerServiceDateAction(@Path String action, @Path String idClub, @Path String date,
            @Path String idService, @Path String appVersion, @Path String device,
            @Path String userType, @Path String token);

    // Adds Turno, CodigoGrupo, Hora and IDElemento to the date query; keyParam goes without a
    // member value, for example "&IDSocio&IDElemento=...".
    @Get("?action={action}&IDClub={idClub}&Fecha={date}&IDServicio={idService}&Turno={turn}"
            + "&CodigoGrupo={groupCode}&Hora={hour}&{keyParam}&IDElemento={idElement}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerServiceDateTurnsAction(@Path String action, @Path String idClub,
            @Path String date, @Path String idService, @Path String turn, @Path String groupCode,
            @Path String hour, @Path String keyParam, @Path String idElement,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // Sends Fecha, IDServicio and IDElemento with the member. keyParam and idMember are the last
    // two parameters, though the query names them right after IDElemento.
    @Get("?action={action}&IDClub={idClub}&Fecha={date}&IDServicio={idService}"
            + "&IDElemento={idElement}&{keyParam}={idMember}&AppVersion={appVersion}"
            + "&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getHourElementAction(@Path String action, @Path String idClub, @Path String date,
            @Path String idService, @Path String idElement, @Path String appVersion,
            @Path String device, @Path String userType, @Path String token, @Path String keyParam,
            @Path String idMember);

    // Like getServerServiceDateTurnsAction without Hora, IDElemento or any member name.
    @Get("?action={action}&IDClub={idClub}&Fecha={date}&IDServicio={idService}&Turno={turn}"
            + "&CodigoGrupo={groupCode}&AppVersion={appVersion}&Dispositivo={device}"
            + "&TipoApp={userType}&TokenID={token}")
    String getHourWithoutElementAction(@Path String action, @Path String idClub, @Path String date,
            @Path String idService, @Path String turn, @Path String groupCode,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // Sends Fecha, IDServicio and Hora, with no member.
    @Get("?action={action}&IDClub={idClub}&Fecha={date}&IDServicio={idService}&Hora={hour}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getActionDateHourAction(@Path String action, @Path String idClub, @Path String date,
            @Path String idService, @Path String hour, @Path String appVersion, @Path String device,
            @Path String userType, @Path String token);

    // The same query as getActionDateHourAction; only the action value passed tells the two apart.
    @Get("?action={action}&IDClub={idClub}&Fecha={date}&IDServicio={idService}&Hora={hour}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getGolfElements(@Path String action, @Path String idClub, @Path String date,
            @Path String idService, @Path String hour, @Path String appVersion, @Path String device,
            @Path String userType, @Path String token);

    /** The assistants of a service; availableSchedule is "S" or "N". */
    @Get("?action={action}&IDClub={idClub}&IDServicio={idService}&IDReserva={idReservation}"
            + "&Parametros={params}&AgendaDisponible={availableSchedule}&AppVersion={appVersion}"
            + "&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getActionDateHourActionWL(@Path String action, @Path String idClub,
            @Path String idService, @Path String idReservation, @Path String params,
            @Path String appVersion, @Path String device, @Path String userType, @Path String token,
            @Path String availableSchedule);

    // Sends Filtro with EdadMinima and EdadMaxima, all as text, so the caller formats the ages.
    @Get("?action={action}&IDClub={idClub}&Filtro={filter}&EdadMinima={minAge}&EdadMaxima={maxAge}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getSearchMemberServiceQuery(@Path String action, @Path String idClub,
            @Path String filter, @Path String minAge, @Path String maxAge, @Path String appVersion,
            @Path String device, @Path String userType, @Path String token);

    // Sends Fecha, Hora and CodigoGrupo with the keyParam name but no member value.
    @Get("?action={action}&IDClub={idClub}&{keyParam}&Fecha={date}&Hora={hour}"
            + "&CodigoGrupo={groupCode}&AppVersion={appVersion}&Dispositivo={device}"
            + "&TipoApp={userType}&TokenID={token}")
    String getServerDateReservationValidateAction(@Path String action, @Path String idClub,
            @Path String keyParam, @Path String date, @Path String hour, @Path String groupCode,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // Sends IDReserva with the member always named IDSocio.
    @Get("?action={action}&IDClub={idClub}&IDSocio={idMember}&IDReserva={idReservation}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerMemberActionIdReservation(@Path String action, @Path String idClub,
            @Path String idMember, @Path String idReservation, @Path String appVersion,
            @Path String device, @Path String userType, @Path String token);

    // The keyParam form of getServerMemberActionIdReservation. keyParam is declared between device
    // and userType, and callers must pass it in that position.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMember}&IDReserva={idReservation}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerEmployeeMemberActionIdReservation(@Path String action, @Path String idClub,
            @Path String idMember, @Path String idReservation, @Path String appVersion,
            @Path String device, @Path String keyParam, @Path String userType, @Path String token);

    // The same values as getServerMemberActionIdReservation, sent with IDReserva ahead of IDSocio.
    @Get("?action={action}&IDClub={idClub}&IDReserva={idReservation}&IDSocio={idMember}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerServiceAssociateReservationsAction(@Path String action, @Path String idClub,
            @Path String idReservation, @Path String idMember, @Path String appVersion,
            @Path String device, @Path String userType, @Path String token);

    // Sends three periods in one request, as PeriodoAnterior, PeriodoActual and PeriodoSiguiente,
    // with the member as IDSocio.
    @Get("?action={action}&PeriodoAnterior={previousPeriod}&PeriodoActual={currentPeriod}"
            + "&PeriodoSiguiente={nextPeriod}&IDClub={idClub}&IDSocio={idMember}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getBeneficiaries(@Path String action, @Path String previousPeriod,
            @Path String currentPeriod, @Path String nextPeriod, @Path String idClub,
            @Path String idMember, @Path String appVersion, @Path String device,
            @Path String userType, @Path String token);

    // Guests, access, PQRs, employees

    @Get("?action={action}&IDClub={idClub}&IDSocio={idMember}&IDInvitacion={idInvitation}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String cancelGuestInvitationAction(@Path String action, @Path String idClub,
            @Path String idMember, @Path String idInvitation, @Path String appVersion,
            @Path String device, @Path String userType, @Path String token);

    // Sends IDAutorizacion with the member as IDSocio.
    @Get("?action={action}&IDClub={idClub}&IDSocio={idMember}&IDAutorizacion={idAuthorization}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String cancelAutorizationAction(@Path String action, @Path String idClub, @Path String idMember,
            @Path String idAuthorization, @Path String appVersion, @Path String device,
            @Path String userType, @Path String token);

    // idMember, action and keyParam lead the signature. The query is identical to
    // getHistoryGuestv2 and getHistoryContractors, so the action value alone selects which history
    // comes back.
    @Get("?action={action}&{keyParam}={idMember}&IDClub={idClub}&AppVersion={appVersion}"
            + "&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getHistoryGuestv1(@Path String idMember, @Path String action, @Path String keyParam,
            @Path String idClub, @Path String appVersion, @Path String device,
            @Path String userType, @Path String token);

    // The same request as getHistoryGuestv1.
    @Get("?action={action}&{keyParam}={idMember}&IDClub={idClub}&AppVersion={appVersion}"
            + "&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getHistoryGuestv2(@Path String idMember, @Path String action, @Path String keyParam,
            @Path String idClub, @Path String appVersion, @Path String device,
            @Path String userType, @Path String token);

    // The same request shape as the two guest histories.
    @Get("?action={action}&{keyParam}={idMember}&IDClub={idClub}&AppVersion={appVersion}"
            + "&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getHistoryContractors(@Path String idMember, @Path String action, @Path String keyParam,
            @Path String idClub, @Path String appVersion, @Path String device,
            @Path String userType, @Path String token);

    // The guest is identified only by Documento within IDClub; no member is sent.
    @Get("?action={action}&Documento={document}&IDClub={idClub}&AppVersion={appVersion}"
            + "&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getGuestDocument(@Path String action, @Path String document, @Path String idClub,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // Sends Documento, TipoDocumento and IDInvitado together, with no member.
    @Get("?action={action}&Documento={document}&TipoDocumento={documentType}&IDInvitado={idGuest}"
            + "&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}"
            + "&TokenID={token}")
    String getGuestAccess2Action(@Path String action, @Path String document,
            @Path String documentType, @Path String idGuest, @Path String idClub,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    /** holder is "S" to search only account holders, empty otherwise. */
    @Get("?action={action}&IDClub={idClub}&Nombre={name}&Documento={document}&Titular={holder}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getSearchMemberTitularQuery(@Path String action, @Path String idClub, @Path String name,
            @Path String document, @Path String holder, @Path String appVersion,
            @Path String device, @Path String userType, @Path String token);

    // Sends IDPqr with the member under the keyParam name.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMember}&IDPqr={idPqr}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerPQRAction(@Path String action, @Path String idClub, @Path String keyParam,
            @Path String idMember, @Path String idPqr, @Path String appVersion, @Path String device,
            @Path String userType, @Path String token);

    // Sends FechaInicio and FechaFin with the keyParam name alone and no member value.
    @Get("?action={action}&IDClub={idClub}&{keyParam}&FechaInicio={startDate}&FechaFin={endDate}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerDateMemberAction(@Path String action, @Path String idClub,
            @Path String keyParam, @Path String startDate, @Path String endDate,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // Sends the member under keyParam and, separately, IDEmpleado. With keyParam "IDEmpleado" that
    // name appears twice in the query.
    @Get("?action={action}&{keyParam}={idMember}&IDEmpleado={idEmployee}&IDClub={idClub}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getPollsVotings(@Path String action, @Path String keyParam, @Path String idMember,
            @Path String idEmployee, @Path String idClub, @Path String appVersion,
            @Path String device, @Path String userType, @Path String token);

    // idMember is declared before keyParam, the reverse of the query; IDCategoria and TipoSocio go
    // with them.
    @Get("?action={action}&IDClub={idClub}&IDCategoria={idCategory}&{keyParam}={idMember}"
            + "&TipoSocio={memberType}&AppVersion={appVersion}&Dispositivo={device}"
            + "&TipoApp={userType}&TokenID={token}")
    String getFaqQuestion(@Path String action, @Path String idClub, @Path String idCategory,
            @Path String idMember, @Path String keyParam, @Path String memberType,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // Sends IDConfiguracion with the member.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMember}&IDConfiguracion={idConfig}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerMemberAknowledgeAction(@Path String action, @Path String idClub,
            @Path String keyParam, @Path String idMember, @Path String idConfig,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // Sends the keyParam name without a value, plus IDVacacion, FechaInicio and IDHorario.
    @Get("?action={action}&IDClub={idClub}&{keyParam}&IDVacacion={idVacation}"
            + "&FechaInicio={startDate}&IDHorario={idWorkSchedule}&AppVersion={appVersion}"
            + "&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getLaborEndDate(@Path String action, @Path String idClub, @Path String keyParam,
            @Path String idVacation, @Path String startDate, @Path String idWorkSchedule,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // Sends IDCuenta with the member.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMember}&IDCuenta={idAccount}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getLaborApprovalVacations(@Path String action, @Path String idClub,
            @Path String keyParam, @Path String idMember, @Path String idAccount,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // Billing and payments

    @Get("?action={action}&IDClub={idClub}&FechaInicio={startDate}&FechaFin={endDate}"
            + "&IDSocio={idMember}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}"
            + "&TokenID={token}")
    String getDateInitEndMemberAction(@Path String action, @Path String idClub,
            @Path String startDate, @Path String endDate, @Path String idMember,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // The same fields as getDateInitEndMemberAction, with IDSocio placed before the dates.
    @Get("?action={action}&IDClub={idClub}&IDSocio={idMember}&FechaInicio={startDate}"
            + "&FechaFin={endDate}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}"
            + "&TokenID={token}")
    String getServerBillingDetailAction(@Path String action, @Path String idClub,
            @Path String idMember, @Path String startDate, @Path String endDate,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // The order id comes first in the signature; the query is identical to validatePayHotel's.
    @Get("?action={action}&IDOrden={idOrder}&IDClub={idClub}&IDSocio={idMember}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String validatePayReservation(@Path String idOrder, @Path String action, @Path String idClub,
            @Path String idMember, @Path String appVersion, @Path String device,
            @Path String userType, @Path String token);

    // The same request as validatePayReservation.
    @Get("?action={action}&IDOrden={idOrder}&IDClub={idClub}&IDSocio={idMember}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String validatePayHotel(@Path String idOrder, @Path String action, @Path String idClub,
            @Path String idMember, @Path String appVersion, @Path String device,
            @Path String userType, @Path String token);

    // Shaped like the order checks, but keyed by IDReserva instead of IDOrden.
    @Get("?action={action}&IDReserva={idReservation}&IDClub={idClub}&IDSocio={idMember}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String validatePayEvent(@Path String idReservation, @Path String action, @Path String idClub,
            @Path String idMember, @Path String appVersion, @Path String device,
            @Path String userType, @Path String token);

    // totalAmount and currency are text (ValorTotal, Moneda), so the caller chooses the number
    // format. The signature starts with totalAmount, then action, then currency.
    @Get("?action={action}&ValorTotal={totalAmount}&Moneda={currency}&IDClub={idClub}"
            + "&{keyParam}={idMember}&AppVersion={appVersion}&Dispositivo={device}"
            + "&TipoApp={userType}&TokenID={token}")
    String validatePayDelivery(@Path String totalAmount, @Path String action, @Path String currency,
            @Path String idClub, @Path String keyParam, @Path String idMember,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // Golf handicap (Fedegolf): idGolfClub is a federation club, not the app's club

    @Get("?action={action}&IDClub={idClub}&CodigoFedegolf={fedegolfCode}&AppVersion={appVersion}"
            + "&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getFedegolfActionCode(@Path String action, @Path String idClub,
            @Path String fedegolfCode, @Path String appVersion, @Path String device,
            @Path String userType, @Path String token);

    // Looks players up by Nombre alone.
    @Get("?action={action}&IDClub={idClub}&Nombre={name}&AppVersion={appVersion}"
            + "&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getHandicapUserByName(@Path String action, @Path String idClub, @Path String name,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // Sends IDCancha together with IDClubFedegolf.
    @Get("?action={action}&IDClub={idClub}&IDCancha={idField}&IDClubFedegolf={idGolfClub}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getFieldFedeGolf(@Path String action, @Path String idClub, @Path String idField,
            @Path String idGolfClub, @Path String appVersion, @Path String device,
            @Path String userType, @Path String token);

    // Sends both NumeroMarca and IDMarca for one IDClubFedegolf.
    @Get("?action={action}&IDClub={idClub}&NumeroMarca={brandNumber}&IDClubFedegolf={idGolfClub}"
            + "&IDMarca={idBrand}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}"
            + "&TokenID={token}")
    String getBrandFedeGolf(@Path String action, @Path String idClub, @Path String brandNumber,
            @Path String idGolfClub, @Path String idBrand, @Path String appVersion,
            @Path String device, @Path String userType, @Path String token);

    // The full handicap query: golf club, IDMarca, IDJugador, IDCancha and NumeroTee.
    @Get("?action={action}&IDClub={idClub}&IDClubFedegolf={idGolfClub}&IDMarca={idBrand}"
            + "&IDJugador={idPlayer}&IDCancha={idField}&NumeroTee={teeNumber}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getHandicapFedeGolf(@Path String action, @Path String idClub, @Path String idGolfClub,
            @Path String idBrand, @Path String idPlayer, @Path String idField,
            @Path String teeNumber, @Path String appVersion, @Path String device,
            @Path String userType, @Path String token);

    // Sends CodigoFedegolf together with IDClubFedegolf.
    @Get("?action={action}&IDClub={idClub}&CodigoFedegolf={fedegolfCode}"
            + "&IDClubFedegolf={idGolfClub}&AppVersion={appVersion}&Dispositivo={device}"
            + "&TipoApp={userType}&TokenID={token}")
    String getListHandicapsAction(@Path String action, @Path String idClub,
            @Path String fedegolfCode, @Path String idGolfClub, @Path String appVersion,
            @Path String device, @Path String userType, @Path String token);

    // Sends IDJugador, IDClubFedegolf and IDJuego.
    @Get("?action={action}&IDClub={idClub}&IDJugador={idPlayer}&IDClubFedegolf={idGolfClub}"
            + "&IDJuego={idGame}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}"
            + "&TokenID={token}")
    String getHandicapDetailGamesAction(@Path String action, @Path String idClub,
            @Path String idPlayer, @Path String idGolfClub, @Path String idGame,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // Deliveries: the caller supplies the action in the first argument

    @Get("?action={action}&IDSocio={idMember}&IDClub={idClub}&AppVersion={appVersion}"
            + "&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerActionDelivery(@Path String action, @Path String idMember, @Path String idClub,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // idMember comes before idClub, and keyParam after it, in the signature; Codigo is sent with
    // the member.
    @Get("?action={action}&{keyParam}={idMember}&IDClub={idClub}&Codigo={code}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerDeliveryMemberAction(@Path String action, @Path String idMember,
            @Path String idClub, @Path String keyParam, @Path String code, @Path String appVersion,
            @Path String device, @Path String userType, @Path String token);

    // Like getServerDeliveryMemberAction, plus Texto.
    @Get("?action={action}&{keyParam}={idMember}&IDClub={idClub}&Codigo={code}&Texto={text}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerDeliverySearchMemberAction(@Path String action, @Path String idMember,
            @Path String idClub, @Path String keyParam, @Path String code, @Path String text,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // Sends IDDia with the member always named IDSocio.
    @Get("?action={action}&IDSocio={idMember}&IDDia={idDay}&IDClub={idClub}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getDeliveryHoursAction(@Path String action, @Path String idMember, @Path String idDay,
            @Path String idClub, @Path String appVersion, @Path String device,
            @Path String userType, @Path String token);

    // Codigo and CodigoOpcion pick what is deleted; the signature puts idMember before keyParam.
    @Get("?action={action}&{keyParam}={idMember}&Codigo={code}&CodigoOpcion={optionCode}"
            + "&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}"
            + "&TokenID={token}")
    String deleteDelivery(@Path String action, @Path String idMember, @Path String keyParam,
            @Path String code, @Path String optionCode, @Path String idClub,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // School, hotel, classifieds, benefits, lost objects

    @Get("?action={action}&{keyParam}={idMember}&Clave={password}&IDClub={idClub}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String schoolValidatePwd(@Path String action, @Path String keyParam, @Path String password,
            @Path String idMember, @Path String idClub, @Path String appVersion,
            @Path String device, @Path String userType, @Path String token);

    // Sends IDEstudiante and IDAutorizacion, with no member.
    @Get("?action={action}&IDEstudiante={idStudent}&IDAutorizacion={idAuthorization}"
            + "&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}"
            + "&TokenID={token}")
    String schoolDeletePwd(@Path String action, @Path String idStudent,
            @Path String idAuthorization, @Path String idClub, @Path String appVersion,
            @Path String device, @Path String userType, @Path String token);

    // Sends both CodigoClub and IDClub, plus IDInvitado, IDHotel and IDReserva with the member.
    @Get("?action={action}&IDInvitado={idGuest}&IDHotel={idHotel}&IDReserva={idReservation}"
            + "&CodigoClub={clubCode}&IDClub={idClub}&{keyParam}={idMember}"
            + "&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String removeHotelGuest(@Path String action, @Path String idGuest, @Path String idHotel,
            @Path String idReservation, @Path String clubCode, @Path String idClub,
            @Path String keyParam, @Path String idMember, @Path String appVersion,
            @Path String device, @Path String userType, @Path String token);

    // Pagina and RegistrosPorPagina go together. In the signature, keyParam sits between page and
    // pageSize, after idMember.
    @Get("?action={action}&IDClub={idClub}&IDCategoria={idCategory}&{keyParam}={idMember}"
            + "&Pagina={page}&RegistrosPorPagina={pageSize}&AppVersion={appVersion}"
            + "&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getClassified(@Path String action, @Path String idClub, @Path String idCategory,
            @Path String idMember, @Path String page, @Path String keyParam, @Path String pageSize,
            @Path String appVersion, @Path String device, @Path String userType,
            @Path String token);

    // Sends the keyParam name without a value; the template is identical to getMissingObj's.
    @Get("?action={action}&IDClub={idClub}&TipoFiltro={filterType}&IDCategoria={idCategory}"
            + "&Fecha={date}&{keyParam}&TipoBoton={buttonType}&AppVersion={appVersion}"
            + "&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getBenefit(@Path String action, @Path String idClub, @Path String filterType,
            @Path String idCategory, @Path String date, @Path String keyParam,
            @Path String buttonType, @Path String appVersion, @Path String device,
            @Path String userType, @Path String token);

    // The same template as getBenefit; only the action value passed tells the two apart.
    @Get("?action={action}&IDClub={idClub}&TipoFiltro={filterType}&IDCategoria={idCategory}"
            + "&Fecha={date}&{keyParam}&TipoBoton={buttonType}&AppVersion={appVersion}"
            + "&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getMissingObj(@Path String action, @Path String idClub, @Path String filterType,
            @Path String idCategory, @Path String date, @Path String keyParam,
            @Path String buttonType, @Path String appVersion, @Path String device,
            @Path String userType, @Path String token);
}
