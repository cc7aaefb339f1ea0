package com.pelbemex.module.group.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;

import java.util.List;

import org.junit.Test;

/** The home tab's mine page shows my room, and the rooms I visited, favour and joined, each in its tab; a room opens from its tab. */
public class MyRoomsTest extends AppTestBase {
    private static long uid(String user) {
        return JsonParser.parseString(user).getAsJsonObject().get("uid").getAsLong();
    }

    @Test
    public void seeMyRoomsFavouritesAndVisits() {
        long bob = uid(AppHost.server().signUp("512000181", "hash", "Bob"));
        long carol = uid(AppHost.server().signUp("512000182", "hash", "Carol"));
        long dan = uid(AppHost.server().signUp("512000183", "hash", "Dan"));
        String aliceUser = AppHost.server().signUp("512000184", "hash", "Alice");
        long alice = uid(aliceUser);
        AppHost.server().createRoom(alice, "Alice home", "");
        long bobRoom = AppHost.server().createRoom(bob, "Bob lounge", "");
        long carolRoom = AppHost.server().createRoom(carol, "Carol corner", "");
        long danRoom = AppHost.server().createRoom(dan, "Dan den", "");
        AppHost.server().visitRoom(alice, bobRoom);
        AppHost.server().favoriteRoom(alice, carolRoom);
        AppHost.server().joinRoom(alice, danRoom);
        AppHost host = AppHost.launch(aliceUser);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog

        host.tap("Group mine");
        host.waitMs(1000); // the pager scrolls over to it
        List<String> shown = host.texts();
        assertTrue(shown.containsAll(List.of("Alice home", "Bob lounge"))); // my room's card, then the rooms I visited
        assertTrue(AppHost.onScreen(host.find("fg_group_mine_group_info")).contains(AppHost.onScreen(host.find("Notice empty party")))); // its notice inside my room's card
        assertFalse(shown.contains("Create my room") || shown.contains("Carol corner") || shown.contains("Dan den"));
        for (String tab : List.of("Recent", "Joining", "Joined")) { // each tab's word on one line, whole in its fixed height
            assertEquals(tab, 1, ((android.widget.TextView) host.find(tab)).getLineCount());
        }

        host.tap("Joining");
        host.waitMs(1000); // the pager scrolls over to it
        shown = host.texts();
        assertTrue(shown.contains("Carol corner"));
        assertFalse(shown.contains("Bob lounge") || shown.contains("Dan den"));

        host.tap("Joined");
        host.waitMs(1000); // the pager scrolls over to it
        shown = host.texts();
        assertTrue(shown.contains("Dan den"));
        assertFalse(shown.contains("Bob lounge") || shown.contains("Carol corner"));

        host.tap("Dan den");
        assertEquals(RoomActivity.class, host.activity().getClass());
        assertTrue(AppHost.server().roomState(danRoom).contains("\"inRoom\":[" + alice + "]"));
    }
}
