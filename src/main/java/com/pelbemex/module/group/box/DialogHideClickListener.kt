/*
 * Closes a QMUI dialog when a view is clicked and, for any state other than 0, then opens the
 * lucky bag record page using the builder's bag id. The state is fixed at construction, so one
 * instance always takes the same branch. An exception from cancel is caught and logged through
 * SharedHelpers rather than escaping the click handler.
 */
package com.pelbemex.module.group.box

import android.view.View
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import router.AppRouter

/**
 * state 0: closes the dialog.
 * Any other state: closes the dialog and opens the lucky bag record page.
 */
class DialogHideClickListener(
    private val dialog: QMUIDialog,
    private val builder: LuckyBagPasswordDialogBuilder,
    private val state: Int
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when (state) {
            0 -> {
                try {
                    dialog.cancel()
                    LogHelper.printToConsole("弹窗 hideByState state=0 callMethodName=cancel clazzName=${dialog.javaClass.name} fromClazzName=${LuckyBagPasswordDialogBuilder::class.java.name}")
                } catch (e: Exception) {
                    SharedHelpers.logError(
                        e,
                        SharedHelpers.appendErrorMessage("弹窗 hideByState state=0 clazzName=unknown err=", e)
                    )
                }
            }
            else -> {
                // Cancel runs before the bag id check, so the dialog is closed even when no
                // navigation follows.
                try {
                    dialog.cancel()
                    LogHelper.printToConsole("弹窗 hideByState state=0 callMethodName=cancel clazzName=${dialog.javaClass.name} fromClazzName=${LuckyBagPasswordDialogBuilder::class.java.name}")
                } catch (e: Exception) {
                    SharedHelpers.logError(
                        e,
                        SharedHelpers.appendErrorMessage("弹窗 hideByState state=0 clazzName=unknown err=", e)
                    )
                }
                // A null or zero bag id ends the click here with the dialog closed and no page
                // opened.
                if (UserUtils.isNullOrZeroId(builder.bagId)) {
                    return
                }
                // The bag id is passed to the record page as a single-entry map under the key
                // "pageExtraParam".
                AppRouter.navigate("/module_group/LuckyBagRecordActivity", SharedHelpers.singleEntryMap("pageExtraParam", builder.bagId))
            }
        }
    }
}
