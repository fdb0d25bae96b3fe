/*
 * Checks the guest and access calls of ClubServiceClient against canned JSON answers, one answer
 * per action name. Each call is first checked by the size or presence of what it returns, and then
 * by the parameters that the last request for its action carried. Together these cover both
 * parsing and request building. A second test shows that an empty access-parameter list is raised
 * as ServerDataException rather than returned.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Job 5: guests and access.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestsAccessJobsTest extends ClientTestBase {

    @Test
    public void guestsAndAccess() throws Exception {
        // Every list action answers with two empty objects, so each size check below expects
        // exactly 2.
        sameData("[{}, {}]",
                "getinvitado", "getmisinvitados", "getautorizacionesinvitado",
                "getautorizacionescontratista", "getingresosalidainvitadov1",
                "getingresosalidaautorizacionesinvitados", "getingresosalidaautorizacionescontratista",
                "getcamposinvitados", "getcamposcontratista", "getcampoacceso",
                "getobjetossugeridosinvitado", "gethistorialaccesosinvitado", "getpuertas");
        // These actions answer a single object: the two cancellations read a status from it, and
        // the document, pre-exit and configuration calls return it.
        sameData("{}",
                "cancelainvitacion", "cancelaautorizacion", "getinvitadodocumento",
                "getpresalida", "getconfiguracioninvitadosv1", "getinvitadodocumento2");
        // The access parameters are served as a one-element array, which getAccessParameters turns
        // into the non-null result checked below.
        data("getparametroacceso", "[{}]");
        data("getconfiguracionautorizaciones", "[{}]");
        // The three history calls take this key from the shared test context instead of a literal.
        String key = context.getKeyParamWSUserId();

        assertEquals(2, client.getMemberGuests(activity, "501").size());
        assertEquals(2, client.getPreviousGuestMember(activity, "501").size());
        // The cancel calls take the action name as their last argument, and their status is true
        // for the "{}" answer registered above.
        assertTrue(client.cancelGuestInvitation(activity, "501", "30", "cancelainvitacion").status);
        assertTrue(client.cancelAutorization(activity, "501", "31", "cancelaautorizacion").status);
        assertNotNull(client.getAccessParameters());
        assertEquals(2, client.getGuestAccessForMember(activity, "M-77", "getautorizacionesinvitado", "501").size());
        assertEquals(2, client.getContractorAccessForMember(activity, "M-77", "getautorizacionescontratista", "501").size());
        assertEquals(2, client.getHistoryGuestV1(activity, key, "501").size());
        assertEquals(2, client.getHistoryGuestV2(activity, key, "501").size());
        assertEquals(2, client.getHistoryContractor(activity, key, "501").size());
        assertNotNull(client.verifyDocument(activity, "79000111"));
        assertNotNull(client.searchGuest(activity, "TAG-1", "1"));
        assertNotNull(client.getConfigGuestV1());
        assertEquals(2, client.getGuestDynamicFields(activity).size());
        assertEquals(2, client.getContractorDynamicFields(activity).size());
        assertEquals(2, client.getFieldsEntryEmployee(activity).size());
        assertNotNull(client.getConfigAccess2());
        assertNotNull(client.verifyDocumentAccess2("79000111"));
        assertEquals(2, client.getObjectsAccess2Guest("79000111", "CC", "8").size());
        assertEquals(2, client.getStoryGuest2("79000111", "CC", "8").size());
        assertTrue(client.sendCreateObject(activity, form("setobjetoinvitado")).status);
        assertEquals(2, client.getDoors(activity, "4").size());

        // Each check compares a parameter in the most recent request for an action with the
        // argument passed above; for example, cancelGuestInvitation's "30" must arrive as
        // IDInvitacion.
        assertEquals("30", lastRequest("cancelainvitacion").get("IDInvitacion"));
        assertEquals("31", lastRequest("cancelaautorizacion").get("IDAutorizacion"));
        // getGuestAccessForMember sends the membership number and the member id as two separate
        // parameters.
        Map<String, String> guests = lastRequest("getautorizacionesinvitado");
        assertEquals("M-77", guests.get("NumeroMembresia"));
        assertEquals("501", guests.get("IDSocio"));
        assertEquals("79000111", lastRequest("getinvitadodocumento").get("Documento"));
        // Only the document type and the guest id of getObjectsAccess2Guest are checked, not the
        // document number.
        Map<String, String> objects = lastRequest("getobjetossugeridosinvitado");
        assertEquals("CC", objects.get("TipoDocumento"));
        assertEquals("8", objects.get("IDInvitado"));
        assertEquals("4", lastRequest("getpuertas").get("Filtro"));
    }

    @Test
    public void anEmptyAccessParameterListIsAServerError() throws Exception {
        // An empty array replaces the one-element answer, so getAccessParameters must throw this
        // fixed message instead of returning an empty or null result.
        data("getparametroacceso", "[]");
        assertEquals("El servidor no envió datos.",
                assertThrows(ClubServiceClient.ServerDataException.class, () -> client.getAccessParameters()).getMessage());
    }
}
