/*
 * Ignores each emitted value and routes to SKURechargeDetailsActivity with page_change_type 0;
 * SKUDetailsActivity subscribes it to settingItem3 clicks.
 */
package com.pelbemex.cn.sku.details

import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter.navigate

class OpenRechargeDetailsConsumer<T : Any> : Consumer<T> {
    override fun accept(value: T) {
        val paramsMap = mapOf("page_change_type" to 0)
        navigate("/module_main/SKURechargeDetailsActivity", paramsMap, requestCode = -1)
    }
}
