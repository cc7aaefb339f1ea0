/*
 * Cuts a double to one decimal place by truncating toward zero.
 */
package com.pelbemex.base.utils;

public class NumberUtils {
    /**
     * 保留一位小数，不四舍五入，多余小数直接截掉
     */
    public static double truncateToOneDecimal(double data) {
        // Example: 2.37 → floor(23.7) = 23 → 2.3, and -2.37 → ceil(-23.7) = -23 → -2.3.
        return (data * 10 < 0 ? Math.ceil(data * 10) : Math.floor(data * 10)) / 10;
    }
}
