/*
 * Checks the PQR, billing and payment calls against canned answers, including the edge cases they
 * depend on. Billing requests must carry the dates and the member as their own parameters, and an
 * empty billing list gives null. A payment configuration with no answer registered raises the
 * server's message. An employee user type switches the same client methods to the employee
 * actions.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Jobs 6 (PQRs) and 7 (billing and payments), and the rules they rest on: the billing request's
 * parameters, the payment configuration's refusal, the employee actions.
 */
@RunWith(RobolectricTestRunner.class)
public class PqrPaymentsJobsTest extends ClientTestBase {

    @Test
    public void pqrs() throws Exception {
        sameData("[{}, {}]", "gettipopqr", "getareaclub", "getestadopqr");
        // The two PQRs carry distinct ids so that getPQRById has one to pick out.
        data("getpqrsocio", "[{\"IDPqr\": \"1\"}, {\"IDPqr\": \"2\"}]");

        assertEquals(2, client.getPQRsTypes(activity).size());
        assertEquals(2, client.getPQRs(activity, "501", "getpqrsocio").size());
        assertNotNull(client.getPQRById(activity, "501", "2", "getpqrsocio"));
        assertEquals(2, client.getClubAreas(activity).size());
        assertEquals(2, client.getPQRStates(activity).size());

        // getPQRs and getPQRById both use getpqrsocio, so this is the request of getPQRById, the
        // later call, with the id sent as IDPqr.
        Map<String, String> byId = lastRequest("getpqrsocio");
        assertEquals("2", byId.get("IDPqr"));
        assertEquals("501", byId.get("IDSocio"));
    }

    @Test
    public void billingAndPayments() throws Exception {
        sameData("[{}]", "getfactura", "getdetallefactura", "getconfiguracionpago",
                "getconfiguracionpasalapagina");
        // The four payment validations answer a single object, from which each call reads a true
        // status.
        sameData("{}", "validapagoreserva", "validapagodomicilio", "validapagoevento",
                "validapagoreservahotel");

        assertNotNull(client.getUserBillings(activity, "501", "2024-01-01", "2024-03-31"));
        assertNotNull(client.getBillingDetail(activity, "501", "2024-01-01", "2024-03-31"));
        assertNotNull(client.getPGConfig());
        assertNotNull(client.getPasalapaginaIngo("501"));
        assertTrue(client.validatePayReservation(activity, "501", "900").status);
        // validatePayDelivery takes the action name, the member, the total and the currency, sent
        // as IDSocio, ValorTotal and Moneda.
        assertTrue(client.validatePayDelivery("validapagodomicilio", "501", "45000", "COP").status);
        assertTrue(client.validatePayEvent("validapagoevento", "501", "71").status);
        assertTrue(client.validatePayHotel(activity, "501", "901").status);
        assertTrue(client.sendPostPayAction(activity, form("setpagoreserva")).status);

        assertEquals("900", lastRequest("validapagoreserva").get("IDOrden"));
        Map<String, String> delivery = lastRequest("validapagodomicilio");
        assertEquals("45000", delivery.get("ValorTotal"));
        assertEquals("COP", delivery.get("Moneda"));
        assertEquals("501", delivery.get("IDSocio"));
        assertEquals("71", lastRequest("validapagoevento").get("IDReserva"));
    }

    @Test
    public void billingRequestsCarryTheDatesAndTheMemberInTheirOwnParameters() throws Exception {
        sameData("[{}]", "getfactura", "getdetallefactura");
        client.getUserBillings(activity, "501", "2024-01-01", "2024-03-31");
        client.getBillingDetail(activity, "501", "2024-01-01", "2024-03-31");
        // The action name is the assertion message, so a failure reports which of the two requests
        // lacked the parameter.
        for (String action : new String[]{"getfactura", "getdetallefactura"}) {
            Map<String, String> request = lastRequest(action);
            assertEquals(action, "2024-01-01", request.get("FechaInicio"));
            assertEquals(action, "2024-03-31", request.get("FechaFin"));
            assertEquals(action, "501", request.get("IDSocio"));
        }
    }

    @Test
    public void anEmptyBillingListGivesNoBilling() throws Exception {
        // Empty arrays make both billing calls return null, where getAccessParameters throws for
        // the same input.
        sameData("[]", "getfactura", "getdetallefactura");
        assertNull(client.getUserBillings(activity, "501", "2024-01-01", "2024-03-31"));
        assertNull(client.getBillingDetail(activity, "501", "2024-01-01", "2024-03-31"));
    }

    @Test
    public void aRefusedPaymentConfigurationCarriesTheServerMessage() throws Exception {
        // No data file: the stand-in answers status false with its message.
        assertEquals("Acción no disponible: getconfiguracionpago",
                assertThrows(ClubServiceClient.ServerDataException.class, () -> client.getPGConfig()).getMessage());
    }

    @Test
    public void employeesGetTheEmployeeActions() throws Exception {
        sameData("[{}, {}]", "gettipopqrfuncionario", "getareaclubfuncionario",
                "getdocumentodinamicofuncionario3", "getgaleriaempleados");
        data("getparametrosempleados", "[{}]");
        // With the Empleado user type, the client switches getPQRsTypes, getClubAreas,
        // getAccessParameters and getTypeDocuments to the employee actions registered above, and
        // no member action has data in this test.
        context.setUserType("Empleado");

        assertEquals(2, client.getPQRsTypes(activity).size());
        assertEquals(2, client.getClubAreas(activity).size());
        assertNotNull(client.getAccessParameters());
        // The employee id "88" must arrive as IDEmpleado in the getdocumentodinamicofuncionario3
        // request.
        assertEquals(2, client.getTypeDocuments(activity, "88", "9", 2).size());
        // getGalleries gets both the member and the employee action names; it returns two items
        // because it uses getgaleriaempleados, the only one of the two with data.
        assertEquals(2, client.getGalleries("getgaleria", "getgaleriaempleados", "88", "4").size());
        assertEquals("88", lastRequest("getdocumentodinamicofuncionario3").get("IDEmpleado"));
    }
}
