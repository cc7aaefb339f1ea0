package com.pelbemex.module.login.login;

// Type of the generated component as seen by the login activity.
public interface LoginInjector {
}
