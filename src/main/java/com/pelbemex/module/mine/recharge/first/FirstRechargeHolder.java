/*
 * Non-instantiable class with only a private constructor.
 */
package com.pelbemex.module.mine.recharge.first;

public final class FirstRechargeHolder {
    private FirstRechargeHolder(){}
}
