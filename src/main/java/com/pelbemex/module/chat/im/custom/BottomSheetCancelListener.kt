/*
 * Bottom-sheet action that hides the sheet for the conversation activity and then, only when the
 * activity's targetUid is positive, passes it to LinkManager.toReport; the tapped index is
 * ignored.
 */
package com.pelbemex.module.chat.im.custom

import com.pelbemex.base.dialog.bottom.AppBottomActionListener
import com.pelbemex.base.exts.hideByState
import com.pelbemex.base.utils.link.LinkManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class BottomSheetCancelListener(private val activity: CustomRongConversationActivity) : AppBottomActionListener {

    override fun onClick(dialog: QMUIBottomSheet, index: Int) {
        dialog.hideByState(activity)
        if (activity.targetUid <= 0L) return
        LinkManager.getInstance().toReport(2, activity.targetUid)
    }
}
