package com.pelbemex.module.login.login.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelbemex.base.exts.UserUtils;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.login.login.fill.FillDataActivity;
import com.pelbemex.module.login.login.password.PasswordActivity;

import org.junit.Test;

/**
 * After picking Arabic on the login screen: a new phone gets an SMS code, in ASCII digits as a server sends it;
 * a wrong code is refused, the right one leads to setting a password, which creates the account.
 */
public class RegisterTest extends AppTestBase {
    @Test
    public void registerWithPhoneCodeAndPassword() {
        AppHost host = AppHost.launch();
        host.tap("ac_login_language_btn");
        host.tap("العربية");
        host.tap("ac_login_phone_ib");
        host.tap("Agree");
        host.tap("ac_login_phone_ib");
        host.type("ac_phone_verify_input_et", "512000030");
        host.tap("ac_phone_verify_next_btn");
        host.tap("SMS");
        assertEquals(VerificationCodeActivity.class, host.activity().getClass());
        android.widget.TextView resend = (android.widget.TextView) host.find("ac_verification_resend_tv");
        assertTrue(resend.getText() + " drawn pale", resend.getText().toString().startsWith("Resend (")
                && 255 - (255 - android.graphics.Color.red(resend.getCurrentTextColor())) * resend.getAlpha() <= 128); // the countdown, dark enough to read
        String code = AppHost.server().lastSmsCode("512000030");
        assertTrue(code, code.matches("[0-9]{4}"));
        host.type("ac_verification_view_vi", code.equals("0000") ? "1111" : "0000");
        assertEquals(VerificationCodeActivity.class, host.activity().getClass());
        assertTrue(host.report().contains("toast: wrong or expired verification code")); // the refusal, shown as a picture of its text right to left

        android.view.inputmethod.InputConnection keyboard = ((com.pelbemex.base.widget.VerificationCodeView) host.find("ac_verification_view_vi"))
                .getEditText().onCreateInputConnection(new android.view.inputmethod.EditorInfo());
        for (int i = 0; i < 4; i++) { // the keyboard's delete key, once per digit
            keyboard.sendKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL));
        }
        host.type("ac_verification_view_vi", code);
        assertEquals(PasswordActivity.class, host.activity().getClass());
        host.type("ac_password_input_et", "Secret123");
        assertTrue(((android.widget.EditText) host.find("ac_password_input_et")).getTransformationMethod()
                instanceof android.text.method.PasswordTransformationMethod); // drawn as dots
        host.tap("ac_password_next_btn");
        assertEquals(FillDataActivity.class, host.activity().getClass());
        assertEquals(UserUtils.INSTANCE.getSignature("Secret123"), AppHost.server().passwordOf("512000030"));
    }
}
