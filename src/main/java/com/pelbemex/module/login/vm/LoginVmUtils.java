/*
 * Holder with a private constructor and no members, so nothing can use it.
 */
package com.pelbemex.module.login.vm;

public final class LoginVmUtils {
    private LoginVmUtils() {
    }
}
