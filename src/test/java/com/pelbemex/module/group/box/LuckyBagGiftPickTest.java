package com.pelbemex.module.group.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;

import org.junit.Test;

/** In a room, a user picks the gifts of a lucky bag on its gift page and takes them back to the bag's send sheet, and sends it. */
public class LuckyBagGiftPickTest extends AppTestBase {
    @Test
    public void pickedGiftsComeBackPricedAndSend() {
        String bob = AppHost.server().signUp("512000423", "hash", "Bob");
        long bobUid = JsonParser.parseString(bob).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(bobUid, "Bob room", "");
        AppHost.server().enterRoom(bobUid, gid);
        String alice = AppHost.server().signUp("512000424", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().credit(aliceUid, 5000);
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog

        host.tap("Bob room");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.closeFirstRechargeOffer();
        host.tap("roomBottomMoreIb");
        host.tap("Lucky bag send title");
        host.tap("luckyBagGiftIv");
        assertEquals(LuckyBagGiftActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(java.util.List.of("Rose", "Heart", "99"))); // the gifts a bag may hold, priced
        host.tap("Crown");
        android.widget.TextView picked = (android.widget.TextView) host.find("itemGiftNameTv");
        assertTrue(picked.getWidth() >= picked.getPaint().measureText("Crown")); // the picked row draws the gift's name whole
        for (int i = 0; i < 20; i++) host.tap("itemGiftNumAddIb");
        host.tap("boxConfirmBtn");
        assertEquals(RoomActivity.class, host.activity().getClass());
        assertTrue(host.report().contains("dialog: com.pelbemex.module.group.box.LuckBagSendDialogFragment"));
        assertTrue(host.texts().contains("Lucky bag total 2079")); // 21 crowns of 99 coins
        host.tap(host.shows("luckyBagBoxIv") ? "luckyBagBoxIv" : "luckyBagGiftIv"); // the bag's picture: its gift page opens again with the gifts it holds
        assertEquals(LuckyBagGiftActivity.class, host.activity().getClass());
        assertEquals("21", ((android.widget.TextView) host.find("boxBadgeTv")).getText().toString());
        assertEquals("2079", ((android.widget.TextView) host.find("boxCoinTv")).getText().toString());
        host.back();
        host.tap("luckyBagSendBtn");
        assertEquals(5000 - 2079, AppHost.server().balance(aliceUid)); // the bag is priced by its gifts
    }
}
