package com.pelbemex.module.group.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;

import org.junit.Test;

/** Job 44: in a room, the magic box entry opens the box sheet with its levels and progress. */
public class MagicBoxTest extends AppTestBase {
    @Test
    public void magicBoxShowsItsLevels() {
        String bob = AppHost.server().signUp("512000441", "hash", "Bob");
        long bobUid = JsonParser.parseString(bob).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(bobUid, "Bob room", "");
        AppHost.server().enterRoom(bobUid, gid);
        AppHost host = AppHost.launch(AppHost.server().signUp("512000442", "hash", "Alice"));
        host.back(); // the daily sign-in dialog

        host.tap("Bob room");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.tap("magic_box_iv"); // the room's magic box entry
        assertTrue(host.report().contains("dialog: com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet"));
        assertTrue(host.texts().containsAll(java.util.List.of("Level 1", "Level 2", "Level 3", "0/", "1000")));
    }
}
