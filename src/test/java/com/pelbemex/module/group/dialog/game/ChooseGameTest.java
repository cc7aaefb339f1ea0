package com.pelbemex.module.group.dialog.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;

import org.junit.Test;

/** In a room, a user opens the game picker, which lists the games by title, then throws the dice and draws a lucky number: their rows show the face and the three digits, each once. */
public class ChooseGameTest extends AppTestBase {
    @Test
    public void opensTheGamePicker() {
        String alice = AppHost.server().signUp("512000461", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(aliceUid, "Alice room", "");
        AppHost.server().credit(aliceUid, 5000);
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Group mine");
        host.tap("fgGroupRoomHome");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.closeFirstRechargeOffer();
        host.tap("groupGameView");
        assertTrue(host.report().contains("dialog: " + ChooseGameDialogFragment.class.getName()));
        assertTrue(host.texts().containsAll(java.util.List.of("Multiplayer", "Solo"))); // the stand-in's game titles
        host.back();

        host.tap("roomBottomMoreIb");
        host.tap("Group more dice");
        android.widget.ImageView face = (android.widget.ImageView) host.find("gc_item_number_result_iv");
        assertTrue(face.isShown() && face.getDrawable() != null);
        android.view.View row = face;
        while (row.findViewById(com.pelbemex.module.group.R.id.gc_item_avatar_iv) == null) row = (android.view.View) row.getParent();
        android.view.View avatar = row.findViewById(com.pelbemex.module.group.R.id.gc_item_avatar_iv);
        assertTrue(AppHost.onScreen(face).left >= AppHost.onScreen(avatar).right); // the face lies beside the thrower's avatar, as the other chat rows do, not under it
        host.tap("roomBottomMoreIb");
        host.tap("Group more number");
        assertEquals(3, ((android.view.ViewGroup) host.find("gc_item_number_result_inner_container")).getChildCount());
        row = host.find("gc_item_number_result_inner_container");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        // the room's chat holds the dice and the number once each: the IM hands a throw to the others only
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView) row.getParent()).getAdapter()).getData().size());
    }
}
