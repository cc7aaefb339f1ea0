/*
 * Holds one integer constant, zero, naming the sign dialog's default state.
 */
package com.pelbemex.module.mine.dialog.sign;

public final class SignDialogStates {
    /**
     * 默认状态。
     */
    public static final int DEFAULT_STATE = 0;
}
