/*
 * Rx consumer that cancels the dialog it holds each time a value arrives. It logs the dialog's
 * class and the owner's class (or NULL), and if cancel throws it prints the error instead of
 * rethrowing.
 */
package com.pelbemex.module.group.dialog.finger

import com.pelbemex.base.exts.printToConsole
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * 关闭弹窗Consumer
 */
class DialogDismissConsumer(
    val dialog: QMUIDialog?,
    val owner: FingerTimeOutDialogBuilder?,
) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        // When the dialog is null, every value is ignored.
        if (dialog != null) {
            try {
                dialog.cancel().also {
                    printToConsole(
                        "弹窗 hideByState state=0 callMethodName=cancel " +
                                "clazzName=${dialog::class.java.name} " +
                                "fromClazzName=${owner?.javaClass?.name ?: "NULL"}"
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                printToConsole("弹窗 hideByState state=0 clazzName=unknown err=${e.message}")
            }
        }
    }
}
