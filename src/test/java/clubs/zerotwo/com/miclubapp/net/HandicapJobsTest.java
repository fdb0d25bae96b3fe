/*
 * Checks the golf handicap calls against canned answers. The lookups by code, name, club, course
 * and brand each yield the two registered items, and the handicap comes back as the plain number
 * 12. The test then compares the request parameters with the arguments passed. The member is
 * signed in first because the configuration request must carry the signed-in id even though its
 * call takes no member argument.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Job 8: golf handicap (Fedegolf).
 */
@RunWith(RobolectricTestRunner.class)
public class HandicapJobsTest extends ClientTestBase {

    @Test
    public void golfHandicap() throws Exception {
        sameData("[{}, {}]",
                "getusuariocodigofedegolf", "getusuarionombrefedegolf",
                "getclubfedegolf", "getcanchafedegolf", "getmarcafedegolf", "getgamesjugador");
        sameData("[{}]", "carnefedegolf", "getgamesfedegolf", "getconfiguracionfedegolf");
        // The handicap action answers a bare number instead of a JSON array, and getHandicap
        // returns it as an int.
        data("gethandicapfedegolf", "12");
        // Needed before getConfigFedegolf, whose request is checked below for IDSocio 501.
        signIn("501");

        assertEquals(2, client.getHandicapUserCode("F-300").size());
        assertEquals(2, client.getHandicapUserName("Ana").size());
        assertEquals(2, client.getFedegolfClub("bog").size());
        assertEquals(2, client.getFedegolfField("C-5", "K-2").size());
        assertEquals(2, client.getFedegolfBrand("C-5", "M-1", "3").size());
        assertEquals(12, client.getHandicap("J-9", "C-5", "M-1", "K-2", "4"));
        assertNotNull(client.getFedegolfCard("501"));
        assertEquals(2, client.getHandicapGames("F-300", "C-5").size());
        assertNotNull(client.getHandicapDetail("J-9", "C-5", "G-6"));
        assertNotNull(client.getConfigFedegolf());

        assertEquals("F-300", lastRequest("getusuariocodigofedegolf").get("CodigoFedegolf"));
        // getHandicap's five arguments map in order to IDJugador, IDClubFedegolf, IDMarca,
        // IDCancha and NumeroTee, so the fourth argument "K-2" lands in IDCancha and not in the
        // club or brand field.
        Map<String, String> handicap = lastRequest("gethandicapfedegolf");
        assertEquals("J-9", handicap.get("IDJugador"));
        assertEquals("C-5", handicap.get("IDClubFedegolf"));
        assertEquals("M-1", handicap.get("IDMarca"));
        assertEquals("K-2", handicap.get("IDCancha"));
        assertEquals("4", handicap.get("NumeroTee"));
        // getFedegolfBrand sends its third argument as NumeroMarca and its second as IDMarca.
        Map<String, String> brand = lastRequest("getmarcafedegolf");
        assertEquals("3", brand.get("NumeroMarca"));
        assertEquals("M-1", brand.get("IDMarca"));
        assertEquals("G-6", lastRequest("getgamesfedegolf").get("IDJuego"));
        assertEquals("501", lastRequest("getconfiguracionfedegolf").get("IDSocio"));
    }

    @Test
    public void aMemberWithNoCardGetsNull() throws Exception {
        // With an empty card array, getFedegolfCard returns null rather than throwing, unlike the
        // calls that treat an empty answer as a server error.
        data("carnefedegolf", "[]");
        assertNull(client.getFedegolfCard("501"));
    }
}
