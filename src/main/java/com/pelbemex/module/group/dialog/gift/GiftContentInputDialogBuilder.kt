package com.pelbemex.module.group.dialog.gift

import android.content.Context
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.onClick
import com.pelbemex.module.group.databinding.DialogGiftContentInputBinding
import com.pelbemex.module.group.dialog.finger.DispatchLambda
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

/**
 * Asks for the text that goes with an exclusive gift. Confirm hands the typed text to
 * [onContentConfirm] and closes the dialog; cancel only closes it.
 */
class GiftContentInputDialogBuilder(
    mContext: Context,
    private val onContentConfirm: (String) -> Unit
) : BaseQMUIDialogBuilder<GiftContentInputDialogBuilder, DialogGiftContentInputBinding>(
    mContext,
    DialogGiftContentInputBinding::inflate
) {
    override fun onBindDialog(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context?,
        binding: DialogGiftContentInputBinding?
    ) {
        super.onBindDialog(dialog, parent, context, binding)
        if (binding == null) return
        binding.cancelButton.onClick(0L) { DispatchLambda(dialog, null, 4).invoke(it) }
        binding.confirmButton.onClick(0L) {
            onContentConfirm(binding.contentInput.text.toString())
            dialog.dismiss()
        }
    }
}
