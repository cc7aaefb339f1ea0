package com.pelbemex.module.mine.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.util.List;

import org.junit.Test;

/** The gifts I received, with their value, from the mine tab's row. */
public class GiftRecordTest extends AppTestBase {
    @Test
    public void receivedGifts() {
        String alice = AppHost.server().signUp("512630001", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long bobUid = JsonParser.parseString(AppHost.server().signUp("512630002", "hash", "Bob")).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().giveGift(bobUid, aliceUid, 3);
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("Gift received");
        assertEquals(GiftRecordActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(List.of("Bob", "Rose x3")));
        assertTrue(AppHost.worded(((android.widget.ImageView) host.find("topbar_right_button")).getDrawable())); // the top bar's Help
        assertEquals("1", ((TextView) host.find("agRecordItemGiftGoldTv")).getText().toString()); // the Rose's price in coins
        assertTrue(host.find("ag_record_item_gift_icon_iv").getTop() >= host.find("agRecordItemGiftTimeTv").getBottom()); // its picture lies below its time, covering none of it
    }
}
