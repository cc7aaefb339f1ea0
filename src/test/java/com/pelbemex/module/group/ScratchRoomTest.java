package com.pelbemex.module.group;

import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

public class ScratchRoomTest extends AppTestBase {
    @Test
    public void scratch() {
        AppHost host = AppHost.launch(AppHost.server().signUp("512000001", "hash", "Alice"));
        host.back();
        host.tap("Message");
        host.report().forEach(System.out::println);
        host.shot("scratch1");
    }
}
