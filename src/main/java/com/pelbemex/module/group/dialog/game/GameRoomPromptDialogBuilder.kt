/*
 * Builds a QMUI prompt dialog that can show a member's avatar, nickname and ID, a content text, a
 * note, a "no remind" checkbox and up to two action buttons. Callers set the public fields or call
 * the action setters before show(), because onBindDialog reads them when the views are bound. A
 * text view whose text is null or blank is hidden, and the button row and spacer appear only for
 * the actions that exist. Either button passes the checkbox state to its callback and then
 * dismisses the dialog.
 */
package com.pelbemex.module.group.dialog.game

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.dimenPx
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.module.group.ColorRes
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.StyleRes
import com.pelbemex.module.group.databinding.DialogGameRoomPromptBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

class GameRoomPromptDialogBuilder(hostContext: Context) :
    BaseQMUIDialogBuilder<GameRoomPromptDialogBuilder, DialogGameRoomPromptBinding>(
        hostContext,
        DialogGameRoomPromptBinding::inflate
    ) {
    /**
     * Avatar URL, loaded only when both nickname and userId are non-blank.
     */
    var imageUrl: String? = null
    var nickname: String? = null
    var userId: String? = null
    var content: CharSequence? = null
    var note: String? = null
    /**
     * Label of the checkbox; a null or blank value hides the checkbox.
     */
    var checkboxText: String? = null
    /**
     * A null action hides its button; set it through setPositiveAction, setNegativeAction or
     * setOnlyNegativeAction.
     */
    var positiveAction: Action? = null
    var negativeAction: Action? = null

    companion object {
        /**
         * 设置文本内容，如果文本内容为空则隐藏当前控件
         * @param text 文本内容
         */
        private fun TextView.setTextOrHide(text: CharSequence?) {
            // The text is assigned even when blank, so a hidden view never keeps the text from an
            // earlier bind.
            this.text = text
            isVisible = !text.isNullOrBlank()
        }
    }

    override fun onBindDialog(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        activity: Context?,
        binding: DialogGameRoomPromptBinding?
    ) {
        super.onBindDialog(dialog, parent, activity, binding)
        // Without a binding there are no views to set up, so none of the steps below run.
        if (binding == null) {
            return
        }
        // Kept so that setNegativeText can change the button text after the dialog is shown.
        this.binding = binding

        binding.promptContainer.setRadiusBackground(ColorRes.c_FFFFFFFF, GroupDimens.dp16)
        binding.negativeText.setRadiusBackground(ColorRes.c_FFF2F2F2, GroupDimens.dp18)
        binding.positiveText.setGradientRadiusBackground(
            intArrayOf(ColorRes.c_FFF2D078, ColorRes.c_FFCD9B1C),
            GroupDimens.dp18
        )

        // Example: nickname "A" with a blank userId gives false, which hides the avatar, nickname
        // and ID together.
        val showMember = !nickname.isNullOrBlank() && !userId.isNullOrBlank()
        binding.avatarImage.isVisible = showMember
        if (showMember) {
            ImageLoadUtils.loadWithGrayBackground(
                view = binding.avatarImage,
                url = imageUrl
            )
        }
        binding.nicknameText.setTextOrHide(if (showMember) nickname else null)
        binding.userIdText.setTextOrHide(if (showMember) userId else null)
        // The title is always hidden in this dialog.
        binding.titleText.setTextOrHide(null)
        binding.contentText.setTextOrHide(content)
        binding.noteText.setTextOrHide(note)
        // 显示用户信息时，内容与上方保持间距
        val contentTopMargin = if (showMember) GroupDimens.dp18 else GroupDimens.dp0
        binding.contentText.updateLayoutParams<LinearLayout.LayoutParams> {
            topMargin = contentTopMargin.dimenPx
        }
        // 复选框
        binding.noRemindCheckBox.apply {
            text = checkboxText
            isVisible = !checkboxText.isNullOrBlank()
            // Reset on every bind, so callbacks receive false unless the user ticks the box.
            isChecked = false
        }

        // Local copies let the click lambdas below use the actions set at bind time.
        val negativeAction = this.negativeAction
        val positiveAction = this.positiveAction

        binding.negativeText.setTextOrHide(negativeAction?.text)
        binding.positiveText.setTextOrHide(positiveAction?.text)

        // 中间分部控件
        binding.actionSpace.isVisible = negativeAction != null && positiveAction != null
        // 按钮显示设置
        binding.actionContainer.isVisible = negativeAction != null || positiveAction != null
        // 如果只有按钮右边的操作按钮，那么需要设置按钮背景的圆角,同时调整按钮文字颜色
        if (negativeAction == null && positiveAction != null) {
            // When it is alone, the positive button loses its gradient and takes the flat
            // background and the text colour set here.
            binding.positiveText.apply {
                setTextColor(ColorRes.c_FFA37A1A.getColorRes())
                setRadiusBackground(ColorRes.c_FFF2F2F2, GroupDimens.dp18)
            }
        }

        // Each callback runs before dismiss and gets the checkbox state read at the moment of the
        // click.
        binding.negativeText.onClick1000 {
            negativeAction?.callback?.invoke(binding.noRemindCheckBox.isChecked)
            dialog.dismiss()
        }

        binding.positiveText.onClick1000 {
            positiveAction?.callback?.invoke(binding.noRemindCheckBox.isChecked)
            dialog.dismiss()
        }
    }

    override fun show(): QMUIDialog {
        // Creates the dialog with the custom style resource rather than the default style.
        val dialog = create(StyleRes.Custom00F_Style)
        dialog.show()
        return dialog
    }

    /**
     * 设置取消按钮的操作
     * @param text 按钮文本内容
     * @param callback 按钮点击回调
     */
    fun setNegativeAction(text: String, callback: ((noRemindState: Boolean) -> Unit)? = null) {
        this.negativeAction = Action(text, callback)
    }

    /**
     * 设置确认按钮的操作
     * @param text 按钮文本内容
     * @param callback 按钮点击回调
     */
    fun setPositiveAction(text: String, callback: ((noRemindState: Boolean) -> Unit)? = null) {
        this.positiveAction = Action(text, callback)
    }

    /**
     * 通过仅设置取消按钮来隐藏确认按钮
     * @param text 按钮文本内容
     * @param callback 按钮点击回调
     */
    fun setOnlyNegativeAction(text: String, callback: ((noRemindState: Boolean) -> Unit)? = null) {
        this.negativeAction = Action(text, callback)
        // Clearing the positive action hides the positive button and the spacer at the next bind.
        this.positiveAction = null
    }

    /**
     * 设置取消按钮的文本内容
     * @param text 按钮文本内容
     */
    fun setNegativeText(text: String) {
        // The view text is set even when no negative action exists, but a null action still leaves
        // the button hidden at the next bind.
        negativeAction?.text = text
        binding?.negativeText?.text = text
    }

    /**
     * text is mutable so setNegativeText can change it in place; a null callback makes the button
     * only dismiss.
     */
    data class Action(var text: CharSequence, val callback: ((noRemindState: Boolean) -> Unit)?)
}
