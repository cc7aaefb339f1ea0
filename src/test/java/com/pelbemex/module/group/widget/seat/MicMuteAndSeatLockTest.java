/*
 * Launches the app as a room's owner, puts her on the first seat and allows audio recording. Each
 * step is then checked against the server's seat state: muting and unmuting flips micState, and
 * locking and unlocking an empty seat flips stateV2. Finally the room is muted from the more
 * sheet, which must show a toast, select the bottom bar's speaker and leave RTC disabled.
 */
package com.pelbemex.module.group.widget.seat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;
import com.pelbemex.module.group.utils.AgoraManager;

import org.junit.Test;

/** The owner on a mic seat mutes and unmutes her mic, locks and unlocks an empty seat, then mutes the room from the more sheet. */
public class MicMuteAndSeatLockTest extends AppTestBase {
    @Test
    public void muteUnmuteLockUnlock() {
        String alice = AppHost.server().signUp("512000251", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(uid, "Alice room", "");
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Alice room");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.closeFirstRechargeOffer();
        // tapSeat counts from 0 and the seat helper from 1, so index 0 here is seat 1 below.
        MicSeatTest.tapSeat(host, 0);
        host.tap("Take the mic");
        // Taking the mic raises the audio permission prompt, which must be allowed before the
        // seat's mic state is read.
        assertTrue(host.report().contains("dialog: permission prompt android.permission.RECORD_AUDIO"));
        host.tap("Allow");
        // Here micState is 1 with her mic open and 0 after the mute tap.
        assertEquals(1, seat(gid, 1).get("micState").getAsInt());

        host.tap("roomBottomVoiceLocalIb"); // mute
        assertEquals(0, seat(gid, 1).get("micState").getAsInt());
        // The two taps on the same button are a second apart.
        host.waitMs(1000);
        host.tap("roomBottomVoiceLocalIb"); // unmute
        assertEquals(1, seat(gid, 1).get("micState").getAsInt());

        // Index 2 is seat 3, which is empty, so its menu offers the lock.
        MicSeatTest.tapSeat(host, 2);
        host.tap("Lock the seat");
        // stateV2 is 2 on the locked seat and 1 once it is unlocked.
        assertEquals(2, seat(gid, 3).get("stateV2").getAsInt());
        android.widget.TextView locked = (android.widget.TextView) host.find("Locked"); // the seat shows its lock
        // getLineEnd(0) equals the text's length only when the whole word fits on the first line.
        assertEquals(locked.getText().length(), locked.getLayout().getLineEnd(0)); // drawn whole on its one line
        MicSeatTest.tapSeat(host, 2);
        host.tap("Unlock the seat");
        assertEquals(1, seat(gid, 3).get("stateV2").getAsInt());

        host.tap("roomBottomMoreIb");
        host.tap("Group mute");
        assertTrue(host.report().contains("toast: Remote sound close"));
        assertTrue(host.find("roomBottomVoiceIb").isSelected()); // the bottom bar's speaker shows the room muted
        // The room mute also leaves the voice manager with RTC disabled.
        assertFalse(AgoraManager.getInstance().isEnableRtc());
    }

    /**
     * Reads the room state afresh and returns one seat, counted from 1, so seat 1 is array element
     * 0.
     */
    private static JsonObject seat(long gid, int seat) {
        JsonObject state = JsonParser.parseString(AppHost.server().roomState(gid)).getAsJsonObject();
        return state.getAsJsonArray("seats").get(seat - 1).getAsJsonObject();
    }
}
