/*
 * Runs the PK invite dialog's button and request callbacks, chosen by state. State 0 is the ignore
 * click and state 1 the accept click, which sends a report request whose error and success come
 * back as new instances in states 2 and 3. Every path ends by cancelling the dialog. The owner
 * builder supplies groupId and pkId and keeps the request's Disposable.
 */
package com.pelbemex.module.group.pk

import android.view.View
import app.api.ReportApi
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.GroupStrings
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

// Callbacks of the PK invite dialog; state selects which one this instance runs.
class PKInviteClickHandler(
    private val owner: PKInviteDialogBuilder,
    private val dialog: QMUIDialog,
    private val state: Int = 0
) : (Any?) -> Any? {

    override fun invoke(any: Any?): Any? {
        return when (state) {
            0 -> {
                (any as View)
                // Cancel failures are printed and logged instead of thrown, so a click never
                // propagates an exception from a dialog that is already gone.
                try {
                    dialog.cancel()
                    LogHelper.i(
                        "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" + dialog.javaClass.name +
                            " fromClazzName=" + PKInviteDialogBuilder::class.java.name
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogHelper.i("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=" + e.message)
                }
                Unit
            }

            1 -> {
                (any as View)
                val gid = owner.groupId
                // pkId is whatever onBindDialog copied from the invite, or 0 if there was none;
                // for example, groupId 5 and pkId 7 send gid=5, pkid=7.
                val params = mapOf(
                    "gid" to gid, "pkid" to owner.pkId
                )
                // Stored on the owner so the builder can dispose the request later.
                owner.requestDisposable = ReportApi.getReport(params)
                    .onErrorCatchWithDefaults(onError = PKInviteClickHandler(owner, dialog, 2))
                    .subscribeWithDefaults(onNext = PKInviteClickHandler(owner, dialog, 3))
                Unit
            }

            2 -> {
                (any as Throwable)
                try {
                    dialog.cancel()
                    LogHelper.i(
                        "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" + dialog.javaClass.name +
                            " fromClazzName=" + PKInviteDialogBuilder::class.java.name
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogHelper.i("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=" + e.message)
                }
                // Returns false instead of Unit as the error handler's result, which is handed
                // back to onErrorCatchWithDefaults.
                false
            }

            else -> {
                // Reached for state 3 from the accept request and for any other state value: it
                // shows the success toast before closing the dialog.
                ToastHelper.showToastRes(GroupStrings.str_app_operate_success)
                try {
                    dialog.cancel()
                    LogHelper.i(
                        "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" + dialog.javaClass.name +
                            " fromClazzName=" + PKInviteDialogBuilder::class.java.name
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogHelper.i("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=" + e.message)
                }
                Unit
            }
        }
    }
}
