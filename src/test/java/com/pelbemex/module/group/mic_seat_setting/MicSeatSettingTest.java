package com.pelbemex.module.group.mic_seat_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.setting.GroupSettingActivity;

import org.junit.Test;

/** The room's owner sets how many mic seats her room has. */
public class MicSeatSettingTest extends AppTestBase {
    @Test
    public void ownerSetsSeatCount() {
        String alice = AppHost.server().signUp("512000341", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(uid, "Alice room", "");
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Alice room");
        host.closeFirstRechargeOffer();
        host.tap("roomNameTv");
        host.tap("Group setting title");
        host.tap("ac_room_setting_mic_number_si");
        assertTrue(host.report().contains("dialog: permission prompt android.permission.RECORD_AUDIO"));
        host.tap("Deny"); // the page needs the mic: it stays shut
        assertEquals(GroupSettingActivity.class, host.activity().getClass());
        host.waitUntil(5000, () -> { // the row takes one tap a second of real time (RxJava's throttle): tap until it answers
            host.tap("ac_room_setting_mic_number_si");
            return host.report().contains("dialog: permission prompt android.permission.RECORD_AUDIO");
        });
        host.tap("Allow");
        assertEquals(MicSeatSettingActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(java.util.List.of("5", "10", "15", "20")));
        host.tap("acMicSeatButton"); // edit
        host.tap("10");
        host.waitUntil(5000, () -> { // apply; the button takes one tap a second of real time (RxJava's throttle): tap until it answers
            host.tap("acMicSeatButton");
            return JsonParser.parseString(AppHost.server().roomState(gid)).getAsJsonObject().getAsJsonArray("seats").size() == 10;
        });
        assertTrue(host.report().contains("toast: Update success"));
        assertEquals(10, JsonParser.parseString(AppHost.server().roomState(gid)).getAsJsonObject().getAsJsonArray("seats").size());
    }
}
