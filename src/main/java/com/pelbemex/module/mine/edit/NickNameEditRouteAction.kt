/*
 * Ignores the emitted item and opens the nickname edit screen through AppRouter, using request
 * code -1.
 */
package com.pelbemex.module.mine.edit

import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter

class NickNameEditRouteAction<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        // 跳转到昵称编辑页面
        AppRouter.navigate("/module_mine/NickNameEditActivity", requestCode = -1)
    }
}
