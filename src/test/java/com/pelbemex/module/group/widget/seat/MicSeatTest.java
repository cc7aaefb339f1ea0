package com.pelbemex.module.group.widget.seat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.R;
import com.pelbemex.module.group.RoomActivity;
import com.pelbemex.module.group.utils.AgoraManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Job 24: the owner takes a mic seat in her room, switches to another seat and leaves the mic. */
public class MicSeatTest extends AppTestBase {
    @Test
    public void takeSwitchAndLeaveASeat() {
        String alice = AppHost.server().signUp("512000241", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(uid, "Alice room", "");
        AppHost host = AppHost.launch(alice);
        host.back(); // the daily sign-in dialog
        host.tap("Alice room");
        assertEquals(RoomActivity.class, host.activity().getClass());

        tapSeat(host, 0);
        host.tap("Take the mic");
        assertEquals(uid, seatUid(gid, 1));
        assertTrue(host.texts().contains("Alice"));
        assertTrue(AgoraManager.Companion.getInstance().isJoinChannel()); // on a seat the voice channel is joined

        tapSeat(host, 2);
        host.tap("Take the mic");
        assertEquals(0, seatUid(gid, 1));
        assertEquals(uid, seatUid(gid, 3));

        tapSeat(host, 2);
        host.tap("Remove from the mic");
        assertEquals(0, seatUid(gid, 3));
        assertTrue(!host.texts().contains("Alice"));
    }

    /** Taps the seat at this index, as a finger on the seat grid. */
    static void tapSeat(AppHost host, int index) {
        List<View> seats = new ArrayList<>();
        collect(host.activity().getWindow().getDecorView(), seats);
        seats.get(index).performClick();
        host.settle();
    }

    private static void collect(View v, List<View> out) {
        if (!v.isShown()) return;
        if (v.getId() == R.id.seatHolderVi) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static long seatUid(long gid, int seat) {
        JsonObject state = JsonParser.parseString(AppHost.server().roomState(gid)).getAsJsonObject();
        return state.getAsJsonArray("seats").get(seat - 1).getAsJsonObject().get("uid").getAsLong();
    }
}
