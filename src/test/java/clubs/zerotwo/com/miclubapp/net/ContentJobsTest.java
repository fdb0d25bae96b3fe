/*
 * Calls a broad set of content-fetching client methods against answers that are mostly two empty
 * objects each. It checks only how many items come back, or that a result exists, and then
 * inspects the parameters sent for a few actions. Local notifications are read, then posted back
 * as a whole, and the server sees that post as one getverificaaccion request.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import clubs.zerotwo.com.miclubapp.wrappers.localnotifications.ClubLocalNotification;

/**
 * Job 3: events, galleries, restaurants, directory, documents, notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest extends ClientTestBase {

    @Test
    public void eventsGalleriesDirectoryDocumentsNotifications() throws Exception {
        // Each list action answers two empty objects, so every list method here must return
        // exactly two items.
        sameData("[{}, {}]",
                "geteventos", "getmiseventos", "getgaleria", "getrestaurante",
                "getdirectorio", "getcalificaciondirectorio", "getcalificaciondirectoriosocios",
                "getdocumentodinamico2", "getdocumentopersonal", "getsubmodulo", "getnotificaciones");
        data("getconfiguracionevento", "{}");
        data("getmodulowebview", "[{}]");
        data("getpublicidad", "[{}]");
        data("getnoticacionlocal", "[{\"IDNotificacion\": \"3\"}, {\"IDNotificacion\": \"7\"}]");
        // getverificaaccion answers an object whose respNot array holds two entries, and
        // postLocalNotifications returns those two.
        data("getverificaaccion", "{\"respNot\": [{}, {}]}");
        // The member is stored before any call, because some methods send the signed-in member
        // instead of taking one as an argument.
        signIn("501");

        assertNotNull(client.getEventConfig("getconfiguracionevento", "501"));
        assertEquals(2, client.getEvents("geteventos", "501", "SECTION_USER_ID", "20").size());
        assertEquals(2, client.getUserEvents("getmiseventos", "501").size());
        assertEquals(2, client.getGalleries("getgaleria", "getgaleriaempleados", "501", "4").size());
        assertEquals(2, client.getRestaurants().size());
        assertEquals(2, client.getContacts("getdirectorio", "ana").size());
        assertEquals(2, client.getContactComments(activity, "501").size());
        assertEquals(2, client.getContactMemberComments(activity, "501").size());
        assertEquals(2, client.getTypeDocuments(activity, "501", "9", 1).size());
        assertEquals(2, client.getPersonalDocuments(activity, "501").size());
        assertEquals(2, client.getSubModules(activity, "501", "F-1").size());
        assertNotNull(client.getWebViewModuleInfo(activity, "501", "12"));
        assertEquals(2, client.getNotificationsUser(activity, "501").size());
        List<ClubLocalNotification> local = client.getLocalNotification(activity, "2024-05-01");
        assertEquals("7", local.get(1).getNotificationValue());
        // The whole list read above is posted back, and its ids 3 and 7 are sent together, in list
        // order, as "[3,7]" in a single IDNotificacion field.
        assertEquals(2, client.postLocalNotifications(activity, local).size());
        assertNotNull(client.getAdsClub(activity, "501"));

        // The user's own section goes as an empty section, from the first index asked for.
        Map<String, String> events = lastRequest("geteventos");
        assertEquals("", events.get("IDSeccion"));
        assertEquals("20", events.get("IndiceInicial"));
        // The "9" argument of getTypeDocuments is the value sent as IDSubmodulo.
        assertEquals("9", lastRequest("getdocumentodinamico2").get("IDSubmodulo"));
        assertEquals("F-1", lastRequest("getsubmodulo").get("Folio"));
        assertEquals("12", lastRequest("getmodulowebview").get("IDModulo"));
        // The read notifications go back in one post, with the signed-in member.
        Map<String, String> flags = lastRequest("getverificaaccion");
        assertEquals("[3,7]", flags.get("IDNotificacion"));
        assertEquals("501", flags.get("IDSocio"));
    }
}
