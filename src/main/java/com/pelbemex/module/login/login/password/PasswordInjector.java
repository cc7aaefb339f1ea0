package com.pelbemex.module.login.login.password;

// Type of the generated component as seen by the password activity.
public interface PasswordInjector {
}
