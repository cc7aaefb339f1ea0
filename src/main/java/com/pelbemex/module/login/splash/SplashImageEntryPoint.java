/*
 * Empty interface that the context listener casts the activity component to.
 */
package com.pelbemex.module.login.splash;

public interface SplashImageEntryPoint {
}
