/*
 * Empty entry point that the first-recharge dialog fragment casts its component to on attach.
 */
package com.pelbemex.module.mine.recharge.first;

public interface FirstRechargeEntryPoint {
}
