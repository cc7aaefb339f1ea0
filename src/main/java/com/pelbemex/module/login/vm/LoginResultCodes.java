/*
 * Exposes DEFAULT as 0; as a literal constant, callers inline it.
 */
package com.pelbemex.module.login.vm;

public final class LoginResultCodes {
    public static final int DEFAULT = 0;
}
