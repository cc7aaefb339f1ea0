package com.pelbemex.module.mine.relationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.util.List;

import org.junit.Test;

/** Job 62: my relationships page from the mine tab, one tab per type; buying one more relationship place. */
public class RelationshipTest extends AppTestBase {
    @Test
    public void relationshipsPageAndExpand() {
        String alice = AppHost.server().signUp("512620001", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().credit(uid, 5000);
        AppHost host = AppHost.launch(alice);
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("Relationship");
        assertEquals(RelationshipActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(List.of("CP", "Bestie", "Brother", "Sister")));
        host.tap("tvRelationshipBuild");
        assertTrue(host.texts().contains("Relationship expand 1000"));
        host.tap("Confirm");
        assertEquals(4000, AppHost.server().balance(uid));
    }
}
