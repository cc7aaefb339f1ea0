package com.pelbemex.module.group.widget.seat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;
import com.pelbemex.module.group.utils.AgoraManager;

import org.junit.Test;

/** The owner takes a mic seat in her room, switches to another seat and leaves the mic. */
public class MicSeatTest extends AppTestBase {
    @Test
    public void takeSwitchAndLeaveASeat() {
        String alice = AppHost.server().signUp("512000241", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(uid, "Alice room", "");
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Alice room");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.closeFirstRechargeOffer();

        host.tap("seatHolderVi#1");
        host.tap("Take the mic");
        assertEquals(uid, seatUid(gid, 1));
        assertTrue(host.texts().contains("Alice"));
        assertTrue(AgoraManager.Companion.getInstance().isJoinChannel()); // on a seat the voice channel is joined

        host.tap("seatHolderVi#3");
        host.tap("Take the mic");
        assertEquals(0, seatUid(gid, 1));
        assertEquals(uid, seatUid(gid, 3));
        assertEquals(java.util.List.of("1", "2", "Alice"), host.texts().subList(0, 3)); // seats 1 and 2 free, Alice on seat 3

        host.tap("seatHolderVi#3");
        host.tap("Remove from the mic");
        assertEquals(0, seatUid(gid, 3));
        assertTrue(!host.texts().contains("Alice"));
    }

    /** Taps the seat at this index (from 0), as a finger on the seat grid. */
    static void tapSeat(AppHost host, int index) {
        host.tap("seatHolderVi#" + (index + 1));
    }

    static long seatUid(long gid, int seat) {
        JsonObject state = JsonParser.parseString(AppHost.server().roomState(gid)).getAsJsonObject();
        return state.getAsJsonArray("seats").get(seat - 1).getAsJsonObject().get("uid").getAsLong();
    }
}
