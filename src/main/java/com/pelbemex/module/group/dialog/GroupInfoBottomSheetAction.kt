/*
 * Runs one of two group menu actions, chosen by mode. Mode 0 asks the group API to unfavorite the
 * group in the builder's room info. The request is routed through SchedulersTransformer, and the
 * response goes to GroupFavoriteAction. Any other mode opens a second, non-cancelable bottom sheet
 * with two actions. Each label is paired by index with a listener that carries the same builder
 * state.
 */
package com.pelbemex.module.group.dialog

import app.api.GroupApi
import com.pelbemex.base.BaseColors
import com.pelbemex.base.DialogStyle
import com.pelbemex.base.dialog.bottom.AppBottomActionListener
import com.pelbemex.base.dialog.bottom.AppBottomSheetBuilder
import com.pelbemex.base.dialog.bottom.BottomActionItem
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.GroupStrings
import com.talsavel.http.transformers.SchedulersTransformer
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class GroupInfoBottomSheetAction(
    private val builder: BottomSheetGroupInfoBuilder,
    private val isFavorite: Boolean,
    private val isJoined: Boolean,
    private val bottomSheet: QMUIBottomSheet,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                // Only the group id is sent; the flags and the current sheet are passed through to
                // the response handler.
                val payload = mapOf("gid" to builder.enterRoomInfo.gid)
                GroupApi.getApi().unfavoriteGroup(payload)
                    .compose(SchedulersTransformer())
                    .subscribeWithDefaults(
                        onNext = GroupFavoriteAction(builder, isFavorite, isJoined, bottomSheet, 0)
                    )
            }

            else -> {
                val labels = arrayOf(
                    GroupStrings.str_app_group_member_join_cancel,
                    GroupStrings.str_app_group_member_cancel_all
                )
                // Must match labels in length and order: item i takes label i and listener i, and
                // a shorter array would throw at actions[index].
                val actions = arrayOf<AppBottomActionListener>(
                    ManagerOptionListener(builder, isFavorite, isJoined, bottomSheet),
                    MemberOptionListener(builder, isFavorite, bottomSheet)
                )
                val tint = BaseColors.c_FF0A7AFF
                val context = builder.context
                val items = arrayOfNulls<BottomActionItem>(labels.size)
                labels.forEachIndexed { index, label ->
                    items[index] = BottomActionItem(context, label, actions[index])
                }
                // A null or dead context skips the sheet entirely; liveness is checked again just
                // before showing.
                if (context != null && !ContextUtils.isContextDead(context)) {
                    val sheetBuilder = AppBottomSheetBuilder(context)
                    sheetBuilder.cancelColor = tint
                    items.forEach { item ->
                        item?.let { sheetBuilder.addAction(it) }
                    }
                    if (!ContextUtils.isContextDead(context)) {
                        sheetBuilder.cancelable = false
                        sheetBuilder.build(DialogStyle.Custom95F_Style)
                            .show()
                    }
                }
            }
        }
    }
}
