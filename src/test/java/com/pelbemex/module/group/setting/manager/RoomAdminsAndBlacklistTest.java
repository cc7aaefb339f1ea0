/*
 * Seeds the server first: an owner, Bob entered in her room and Carol on its blacklist. Then the
 * app runs as the owner. On the manager screen she adds Bob as an admin, and his acceptance is
 * recorded on the server. Going back and settling lets the list show him. He is then removed, and
 * Carol is removed from the blacklist through a confirm dialog. Every step is checked twice:
 * against the visible texts, and against the room state that the room helper reads fresh from the
 * server.
 */
package com.pelbemex.module.group.setting.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.setting.black.GroupBlackActivity;

import org.junit.Test;

/** The owner makes a user in her room an admin, removes the admin again, and takes a user off the room's blacklist. */
public class RoomAdminsAndBlacklistTest extends AppTestBase {
    @Test
    public void addAndRemoveAnAdminAndUnblockAUser() {
        String alice = AppHost.server().signUp("512000321", "hash", "Alice");
        long aliceUid = uid(alice);
        long bob = uid(AppHost.server().signUp("512000322", "hash", "Bob"));
        long carol = uid(AppHost.server().signUp("512000323", "hash", "Carol"));
        long gid = AppHost.server().createRoom(aliceUid, "Alice room", "");
        // Bob is put in the room so the add-admin list below has him to offer.
        AppHost.server().enterRoom(bob, gid);
        // Carol is blocked before launch so the blacklist screen has a row to remove at the end.
        AppHost.server().blockFromRoom(aliceUid, gid, carol);
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Alice room");
        host.closeFirstRechargeOffer();
        host.tap("roomNameTv");
        host.tap("Group setting title");

        host.tap("Power admin");
        assertEquals(GroupManagerActivity.class, host.activity().getClass());
        // The label reads admins over the limit: 0/10 with none, 1/10 once Bob has accepted.
        assertTrue(host.texts().contains("Admins 0/10"));
        host.tap("ac_manager_add_admin_tv");
        assertTrue(host.texts().contains("Bob"));
        host.tap("acgroup_manager_item_remove_ib"); // Bob's "add" button
        assertTrue(host.texts().contains("Group admin added"));
        // The owner's tap alone gives only the "Group admin added" tip. The admins list gains Bob
        // only after this accept is recorded.
        AppHost.server().acceptRoomRole(bob, gid); // Bob accepts on his device
        host.back();
        // settle runs pending work so the manager list, shown again after back, carries Bob.
        host.settle();
        assertTrue(host.texts().containsAll(java.util.List.of("Bob", "Admins 1/10")));
        // admins is a JSON array, so toString gives "[uid]" for one admin and "[]" for none.
        assertEquals("[" + bob + "]", room(gid).get("admins").toString());

        host.tap("Black remove"); // the remove button on Bob's row
        assertTrue(!host.texts().contains("Bob"));
        assertEquals("[]", room(gid).get("admins").toString());

        host.back();
        host.tap("Group black title");
        assertEquals(GroupBlackActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("Carol"));
        assertTrue(AppHost.worded(((android.widget.ImageView) host.find("ac_group_black_item_remove_ib")).getDrawable())); // Remove
        host.tap("ac_group_black_item_remove_ib");
        // The blacklist row leaves only after the confirm in the tips dialog.
        host.tap("Tips confirm");
        assertFalse(host.texts().contains("Carol"));
        assertEquals("[]", room(gid).get("blocked").toString());
    }

    /**
     * Reads the uid field from the JSON string that signUp returns.
     */
    private static long uid(String user) {
        return JsonParser.parseString(user).getAsJsonObject().get("uid").getAsLong();
    }

    /**
     * Each call fetches the room state anew, so an assertion sees the server as it is after the
     * step just before it.
     */
    private static JsonObject room(long gid) {
        return JsonParser.parseString(AppHost.server().roomState(gid)).getAsJsonObject();
    }
}
