/*
 * Handles a bottom-action click by opening the join-state dialog with state 2, which shows the
 * join-cancel text, passing GroupInfoSheetAction with 1 and GroupRoleUpdateAction; index is
 * ignored.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.dialog.bottom.AppBottomActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class ManagerOptionListener(
    private val builder: BottomSheetGroupInfoBuilder,
    private val isMember: Boolean,
    private val isFollowed: Boolean,
    private val sheet: QMUIBottomSheet
) : AppBottomActionListener {
    override fun onClick(bottomSheet1: QMUIBottomSheet, index: Int) {
        BottomSheetGroupInfoBuilder.showJoinStateDialog(
            builder,
            2,
            GroupInfoSheetAction(bottomSheet1, builder, 1),
            GroupRoleUpdateAction(bottomSheet1, builder, isMember, isFollowed, sheet)
        )
    }
}
