/*
 * Opens the SKU page from the recharge button, passing page_change_index 1 when ruby is selected
 * and 0 for gold, with requestCode -1.
 */
package com.pelbemex.base.dialog.nobility

import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter

class SkuNavigationConsumer(private val sheet: NobilityPaymentSheet) : Consumer<Unit> {
    override fun accept(it: Unit) {
        sheet.let {
            AppRouter.navigate(
                "/module_main/SKUActivity",
                mapOf("page_change_index" to if (it.isRubySelected) 1 else 0),
                requestCode = -1
            )
        }
    }
}
