/*
 * Calls the employee-facing client methods against answers of two empty objects and checks item
 * counts, stored histories and request parameters. Two history calls keep the server's answer in
 * the club_context shared preferences. The failure test shows that a refused or empty answer
 * raises ServerDataException with a message and stores nothing. The last test switches the user
 * type to Empleado to check which user key each request carries.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import clubs.zerotwo.com.miclubapp.ClubServicesConstants;

/**
 * Jobs 13 and 14, employee services and health, labour, bags, working aids, surveys and FAQ, and
 * the rules they rest on: the histories stored in ClubContext, the employee's key.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployeeServicesTest extends ClientTestBase {

    /**
     * Two empty JSON objects, so every list method fed this must return exactly two items.
     */
    private static final String TWO = "[{}, {}]";

    private String stored(String key) {
        // Reads a history straight from the club_context preferences. null means nothing was ever
        // stored under that key.
        return activity.getSharedPreferences("club_context", Context.MODE_PRIVATE).getString(key, null);
    }

    /**
     * Each action is called once, so the request lastRequest finds afterwards is the one from that
     * call.
     */
    @Test
    public void employeeServices() throws Exception {
        sameData(TWO, "getsociosclub", "getagenda", "getreservasocio", "getcorrespondencia", "gettipocorrespondencia",
                "getconfiguracioncorrespondencia", "getencuesta", "getconfiguracionvotacion", "getdiagnostico",
                "getmisdiagnosticos", "getconfiguracionregistrocontacto", "getdotacion",
                "getconfiguracionencuestacalificacion", "getencuestacalificacion", "getrutas", "getpersonasruta",
                "getconfiguracionvalet", "getsolicitudentrega", "getvehiculoregistradosocio");
        // The contacts history answers three objects, unlike TWO, so its stored value cannot be
        // mistaken for another answer.
        data("getmisregistroscontactos", "[{}, {}, {}]");

        // true is sent as Titular S, and the document and name are sent as Documento and Nombre.
        assertEquals(2, client.getClubAllMembersFilter(activity, "80123", "Ana", true).size());
        assertEquals(2, client.getSchedule(activity, "2024-06-01", "2024-06-30").size());
        assertNotNull(client.getReservationEmployeeById(activity, "501", "44", "IDSocio"));
        assertNotNull(client.getMails(activity, "501", null));
        assertEquals(2, client.getMailTypes(activity).size());
        assertNotNull(client.getMailConfig(activity));
        // 88 is sent as the IDEmpleado of getencuesta.
        assertEquals(2, client.getPollsUser(activity, "501", "88", ClubServicesConstants.SERVER_GET_USER_POLLS).size());
        assertNotNull(client.getConfigVoting(activity, "501"));
        assertEquals(2, client.getDiagnosic(activity, "501").size());
        // The history call's result is not checked. Its effect is the answer stored under
        // diagnosic as "[{},{}]", without the data file's space, so the stored text is not a byte
        // copy of the file.
        client.getDiagnosicHistory("S");
        assertEquals("[{},{}]", stored("diagnosic"));
        assertNotNull(client.getConfigContactRegister("501"));
        // The three-object answer ends up as "[{},{},{}]" under contactsRegister.
        client.getContactsRegisterHistory("R1");
        assertEquals("[{},{},{}]", stored("contactsRegister"));
        assertEquals(2, client.getWorkingTools(activity, "501").size());
        assertNotNull(client.getConfigScoringPoll(activity, "501"));
        assertEquals(2, client.getScorePoll(activity, "501").size());
        assertEquals(2, client.getRoutes(activity, "501", "S501").size());
        assertEquals(2, client.getPersonsRoute(activity, "501", "12").size());
        assertNotNull(client.getParkingConfig(activity));
        assertEquals(2, client.getVehicles(activity, "ABC123").size());
        assertEquals(2, client.getVehiclesMember(activity, "501").size());

        Map<String, String> members = lastRequest("getsociosclub");
        assertEquals("Ana", members.get("Nombre"));
        assertEquals("80123", members.get("Documento"));
        assertEquals("S", members.get("Titular"));
        Map<String, String> schedule = lastRequest("getagenda");
        assertEquals("2024-06-01", schedule.get("FechaInicio"));
        assertEquals("2024-06-30", schedule.get("FechaFin"));
        Map<String, String> reservation = lastRequest("getreservasocio");
        assertEquals("501", reservation.get("IDSocio"));
        assertEquals("44", reservation.get("IDReserva"));
        assertEquals("88", lastRequest("getencuesta").get("IDEmpleado"));
        assertEquals("12", lastRequest("getpersonasruta").get("IDRuta"));
        assertEquals("ABC123", lastRequest("getsolicitudentrega").get("Placa"));
    }

    @Test
    public void healthLabourBagsWorkingAidsSurveysFaq() throws Exception {
        sameData(TWO, "getconfiguracionvacunacion", "getinformacionvacunacion", "getvacunas", "getconfiguracionlaboral",
                "getmissolicitudeslaborales", "getsolicitudeslaboralesporaprobar",
                "getfiltrosolicitudeslaboralesporaprobar", "getconfiguraciontalegas", "getlistalugarestalega",
                "gettalegas", "getconfiguracionauxilio", "getauxilios", "getsolicitudesauxilio",
                "gettiposrechazoauxilio", "getmissolicitudesauxilio", "getmovilidad",
                "getconfiguracionreconocimiento", "getcategoriareconocimiento", "getgruporeconocimiento",
                "getreconocimientoenviado", "getconfiguracionfaq", "getcategoriasfaq", "getpreguntasfaq");
        // These two actions answer a single object, not a list, to match methods that return one
        // result.
        data("getlaboralcalculafechafin", "{}");
        data("getseguridadvial", "{}");
        signIn("501");

        assertNotNull(client.getConfigVaccine("1"));
        assertNotNull(client.getInfoUserVaccine("1"));
        assertEquals(2, client.getVaccineBrands().size());
        assertNotNull(client.getConfigLabor("V"));
        // The three arguments are sent as IDVacacion, FechaInicio and IDHorario, in that order.
        assertNotNull(client.getLaborEndDate("2", "2024-06-03", "5"));
        assertNotNull(client.getLaborMyPermissions("2"));
        assertEquals(2, client.getVacationsRequest("7").size());
        assertEquals(2, client.getVacationsFilters().size());
        assertNotNull(client.getConfigBag());
        assertEquals(2, client.getPlacesBag().size());
        assertEquals(2, client.getUserBags().size());
        assertNotNull(client.getConfigWorkingAid("getconfiguracionauxilio", "21"));
        assertEquals(2, client.getWorkingAids("getauxilios", "21").size());
        assertEquals(2, client.getWorkingAidRequest("getsolicitudesauxilio", "21").size());
        assertEquals(2, client.getWorkingAidRejectTypes("gettiposrechazoauxilio", "21", "9").size());
        assertEquals(2, client.getMyWorkingAidsRequest("getmissolicitudesauxilio", "21").size());
        assertNotNull(client.getSecurityVialForms());
        assertEquals(2, client.getMovility("501").size());
        assertNotNull(client.getAcknowledge("501"));
        assertEquals(2, client.getAcknowledgeCategories("501", "4").size());
        assertEquals(2, client.getAcknowledgeGroups("501").size());
        assertEquals(2, client.getAcknowledgeHistory("501").size());
        assertNotNull(client.getConfigFaqs("501"));
        assertEquals(2, client.getCategoriesFaq("501").size());
        // The third argument, "Socio", is sent as TipoSocio.
        assertEquals(2, client.getFaqQuestions("501", "6", "Socio").size());

        Map<String, String> endDate = lastRequest("getlaboralcalculafechafin");
        assertEquals("2", endDate.get("IDVacacion"));
        assertEquals("2024-06-03", endDate.get("FechaInicio"));
        assertEquals("5", endDate.get("IDHorario"));
        // The signed-in member goes with the requests that take no member argument.
        Map<String, String> vacations = lastRequest("getsolicitudeslaboralesporaprobar");
        assertEquals("501", vacations.get("IDSocio"));
        assertEquals("7", vacations.get("IDCuenta"));
        assertEquals("501", lastRequest("gettalegas").get("IDSocio"));
        Map<String, String> reject = lastRequest("gettiposrechazoauxilio");
        assertEquals("21", reject.get("IDModulo"));
        assertEquals("9", reject.get("IDSolicitud"));
        assertEquals("501", reject.get("IDSocio"));
        assertEquals("4", lastRequest("getcategoriareconocimiento").get("IDConfiguracion"));
        Map<String, String> questions = lastRequest("getpreguntasfaq");
        assertEquals("6", questions.get("IDCategoria"));
        assertEquals("Socio", questions.get("TipoSocio"));
    }

    @Test
    public void aRefusedHistoryCarriesTheServerMessageAndStoresNothing() throws Exception {
        // No data files: the stand-in refuses both actions with its message.
        assertEquals("Acción no disponible: getmisdiagnosticos",
                assertThrows(ClubServiceClient.ServerDataException.class, () -> client.getDiagnosicHistory("S")).getMessage());
        // The same rule holds for the contacts history: the exception message is exactly the
        // server's refusal text, with no prefix added.
        assertEquals("Acción no disponible: getmisregistroscontactos",
                assertThrows(ClubServiceClient.ServerDataException.class, () -> client.getContactsRegisterHistory("R1")).getMessage());
        // Accepted, but with no data: an error too, and still nothing stored.
        data("getmisdiagnosticos", "null");
        // The JSON literal null counts as no data, and it yields the client's own message instead
        // of a server message.
        assertEquals("El servidor no envió datos.",
                assertThrows(ClubServiceClient.ServerDataException.class, () -> client.getDiagnosicHistory("S")).getMessage());
        // None of the three failures wrote a value, so neither key holds anything.
        assertNull(stored("diagnosic"));
        assertNull(stored("contactsRegister"));
    }

    @Test
    public void anEmployeeIsSentUnderTheEmployeeKey() throws Exception {
        sameData(TWO, "getagenda", "getconfiguracionauxilio");
        // Setting the user type to Empleado is what moves the member id from IDSocio to IDEmpleado
        // in both requests below.
        context.setUserType("Empleado");
        signIn("88");

        assertEquals(2, client.getSchedule(activity, "2024-06-01", "2024-06-30").size());
        assertNotNull(client.getConfigWorkingAid("getconfiguracionauxilio", "21"));

        // The schedule's user key goes as a bare name; the working aid's with the stored member.
        Map<String, String> schedule = lastRequest("getagenda");
        assertTrue(schedule.containsKey("IDEmpleado"));
        assertFalse(schedule.containsKey("IDSocio"));
        Map<String, String> aid = lastRequest("getconfiguracionauxilio");
        assertEquals("88", aid.get("IDEmpleado"));
        assertFalse(aid.containsKey("IDSocio"));
        // TipoApp carries the user type set above.
        assertEquals("Empleado", aid.get("TipoApp"));
    }
}
