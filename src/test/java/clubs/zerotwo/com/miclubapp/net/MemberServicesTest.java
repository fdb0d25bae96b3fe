/*
 * Checks the member-service calls (deliveries, exchanges and school, hotel, classifieds, benefits,
 * lost objects, job offers and candidates) against canned JSON answers. Each test registers
 * answers per action, calls the client methods with real arguments, and asserts the result sizes.
 * It then checks that the client mapped the arguments to the expected request parameter names.
 * Most calls that take an action name receive it as their first argument, and the test reads the
 * same name back through lastRequest.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.springframework.util.MultiValueMap;

import java.util.Map;

/**
 * Jobs 9 to 12: deliveries, exchanges and school, hotel, classifieds and the like, each method
 * called with real arguments against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberServicesTest extends ClientTestBase {

    /**
     * Two empty objects, so every list call answered with this returns size 2.
     */
    private static final String TWO = "[{}, {}]";

    @Test
    public void deliveries() throws Exception {
        sameData(TWO, "getproductos", "getrestaurantesdomicilio", "getmispedidos", "getbuscarproducto",
                "getfechasdomicilio", "gethorasdomicilio", "getconfiguraciondomicilio", "getdomiciliarios");
        // A single object answer, from which deleteDelivery reads a true status.
        data("eliminadomicilio", "{}");

        assertEquals(2, client.getProducts("getproductos", "501").size());
        assertEquals(2, client.getRestaurantsDeliveries("getrestaurantesdomicilio", "501").size());
        // getUserOrders takes the action name, a code and the member id; only the size of its
        // result is checked.
        assertEquals(2, client.getUserOrders("getmispedidos", "C1", "501").size());
        assertEquals(2, client.getProductsDeliverySearchTag("getbuscarproducto", "C1", "501", "pizza").size());
        assertEquals(2, client.getDeliveryDates("getfechasdomicilio", "501").size());
        assertEquals(2, client.getDeliveryHours("gethorasdomicilio", "3", "501").size());
        assertNotNull(client.getDeliveryConfig("getconfiguraciondomicilio", "OP", "501"));
        // deleteDelivery's arguments after the action name are the code, the option code and the
        // member id, which are sent as Codigo, CodigoOpcion and IDSocio below.
        assertTrue(client.deleteDelivery("eliminadomicilio", "C1", "OP2", "501").status);
        assertEquals(2, client.getDeliveryMenList("getdomiciliarios", "12", "clave").size());

        // The product search sends its code, search text and member as three separate parameters;
        // the text "pizza" must arrive unchanged.
        Map<String, String> search = lastRequest("getbuscarproducto");
        assertEquals("C1", search.get("Codigo"));
        assertEquals("pizza", search.get("Texto"));
        assertEquals("501", search.get("IDSocio"));
        // The delivery hours call sends its day argument as IDDia alongside the member id.
        Map<String, String> hours = lastRequest("gethorasdomicilio");
        assertEquals("3", hours.get("IDDia"));
        assertEquals("501", hours.get("IDSocio"));
        Map<String, String> delete = lastRequest("eliminadomicilio");
        assertEquals("C1", delete.get("Codigo"));
        assertEquals("OP2", delete.get("CodigoOpcion"));
        assertEquals("501", delete.get("IDSocio"));
    }

    @Test
    public void exchangesAndSchool() throws Exception {
        sameData(TWO, "getlistaclubes", "getmisautorizacionessalida");
        // The stand-in keeps only the member's own requests.
        data("getsolicitudcanje", "[{\"IDSocio\": \"501\"}, {\"IDSocio\": \"502\"}]");
        // Students arrive wrapped in an object under "students" instead of as a bare array, and
        // getStudents yields the three items inside it.
        data("getestudiantes", "{\"students\": [{}, {}, {}]}");
        data("cancelaautorizacionsalida", "{}");

        assertEquals(2, client.getClubesExchanges(activity).size());
        assertEquals(1, client.getExchangesMember(activity, "501").size());
        assertEquals(3, client.getStudents(activity, "501").size());
        assertEquals(2, client.getAuthsSchoolMember(activity, "501").size());
        // deleteAuth takes the authorization id first and the student id second, as the request
        // check below confirms.
        assertTrue(client.deleteAuth(activity, "77", "9").status);

        Map<String, String> delete = lastRequest("cancelaautorizacionsalida");
        assertEquals("77", delete.get("IDAutorizacion"));
        assertEquals("9", delete.get("IDEstudiante"));
    }

    @Test
    public void hotel() throws Exception {
        sameData(TWO, "getconfiguracionhotel", "getvalidafecha", "getmisinvitadoshotel", "getmisreservashotel");
        data("seteliminainvitadohotel", "{}");

        assertNotNull(client.getConfigHotel());
        // getRoomsAvalaible returns a wrapper whose data field holds the list; its start and end
        // dates go out as FechaInicio and FechaFin.
        assertEquals(2, client.getRoomsAvalaible(activity, "2024-06-01", "2024-06-03", "4").data.size());
        assertEquals(2, client.getGuestHotel(activity, "501").size());
        // The form is built for the setreservahotel action, and the caller's own fields are added
        // to it before posting.
        MultiValueMap<String, Object> form = form("setreservahotel");
        form.add("IDSocio", "501");
        form.add("IDHabitacion", "4");
        assertTrue(client.sendPostHotelResAction(activity, form).status);
        assertEquals(2, client.getHotelMemberReservations(activity, "501", "30").size());
        // Of removeHotelGuest's arguments, "15" is sent as IDInvitado, "501" as IDSocio and "30"
        // as IDReserva; the other two are not checked here.
        assertTrue(client.removeHotelGuest(activity, "15", "501", "2", "30", "CLB").status);

        Map<String, String> rooms = lastRequest("getvalidafecha");
        assertEquals("2024-06-01", rooms.get("FechaInicio"));
        assertEquals("2024-06-03", rooms.get("FechaFin"));
        // The posted form carries the caller's fields and the ones every request sends.
        Map<String, String> post = lastRequest("setreservahotel");
        assertEquals("4", post.get("IDHabitacion"));
        // IDClub, TipoApp and TokenID were never added to the form above, so these three checks
        // pass only if the client adds them itself.
        assertEquals("1", post.get("IDClub"));
        assertEquals("Socio", post.get("TipoApp"));
        assertEquals(context.getTokenId(), post.get("TokenID"));
        Map<String, String> remove = lastRequest("seteliminainvitadohotel");
        assertEquals("15", remove.get("IDInvitado"));
        assertEquals("30", remove.get("IDReserva"));
        assertEquals("501", remove.get("IDSocio"));
    }

    @Test
    public void classifiedsBenefitsLostObjectsJobsCandidates() throws Exception {
        sameData(TWO, "getcatagoriaclasificado", "getclasificado", "getconfiguracionclasificado",
                "getcategoriabeneficio", "getbeneficio", "getconfiguracionobjetosperdidos",
                "getcategoriaobjetosperdidos", "getobjetosperdidos", "getmissolictudesobjetosperdidos",
                "getconfiguracionofertas", "getofertas", "getconfiguracionpostulados", "getpostulados");

        assertEquals(2, client.getCategoriesClassified(activity, "501").size());
        // After the member id, getClassifieds takes the category, the page number and the records
        // per page, sent as IDCategoria, Pagina and RegistrosPorPagina.
        assertEquals(2, client.getClassifieds(activity, "501", "3", "1", "20").size());
        assertNotNull(client.getClasifiedConfiguration(activity, "501"));
        assertEquals(2, client.getCategoriesBenefit(activity, "501").size());
        // getBenefits and getMissingObj share one argument shape: category, filter type, date and
        // button type.
        assertEquals(2, client.getBenefits(activity, "6", "Categoria", "2024-06-01", "Todos").size());
        assertNotNull(client.getMissingObjConfiguration(activity, "501"));
        assertEquals(2, client.getCategoriesMissingObj(activity, "501").size());
        assertEquals(2, client.getMissingObj(activity, "8", "Categoria", "2024-06-01", "Todos").size());
        assertEquals(2, client.getMemberMissingRequests(activity, "501").size());
        // The job-offer configuration and listing calls take their action name as an argument,
        // while the candidate calls take none.
        assertNotNull(client.getJobObjConfiguration("getconfiguracionofertas", "501"));
        assertEquals(2, client.getJobsUser("getofertas", "501").size());
        assertNotNull(client.getCandidatesConfig());
        assertEquals(2, client.getCandidates("501").size());

        Map<String, String> classifieds = lastRequest("getclasificado");
        assertEquals("3", classifieds.get("IDCategoria"));
        assertEquals("1", classifieds.get("Pagina"));
        assertEquals("20", classifieds.get("RegistrosPorPagina"));
        Map<String, String> benefits = lastRequest("getbeneficio");
        assertEquals("6", benefits.get("IDCategoria"));
        assertEquals("Categoria", benefits.get("TipoFiltro"));
        assertEquals("Todos", benefits.get("TipoBoton"));
        assertEquals("8", lastRequest("getobjetosperdidos").get("IDCategoria"));
    }
}
