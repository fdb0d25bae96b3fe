package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.homedbManager.ModulesWriteDBManager;
import clubs.zerotwo.com.miclubapp.managers.LabelManager;
import clubs.zerotwo.com.miclubapp.managers.SCManager;
import clubs.zerotwo.com.miclubapp.wrappers.ClubInformation;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;

/**
 * Job 1, start and session, and the rules it rests on: the token, the envelope's status, the
 * member's encryption and storage, the employee actions.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest extends ClientTestBase {

    private static final String LOGIN = "{\"Usuario\":\"socio\",\"Clave\":\"1234\"}";

    /**
     * One member, 501 of club 7, whose credentials equal LOGIN, so only a login with LOGIN finds
     * it.
     */
    private void members() throws Exception {
        data("members", "[{\"credentials\": " + LOGIN + ", \"member\": {\"IDSocio\": \"501\", \"IDClub\": \"7\"}}]");
    }

    @Test
    public void startAndSession() throws Exception {
        // A one-item list is the shape getSystemParameters accepts; an empty list fails and a bare
        // object gives null in the tests below.
        data("siteoption", "[{\"colorClub\": \"#1B5E20\", \"appDrawerModules\": [{\"name\": \"Noticias\"}]}]");
        data("getlabels", "{\"login\": \"Ingresar\"}");
        data("getactualizarfotosocio", "[]");
        data("setcerrarsesion", "[]");
        data("getrecuperarclave", "{}");
        data("validasegundaclave", "{}");
        members();
        AtomicInteger notified = new AtomicInteger();
        ModulesWriteDBManager.getInstance().addListener(notified::incrementAndGet);

        ClubInformation info = client.getSystemParameters(activity, null);
        assertEquals("#1B5E20", info.colorClub);
        assertEquals("#1B5E20", context.getColorClub());
        assertEquals(1, notified.get());

        client.getLabelsApp(activity);
        // Labels are written to LabelManager.LABELS_FILE under filesDir, so the raw file text must
        // hold the label value.
        String labels = new String(Files.readAllBytes(new File(activity.getFilesDir(), LabelManager.LABELS_FILE).toPath()));
        assertTrue(labels.contains("Ingresar"));

        ClubMember member = client.login(activity, LOGIN);
        assertEquals("501", member.idMember);
        // Login also stores the member in the context, not only in its return value.
        assertEquals("501", context.getMemberInfo(null).idMember);
        assertEquals("501", client.getInfoMember(activity, LOGIN).idMember);
        assertTrue(client.recoverPassword(activity, "socio").status);
        assertTrue(client.closeSession(activity, "501").status);
        assertTrue(client.isUserChangedPhoto(activity, "501"));
        assertTrue(client.validatePwd(activity, "501", "4321").status);

        // One token, issued by gettoken, goes with every request.
        Map<String, String>[] requests = standIn.getRequests().toArray(new Map[0]);
        // The first call needs a token, so gettoken goes first; the loop proves no later call asks
        // for another.
        assertEquals("gettoken", requests[0].get("action"));
        for (int i = 1; i < requests.length; i++) {
            assertNotEquals("gettoken", requests[i].get("action"));
            // Every later request carries the same token the context holds, plus IDClub 1.
            assertEquals(context.getTokenId(), requests[i].get("TokenID"));
            assertEquals("1", requests[i].get("IDClub"));
        }
        assertEquals("501", lastRequest("setcerrarsesion").get("IDSocio"));
    }

    @Test
    public void statusFalseCarriesTheServerMessage() throws Exception {
        // Members exist but there is no siteoption file, so only the login part can match.
        members();
        // No data file: the stand-in refuses the action with its message.
        assertEquals("Acción no disponible: siteoption",
                assertThrows(ClubServiceClient.ServerDataException.class, () -> client.getSystemParameters(activity, null)).getMessage());
        assertEquals("Usuario o clave incorrectos",
                assertThrows(ClubServiceClient.ServerDataException.class, () -> client.login(activity, "{\"Usuario\":\"socio\",\"Clave\":\"mala\"}")).getMessage());
        // A failed login leaves no member in the context.
        assertNull(context.getMemberInfo(null));
    }

    @Test
    public void anEmptySiteOptionListIsAServerError() throws Exception {
        // Status is true here, yet an empty list still raises the client's own message.
        data("siteoption", "[]");
        assertEquals("El servidor no envió datos.",
                assertThrows(ClubServiceClient.ServerDataException.class, () -> client.getSystemParameters(activity, null)).getMessage());
    }

    @Test
    public void aRefusedTokenReachesTheCaller() throws Exception {
        data("siteoption", "[{}]");
        context.setTokenId("caducado");
        assertEquals("Token no válido",
                assertThrows(ClubServiceClient.ServerDataException.class, () -> client.getSystemParameters(activity, null)).getMessage());
    }

    @Test
    public void anAnswerOfAnotherShapeGivesNull() throws Exception {
        // An object where a list is expected gives null and leaves colorClub unset.
        data("siteoption", "{\"colorClub\": \"#000000\"}");
        assertNull(client.getSystemParameters(activity, null));
        assertNull(context.getColorClub());
    }

    @Test
    public void employeesUseTheEmployeeActionsAndKey() throws Exception {
        data("getrecuperarclaveempleado", "{}");
        data("getactualizarfotoempleado", "[]");
        // User type Empleado switches the id key to IDEmpleado and the calls to the ...empleado
        // actions.
        context.setUserType("Empleado");
        assertEquals("IDEmpleado", context.getKeyParamWSUserId());
        assertTrue(client.recoverPassword(activity, "juan").status);
        assertTrue(client.isUserChangedPhoto(activity, "88"));
        assertEquals("88", lastRequest("getactualizarfotoempleado").get("IDEmpleado"));
        // recoverPassword also sends the user type as TipoApp.
        assertEquals("Empleado", lastRequest("getrecuperarclaveempleado").get("TipoApp"));
    }

    @Test
    public void theMemberIsDecryptedAndKept() throws Exception {
        SCManager sc = SCManager.getInstance();
        // Round trip: the ciphertext must not show the id, and decrypt must restore the exact
        // JSON.
        String secret = sc.encrypt("{\"IDSocio\":\"501\"}");
        assertFalse(secret.contains("501"));
        assertEquals("{\"IDSocio\":\"501\"}", sc.decrypt(secret));

        members();
        client.login(activity, LOGIN);
        // A fresh ClubContext reads back what login stored, so the member is persisted, not only
        // held in memory.
        ClubMember kept = new ClubContext(activity.getApplicationContext()).getMemberInfo(null);
        assertEquals("501", kept.idMember);
        assertEquals("7", kept.idClub);
        assertEquals(LOGIN, activity.getSharedPreferences("club_context", Context.MODE_PRIVATE).getString("loginData", null));
    }
}
