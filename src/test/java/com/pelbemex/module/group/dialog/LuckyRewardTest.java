package com.pelbemex.module.group.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;

import org.junit.Test;

/** Job 43: in the gift sheet, the lucky gift's banner opens the lucky-gift rank and rules. */
public class LuckyRewardTest extends AppTestBase {
    @Test
    public void luckyBannerOpensTheLuckyRank() {
        String bob = AppHost.server().signUp("512000431", "hash", "Bob");
        long bobUid = JsonParser.parseString(bob).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(bobUid, "Bob room", "");
        AppHost.server().enterRoom(bobUid, gid);
        AppHost.server().takeSeat(bobUid, gid, 1);
        AppHost.server().luckyWinYesterday(bobUid, 500); // yesterday's lucky rank
        AppHost host = AppHost.launch(AppHost.server().signUp("512000432", "hash", "Alice"));
        host.back(); // the daily sign-in dialog

        host.tap("Bob room");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.tap("roomBottomGiftSiv");
        host.tap("Crown"); // the lucky gift
        host.tap("giftImageIV"); // the lucky gift's banner
        host.settle();
        assertTrue(host.report().contains("dialog: " + LuckRewardDialogFragment.class.getName()));
        assertTrue(host.texts().containsAll(java.util.List.of("Lucky moments", "Rewards")));
        assertEquals("Bob", ((android.widget.TextView) host.find("auto_scroller_text_name")).getText().toString()); // the Rewards page's row
        host.tap("lucky_rule_iv");
        assertTrue(host.report().contains("dialog: " + LuckRuleDialogFragment.class.getName()));
    }
}
