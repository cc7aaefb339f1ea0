package com.pelbemex.module.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pelbemex.app.MainActivity;
import com.pelbemex.base.exts.UserUtils;
import com.pelbemex.base.utils.KvStore;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.login.login.LoginActivity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;

import org.junit.Test;

/** Log out from the settings: back on the login screen (with no repeat-login notice), the IM disconnected, the cached user gone. */
public class LogoutTest extends AppTestBase {
    @Test
    public void logOutFromSettings() {
        AppHost host = AppHost.launch(AppHost.server().signUp("512000140", "hash", "Carol"));
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.waitUntil(5000, () -> RongIMClient.getInstance().getCurrentConnectionStatus() == ConnectionStatus.CONNECTED); // the main screen connects the IM two seconds of real time (a Timer) after it opens
        assertEquals(ConnectionStatus.CONNECTED, RongIMClient.getInstance().getCurrentConnectionStatus());
        host.tap("Me");
        host.tap("Mine setting");
        host.tap("ac_app_setting_logout_qib");
        assertTrue(host.texts().containsAll(java.util.List.of("Cancel", "Sign out")));
        TextView confirm = (TextView) host.find("Sign out"); // drawn whole beside Cancel
        assertTrue(confirm.getWidth() >= confirm.getPaint().measureText("Sign out"));
        host.tap("Sign out");
        host.waitMs(1000); // the sign-out's request has had its answer
        assertEquals(LoginActivity.class, host.activity().getClass());
        assertEquals(java.util.List.of(host.activity()), host.opened(LoginActivity.class)); // one login screen opened, the one left
        assertEquals(1, host.windows().size()); // with no dialog over it
        assertFalse(AppHost.dialogShown("User login repeat")); // the repeat-login notice, on none of the login screens that opened
        assertFalse(AppHost.dialogShown("Setting has delete account title")); // nor the deleted-account notice
        assertNotEquals(ConnectionStatus.CONNECTED, RongIMClient.getInstance().getCurrentConnectionStatus());
        assertNull(RongIMClient.getInstance().getCurrentUserId());
        assertNull(UserUtils.getCurrentUser());
        assertEquals("", KvStore.mmkv.decodeString("user_cache", ""));
    }
}
