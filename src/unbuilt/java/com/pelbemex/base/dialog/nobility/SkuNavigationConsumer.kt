package com.pelbemex.base.dialog.nobility

import android.os.Bundle
import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter

class SkuNavigationConsumer(private val sheet: NobilityPaymentSheet) : Consumer<Unit> {
    override fun accept(it: Unit) {
        sheet.let {
            AppRouter.navigate(
                "/module_main/SKUActivity",
                Bundle().apply {
                    // page_change_index follows the selected currency: 1 for ruby, 0 for gold.
                    putInt("page_change_index", if (it.isRubySelected) 1 else 0)
                },
                requestCode = -1
            )
        }
    }
}
