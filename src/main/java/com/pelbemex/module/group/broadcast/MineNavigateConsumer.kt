/*
 * Rx consumer that opens the mine broadcast activity by route path on every emitted item.
 */
package com.pelbemex.module.group.broadcast

import router.AppRouter

/**
 * starting my broadcast activity
 */
class MineNavigateConsumer<T : Any> : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(t: T) {
        AppRouter.navigate("/module_group/BroadcastMineActivity", requestCode = -1)
    }
}
