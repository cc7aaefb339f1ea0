/*
 * Toggles whether the group in builder.enterRoomInfo is favorited. If it is not yet favorited, the
 * group is favorited straight away through GroupApi, and the response is handed to
 * GroupFavoriteAction with code 1. If it is already favorited, a tips dialog asks for
 * confirmation, and its confirm button runs GroupInfoBottomSheetAction with code 0.
 * reloadOnSuccess, notifyOnSuccess and bottomSheet pass unchanged to whichever action runs.
 */
package com.pelbemex.module.group.dialog

import app.api.GroupApi
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.dialog.DialogBuilder
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.dialog.adapter.ConfirmDialogClickListener
import com.talsavel.http.transformers.SchedulersTransformer
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

/**
 * Used as a plain () -> Unit, so a caller fires it by invoking the object.
 */
class FavoriteToggleAction(
    private val isFavorited: Boolean,
    private val builder: BottomSheetGroupInfoBuilder,
    private val reloadOnSuccess: Boolean,
    private val notifyOnSuccess: Boolean,
    private val bottomSheet: QMUIBottomSheet
) : () -> Unit {
    override fun invoke() {
        if (!isFavorited) {
            // The request body is a one-entry map whose "gid" key holds the group id from
            // builder.enterRoomInfo.
            GroupApi.getApi().favoriteGroup(mapOf("gid" to builder.enterRoomInfo.gid))
                .compose(SchedulersTransformer())
                .subscribeWithDefaults(
                    onNext = GroupFavoriteAction(
                        builder,
                        reloadOnSuccess,
                        notifyOnSuccess,
                        bottomSheet,
                        1
                    )
                )
        } else {
            val context = builder.context
            // Becomes the dialog title below.
            val cancelText = context.getStringRes(GroupStrings.str_app_group_info_favorite_cancel_tips)
            val favoriteText = BaseStrings.str_app_tips_cancel

            val builderList = mutableListOf<DialogBuilder>().apply {
                // -1 marks a missing string resource; a button is added only when its resource id
                // differs from -1.
                if (favoriteText != -1) {
                    // The cancel button gets DialogCancelListener1(null) as its listener.
                    add(
                        DialogButton(
                            context,
                            favoriteText,
                            DialogCancelListener1(null)
                        )
                    )
                }
                // 确认取消收藏按钮
                if (BaseStrings.str_app_tips_confirm != -1) {
                    add(
                        DialogButton(
                            context,
                            BaseStrings.str_app_tips_confirm,
                            ConfirmDialogClickListener(
                                GroupInfoBottomSheetAction(
                                    builder,
                                    reloadOnSuccess,
                                    notifyOnSuccess,
                                    bottomSheet,
                                    0
                                )
                            )
                        ).apply {
                            // Set on the confirm button only; the cancel button keeps its
                            // defaults.
                            highlighted = true
                            style = 0
                        }
                    )
                }
            }

            // Context liveness is checked before the dialog is built and again before show(), so a
            // context that dies in between never shows it.
            if (context != null && !context.isContextDead) {
                TipsDialogBuilder(context)
                    .apply {
                        backgroundRes = -1
                        title = cancelText
                        titleColor = -1
                        content = ""
                        contentColor = -1
                        // The dialog can be dismissed with back or by touching outside, which
                        // leaves the favorite unchanged.
                        cancelable = true
                        canceledOnTouchOutside = true
                        customView = null
                        // Buttons are added in list order: cancel first, then confirm.
                        for (element in builderList) {
                            addAction(element)
                        }
                    }
                    .let {
                        if (!context.isContextDead) {
                            it.show()
                        }
                    }
            }
        }
    }
}
