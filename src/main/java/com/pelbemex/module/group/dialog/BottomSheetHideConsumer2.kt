/*
 * Cancels the given bottom sheet on each emitted item and logs the outcome to the console.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.LogHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import io.reactivex.rxjava3.functions.Consumer

class BottomSheetHideConsumer2<T : Any>(private val sheet: QMUIBottomSheet?, private val builder: BottomSheetGroupInfoBuilder?) : Consumer<T> {
    override fun accept(t: T) {
        // With no sheet, nothing is cancelled and nothing is logged.
        if (sheet == null) return
        try {
            sheet.cancel()
            // fromClazzName shows the builder's class name when a builder was given, or NULL when
            // it is null.
            LogHelper.printToConsole("弹窗 hideByState state=0 callMethodName=cancel clazzName=${sheet.javaClass.name} fromClazzName=${builder?.let { BottomSheetGroupInfoBuilder::class.java.name }?: "NULL"}")
        } catch (ex: Exception) {
            // A failure inside cancel is logged and printed rather than passed on to the stream.
            LogHelper.printToConsole("弹窗 hideByState state=0 clazzName=unknown err=$ex")
            ex.printStackTrace()
        }
    }
}
