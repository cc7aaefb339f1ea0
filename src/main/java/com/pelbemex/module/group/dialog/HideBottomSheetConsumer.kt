/*
 * Consumer that cancels the broadcast builder's bottom sheet when a Unit arrives; an exception
 * from cancel is logged, not thrown.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.logInfo
import io.reactivex.rxjava3.functions.Consumer

class HideBottomSheetConsumer(private val dialog: BSGroupBroadcastBuilder) : Consumer<Unit> {

    override fun accept(t: Unit) {
        // Read when the event arrives, not at construction, so a sheet set or cleared later is
        // seen; if it is null, nothing happens.
        val sheet = dialog.bottomSheet ?: return
        try {
            sheet.cancel()
            logInfo("弹窗 hideByState state=0 callMethodName=cancel clazzName=${sheet.javaClass.name} fromClazzName=NULL")
        } catch (e: Exception) {
            androidx.media3.exoplayer.audio.SharedHelpers.logError(
                e,
                androidx.media3.exoplayer.audio.SharedHelpers.appendErrorMessage("弹窗 hideByState state=0 clazzName=unknown err=", e)
            )
        }
    }
}
