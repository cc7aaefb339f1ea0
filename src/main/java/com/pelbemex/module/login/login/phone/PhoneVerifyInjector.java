package com.pelbemex.module.login.login.phone;

// Type of the generated component as seen by the phone verification activity.
public interface PhoneVerifyInjector {
}
