/*
 * Signs up one account, creates a room it owns and launches the app signed in as that account. It
 * then walks from the room's name to the settings screen and edits the name, the announcement and
 * the password, each on its own screen. Finally it checks two things: what the settings list
 * shows, and what the server's room state holds for the same room id.
 */
package com.pelbemex.module.group.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;

import org.junit.Test;

/** The owner opens her room's settings from the room info sheet and changes the name, the announcement and the password. */
public class RoomSettingsTest extends AppTestBase {
    @Test
    public void editNameAnnouncementAndPassword() {
        String alice = AppHost.server().signUp("512000311", "hash", "Alice");
        // signUp answers with a JSON string. Its uid field is the owner id that createRoom needs,
        // and the whole string is what launch takes to start the app signed in.
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(uid, "Alice room", "");
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Alice room");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.closeFirstRechargeOffer();

        // The room's name opens the info sheet, and the settings title is tapped on that sheet.
        host.tap("roomNameTv");
        host.tap("Group setting title");
        assertEquals(GroupSettingActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("Alice room"));

        host.tap("ac_room_setting_name_si");
        host.type("ac_group_name_update_input_text_et", "Party Palace");
        // The top bar's right button saves each edit, and the settings list is back in front for
        // the next row to be tapped.
        host.tap("topbar_right_button");
        host.tap("ac_room_setting_notice_si");
        host.type("ac_group_announcement_update_input_text_et", "Welcome all");
        host.tap("topbar_right_button");
        host.tap("ac_room_setting_password_si");
        host.type("dg_app_password_input_et", "1234");
        host.tap("Group password confirm");

        assertEquals(GroupSettingActivity.class, host.activity().getClass());
        // The password row carries its value inside the "Group password not empty(…)" text, so a
        // password of 1234 shows as that whole string.
        assertTrue(host.texts().containsAll(java.util.List.of("Party Palace", "Welcome all", "Group password not empty(1234)")));
        // The server is read only after all three edits, so each must have reached it by then.
        JsonObject room = JsonParser.parseString(AppHost.server().roomState(gid)).getAsJsonObject();
        assertEquals("Party Palace", room.get("name").getAsString());
        assertEquals("Welcome all", room.get("announcement").getAsString());
        assertEquals("1234", room.get("password").getAsString());
    }
}
