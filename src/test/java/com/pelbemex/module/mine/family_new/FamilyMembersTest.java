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

/** My family's members from its centre; as the owner, accepting an application from the family chat's settings, then removing a member. */
public class FamilyMembersTest extends AppTestBase {
    @Test
    public void removeAMember() throws Exception {
        String alice = AppHost.server().signUp("512710001", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long bobUid = JsonParser.parseString(AppHost.server().signUp("512710002", "hash", "Bob")).getAsJsonObject().get("uid").getAsLong();
        String carol = AppHost.server().signUp("512710003", "hash", "Carol");
        long familyId = AppHost.server().createFamily(aliceUid, "Falcons", 1); // joining needs an admin's yes
        AppHost.server().joinFamily(bobUid, familyId);
        AppHost.post("/app/family/FamilyApply", carol, "{\"familyId\":" + familyId + "}"); // Carol's phone applies
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.waitMs(1000);
        host.tap("Family");
        host.tap("Chat");
        host.tap("topbar_right_button");
        host.tap("familyNewMemberCl");
        assertTrue(host.texts().contains("Carol"));
        String today = new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date());
        assertTrue(host.texts().stream().anyMatch(t -> t.startsWith(today))); // the application's time
        host.tap("item_family_apply_to_join_list_accept_btn");
        assertTrue(host.texts().containsAll(List.of("Accepted", "Handled by Alice"))); // the row's state and who answered it
        assertTrue(JsonParser.parseString(AppHost.server().familyOf(aliceUid)).getAsJsonObject().getAsJsonObject("members").has(JsonParser.parseString(carol).getAsJsonObject().get("uid").getAsString()));
        host.back();
        host.back();
        host.back(); // the centre
        host.tap("headerMemberContainer");
        assertEquals(FamilyNewMemberActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(List.of("Alice", "Bob", "Carol")));
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> rows = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView) host.find("listRv")).getAdapter();
        Object firstRow = rows.getData().get(0);
        host.tap("Manage"); // selection mode; the list reloads
        host.waitUntil(5000, () -> rows.getData().get(0) != firstRow); // after the search box's pause of 500 ms of real time (RxJava's debounce), with new rows
        host.tap("Bob");
        host.tap("Manage");
        assertTrue(host.texts().contains("Family member remove tip content"));
        host.tap("Tips confirm");
        JsonObject members = JsonParser.parseString(AppHost.server().familyOf(aliceUid)).getAsJsonObject().getAsJsonObject("members");
        assertFalse(members.has(String.valueOf(bobUid)));
        assertTrue(members.has(String.valueOf(aliceUid)));
    }
}
