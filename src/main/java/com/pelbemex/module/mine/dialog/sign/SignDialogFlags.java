/*
 * Holds one integer constant, zero, naming the default sign-dialog flag.
 */
package com.pelbemex.module.mine.dialog.sign;

public final class SignDialogFlags {
    /**
     * 默认标志值。
     */
    public static final int DEFAULT_FLAG = 0;
}
