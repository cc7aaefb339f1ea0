package com.pelbemex.module.group;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

public class ScratchRoomTest extends AppTestBase {
    @Test
    public void scratch() {
        String bob = AppHost.server().signUp("512000302", "hash", "Bob");
        long bobUid = JsonParser.parseString(bob).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(bobUid, "Bob room", "1234");
        AppHost.server().enterRoom(bobUid, gid);
        String alice = AppHost.server().signUp("512000301", "hash", "Alice");
        AppHost host = AppHost.launch(alice);
        host.back();
        host.tap("Bob room");
        host.type("dg_app_password_input_et", "9999");
        host.tap("Confirm");
        host.report().forEach(System.out::println);
        host.type("dg_app_password_input_et", "1234");
        host.tap("Confirm");
        host.report().forEach(System.out::println);
        host.shot("scratch1");
        System.out.println("STATE " + AppHost.server().roomState(gid));
    }
}
