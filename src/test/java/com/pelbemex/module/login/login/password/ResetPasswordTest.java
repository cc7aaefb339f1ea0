/*
 * Registers a user whose stored password is the app's signature of "Old12345". It walks from the
 * phone screen to the password screen, then through "forgot" and the SMS choice, and enters the
 * code the server last sent. The new password is then saved, and the server must hold its
 * signature, not the old one.
 */
package com.pelbemex.module.login.login.password;

import static org.junit.Assert.assertEquals;

import com.pelbemex.app.MainActivity;
import com.pelbemex.base.exts.UserUtils;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.login.login.verify.VerificationCodeActivity;

import org.junit.Test;

/** A forgotten password is reset with an SMS code, and the user is signed in with the new one. */
public class ResetPasswordTest extends AppTestBase {
    @Test
    public void resetPasswordWithSmsCode() {
        // The server keeps signatures rather than plain passwords, which is why the last check
        // also goes through getSignature.
        AppHost.server().signUp("512000050", UserUtils.INSTANCE.getSignature("Old12345"), "Erin");
        AppHost host = AppHost.launch();
        host.tap("ac_login_phone_ib");
        host.tap("Agree");
        host.tap("ac_login_phone_ib");
        host.type("ac_phone_verify_input_et", "512000050");
        host.tap("ac_phone_verify_next_btn");
        host.tap("ac_password_forget_tv");
        host.tap("SMS");
        assertEquals(VerificationCodeActivity.class, host.activity().getClass());
        // Filling in the whole code is enough to move on to the password screen; no confirm button
        // is tapped.
        host.type("ac_verification_view_vi", AppHost.server().lastSmsCode("512000050"));
        assertEquals(PasswordActivity.class, host.activity().getClass());
        host.type("ac_password_input_et", "NewPass456");
        host.tap("ac_password_next_btn");
        assertEquals(MainActivity.class, host.activity().getClass());
        // Comparing signatures shows the reset replaced the stored password, not only that sign-in
        // worked.
        assertEquals(UserUtils.INSTANCE.getSignature("NewPass456"), AppHost.server().passwordOf("512000050"));
    }
}
