/*
 * Ignores each emitted value and routes to SKURecordActivity with page_change_type 1;
 * SKUDetailsActivity subscribes it to settingItem2 clicks.
 */
package com.pelbemex.cn.sku.details

import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter.navigate

class OpenRecordAllConsumer<T : Any> : Consumer<T> {
    override fun accept(value: T) {
        val paramMap = mapOf("page_change_type" to 1)
        navigate("/module_main/SKURecordActivity", paramMap, requestCode = -1)
    }
}
