/*
 * Builds the dialog for removing a user from a group for a chosen duration. onBindDialog styles
 * the views, wires a throttled close button, maps the radio group's checked id onto
 * selectedDuration, selects the first option, and shows userItem5 only to the owner. Confirm
 * clicks pass through a 1000 ms TimerUtils transform to BlockUserConsumer, which receives this
 * builder and the dialog. Errors from either button are only printed.
 */
package com.pelbemex.module.group.dialog

import android.content.Context
import androidx.core.view.isVisible
import androidx.media3.exoplayer.audio.SharedHelpers
import app.listener.isCurrentUserOwner
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.DialogKickUserOutBinding
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

class KickUserOutDialogBuilder(
    mContext: Context,
    val groupId: Long, // 群ID
    val uId: Long, // u_id
    val onKickOut: () -> Unit,
) :
    BaseQMUIDialogBuilder<KickUserOutDialogBuilder, DialogKickUserOutBinding>(
        mContext,
        DialogKickUserOutBinding::inflate
    ) {
    /**
     * All durations are in seconds: 600 is ten minutes and 86400 is one day.
     */
    val tenMinutes = 600 //10 min
    val oneHour = 3600 //1h
    val oneDay = 86400 //1d
    val sevenDays = 604800 //7d
    val twoYears = 63072000 //730d

    /**
     * Starts at ten minutes and is overwritten by each radio selection.
     */
    var selectedDuration = tenMinutes

    override fun onBindDialog(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context?,
        binding: DialogKickUserOutBinding?
    ) {
        // The base setup runs before the styling and subscriptions below.
        super.onBindDialog(dialog, parent, context, binding)
        // Throws if the base class passes a null binding.
        val kickBinding = binding!!
        // 设置背景和圆角
        setShapeBackground(R.color.c_FFFFFFFF, R.dimen.dp8, 0, kickBinding.userContainer)
        // 确定按钮渐变背景
        kickBinding.confirmButton.setGradientBackgroundWithDefaults(
            radiusRes = R.dimen.dp50,
            colors = intArrayOf(R.color.c_FFF2D078, R.color.c_FFCD9B1C)
        )
        // 关闭按钮
        SharedHelpers.throttleFirst(TimerUtils, 1000, kickBinding.closeButton.clicks())
            .subscribe(DialogCancelConsumer(dialog, this),
                KickUserOutErrorConsumer())
        // RadioGroup
        kickBinding.userItemGroup.checkedChanges()
            .subscribeObservableWithDefaults(onNext = click@{ type ->
                when (type) {
                    // Any id other than the five items returns from the lambda and keeps the
                    // previous duration.
                    R.id.dg_kick_user_item_1 -> {
                        selectedDuration = tenMinutes
                    }

                    R.id.dg_kick_user_item_2 -> {
                        selectedDuration = oneHour
                    }

                    R.id.dg_kick_user_item_3 -> {
                        selectedDuration = oneDay
                    }

                    R.id.dg_kick_user_item_4 -> {
                        selectedDuration = sevenDays
                    }

                    R.id.dg_kick_user_item_5 -> {
                        selectedDuration = twoYears
                    }

                    else -> return@click
                }
            })
        // Checking item 1 after the subscription lets the listener set selectedDuration to
        // tenMinutes.
        kickBinding.userItemGroup.check(R.id.dg_kick_user_item_1)
        val dataIsOwner = isCurrentUserOwner()
        // Visibility is decided once at bind time and does not follow later ownership changes.
        kickBinding.userItem5.isVisible = dataIsOwner
        // 确定按钮
        // 确定踢出
        kickBinding.confirmButton.clicks()
            .compose(TimerUtils.createDuration(1000))
            .subscribe(
                BlockUserConsumer(this, dialog),
                KickUserOutErrorConsumer()
            )
    }

    override fun onDialogShow() {
        release()
    }

}
