/*
 * On each Unit emission, offers a bottom sheet with two send-target choices and forwards the pick
 * to the fragment as targetSelected 0 or 1. Nothing happens when the fragment's mContext is null.
 * The sheet is built and shown only while isContextDead reports the context as alive.
 */
package com.pelbemex.module.group.box

import com.pelbemex.base.BaseColorRes
import com.pelbemex.base.DialogStyle
import com.pelbemex.base.dialog.bottom.AppBottomSheetBuilder
import com.pelbemex.base.dialog.bottom.BottomActionItem
import com.pelbemex.base.exts.contextOrJustDismiss
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.module.group.GroupStrings

class SendDialogConsumer<T>(val fragment: LuckBagSendDialogFragment) : io.reactivex.rxjava3.functions.Consumer<Unit> {
    @Override
    override fun accept(p0: Unit) {
        fragment.mContext?.let {
            contextOrJustDismiss(it) { context ->
                val actions = arrayListOf(
                    BottomActionItem(
                        getStringRes(GroupStrings.str_app_lucky_bag_send_target_count_down_current)
                    ) { sheet, _ ->
                        // Like the other sheet actions, the pick closes the sheet first.
                        sheet.cancel()
                        // The index passed matches the action's position in the list: 0 for the
                        // first entry, 1 for the second.
                        fragment.targetSelected(0)
                    },
                    BottomActionItem(
                        getStringRes(GroupStrings.str_app_lucky_bag_send_target_count_down_3)
                    ) { sheet, _ ->
                        // Like the other sheet actions, the pick closes the sheet first.
                        sheet.cancel()
                        fragment.targetSelected(1)
                    }
                )
                val cancelColor = BaseColorRes.c_FF0A7AFF
                if (!isContextDead(context)) {
                    val builder = AppBottomSheetBuilder(context)
                    builder.cancelColor = cancelColor
                    for (action in actions) {
                        builder.addAction(action)
                    }
                    // Checked again just before show, so the sheet is not shown on a context that
                    // died while the sheet was being put together.
                    if (!isContextDead(context)) {
                        builder.showCancel = false
                        builder.build(DialogStyle.Custom95F_Style).show()
                    }
                }
            }
        }
    }
}
