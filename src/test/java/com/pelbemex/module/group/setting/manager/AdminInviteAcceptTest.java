package com.pelbemex.module.group.setting.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.io.IOException;

import org.junit.Test;

/** The invited side: the room's owner makes the user in her room an admin; he accepts the prompt and is one. */
public class AdminInviteAcceptTest extends AppTestBase {
    @Test
    public void acceptTheAdminRole() throws IOException {
        String alice = AppHost.server().signUp("512000326", "hash", "Alice");
        String bob = AppHost.server().signUp("512000327", "hash", "Bob");
        long bobUid = JsonParser.parseString(bob).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong(), "Alice room", "");
        AppHost host = AppHost.launch(bob);
        host.waitForImConnected();
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Alice room");
        host.closeFirstRechargeOffer();
        AppHost.post("/app/group/member/invite", alice, "{\"gid\":" + gid + ",\"uid\":" + bobUid + ",\"role\":2}"); // from her phone
        host.settle();
        assertTrue(host.texts().contains("Dialog invite members for free Alice"));
        host.tap("Alert ok");
        assertFalse(host.texts().contains("Dialog invite members for free Alice"));
        assertTrue(app.listener.GroupRecommendKt.isCurrentUserAdmin()); // the room told his app of his new role
        assertEquals("[" + bobUid + "]", JsonParser.parseString(AppHost.server().roomState(gid)).getAsJsonObject().get("admins").toString());
    }
}
