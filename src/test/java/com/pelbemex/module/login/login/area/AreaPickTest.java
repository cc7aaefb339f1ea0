/*
 * Opens the phone screen past the privacy prompt and opens the country list from the country-code
 * label. It filters the list by typing part of a name and picks a country. The chosen code must
 * come back both as the label's text and as the phone screen's area-code LiveData.
 */
package com.pelbemex.module.login.login.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.login.login.phone.PhoneVerifyActivity;

import org.junit.Test;

/** The phone screen's country code is picked from the stand-in's country list, searched by name. */
public class AreaPickTest extends AppTestBase {
    @Test
    public void pickCountryCode() {
        AppHost host = AppHost.launch();
        host.tap("ac_login_phone_ib");
        host.tap("Agree");
        host.tap("ac_login_phone_ib");
        assertTrue(host.texts().contains("+966")); // the stand-in's default country
        host.tap("ac_phone_verify_country_code_tv");
        assertEquals(AreaActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(java.util.List.of("Saudi Arabia", "Egypt", "Kuwait", "+965")));
        // Typing "Eg" narrows the list by name, so Kuwait drops out while Egypt stays.
        host.type("ac_area_input_et", "Eg");
        assertTrue(!host.texts().contains("Kuwait"));
        host.tap("Egypt");
        assertEquals(PhoneVerifyActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("+20"));
        // The LiveData holds the bare number 20, not the "+20" shown on screen, so the check
        // compares Integers.
        assertEquals(Integer.valueOf(20), ((PhoneVerifyActivity) host.activity()).getAreaCodeLiveData().getValue());
    }
}
