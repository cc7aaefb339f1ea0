/*
 * RxJava consumer that, on each Unit it receives, asks AppRouter to open the SKURecordActivity
 * route with page_change_type set to 2 and requestCode -1.
 */
package com.pelbemex.cn.sku.details

import androidx.media3.exoplayer.audio.SharedHelpers
import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter

class SkuRecordNavigator : Consumer<Unit> {

    override fun accept(value: Unit) {
        AppRouter.navigate(
            "/module_main/SKURecordActivity",
            SharedHelpers.singleEntryMap("page_change_type", 2),
            requestCode = -1
        )
    }
}
