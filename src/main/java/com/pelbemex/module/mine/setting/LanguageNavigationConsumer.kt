/*
 * Ignores each emitted item and opens the language activity route, passing requestCode -1.
 */
package com.pelbemex.module.mine.setting

import router.AppRouter

class LanguageNavigationConsumer<T : Any> : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(t: T) {
        AppRouter.navigate("/module_mine/LanguageActivity", requestCode = -1)
    }
}
