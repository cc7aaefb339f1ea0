/*
 * Rx consumer that ignores the emitted value and routes to the bio edit screen.
 */
package com.pelbemex.module.mine

import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter as AppServices

class BioEditNavConsumer<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        AppServices.navigate("/module_mine/BioEditActivity")
    }
}
