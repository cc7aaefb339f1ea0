/*
 * One constant, DEFAULT, fixed at 0 and copied into callers.
 */
package com.pelbemex.module.login.vm;

public final class LoginStateCodes {
    public static final int DEFAULT = 0;
}
