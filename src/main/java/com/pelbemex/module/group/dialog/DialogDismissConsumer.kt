package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.LogHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * Closes a dialog when its click stream emits: the QMUI dialog of a dialog builder, the dialog of a
 * MagicBoxWinDialogBuilder, or the bottom sheet of a MagicBoxRulesBottomSheetBuilder. The emitted
 * value is ignored.
 */
class DialogDismissConsumer<T : Any> private constructor(
        val dialog: QMUIDialog?,
        private val host: Any?,
        private val dialogOwner: MagicBoxRulesBottomSheetBuilder?
) : Consumer<T> {

    constructor(dialog: QMUIDialog?, host: Any) : this(dialog, host, null)

    constructor(dialogOwner: MagicBoxRulesBottomSheetBuilder) : this(null, null, dialogOwner)

    constructor(host: MagicBoxWinDialogBuilder) : this(null, host, null)

    override fun accept(t: T) {
        val owner = dialogOwner
        if (owner != null) {
            owner.bottomSheet?.dismiss()
            return
        }
        if (host is MagicBoxWinDialogBuilder) {
            host.dialog?.dismiss()
            return
        }
        val d = dialog
        if (d != null) {
            // A cancel failure is logged and never rethrown.
            try {
                d.cancel()
                com.pelbemex.base.exts.LogHelper.printToConsole(
                        "弹窗 hideByState state=0 " +
                                "callMethodName=cancel clazzName=${d::class.java.name} " +
                                "fromClazzName=${host?.javaClass?.name}"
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
