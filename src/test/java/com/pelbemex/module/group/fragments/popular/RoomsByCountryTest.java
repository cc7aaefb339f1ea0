package com.pelbemex.module.group.fragments.popular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.app.MainActivity;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;
import com.pelbemex.module.group.area.GroupAreaActivity;

import java.util.List;

import org.junit.Test;

/** The home country tab lists the rooms of the user's country; "More" picks another country, whose rooms then show, and a room opens from the list. */
public class RoomsByCountryTest extends AppTestBase {
    private static long uid(String user) {
        return JsonParser.parseString(user).getAsJsonObject().get("uid").getAsLong();
    }

    @Test
    public void browseRoomsByCountry() {
        long bob = uid(AppHost.server().signUp("512000171", "hash", "Bob"));
        long ravi = uid(AppHost.server().signUp("512000172", "hash", "Ravi"));
        AppHost.server().setCountry(ravi, 8); // India
        AppHost.server().createRoom(bob, "Bob lounge", "");
        long raviRoom = AppHost.server().createRoom(ravi, "Ravi room", "");
        String alice = AppHost.server().signUp("512000173", "hash", "Alice");
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog

        host.tap("Home country");
        host.waitMs(1000); // the pager scrolls over to it
        List<String> shown = host.texts();
        assertTrue(shown.containsAll(List.of("Saudi Arabia", "Egypt", "More", "Bob lounge")));
        assertFalse(shown.contains("India") || shown.contains("Ravi room"));
        assertTrue(AppHost.onScreen(host.find("fg_group_explore_countries_tab")).contains(AppHost.onScreen(host.find("Kuwait")))); // the strip shows the last country's name whole

        host.tap("More");
        assertEquals(GroupAreaActivity.class, host.activity().getClass());
        host.tap("India");
        host.waitMs(1000); // the pager scrolls over to it
        assertEquals(MainActivity.class, host.activity().getClass());
        shown = host.texts();
        assertTrue(shown.containsAll(List.of("India", "Ravi room")));
        assertFalse(shown.contains("Bob lounge"));

        host.tap("Ravi room");
        assertEquals(RoomActivity.class, host.activity().getClass());
        assertTrue(AppHost.server().roomState(raviRoom).contains("\"inRoom\":[" + uid(alice) + "]"));
    }
}
