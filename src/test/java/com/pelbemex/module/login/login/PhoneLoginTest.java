package com.pelbemex.module.login.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelbemex.app.MainActivity;
import com.pelbemex.base.exts.UserUtils;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.login.login.password.PasswordActivity;

import org.junit.Test;

/** A registered phone goes from the phone screen to the password screen; a wrong password is refused, the right one signs in. */
public class PhoneLoginTest extends AppTestBase {
    @Test
    public void phoneAndPasswordSignIn() {
        AppHost.server().signUp("512000020", UserUtils.INSTANCE.getSignature("Secret123"), "Bob");
        AppHost host = AppHost.launch();
        host.tap("ac_login_phone_ib");
        host.tap("Agree");
        android.widget.CheckBox agreed = (android.widget.CheckBox) host.find("ac_login_protocol_cb");
        assertTrue(agreed.isChecked()); // its box drawn whole inside the view, not cut to a "["
        assertTrue(agreed.getButtonDrawable() == null || agreed.getButtonDrawable().getIntrinsicWidth() <= agreed.getWidth());
        host.tap("ac_login_phone_ib");
        host.type("ac_phone_verify_input_et", "512000020");
        host.tap("ac_phone_verify_next_btn");
        assertEquals(PasswordActivity.class, host.activity().getClass());

        host.type("ac_password_input_et", "Wrong123");
        host.tap("ac_password_next_btn");
        assertEquals(PasswordActivity.class, host.activity().getClass());
        assertTrue(host.report().contains("toast: wrong password"));

        host.type("ac_password_input_et", "Secret123");
        host.waitUntil(5000, () -> { // the button takes one tap a second of real time (RxJava's throttle): tap until it answers
            host.tap("ac_password_next_btn");
            return host.activity() instanceof MainActivity;
        });
        assertEquals(MainActivity.class, host.activity().getClass());
        assertEquals("Bob", UserUtils.getCurrentUser().getNickname());
        assertTrue(AppHost.server().signedIn(UserUtils.getCurrentUser().getAccesstoken()));
    }
}
