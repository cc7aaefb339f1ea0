package com.pelbemex.cn.sku.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.util.List;

import org.junit.Test;

/** Recharging through an agent: the agent list from the wallet, by country. */
public class AgentRechargeTest extends AppTestBase {
    @Test
    public void agentsByCountry() {
        long bob = JsonParser.parseString(AppHost.server().signUp("512770002", "hash", "Bob")).getAsJsonObject().get("uid").getAsLong();
        long carol = JsonParser.parseString(AppHost.server().signUp("512770003", "hash", "Carol")).getAsJsonObject().get("uid").getAsLong();
        // The agents are added before launch, so the list already holds them when the page loads.
        AppHost.server().addAgent(bob, "+966500000002", "SA");
        AppHost.server().addAgent(carol, "+20100000003", "EG");
        AppHost host = AppHost.launch(AppHost.server().signUp("512770001", "hash", "Alice"));
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("Mine wallet");
        host.tap("Rubies");
        // One second of the app's clock lets the Rubies page finish loading before Agent is
        // tapped.
        host.waitMs(1000);
        host.tap("Agent");
        assertEquals(AgentListActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(List.of("Bob", "+966500000002", "Carol", "+20100000003")));
        // worded() passes when a bitmap icon has a pixel whose red, green and blue sum to less
        // than 0x180.
        assertTrue(AppHost.worded(((android.widget.ImageView) host.find("topbar_left_button")).getDrawable()) && AppHost.worded(((android.widget.ImageView) host.find("copyImage")).getDrawable())); // Back, Copy

        host.tap("All country");
        host.tap("Egypt");
        assertTrue(host.texts().containsAll(List.of("Egypt", "Carol")));
        // Bob's absence shows that the list was replaced by the filter rather than added to.
        assertFalse(host.texts().contains("Bob"));
    }
}
