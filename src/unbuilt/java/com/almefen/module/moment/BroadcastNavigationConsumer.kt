package com.almefen.module.moment

import consumers.Consumer2
import router.AppRouter

internal class BroadcastNavigationConsumer<T> : Consumer2<T> {

    /**
     * The emitted value is ignored; every emission opens the broadcast route.
     */
    override fun accept(p0: T) {
        AppRouter.navigate("/module_group/BroadcastActivity", requestCode = -1)
    }
}
