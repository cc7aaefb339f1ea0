/*
 * Declares a single int constant, DEFAULT, whose value is 0.
 */
package com.pelbemex.module.login.vm;

public final class LoginErrorCodes {
    public static final int DEFAULT = 0;
}
