package com.pelbemex.module.group.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.google.gson.JsonParser;
import com.pelbemex.cache.GroupMagicBoxCache;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.RoomActivity;

import org.junit.Test;

/** In a room, the magic box entry wears its level's colours and opens the box sheet with its levels and progress. */
public class MagicBoxTest extends AppTestBase {
    @Test
    public void magicBoxShowsItsLevels() {
        String bob = AppHost.server().signUp("512000441", "hash", "Bob");
        long bobUid = JsonParser.parseString(bob).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(bobUid, "Bob room", "");
        AppHost.server().enterRoom(bobUid, gid);
        AppHost host = AppHost.launch(AppHost.server().signUp("512000442", "hash", "Alice"));
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog

        host.tap("Bob room");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.closeFirstRechargeOffer();
        java.util.List<String> colors = GroupMagicBoxCache.Companion.getInstance().getGroupMagicBoxBaseList().getList().get(0).getColor(); // level 1, as served
        GradientDrawable bar = (GradientDrawable) host.activity().findViewById(GroupViewIds.magic_box_pv).getBackground();
        assertArrayEquals(new int[]{Color.parseColor(colors.get(0)), Color.parseColor(colors.get(1))}, bar.getColors());
        host.tap("magic_box_iv"); // the room's magic box entry
        assertTrue(host.report().contains("dialog: com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet"));
        assertTrue(host.texts().containsAll(java.util.List.of("Level 1", "Level 2", "Level 3", "0/", "1000")));
        assertTrue(host.shows("BsMagicBoxBottomRewardsTop1BgIV") && !host.shows("BsMagicBoxBottomRewardsTopBgIV")); // level 1's only prize shows once, above the list of the others
        assertTrue(AppHost.worded(host.find("BsMagicBoxRules").getBackground()));
    }
}
