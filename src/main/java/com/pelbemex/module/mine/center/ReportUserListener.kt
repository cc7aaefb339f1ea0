package com.pelbemex.module.mine.center

import com.pelbemex.base.dialog.bottom.AppBottomActionListener
import com.pelbemex.base.utils.link.LinkManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

/**
 * The "report" item of the profile "more" sheet: closes the sheet and opens the report page for
 * the viewed user, with the user report type 2.
 */
internal class ReportUserListener(
    private val userId: Long,
    private val activity: ProfileCenterActivity
) : AppBottomActionListener {

    override fun onClick(bottomSheet: QMUIBottomSheet, index: Int) {
        bottomSheet.dismiss()
        if (activity.isFinishing) return
        LinkManager.getInstance().toReport(2, userId)
    }
}
