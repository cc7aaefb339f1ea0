/*
 * Signs in a registered phone with an SMS code instead of its password. It goes from the phone
 * screen to the password screen's code-login link and the SMS choice, then enters the code the
 * server last sent. Before the code is typed, it checks the screen's bar, the tip with the +966
 * number and that the resend countdown is dark enough to read. The code must then open the main
 * screen as that user.
 */
package com.pelbemex.module.login.login.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelbemex.app.MainActivity;
import com.pelbemex.base.exts.UserUtils;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** From the password screen, sign in with an SMS code instead. */
public class CodeLoginTest extends AppTestBase {
    @Test
    public void signInWithSmsCode() {
        // The stored password never matters here, since sign-in goes by code alone.
        AppHost.server().signUp("512000040", "hash", "Dave");
        AppHost host = AppHost.launch();
        host.tap("ac_login_phone_ib");
        host.tap("Agree");
        host.tap("ac_login_phone_ib");
        host.type("ac_phone_verify_input_et", "512000040");
        host.tap("ac_phone_verify_next_btn");
        host.tap("ac_password_verification_code_login_tv");
        host.tap("SMS");
        assertEquals(VerificationCodeLoginActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(java.util.List.of("Login", "Code login", "Enter the code sent by SMS to +966 512000040"))); // its top bar and tip
        android.widget.TextView resend = (android.widget.TextView) host.find("ac_verification_login_resend_tv");
        // The red channel is faded by the view's alpha as if over white: red 0 at alpha 0.4 gives
        // 255 - 102 = 153 and fails, while alpha 0.6 gives 255 - 153 = 102 and passes the 128
        // limit.
        assertTrue(resend.getText() + " drawn pale", resend.getText().toString().startsWith("Resend (")
                && 255 - (255 - android.graphics.Color.red(resend.getCurrentTextColor())) * resend.getAlpha() <= 128); // the countdown, dark enough to read
        // Completing the code signs in by itself, with no button tap.
        host.type("ac_verification_login_view_vi", AppHost.server().lastSmsCode("512000040"));
        assertEquals(MainActivity.class, host.activity().getClass());
        assertEquals("Dave", UserUtils.getCurrentUser().getNickname());
        assertTrue(AppHost.server().signedIn(UserUtils.getCurrentUser().getAccesstoken()));
    }
}
