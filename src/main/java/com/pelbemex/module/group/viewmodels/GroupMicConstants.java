/*
 * Holds a single int constant, DEFAULT_VALUE, equal to zero.
 */
package com.pelbemex.module.group.viewmodels;

public final class GroupMicConstants {
    public static final int DEFAULT_VALUE = 0;
}
