package com.pelbemex.module.group.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;

import org.junit.Test;

/** In the gift sheet, a user sends 77 lucky gifts; the lucky gift's banner opens the lucky-gift rank, where the user's wins lead today's, and the rules page. */
public class LuckyRewardTest extends AppTestBase {
    @Test
    public void luckyBannerOpensTheLuckyRank() {
        String bob = AppHost.server().signUp("512000431", "hash", "Bob");
        long bobUid = JsonParser.parseString(bob).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(bobUid, "Bob room", "");
        AppHost.server().enterRoom(bobUid, gid);
        AppHost.server().takeSeat(bobUid, gid, 1);
        AppHost.server().luckyWinYesterday(bobUid, 500); // yesterday's lucky rank
        String alice = AppHost.server().signUp("512000432", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().credit(aliceUid, 77 * 99);
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog

        host.tap("Bob room");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.closeFirstRechargeOffer();
        host.tap("roomBottomGiftSiv");
        host.tap("giftCountLL");
        host.tap("77");
        host.tap("Crown"); // the lucky gift: three pieces in ten pay back a multiple of the price
        host.tap("giftSendWithCountRoot");
        host.waitMs(500);
        long won = AppHost.server().balance(aliceUid);
        assertTrue("77 pieces, some won: " + won, won > 0);
        if (host.report().contains("dialog: com.qmuiteam.qmui.widget.dialog.QMUIDialog")) {
            host.back(); // the room's magic box, which the gifts filled
        }
        host.tap("giftImageIV"); // the lucky gift's banner
        host.settle();
        assertTrue(host.report().contains("dialog: " + LuckRewardDialogFragment.class.getName()));
        assertTrue(host.texts().containsAll(java.util.List.of("Lucky moments", "Rewards")));
        assertEquals("Alice", ((android.widget.TextView) host.find("lucky_moment_rank_name")).getText().toString()); // today's lucky top
        assertEquals("Bob", ((android.widget.TextView) host.find("auto_scroller_text_name")).getText().toString()); // the Rewards page's row
        assertTrue(AppHost.worded(((android.widget.ImageView) host.find("lucky_rule_iv")).getDrawable()) && AppHost.worded(((android.widget.ImageView) host.find("lucky_recorder_iv")).getDrawable())); // Rules, Record
        host.tap("lucky_rule_iv");
        host.settle();
        assertTrue(host.report().contains("dialog: " + LuckRuleDialogFragment.class.getName()));
        assertEquals(AppHost.server().baseUrl() + "h5/lucky_gift_rule", ((android.webkit.WebView) ((android.view.ViewGroup) host.find("web_view_container")).getChildAt(0)).getUrl()); // the rules page
    }
}
