package com.pelbemex.module.group.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.util.List;

import org.junit.Test;

/** The home tab's search finds users by nickname and rooms by name, and keeps the keyword in its history. */
public class SearchUsersAndRoomsTest extends AppTestBase {
    private static long uid(String user) {
        return JsonParser.parseString(user).getAsJsonObject().get("uid").getAsLong();
    }

    @Test
    public void searchUsersAndRooms() {
        long bob = uid(AppHost.server().signUp("512000191", "hash", "Bobby"));
        long carol = uid(AppHost.server().signUp("512000192", "hash", "Carol"));
        AppHost.server().createRoom(carol, "Bob fans club", "");
        AppHost.server().createRoom(bob, "Quiet corner", "");
        AppHost host = AppHost.launch(AppHost.server().signUp("512000193", "hash", "Alice"));
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog

        host.tap("fg_group_search_ib");
        assertEquals(GroupSearchActivity.class, host.activity().getClass());
        host.type("ac_group_search_input_id_et", "bob\n"); // the keyboard's search key
        List<String> shown = host.texts();
        assertTrue(shown.containsAll(List.of("People", "Bobby", "Rooms", "Bob fans club")));
        assertFalse(shown.contains("Carol") || shown.contains("Quiet corner"));

        host.type("ac_group_search_input_id_et", "nobody\n");
        shown = host.texts();
        assertTrue(host.find("acg_search_empty_ll").isShown());
        assertFalse(shown.contains("Bobby") || shown.contains("Bob fans club"));
        assertTrue(shown.containsAll(List.of("nobody", "bob"))); // the search history, newest first
        assertTrue(shown.indexOf("bob") > shown.lastIndexOf("nobody"));
        assertTrue(AppHost.worded(((android.widget.ImageView) host.find("ac_group_search_delete_ib")).getDrawable())); // Clear
        host.tap("ac_group_search_delete_ib");
        assertEquals(1, java.util.Collections.frequency(host.texts(), "nobody")); // the history is gone; the field keeps its text
    }
}
