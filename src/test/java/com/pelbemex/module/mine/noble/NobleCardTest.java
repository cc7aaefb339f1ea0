package com.pelbemex.module.mine.noble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.chat.dialog.FindFriendDialogFragment;
import com.pelbemex.module.mine.dialog.SendVipDialogFragment;

import org.junit.Test;

/** Using a noble card from the noble backpack. */
public class NobleCardTest extends AppTestBase {
    @Test
    public void useNobleCard() {
        String alice = AppHost.server().signUp("512820011", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().addNobleCard(uid, 2, 7);
        String bob = JsonParser.parseString(AppHost.server().signUp("512820012", "hash", "Bob")).getAsJsonObject().get("uid").getAsString();
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("fgmOpsViBg");
        host.tap("topbar_right_button"); // the noble backpack
        assertEquals(NobilityCardActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("Count")); // the card, chosen at once
        host.tap("acn_card__op_send_tv"); // to a friend: the search sheet
        host.tap("Chat friend"); // its friends picker
        backReadsBack(host, FindFriendDialogFragment.class);
        host.type("edit_send_id", bob);
        host.tap("btnSearch"); // the send sheet for Bob
        backReadsBack(host, SendVipDialogFragment.class);
        host.back(); // the search sheet
        host.tap("Use");
        host.tap("Tips confirm");
        assertEquals(2, AppHost.server().nobleOf(uid));
        host.shot("noblecard");
    }

    /** The sheet's Back shows its word, with no Close over it, and closes the sheet. */
    private static void backReadsBack(AppHost host, Class<?> sheet) {
        assertTrue(host.report().contains("dialog: " + sheet.getName()));
        android.widget.ImageView back = (android.widget.ImageView) host.find("btnLeft");
        assertTrue(AppHost.worded(back.getBackground()) && back.getDrawable() == null);
        host.tap("btnLeft");
        assertFalse(host.report().contains("dialog: " + sheet.getName()));
    }
}
