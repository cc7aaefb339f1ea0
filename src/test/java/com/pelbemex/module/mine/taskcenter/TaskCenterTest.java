package com.pelbemex.module.mine.taskcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** The task centre from the mine tab's benefits entry: claiming the check-in task, then the wheel spin it earned. */
public class TaskCenterTest extends AppTestBase {
    @Test
    public void taskCentreAndWheel() {
        String alice = AppHost.server().signUp("512660001", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.tap("Sign in"); // the daily check-in (10 coins) completes today's check-in task
        host.back();
        host.tap("Me");
        host.tap("Main benefits");
        assertEquals(TaskCenterActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("Check in today"));
        host.tap("Get");
        assertTrue(host.report().contains("dialog: " + ReceiveTaskRewardDialogFragment.class.getName()));
        assertEquals(20, AppHost.server().balance(uid));
        host.back();
        for (String control : java.util.List.of("task_back_iv", "task_header_title_iv", "task_done_iv")) { // Back, Wallet and the claimed task's Claimed
            assertTrue(control, AppHost.worded(((ImageView) host.find(control)).getDrawable()));
        }

        host.tap("task_wheel_entry_iv");
        assertTrue(host.texts().contains("x1")); // the one spin the task earned
        assertTrue(host.texts().containsAll(java.util.List.of("10", "20", "50", "100", "200"))); // the prizes' coins on the wheel
        assertTrue(host.texts().contains("1") && !host.texts().contains("Day 1")); // and the gift box, one bag
        Rect panel = AppHost.onScreen(host.find("wheel_panel_bg_iv"));
        assertTrue(panel.contains(AppHost.onScreen(host.find("wheel_spin_iv"))) && panel.contains(AppHost.onScreen(host.find("x1"))));
        assertTrue(((ImageView) host.find("wheel_spin_iv")).getDrawable() instanceof BitmapDrawable);
        host.tap("wheel_spin_iv");
        host.waitMs(6000); // the wheel turns
        assertTrue(host.report().contains("dialog: " + TaskWheelWinDialogFragment.class.getName()));
        Rect card = AppHost.onScreen(host.find("win_card_fl"));
        assertTrue(card.contains(AppHost.onScreen(host.find("win_prize_name_tv"))) && card.contains(AppHost.onScreen(host.find("win_confirm_tv")))); // the prize and Confirm on the card
        host.back(); // the prize
        host.tap("lottery_record_tv");
        assertTrue(host.texts().containsAll(java.util.List.of("0 draws left", "Drawn 1 times"))); // the one spin is used
        Rect list = AppHost.onScreen(host.find("record_rv"));
        assertTrue(list.top >= AppHost.onScreen(host.find("0 draws left")).bottom && AppHost.onScreen(host.find("record_panel_bg_iv")).contains(list));
    }
}
