package com.pelbemex.module.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** A visitor favourites a room, takes it back on the room info sheet (its ID and level score shown), then opens its share sheet, which lists her followers. */
public class FavouriteAndShareRoomTest extends AppTestBase {
    @Test
    public void favouriteAndShare() {
        JsonObject alice = JsonParser.parseString(AppHost.server().signUp("512000301", "hash", "Alice")).getAsJsonObject();
        JsonObject bob = JsonParser.parseString(AppHost.server().signUp("512000302", "hash", "Bob")).getAsJsonObject();
        JsonObject carol = JsonParser.parseString(AppHost.server().signUp("512000303", "hash", "Carol")).getAsJsonObject();
        long aliceUid = alice.get("uid").getAsLong(), bobUid = bob.get("uid").getAsLong(), carolUid = carol.get("uid").getAsLong();
        long gid = AppHost.server().createRoom(bobUid, "Bob room", "");
        AppHost.server().enterRoom(bobUid, gid);
        AppHost.server().follow(carolUid, aliceUid);
        AppHost.server().credit(carolUid, 10);
        AppHost.server().enterRoom(carolUid, gid);
        AppHost.server().sendRoomGift(carolUid, gid, bobUid, 2, 1); // a Heart: 10 points of the room's level
        AppHost host = AppHost.launch(alice.toString());
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Bob room");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.closeFirstRechargeOffer();
        host.tap("roomCollectIv");
        assertTrue(AppHost.server().roomState(gid).contains("\"favoritedBy\":[" + aliceUid + "]"));
        host.tap("roomNameTv"); // the room info sheet
        assertTrue(host.texts().containsAll(java.util.List.of("ID: " + gid, "10/1000")));
        host.tap("Group info followed");
        host.tap("Tips confirm");
        assertTrue(host.texts().contains("Group info follow"));
        assertTrue(AppHost.server().roomState(gid).contains("\"favoritedBy\":[]"));
        host.back();

        host.tap("roomShareIb"); // the share sheet lists her followers
        assertTrue(host.texts().containsAll(java.util.List.of("Group share", "Carol")));
    }
}
