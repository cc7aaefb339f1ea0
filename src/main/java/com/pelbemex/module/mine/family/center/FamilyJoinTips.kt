package com.pelbemex.module.mine.family.center

import android.content.Context
import com.pelbemex.base.dialog.AppActionListener
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.module.mine.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

/**
 * Tells a visitor they can join the family shown; confirming runs [callback], cancelling only
 * closes. A dead context shows nothing.
 */
fun showJoinTips(context: Context, callback: AppActionListener) {
    if (isContextDead(context)) return
    val builder = TipsDialogBuilder(context)
    builder.titleRes = -1
    builder.title = null
    builder.contentRes = -1
    builder.content = context.getString(R.string.str_app_family_join_content)
    builder.cancelable = true
    builder.canceledOnTouchOutside = true
    builder.addAction(DialogButton(context, R.string.str_app_tips_cancel, NoticeDialogActionListener(null)))
    val confirm = DialogButton(context, R.string.str_app_tips_confirm, callback)
    confirm.highlighted = true
    confirm.style = 0
    builder.addAction(confirm)
    if (!isContextDead(context)) builder.show()
}

/** The join tip's confirm button: closes the tip and applies to the family. */
class JoinTipsListener(private val activity: FamilyCenterActivity) : AppActionListener {
    override fun onClick(dialog: QMUIDialog, which: Int) {
        dialog.dismiss()
        FamilyCenterActivity.applyToFamily(activity)
    }
}
