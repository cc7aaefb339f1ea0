package com.pelbemex.module.mine.edit

import functions.Consumer2
import router.AppRouter

class BioEditRouteAction<T> : Consumer2<T> {
    /**
     * Any emitted value opens the bio editor with requestCode -1.
     */
    override fun accept(t: T) {
        // 跳转到个人简介编辑页面
        AppRouter.navigateTo("/module_mine/BioEditActivity", requestCode = -1)
    }
}
