package com.pelbemex.module.mine.edit

import functions.Consumer2
import router.AppRouter

class GenderEditRouteAction<T> : Consumer2<T> {
    /**
     * Any emitted value opens the gender editor with requestCode -1.
     */
    override fun accept(t: T) {
        // 跳转到性别编辑页面
        AppRouter.navigateTo("/module_mine/GenderEditActivity", requestCode = -1)
    }
}
