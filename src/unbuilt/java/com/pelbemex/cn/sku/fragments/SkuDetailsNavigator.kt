package com.pelbemex.cn.sku.fragments

import callback.Consumer2
import router.arouse

/**
 * Ignores its Unit argument and always opens the SKU details screen.
 */
class SkuDetailsNavigator : Consumer2<Unit> {
    override fun accept(t: Unit) {
        arouse("/module_main/SKUDetailsActivity")
    }
}
