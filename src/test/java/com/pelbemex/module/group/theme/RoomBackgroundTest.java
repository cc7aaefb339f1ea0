/*
 * Launches the app as a room's owner and opens the theme screen through the room's settings. It
 * checks that no background is marked current, picks the first one and confirms the tips dialog.
 * It then checks that the current marker shows and that the server's room state points at the
 * matching file, then returns to the settings screen with the top bar's left button.
 */
package com.pelbemex.module.group.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** The owner opens the room theme from her room's settings and picks the first background. */
public class RoomBackgroundTest extends AppTestBase {
    @Test
    public void pickARoomBackground() {
        String alice = AppHost.server().signUp("512000331", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(uid, "Alice room", "");
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Alice room");
        host.closeFirstRechargeOffer();
        host.tap("roomNameTv");
        host.tap("Group setting title");
        host.tap("Group theme title");
        assertEquals(GroupThemeActivity.class, host.activity().getClass());
        // Before any pick, no background carries the current marker.
        assertFalse(host.shows("ac_group_theme_item_current_iv"));
        assertTrue(AppHost.worded(((android.widget.ImageView) host.find("topbar_left_button")).getDrawable())); // Back

        // A tap on a background only asks for confirmation; nothing is set until the tips are
        // confirmed.
        host.tap("ac_group_theme_item_iv"); // the first background
        assertTrue(host.texts().contains("Group theme tips"));
        host.tap("Tips confirm");
        assertTrue(host.shows("ac_group_theme_item_current_iv"));
        String background = JsonParser.parseString(AppHost.server().roomState(gid)).getAsJsonObject().get("background").getAsString();
        // The URL itself is the failure message, so a mismatch prints what the server stored.
        assertTrue(background, background.endsWith("/files/room_bg_1.png"));
        host.tap("topbar_left_button");
        // The left top bar button leaves the theme screen for the room's settings screen.
        assertEquals(com.pelbemex.module.group.setting.GroupSettingActivity.class, host.activity().getClass());
    }
}
