/*
 * Non-instantiable class: its only constructor is private, and it has no members.
 */
package com.pelbemex.module.login.vm;

public final class LoginVmHelper {
    private LoginVmHelper() {
    }
}
