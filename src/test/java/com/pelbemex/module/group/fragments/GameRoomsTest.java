package com.pelbemex.module.group.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.util.List;

import org.junit.Test;

/** With games open in the settings, the recommend page gains a game room tab listing the game rooms. */
public class GameRoomsTest extends AppTestBase {
    private static long uid(String user) {
        return JsonParser.parseString(user).getAsJsonObject().get("uid").getAsLong();
    }

    @Test
    public void browseGameRooms() {
        long bob = uid(AppHost.server().signUp("512000211", "hash", "Bob"));
        long carol = uid(AppHost.server().signUp("512000212", "hash", "Carol"));
        AppHost.server().createRoom(bob, "Bob lounge", "");
        AppHost.server().switchRoomType(carol, AppHost.server().createRoom(carol, "Carol ludo", ""), 3);
        AppHost host = AppHost.launch(AppHost.server().signUp("512000213", "hash", "Alice"));
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.waitMs(2500); // the game room tab is added a moment after the page opens
        assertTrue(host.texts().contains("Game room list tab"));

        host.tap("Game room list tab");
        host.waitMs(1500); // the pager scrolls over to it
        List<String> shown = host.texts();
        assertTrue(shown.contains("Carol ludo"));
        assertFalse(shown.contains("Bob lounge"));
    }
}
