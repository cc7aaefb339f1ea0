package com.pelbemex.module.mine

import hb.e
import router.AppServices

class BioEditNavConsumer<T> : e<T> {
    override fun accept(t: T) {
        // Navigates without extras. The emitted value is ignored entirely.
        AppServices.navigate("/module_mine/BioEditActivity", null, null, -1, 6)
    }
}
