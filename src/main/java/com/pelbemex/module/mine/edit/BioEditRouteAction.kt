/*
 * Ignores the emitted item and opens the bio edit screen through AppRouter, using request code -1.
 */
package com.pelbemex.module.mine.edit

import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter

class BioEditRouteAction<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        // 跳转到个人简介编辑页面
        AppRouter.navigate("/module_mine/BioEditActivity", requestCode = -1)
    }
}
