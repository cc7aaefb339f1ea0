package com.pelbemex.module.mine.family_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.util.List;

import org.junit.Test;

/** Job 71: my family's members from its centre; as the owner, removing a member. */
public class FamilyMembersTest extends AppTestBase {
    @Test
    public void removeAMember() {
        String alice = AppHost.server().signUp("512710001", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long bobUid = JsonParser.parseString(AppHost.server().signUp("512710002", "hash", "Bob")).getAsJsonObject().get("uid").getAsLong();
        long familyId = AppHost.server().createFamily(aliceUid, "Falcons", 0);
        AppHost.server().joinFamily(bobUid, familyId);
        AppHost host = AppHost.launch(alice);
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.waitMs(1000);
        host.tap("Family");
        host.tap("headerMemberContainer");
        assertEquals(FamilyNewMemberActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(List.of("Alice", "Bob")));
        host.tap("Manage"); // selection mode; the list reloads
        host.waitMs(1000);
        host.tap("Bob");
        host.tap("Manage");
        assertTrue(host.texts().contains("Family member remove tip content"));
        host.tap("Tips confirm");
        JsonObject members = JsonParser.parseString(AppHost.server().familyOf(aliceUid)).getAsJsonObject().getAsJsonObject("members");
        assertFalse(members.has(String.valueOf(bobUid)));
        assertTrue(members.has(String.valueOf(aliceUid)));
    }
}
