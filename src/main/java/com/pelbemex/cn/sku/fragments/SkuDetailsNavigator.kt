/*
 * Opens the SKU details screen through the app router on each emission.
 */
package com.pelbemex.cn.sku.fragments

import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter.navigate

class SkuDetailsNavigator : Consumer<Unit> {
    override fun accept(t: Unit) {
        navigate("/module_main/SKUDetailsActivity")
    }
}
