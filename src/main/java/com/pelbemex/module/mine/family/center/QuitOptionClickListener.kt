/*
 * Handles a tap in the family option sheet by closing the sheet and asking the user to confirm
 * leaving. It logs the close, then builds a tips dialog with cancel and quit buttons, each backed
 * by NoticeDialogActionListener. Only the quit button carries an action: it calls familyExit for
 * the activity's current familyId, shows a success toast and reloads the family quietly through
 * loadFamilyInfo(false).
 */
package com.pelbemex.module.mine.family.center

import com.pelbemex.base.dialog.TipsDialogBuilder

import com.pelbemex.base.BaseStringRes
import com.pelbemex.base.dialog.DialogBuilder
import com.pelbemex.base.dialog.DialogButton
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.dialog.bottom.AppBottomActionListener
import com.pelbemex.base.exts.*
import com.pelbemex.module.mine.MineStringRes
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import api.FamilyApi
import com.pelbemex.base.exts.isContextDead
import com.talsavel.http.transformers.SchedulersTransformer

/**
 * Closes the option sheet and asks for confirmation before leaving the family.
 */
class QuitOptionClickListener(
    private val activity: FamilyCenterActivity
) : AppBottomActionListener {

    override fun onClick(bottomSheet: QMUIBottomSheet, which: Int) {
        // activity is a non-null parameter, so from is never null here and the log always names
        // the activity class rather than NULL.
        val from: FamilyCenterActivity? = activity
        // Cancel and logging share one try, so a failure is logged through SharedHelpers and the
        // confirmation dialog is still built.
        try {
            bottomSheet.cancel()
            val fromName: String? = if (from != null) FamilyCenterActivity::class.java.name else null
            logInfo(
                "弹窗 hideByState state=0 callMethodName=cancel clazzName=" +
                    bottomSheet.javaClass.name + " fromClazzName=" + (fromName ?: "NULL")
            )
        } catch (e: Exception) {
            SharedHelpers.logError(
                e,
                SharedHelpers.appendErrorMessage("弹窗 hideByState state=0 clazzName=unknown err=", e)
            )
        }
        val context = activity.activityContext()
        val title = getStringResFrom(activity, MineStringRes.str_app_family_quit_sure)
        val positiveRes = MineStringRes.str_app_family_quit
        // The request is built only when quit is tapped, so it uses the familyId the activity
        // holds at that moment. The toast and reload run only when the request succeeds.
        val quitAction: () -> Unit = {
            val quitParams = mapOf("familyId" to activity.familyId)
            FamilyApi.familyExit(quitParams).compose(SchedulersTransformer())
                .bindLoadingCatching(activity)
                .subscribeWithDefaults {
                    ToastHelper.showToastRes(MineStringRes.str_app_family_quit_success)
                    activity.loadFamilyInfo(false)
                }
        }
        val negativeRes = BaseStringRes.str_app_tips_cancel
        // Buttons are added cancel first, then quit, and addAction receives them in that order.
        // The quit button is the highlighted one.
        val buttons = ArrayList<DialogButton>()
        if (negativeRes != -1) {
            buttons.add(DialogButton(context, negativeRes, NoticeDialogActionListener(null)))
        }
        if (positiveRes != -1) {
            val button = DialogButton(context, positiveRes, NoticeDialogActionListener(quitAction))
            button.highlighted = true
            button.style = 0
            buttons.add(button)
        }
        // The context is checked before building and again before show, so the dialog never
        // appears on a dead context.
        if (!isContextDead(context)) {
            val builder = TipsDialogBuilder(context)
            builder.titleRes = -1
            builder.title = title
            builder.contentRes = -1
            builder.content = null
            builder.styleRes = -1
            builder.cancelable = true
            builder.canceledOnTouchOutside = true
            builder.customView = null
            for (button in buttons) {
                builder.addAction(button)
            }
            if (!isContextDead(context)) {
                builder.show()
            }
        }
    }
}
