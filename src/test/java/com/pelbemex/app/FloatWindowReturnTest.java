package com.pelbemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;
import com.pelbemex.module.group.RoomManager;

import java.util.List;

import org.junit.Test;

/** The user minimises her room to the floating window and taps the window to go back into the room, to its seats as she left them. */
public class FloatWindowReturnTest extends AppTestBase {
    @Test
    public void minimiseAndTapTheFloatingWindow() {
        JsonObject alice = JsonParser.parseString(AppHost.server().signUp("512000296", "hash", "Alice")).getAsJsonObject();
        long aliceUid = alice.get("uid").getAsLong();
        long bobUid = JsonParser.parseString(AppHost.server().signUp("512000297", "hash", "Bob")).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(aliceUid, "Alice room", "");
        AppHost.server().enterRoom(bobUid, gid);
        AppHost.server().takeSeat(bobUid, gid, 3);
        AppHost host = AppHost.launch(alice.toString());
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Alice room");
        host.closeFirstRechargeOffer();
        host.tap("seatHolderVi#1");
        host.tap("Take the mic");
        assertEquals(List.of("Alice", "0", "2", "Bob", "0", "4"), host.texts().subList(0, 6));
        host.tap("roomQuitIb");
        host.tap("groupMiniFL");
        assertEquals(MainActivity.class, host.activity().getClass());
        assertEquals(2, host.windows().size()); // the floating window over the main screen
        android.graphics.Rect window = AppHost.onScreen(host.windows().get(1));
        assertTrue(window.left >= 0 && window.right <= host.activity().getWindow().getDecorView().getWidth()); // drawn inside the screen

        host.tap("group_floating_small_logo_border_iv");
        assertEquals(RoomActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("ID:" + gid));
        assertEquals(1, host.windows().size()); // the floating window closed
        assertEquals(gid, RoomManager.INSTANCE.getCurrentGid());
        assertTrue(AppHost.server().roomState(gid).contains("\"inRoom\":[" + bobUid + "," + aliceUid + "]"));
        List<String> seats = List.of("Alice", "0", "2", "Bob", "0", "4");
        host.waitUntil(5000, () -> host.texts().size() >= 6 && host.texts().subList(0, 6).equals(seats)); // the room's cached info, bound again 200 ms of real time (RxJava's timer) after the return
        assertEquals(seats, host.texts().subList(0, 6)); // the seats as she left them
    }
}
