/*
 * Builds a QMUI dialog that shows a WhatsApp contact value from the dynamic URL config and copies
 * it to the clipboard when tapped. The base builder inflates DialogShowHelperTipBinding and passes
 * it to onBindDialog. onBindDialog wires the close and copy clicks, fills in the contact text, and
 * sets the card's background and margins. adjustRootLayout widens the root so those margins decide
 * the visible inset.
 */
package com.pelbemex.module.login.login.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.login.ColorIds
import com.pelbemex.module.login.LoginDimens
import com.pelbemex.module.login.databinding.DialogShowHelperTipBinding
import com.pelbemex.service.entity.URLConfig
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.blankj.utilcode.util.ScreenUtils
import com.jakewharton.rxbinding4.view.clicks

class HelperTipDialogBuilder(private val mContext: Context) :
    BaseQMUIDialogBuilder<HelperTipDialogBuilder, DialogShowHelperTipBinding>(
        mContext,
        DialogShowHelperTipBinding::inflate
    ) {

    /**
     * Spacings are scaled from design widths by scaleWidth. The names do not follow size order:
     * paddingMedium is 30 while paddingLarge is 24.
     */
    val paddingLarge = scaleWidth(24)
    val paddingMedium = scaleWidth(30)
    val paddingXLarge = scaleWidth(36)
    val paddingXXLarge = scaleWidth(48)

    val dialogWidth = scaleWidth(327)


    override fun onBindDialog(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context?,
        binding: DialogShowHelperTipBinding?
    ) {
        // The base binding runs first. If binding is null, the apply block is skipped and no
        // clicks, text or margins are set up.
        super.onBindDialog(dialog, parent, context, binding)
        binding?.apply {


            // Each item from the throttled close-image click stream dismisses the dialog. An error
            // only prints its stack trace, and by Rx rules it ends the subscription, so later
            // clicks no longer close the dialog.
            SharedHelpers.throttleFirst(TimerUtils, 1000, closeImage.clicks())
                .subscribe(
                    {
                        dialog.dismiss()
                    },
                    {
                        it.printStackTrace()
                    }
                )


            // 主容器
            setShapeBackground(ColorIds.c_FFFFFFFF, LoginDimens.dp16, 0, dialogLayout)


            // The config is read again on every click, so the copied value reflects the config at
            // click time. A null config copies an empty string, and a missing clipboard service
            // makes the click do nothing.
            whatsappContainer.onClick1000 {
                val mUrl: URLConfig? = SharedHelpers.dynamicUrlConfig(LinkManager.Companion)
                val codeText = mUrl?.serveice_whatsapp ?: ""
                val clipboardManager =
                    mContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                clipboardManager?.setPrimaryClip(ClipData.newPlainText("", codeText))
            }
            // This is read once at bind time for the label, separately from the click-time read
            // above, so the shown text does not follow later config changes.
            val mUrl: URLConfig? = SharedHelpers.dynamicUrlConfig(LinkManager.Companion)
            val codeText = mUrl?.serveice_whatsapp ?: ""

            whatsappText.setText(codeText)
            // Forwarding through performClick makes a tap on the description run the same copy as
            // a tap on the container.
            whatsappDescText.onClick1000 {
                whatsappContainer.performClick()
            }
            // 主容器
            dialogLayout.updateConstraintLayoutParams {
                marginStart = paddingXLarge
                marginEnd = paddingXLarge
            }


            tipText.updateConstraintLayoutParams {
                marginStart = paddingLarge
                marginEnd = paddingLarge
                topMargin = paddingXLarge
            }

            methodContentContainer.updateConstraintLayoutParams {
                marginStart = paddingLarge
                marginEnd = paddingLarge
                topMargin = paddingXLarge
            }

            closeImage.updateConstraintLayoutParams {
                marginEnd = paddingMedium
                bottomMargin = paddingXXLarge
            }


        }


    }


    override fun onDialogShow() {
        release()

    }

    override fun onDialogCancel() {

    }

    override fun adjustRootLayout(rootLayout: QMUIDialogRootLayout) {
        // Raising the max width to the full screen width lets the root stretch across the screen,
        // so the margins on dialogLayout set the visible inset.
        rootLayout.setMaxWidth(ScreenUtils.getScreenWidth())
    }
}
