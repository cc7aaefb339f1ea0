/*
 * Ignores the emitted item and opens the gender edit screen through AppRouter, using request code
 * -1.
 */
package com.pelbemex.module.mine.edit

import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter

class GenderEditRouteAction<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        // 跳转到性别编辑页面
        AppRouter.navigate("/module_mine/GenderEditActivity", requestCode = -1)
    }
}
