package com.almefen.module.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.util.List;

import org.junit.Test;

/** The events tab shows the top broadcasts, the official events and the rooms' activities; the user subscribes to one and unsubscribes again. */
public class ExploreEventsTest extends AppTestBase {
    @Test
    public void exploreEventsAndSubscribe() {
        long bob = JsonParser.parseString(AppHost.server().signUp("512000221", "hash", "Bob")).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().credit(bob, 1000);
        AppHost.server().sendBroadcast(bob, "Party tonight in my room");
        long party = AppHost.server().publishRoomActivity(AppHost.server().createRoom(bob, "Bob lounge", ""), "Quiz night", "", 3 * 3600);
        AppHost.server().addOfficialEvent("Winter cup", "", "http://127.0.0.1/h5/winter");
        String aliceUser = AppHost.server().signUp("512000222", "hash", "Alice");
        long alice = JsonParser.parseString(aliceUser).getAsJsonObject().get("uid").getAsLong();
        AppHost host = AppHost.launch(aliceUser);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Moment");
        host.back(); // the first-recharge offer's page
        List<String> shown = host.texts();
        assertTrue(shown.containsAll(List.of("Bob", "Party tonight in my room", "Official activity", "Room activity")));
        assertEquals(1, ((RecyclerView) host.find("fgGroupExploreEventsRv")).getAdapter().getItemCount());

        host.tap("Room activity");
        host.waitMs(1000); // the pager scrolls over to it
        host.tap("Hot");
        host.waitMs(1000); // the pager scrolls over to it
        assertTrue(host.texts().contains("In 3 hours"));
        host.tap("roomActivitySubscribe");
        assertEquals(List.of(alice), AppHost.server().activitySubscribers(party));
        host.waitUntil(5000, () -> { // the button takes one tap a second of real time (RxJava's throttle): tap until it answers
            host.tap("roomActivitySubscribe");
            return AppHost.server().activitySubscribers(party).isEmpty();
        });
        assertEquals(List.of(), AppHost.server().activitySubscribers(party));
    }
}
