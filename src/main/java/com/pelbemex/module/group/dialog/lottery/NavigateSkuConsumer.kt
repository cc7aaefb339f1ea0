/*
 * Ignores the emitted value and navigates through AppRouter to the SKU activity path with
 * requestCode -1.
 */
package com.pelbemex.module.group.dialog.lottery

import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter

class NavigateSkuConsumer<T : Any> : Consumer<T> {

    override fun accept(empty: T) {
        // 跳转 SKU 页面
        AppRouter.navigate(path = "/module_main/SKUActivity", requestCode = -1)
    }
}
