package com.pelbemex.module.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.pelbemex.app.MainActivity;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.search.GroupSearchActivity;

import java.util.List;

import org.junit.Test;

/** Harmless slips on the home tab: a search without a keyword sends nothing and keeps no history; picking a country that already has a tab selects that tab. */
public class HomeListMistakesTest extends AppTestBase {
    @Test
    public void emptySearchAndRepeatedCountry() {
        long bob = JsonParser.parseString(AppHost.server().signUp("512000231", "hash", "Bob")).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().setCountry(bob, 2); // Egypt
        AppHost.server().createRoom(bob, "Cairo nights", "");
        AppHost host = AppHost.launch(AppHost.server().signUp("512000232", "hash", "Alice"));
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog

        host.tap("fg_group_search_ib");
        host.type("ac_group_search_input_id_et", "\n"); // the search key with nothing typed
        assertEquals(GroupSearchActivity.class, host.activity().getClass());
        assertEquals(List.of("Cancel"), host.texts()); // no history, no results, no empty notice
        host.tap("Cancel");
        assertEquals(MainActivity.class, host.activity().getClass());

        host.tap("Home country");
        host.waitMs(1000);
        TabLayout countries = (TabLayout) host.find("fg_group_explore_countries_tab");
        assertEquals(6, countries.getTabCount());
        host.tap("More");
        host.tap("Egypt");
        assertEquals(MainActivity.class, host.activity().getClass());
        assertEquals(6, countries.getTabCount());
        host.waitMs(1000); // the pager scrolls over to it
        assertEquals(2, countries.getSelectedTabPosition());
        assertTrue(host.texts().contains("Cairo nights"));
    }
}
