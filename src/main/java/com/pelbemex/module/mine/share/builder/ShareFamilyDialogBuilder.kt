/*
 * Builds the confirmation dialog for sharing to a family. It fills the title with the recipient
 * count, and fills the icon, formatted id and shortened name from shareExtra. The two buttons get
 * DialogButtonAction handlers: cancel uses mode 0, and confirm uses mode 1, which also invokes
 * callback. The binding comes from BaseQMUIDialogBuilder through the passed inflate reference.
 */
package com.pelbemex.module.mine.share.builder

import android.content.Context
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.loadRoomIcon
import com.pelbemex.base.exts.onClick
import com.pelbemex.module.mine.StringRes
import com.pelbemex.module.mine.databinding.DialogShareFamilyBinding
import com.pelbemex.service.entity.ShareExtra
import com.qmuiteam.qmui.alpha.QMUIAlphaButton
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout

class ShareFamilyDialogBuilder(
    mContext: Context,
    val count: Int,
    val shareExtra: ShareExtra?,
    val callback: () -> Unit,
) : BaseQMUIDialogBuilder<ShareFamilyDialogBuilder, DialogShareFamilyBinding>(
    mContext,
    DialogShareFamilyBinding::inflate,
) {

    override fun onCreateContent(
        dialog: QMUIDialog,
        rootLayout: QMUIDialogRootLayout,
        context: Context,
    ) {
        // Throws if the base builder has not inflated the binding yet.
        val binding = this.binding!!
        var str = ContextUtils.formatStringRes(StringRes.str_app_share_with_holder_title, count.toString())
        binding.titleText.setText(str)
        // A null shareExtra passes null to the icon loader, the id label and the name text alike.
        binding.headImage.loadRoomIcon(shareExtra?.varIcon)
        binding.idText.setText(UserUtils.formatIdLabel(shareExtra?.varSfId))
        var varName = shareExtra?.varName
        try {
            // Names over 8 characters keep their first 8 and get "...", so "Moonlight Club"
            // becomes "Moonligh...", while "Moonbase" stays as it is.
            if (varName != null && varName.length > 8) {
                varName = varName.substring(0, 8) + "..."
            }
        } catch (e: Exception) {
        }
        binding.nameText.setText(varName)

        val cancelButton: QMUIAlphaButton = binding.cancelButton
        // Mode 0 only dismisses the dialog.
        cancelButton.onClick(block = DialogButtonAction(dialog, this, 0))

        val confirmText: QMUIAlphaTextView = binding.confirmText
        // Mode 1 dismisses the dialog and then calls callback.
        confirmText.onClick(block = DialogButtonAction(dialog, this, 1))
    }
}
