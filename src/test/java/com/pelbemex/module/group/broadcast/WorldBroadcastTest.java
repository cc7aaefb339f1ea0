package com.pelbemex.module.group.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** From the explore tab a user opens the world broadcasts, sends one paid from the user's coins, and sees it in the user's own list. */
public class WorldBroadcastTest extends AppTestBase {
    @Test
    public void sendsAWorldBroadcast() {
        long bob = JsonParser.parseString(AppHost.server().signUp("512000471", "hash", "Bob")).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().credit(bob, 1000);
        AppHost.server().sendBroadcast(bob, "Party tonight in my room");
        String aliceUser = AppHost.server().signUp("512000472", "hash", "Alice");
        long alice = JsonParser.parseString(aliceUser).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().credit(alice, 600);
        AppHost host = AppHost.launch(aliceUser);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Moment");
        host.back(); // the first-recharge offer's page
        host.tap("fgGroupExploreBroadcastMoreTv");
        assertEquals(BroadcastActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(java.util.List.of("Bob", "Party tonight in my room")));
        assertTrue(AppHost.worded(((android.widget.ImageView) host.find("topbar_right_button1")).getDrawable())); // the rules control reads Help
        host.type("ed_input", "Hello world");
        host.tap("Send");
        assertEquals(100, AppHost.server().balance(alice));
        assertTrue(host.texts().containsAll(java.util.List.of("Alice", "Hello world")));
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) host.find("ac_broadcast_rv")).getAdapter().getItemCount());

        host.type("ed_input", "Once more");
        host.waitUntil(5000, () -> { // the send button takes one click a second of real time (RxJava's throttle): tap until it answers
            host.tap("Send"); // 100 coins left: the app asks to recharge instead of sending
            return host.texts().contains("Not enough balance, recharge now?");
        });
        assertTrue(host.texts().contains("Not enough balance, recharge now?"));
        host.tap("Tips confirm");
        assertEquals(com.pelbemex.cn.sku.SKUActivity.class, host.activity().getClass());
        host.back();
        assertEquals(100, AppHost.server().balance(alice));

        host.tap("Mine"); // the user's own broadcasts
        assertEquals(BroadcastMineActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(java.util.List.of("Alice", "Hello world")));
        assertTrue(AppHost.server().broadcastsOf(alice).contains("Hello world"));
    }
}
