/*
 * Rx consumer that ignores the emitted value and opens the broadcast screen through AppRouter,
 * with request code -1.
 */
package com.almefen.module.moment

import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter

internal class BroadcastNavigationConsumer<T : Any> : Consumer<T> {

    override fun accept(p0: T) {
        AppRouter.navigate("/module_group/BroadcastActivity", requestCode = -1)
    }
}
