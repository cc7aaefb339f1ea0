package com.pelbemex.module.login.login.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelbemex.base.global.ServiceConfig;
import com.pelbemex.base.utils.KvStore;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.login.login.LoginActivity;

import java.util.List;

import org.junit.Test;

/**
 * Six taps on the login background ask for the admin password (the one that the app's settings
 * hold); behind it, the server list saves the chosen preset as the server setting.
 */
public class ServerSwitchTest extends AppTestBase {
    @Test
    public void hiddenServerSwitch() {
        AppHost host = AppHost.launch();
        android.view.View background = host.find("ac_login_view");
        for (int i = 0; i < 6; i++) {
            background.performClick(); // six quick taps, each within a second of the last
        }
        host.settle();
        assertTrue(host.texts().contains("Enter admin password"));
        host.tap("Cancel");
        assertEquals(LoginActivity.class, host.activity().getClass());

        KvStore.putString("cache_admin_password", "4711"); // the password that the settings hold opens the server list
        for (int i = 0; i < 6; i++) {
            background.performClick();
        }
        host.settle();
        host.type("dg_app_password_input_et", "4711");
        host.tap("dg_app_password_input_confirm_tv");
        assertEquals(ChangeServiceActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(List.of("test server(测试)", "dev server 1", "https://api-dev.service.example", "gray server")));
        host.tap("dev server 1");
        assertEquals("https://api-dev.service.example", ServiceConfig.getInstance().getService().getServiceUrl());
    }
}
