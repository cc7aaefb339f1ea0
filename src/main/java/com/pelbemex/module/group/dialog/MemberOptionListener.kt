/*
 * Handles a bottom-action click by opening the join-state dialog with state 1, which picks the
 * cancel-all text, passing GroupInfoSheetAction with 2 and SheetHideOrBindAction as completion;
 * index is ignored.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.dialog.bottom.AppBottomActionListener
import com.pelbemex.module.chat.im.custom.SheetHideOrBindAction
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class MemberOptionListener(
    private val builder: BottomSheetGroupInfoBuilder,
    private val isMember: Boolean,
    private val sheet: QMUIBottomSheet
) : AppBottomActionListener {
    override fun onClick(bottomSheet1: QMUIBottomSheet, index: Int) {
        BottomSheetGroupInfoBuilder.showJoinStateDialog(
            builder,
            1,
            GroupInfoSheetAction(bottomSheet1, builder, 2),
            SheetHideOrBindAction(
                bottomSheet1,
                builder,
                isMember,
                sheet
            )
        )
    }
}
