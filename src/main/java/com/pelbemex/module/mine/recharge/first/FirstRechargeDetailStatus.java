/*
 * Constant holder with a single status code, CODE_NONE.
 */
package com.pelbemex.module.mine.recharge.first;

public final class FirstRechargeDetailStatus {

    public static final int CODE_NONE                = 0;
}
