/*
 * Checks the reservation calls against canned JSON answers that come in several shapes. These are
 * bare arrays, arrays wrapping a "response" list, a nested "dateElements" list, and lists with ids
 * that the client filters. Each call's result size or chosen item is asserted, and then the
 * request parameters are compared with the arguments. A second test shows that the hour and
 * assistant calls treat an empty answer as a server error with a fixed message.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResFilterElementDate;

/**
 * Job 4: reservations.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationJobsTest extends ClientTestBase {

    /**
     * One date shared by every date-taking call, so the request checks can compare Fecha against
     * it.
     */
    private static final String DAY = "2024-05-02";

    @Test
    public void reservations() throws Exception {
        sameData("[{}, {}]",
                "getservicios", "getelementos", "getfechasdisponiblesservicio",
                "getfiltroelementoporboton", "getcampos", "gethoras", "getreservasocioinvitado",
                "getreservaasociada", "getmodalidades", "gettiporeserva", "getserviciosadicionales");
        // These actions wrap their list in a "response" field inside a one-element array, and the
        // calls return the two inner items.
        sameData("[{\"response\": [{}, {}]}]",
                "getdisponiblidadelemento", "gethoradisponible",
                "getdisponiblidadfechahora", "getdisponibilidadcampo", "getauxiliares");
        data("getfiltroelementoportexto", "[{\"id\": \"f1\"}]");
        // This answer nests the list one level deeper, as an array of arrays under dateElements;
        // the request check below shows it is called with DAY, turn 3 and group G1.
        data("getdisponiblidadelementoservicio", "[{\"dateElements\": [[{}, {}]]}]");
        // Two members with distinct ids let the test check order: the second member returned must
        // have idMember "6".
        data("getsociosclub", "[{\"IDSocio\": \"5\"}, {\"IDSocio\": \"6\"}]");
        data("verificarsociogrupo", "{}");
        data("getreservasocio", "[{\"IDReserva\": \"70\"}, {\"IDReserva\": \"71\"}]");
        data("getbeneficiarios", "{}");
        // getDates sends the filter's id and search type as IDFiltro and TipoBusqueda.
        ClubResFilterElementDate filter = new ClubResFilterElementDate();
        filter.id = "f1";
        filter.typeSearch = "Texto";

        assertEquals(2, client.getServices(activity, "501").size());
        assertEquals(2, client.getElements(activity, "10").size());
        // getDates' fourth argument "3" is sent as IDElemento, and the result is a wrapper whose
        // data field holds the list.
        assertEquals(2, client.getDates("10", "501", "0", "3", filter).data.size());
        // The text filter returns the one registered item, whose id "f1" must survive parsing.
        assertEquals("f1", client.getFilterElementInDatesByTextReservation("10", "f1", "cancha").data.get(0).id);
        assertEquals(2, client.getFilterElementInDatesByListReservation("10", "f1").data.size());
        assertEquals(2, client.getElementsDate(activity, DAY, "10", 3, "G1", "08:00", "3").size());
        assertEquals(2, client.getGolfCourses(activity, DAY, "10").size());
        assertEquals(2, client.getHoursService(activity, DAY, "10").size());
        assertEquals(2, client.getHoursElementService(activity, DAY, "10", "3", "501").size());
        assertEquals(2, client.getHoursWithoutElementService(activity, DAY, "10", 3, "G1").size());
        assertEquals(2, client.getElementsHourService(activity, DAY, "10", "08:00").size());
        assertEquals(2, client.getElementsGolfService(activity, DAY, "10", "08:00").size());
        List<ClubMember> members = client.getClubMembersFilter(activity, "ana", "18", "60");
        assertEquals("6", members.get(1).idMember);
        // verificarsociogrupo answers "{}", and the call reduces that answer to the boolean
        // checked here.
        assertTrue(client.isUserValidableForAdd(activity, DAY, "08:00", "G1"));
        assertEquals(2, client.getReservations(activity, "501").size());
        assertEquals(2, client.getReservationsInGroup(activity, "501").size());
        // The stand-in keeps only the reservation whose IDReserva was asked for.
        assertEquals(1, client.getReservationById(activity, "501", "71").size());
        assertEquals(2, client.getAssociatedReservations(activity, "501", "71").size());
        // The true flag is what makes the getauxiliares request carry AgendaDisponible "S", as
        // checked below.
        assertEquals(2, client.getAssistantsService(activity, "10", "71", "p", true).size());
        assertEquals(2, client.getModes(activity, "10").size());
        // Of the three periods, the first, "2024-04", is sent as PeriodoActual.
        assertNotNull(client.getBeneficiaries("501", "2024-04", "2024-05", "2024-06"));
        assertEquals(2, client.getReservationsTurn("1", DAY, "1").size());
        assertEquals(2, client.getCharacteristicsServiceReservation("1", "10", DAY, "08:00").size());
        // The general reservation and the event payment are posted as forms built for their
        // actions, and only the status is checked.
        assertTrue(client.sendPostAction(activity, form("setreservageneral")).status);
        assertTrue(client.sendPostPayEventAction(activity, form("setpagoevento")).status);

        Map<String, String> dates = lastRequest("getfechasdisponiblesservicio");
        assertEquals("501", dates.get("IDSocio"));
        assertEquals("3", dates.get("IDElemento"));
        assertEquals("f1", dates.get("IDFiltro"));
        assertEquals("Texto", dates.get("TipoBusqueda"));
        assertEquals("cancha", lastRequest("getfiltroelementoportexto").get("Texto"));
        Map<String, String> turns = lastRequest("getdisponiblidadelementoservicio");
        assertEquals(DAY, turns.get("Fecha"));
        assertEquals("3", turns.get("Turno"));
        assertEquals("G1", turns.get("CodigoGrupo"));
        Map<String, String> associated = lastRequest("getreservaasociada");
        assertEquals("71", associated.get("IDReserva"));
        assertEquals("501", associated.get("IDSocio"));
        assertEquals("S", lastRequest("getauxiliares").get("AgendaDisponible"));
        assertEquals("2024-05", lastRequest("getbeneficiarios").get("PeriodoActual"));
    }

    @Test
    public void anEmptyHourOrAssistantListIsAServerError() throws Exception {
        // Empty arrays for the five wrapped-list actions, instead of a "response" wrapper.
        sameData("[]", "getdisponiblidadelemento", "gethoradisponible",
                "getdisponiblidadfechahora", "getdisponibilidadcampo", "getauxiliares");
        // Lambdas let one loop apply the same throw-and-message check to each call.
        ThrowingRunnable[] calls = {
                () -> client.getHoursElementService(activity, DAY, "10", "3", "501"),
                () -> client.getHoursWithoutElementService(activity, DAY, "10", 3, "G1"),
                () -> client.getElementsHourService(activity, DAY, "10", "08:00"),
                () -> client.getElementsGolfService(activity, DAY, "10", "08:00"),
                () -> client.getAssistantsService(activity, "10", "71", "p", true)};
        for (ThrowingRunnable call : calls) {
            // Every call must throw this message, which ends right after the colon and space.
            assertEquals("El servidor respondió con un error: ",
                    assertThrows(ClubServiceClient.ServerDataException.class, call).getMessage());
        }
    }
}
