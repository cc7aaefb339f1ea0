/*
 * Binds the group invite dialog layout. It sizes the container and draws a white rounded
 * background. It loads the inviter's circular avatar and nickname from the IMUserInviteShow. It
 * wires the two buttons so each reports a code through click and then dismisses the dialog.
 */
package com.pelbemex.module.group.dialog

import android.graphics.drawable.ColorDrawable
import android.content.Context
import android.widget.FrameLayout
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.databinding.DialogGroupInviteNewBinding
import com.pelbemex.service.entity.im.msg_40.IMUserInviteShow
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

/**
 * click receives 1 when the invite is accepted and 2 when it is declined.
 */
class GroupInviteDialogBuilder(
    mContext: Context,
    private val imUserInviteShow: IMUserInviteShow,
    val click: (Int) -> Unit
) : BaseQMUIDialogBuilder<GroupInviteDialogBuilder, DialogGroupInviteNewBinding>(
    mContext,
    DialogGroupInviteNewBinding::inflate
) {
    override fun onBindDialog(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context?,
        binding: DialogGroupInviteNewBinding?
    ) {
        super.onBindDialog(dialog, parent, context, binding)
        binding?.run {
            container.run {
                // A scaleWidth result of -1 leaves the inflated width; any other value becomes the
                // container width, for example the scaled 270.
                val w = scaleWidth(270)
                if (layoutParams is FrameLayout.LayoutParams) {
                    (layoutParams as FrameLayout.LayoutParams).let {
                        if (w != -1)
                            it.width = w
                        // Reassigning layoutParams makes the view apply the changed width.
                        layoutParams = it
                    }
                }
            }
            // The same colour fills the background and serves as the avatar placeholder while
            // loading.
            val bgColor = ColorRes2.c_FFFFFFFF
            setShapeBackground(bgColor, GroupDimens.dp8, 0, bgView)
            imUserInviteShow.run {
                loadImage(
                    avatar,
                    url = avatarurl,
                    options = { it.circleCrop().placeholder(ColorDrawable(getColorRes(bgColor))) },
                )
                nicknameText.text = nickname
            }
            // Clicks pass through TimerUtils.createDuration(1000) before handling; stream errors
            // are printed rather than rethrown.
            noButton.clicks().compose(TimerUtils.createDuration(1000)).subscribe({
                click.invoke(2)
                dialog.dismiss()
            }, { it.printStackTrace() })
            yesButton.clicks().compose(TimerUtils.createDuration(1000)).subscribe({
                click.invoke(1)
                dialog.dismiss()
            }, { it.printStackTrace() })
        }
    }

}
