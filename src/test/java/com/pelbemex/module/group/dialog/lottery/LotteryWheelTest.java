package com.pelbemex.module.group.dialog.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;

import org.junit.Test;

/** In a room, a user opens the lottery wheel from the more-options sheet and draws once; the prize shows its picture and the sheet the balance the stand-in holds. */
public class LotteryWheelTest extends AppTestBase {
    @Test
    public void drawsOnce() {
        String bob = AppHost.server().signUp("512000451", "hash", "Bob");
        long bobUid = JsonParser.parseString(bob).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(bobUid, "Bob room", "");
        AppHost.server().enterRoom(bobUid, gid);
        String alice = AppHost.server().signUp("512000452", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().credit(aliceUid, 5000);
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog

        host.tap("Bob room");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.closeFirstRechargeOffer();
        host.tap("roomBottomMoreIb");
        host.tap("Lucky lottery");
        assertTrue(host.texts().containsAll(java.util.List.of("5000", "100", "1000"))); // balance, one draw, ten draws
        for (String control : java.util.List.of("bs_lottery_rank_ib", "bs_lottery_record_ib", "bs_lottery_close_ib")) {
            assertTrue(control, AppHost.worded(((android.widget.ImageView) host.find(control)).getDrawable())); // Rank, Record and Close show their words
        }
        host.waitUntil(5000, () -> !host.shows("lotteryLoadingSVGA")); // the prizes' pictures load
        assertFalse(host.texts().contains("Could not load the lottery"));
        assertTrue(host.shows("bs_lottery_view"));
        host.tap("bs_lottery_one_container");
        host.settle();
        assertTrue(host.texts().contains("Lottery congratulations"));
        host.waitUntil(3000, () -> AppHost.centre(host.find("dg_lottery_result_prize_iv")) == 0xFFF2B705);
        assertEquals(0xFFF2B705, AppHost.centre(host.find("dg_lottery_result_prize_iv"))); // the prize's picture, as the wheel shows it
        assertTrue(AppHost.worded(((android.widget.ImageView) host.find("dg_lottery_result_close_ib")).getDrawable()));
        host.tap("dg_lottery_result_close_ib");
        long balance = AppHost.server().balance(aliceUid);
        assertTrue("paid 100 and won a prize of 10 or more: " + balance, balance >= 4910);
        assertTrue(host.texts().contains(String.valueOf(balance))); // the sheet shows what the stand-in holds
    }
}
