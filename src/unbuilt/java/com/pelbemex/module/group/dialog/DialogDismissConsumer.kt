package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.LogHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import functions.Consumer2

class DialogDismissConsumer<T>(
        val host: DialogHost,
        val dialog: QMUIDialog?
) : Consumer2<Any?> {

    override fun accept(t: Any?) {
        // Any argument other than Unit throws ClassCastException here, before onClick runs.
        t as Unit
        // The host is notified before the cancel, so onClick still runs even if the cancel fails.
        host.onClick.invoke(0)
        val d = dialog
        if (d != null) {
            // A cancel failure is logged and never rethrown.
            try {
                d.cancel()
                com.pelbemex.base.exts.LogHelper.printToConsole(
                        "弹窗 hideByState state=0 " +
                                "callMethodName=cancel clazzName=${d::class.java.name} " +
                                "fromClazzName=${DialogHost::class.java.name}"
                )
            } catch (e: Exception) {
                LogHelper.w(
                        "弹窗 hideByState state=0 clazzName=unknown err=$e",
                        e
                )
            }
        }
    }
}
