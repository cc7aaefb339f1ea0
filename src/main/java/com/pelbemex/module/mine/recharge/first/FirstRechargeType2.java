/*
 * Constant holder with a single type code, TYPE_NONE.
 */
package com.pelbemex.module.mine.recharge.first;

public final class FirstRechargeType2 {

    public static final int TYPE_NONE = 0;
}
