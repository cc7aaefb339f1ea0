/*
 * RxJava consumer that, on each Unit it receives, asks AppRouter to open the
 * SKURechargeDetailsActivity route with page_change_type set to 1 and requestCode -1.
 */
package com.pelbemex.cn.sku.details

import androidx.media3.exoplayer.audio.SharedHelpers
import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter

class RechargeDetailsNavigator : Consumer<Unit> {

    override fun accept(value: Unit) {
        AppRouter.navigate(
            "/module_main/SKURechargeDetailsActivity",
            SharedHelpers.singleEntryMap("page_change_type", 1),
            requestCode = -1
        )
    }
}
