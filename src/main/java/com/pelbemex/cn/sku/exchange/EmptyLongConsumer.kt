/*
 * No-op Long callback, passed when balances are refreshed after an exchange.
 */
package com.pelbemex.cn.sku.exchange

object EmptyLongConsumer : (Long) -> Unit {
    override fun invoke(it: Long) {
        // 空实现
    }
}
