package com.pelbemex.module.mine.edit

import functions.Consumer2
import router.AppRouter

class NickNameEditRouteAction<T> : Consumer2<T> {
    /**
     * Any emitted value opens the nickname editor with requestCode -1.
     */
    override fun accept(t: T) {
        // 跳转到昵称编辑页面
        AppRouter.navigateTo("/module_mine/NickNameEditActivity", requestCode = -1)
    }
}
