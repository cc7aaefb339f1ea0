/*
 * Ignores each emitted value and routes to SKURecordActivity with page_change_type 0;
 * SKUDetailsActivity subscribes it to settingItem1 clicks.
 */
package com.pelbemex.cn.sku.details

import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter.navigate

class OpenRecordRechargeConsumer<T : Any> : Consumer<T> {
    override fun accept(value: T) {
        val paramsMap = mapOf("page_change_type" to 0)
        navigate("/module_main/SKURecordActivity", paramsMap, requestCode = -1)
    }
}
