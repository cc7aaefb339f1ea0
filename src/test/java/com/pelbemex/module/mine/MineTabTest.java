/*
 * Signs up and launches a user with a finished profile, then clears the first-recharge offer and
 * the daily sign-in dialog to reach the Me tab. Each native row must open its own activity class.
 * Each web row must open WebViewActivity with a URL that ends in the row's configured path. After
 * each row, back must return to MainActivity, so every check starts from the tab in the same
 * state.
 */
package com.pelbemex.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelbemex.app.MainActivity;
import com.pelbemex.cn.sku.SKUActivity;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.login.web.WebViewActivity;
import com.pelbemex.module.mine.edit.BioEditActivity;
import com.pelbemex.module.mine.edit.ProfileEditActivity;
import com.pelbemex.module.mine.family.create.FamilyCreateOrJoinActivity;
import com.pelbemex.module.mine.gift.GiftRecordActivity;
import com.pelbemex.module.mine.medal.AppMedalActivity;
import com.pelbemex.module.mine.noble.NobilityActivity;
import com.pelbemex.module.mine.relationship.RelationshipActivity;
import com.pelbemex.module.mine.setting.AppSettingActivity;
import com.pelbemex.module.mine.store.PelbemexStoreActivity;
import com.pelbemex.module.mine.taskcenter.TaskCenterActivity;
import com.pelbemex.service.entity.page.PageWebViewParam;

import org.junit.Test;

/** The mine tab's rows and shortcuts each open their screen; web rows open the app's web screen on their configured page. */
public class MineTabTest extends AppTestBase {
    /**
     * Set at the start of the test and shared with opens and opensWeb, so the helpers tap in the
     * same running app.
     */
    private AppHost host;

    @Test
    public void rowsAndShortcuts() {
        host = AppHost.launch(AppHost.server().signUp("512680001", "hash", "Alice"));
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        // Without this wait the first row's tap would be swallowed, and the first assertion would
        // still see MainActivity.
        host.waitMs(1000); // the rows take a tap only once a second has passed on the app's clock (onClick1000)

        // Rows are found either by visible label or by view name, as with this first one.
        opens("fgmOpsViBg", NobilityActivity.class);
        // Wallet and Coin both lead to SKUActivity, so each is checked on its own tap.
        opens("Mine wallet", SKUActivity.class);
        opens("Store store", PelbemexStoreActivity.class);
        opens("Main benefits", TaskCenterActivity.class);
        opensWeb("Level", "h5/wealth");
        opens("Family", FamilyCreateOrJoinActivity.class);
        opensWeb("Agency", "h5/agent");
        opens("Relationship", RelationshipActivity.class);
        opens("Gift received", GiftRecordActivity.class);
        opens("Coin", SKUActivity.class);
        opensWeb("Third-party recharge", "h5/web_recharge_link");
        opensWeb("Gift code", "h5/giftcode");
        opensWeb("Host plan", "h5/hostSystemApply");
        opensWeb("FAQ", "h5/feedback");
        opens("Mine setting", AppSettingActivity.class);
        opens("Mine bio set", BioEditActivity.class);
        opens("mine_edit", ProfileEditActivity.class);
        // Medals comes last and is not backed out of, because no further row needs the tab.
        host.tap("Mine medals");
        assertEquals(AppMedalActivity.class, host.activity().getClass());
    }

    /**
     * The row's label serves as the failure message, so a failing check names the row that
     * misrouted.
     */
    private void opens(String row, Class<? extends Activity> screen) {
        host.tap(row);
        assertEquals(row, screen, host.activity().getClass());
        host.back();
        assertEquals(row, MainActivity.class, host.activity().getClass());
    }

    private void opensWeb(String row, String page) {
        host.tap(row);
        assertEquals(row, WebViewActivity.class, host.activity().getClass());
        // If the extra were absent, param would be null and the next line would throw instead of
        // failing cleanly.
        PageWebViewParam param = host.activity().getIntent().getParcelableExtra("page_web_view_param");
        // Only the URL's ending is compared; a FAQ URL ending in "h5/feedback" passes whatever
        // comes before it.
        assertTrue(row + ": " + param.getUrl(), param.getUrl().endsWith(page));
        host.back();
        assertEquals(row, MainActivity.class, host.activity().getClass());
    }
}
