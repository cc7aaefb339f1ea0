/*
 * Signs up a user through the third-party route rather than by phone, drives the app from the Me
 * tab to the account screen, binds a new number by its SMS code and a password, then checks the
 * number on screen and the password record the server keeps for it.
 */
package com.pelbemex.module.mine.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelbemex.base.exts.UserUtils;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** A user who signs in with Facebook only binds a phone (SMS code, then a password) from the account screen. */
public class BindPhoneTest extends AppTestBase {
    @Test
    public void bindPhoneToThirdPartyAccount() {
        // The user is made by signUpWith, not signUp, so the account has no phone and the account
        // screen's phone row reads "Phone not bind".
        AppHost host = AppHost.launch(AppHost.server().signUpWith(2, "fb-1302", "Nora"));
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("Mine setting");
        host.tap("acAppSettingAccountSiv");
        assertTrue(host.texts().contains("Phone not bind"));
        host.tap("acAppMobilePhoneSiv");
        host.type("ac_phone_verify_input_et", "512000133");
        host.tap("ac_phone_verify_next_btn");
        host.tap("SMS");
        // The server records each SMS it sends, so the code is read back from it; tapping "SMS"
        // first is what creates that record.
        host.type("ac_verification_view_vi", AppHost.server().lastSmsCode("512000133"));
        host.type("ac_password_input_et", "Secret123");
        host.tap("ac_password_next_btn");
        assertEquals(AccountActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("512000133"));
        // The server stores UserUtils' signature of the password, not the plain text, so the
        // expected value is computed with the same function.
        assertEquals(UserUtils.INSTANCE.getSignature("Secret123"), AppHost.server().passwordOf("512000133"));
    }
}
