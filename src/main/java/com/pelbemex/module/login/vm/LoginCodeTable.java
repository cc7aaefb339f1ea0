/*
 * Holds one public int constant, DEFAULT, equal to zero.
 */
package com.pelbemex.module.login.vm;

public final class LoginCodeTable {
    public static final int DEFAULT = 0;
}
