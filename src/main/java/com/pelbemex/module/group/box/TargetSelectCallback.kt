/*
 * Shows a non-cancelable bottom sheet offering three send targets (all, group and group member),
 * each row bound to its own listener holding the send fragment.
 */
package com.pelbemex.module.group.box

import android.content.Context
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.DialogStyle
import com.pelbemex.base.dialog.bottom.AppBottomSheetBuilder
import com.pelbemex.base.dialog.bottom.BottomActionItem
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.module.group.GroupStrings

internal class TargetSelectCallback(
    private val fragment: LuckBagSendDialogFragment
) : Function1<Context, Unit> {
    override fun invoke(it: Context) {
        val ctx = it

        // The order of this list is the order in which the rows are added to the sheet.
        val actionList = arrayListOf(
            BottomActionItem(
                ContextUtils.getStringRes(GroupStrings.str_app_lucky_bag_send_target_all),
                TargetSheetFirstListener(fragment)
            ),
            BottomActionItem(
                ContextUtils.getStringRes(GroupStrings.str_app_lucky_bag_send_target_group),
                TargetSheetSecondListener(fragment)
            ),
            BottomActionItem(
                ContextUtils.getStringRes(GroupStrings.str_app_lucky_bag_send_target_group_member),
                TargetSheetThirdListener(fragment)
            )
        )

        val colorAppMain = ColorRes2.c_FF0A7AFF

        // No sheet is built for a dead context; the check is repeated before showing because
        // building the sheet happens in between.
        if (!ContextUtils.isContextDead(ctx)) {
            val sheetBuilder = AppBottomSheetBuilder(ctx)
            sheetBuilder.cancelColor = colorAppMain
            for (action in actionList) {
                sheetBuilder.addAction(action)
            }
            if (!ContextUtils.isContextDead(ctx)) {
                // Both settings are applied before build so the built dialog carries them.
                sheetBuilder.cancelable = false
                sheetBuilder.build(DialogStyle.Custom95F_Style).show()
            }
        }
    }
}
