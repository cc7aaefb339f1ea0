/*
 * Drives the app as the room owner from sign-up into her room's settings and the mic skin page,
 * then checks both the on-screen labels and the skin the server stores after each tap. labelOf
 * reads the label from the position right after a skin's name in the screen's text list, so every
 * label check depends on each label being laid out just after its name. Picking Ocean stores 2 on
 * the server, and a later tap on Gold must leave both the stored skin and the Using label on
 * Ocean.
 */
package com.pelbemex.module.group.micskin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** The owner picks a mic seat skin from her room's settings; a VIP-only skin stays out of reach. */
public class MicSkinTest extends AppTestBase {
    @Test
    public void pickAMicSeatSkin() {
        // signUp returns the user as JSON text; the uid is read from it, and the same text is what
        // launch takes.
        String alice = AppHost.server().signUp("512000341", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().createRoom(uid, "Alice room", "");
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Alice room");
        host.closeFirstRechargeOffer();
        host.tap("roomNameTv");
        host.tap("Group setting title");
        host.tap("Group setting mic seat skin");
        assertEquals(MicSkinSettingActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(java.util.List.of("Classic", "Ocean", "Gold")));
        // Before any tap, no skin is marked as in use.
        assertTrue(!host.texts().contains("Mic skin using"));

        host.tap("Ocean");
        // After Ocean the server holds 2 for Alice's mic skin.
        assertEquals(2, AppHost.server().micSkinOf(uid));
        assertEquals("Mic skin using", labelOf(host, "Ocean"));
        assertEquals("Mic skin choose", labelOf(host, "Classic"));

        host.tap("Gold"); // needs VIP 3
        // The stored value is still 2, so the Gold tap changed nothing on the server.
        assertEquals(2, AppHost.server().micSkinOf(uid));
        assertEquals("Mic skin using", labelOf(host, "Ocean"));
        assertEquals("Mic skin choose", labelOf(host, "Gold"));
    }

    /** The label shown under a skin's name. */
    private static String labelOf(AppHost host, String skin) {
        java.util.List<String> texts = host.texts();
        // indexOf gives -1 for a skin not on screen, so this would return the first text. A skin
        // whose name is the last text makes get throw IndexOutOfBoundsException.
        return texts.get(texts.indexOf(skin) + 1);
    }
}
