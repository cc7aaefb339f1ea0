package com.pelbemex.module.group;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

public class ScratchRoomTest extends AppTestBase {
    @Test
    public void scratch() {
        String alice = AppHost.server().signUp("512000301", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(aliceUid, "Alice room", "");
        org.robolectric.shadows.ShadowLog.stream = System.out;
        AppHost host = AppHost.launch(alice);
        host.report().forEach(System.out::println);
        host.waitMs(6000);
        host.report().forEach(System.out::println);
        host.back();
        host.report().forEach(System.out::println);
        host.tap("Alice room");
        host.waitMs(1000);
        host.report().forEach(System.out::println);
        host.shot("scratch1");
        RoomActivity ra = (RoomActivity) host.activity();
        System.out.println("DBG entered=" + ra.getRoomEntered() + " roomInfo=" + RoomManager.INSTANCE.getRoomInfo() + " cur=" + GroupRoomManager.getInstance().getCurrentGroupInfo());
        System.out.println("DBG registered=" + org.greenrobot.eventbus.EventBus.getDefault().isRegistered(((com.pelbemex.module.group.databinding.ActivityRoomV2Binding) ra.getBinding()).roomTopLayout));
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.pelbemex.service.entity.MessageEvent("message.key.room.info.changed", true));
        host.waitMs(500);
        host.report().forEach(System.out::println);
        if (false) try { ((com.pelbemex.module.group.databinding.ActivityRoomV2Binding) ra.getBinding()).roomTopLayout.refreshRoomInfo(RoomManager.INSTANCE.getRoomInfo(), false); } catch (Throwable t) { t.printStackTrace(System.out); }
        host.settle();
        host.report().forEach(System.out::println);
        System.out.println("STATE " + AppHost.server().roomState(gid));
    }
}
