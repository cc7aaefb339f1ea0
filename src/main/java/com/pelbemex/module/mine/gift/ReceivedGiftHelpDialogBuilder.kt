/*
 * Builds a full-width QMUI dialog about received gift records. Its text depends on a discount rate
 * read from LinkManager's dynamic URL cache. The base builder inflates the binding. onBindDialog
 * turns the rate into a percentage, picks either the tip or the empty-tip string, and wires the OK
 * button to dismiss the dialog.
 */
package com.pelbemex.module.mine.gift

import android.content.Context
import android.widget.FrameLayout
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.mine.ColorRes
import com.pelbemex.module.mine.DimenRes
import com.pelbemex.module.mine.StringRes
import com.pelbemex.module.mine.databinding.DialogReceivedGiftHelpLayoutBinding
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import java.math.BigDecimal
import java.math.BigInteger
import com.blankj.utilcode.util.ScreenUtils

class ReceivedGiftHelpDialogBuilder(mContext: Context) :
    BaseQMUIDialogBuilder<ReceivedGiftHelpDialogBuilder, DialogReceivedGiftHelpLayoutBinding>(
        mContext,
        DialogReceivedGiftHelpLayoutBinding::inflate
    ) {
    /**
     * Lets the root grow to the whole screen width, which the MATCH_PARENT width below asks for.
     */
    override fun adjustRootLayout(rootLayout: QMUIDialogRootLayout) {
        rootLayout.setMaxWidth(ScreenUtils.getScreenWidth())
    }

    override fun onCreateDialogLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onBindDialog(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context?,
        binding: DialogReceivedGiftHelpLayoutBinding?
    ) {
        super.onBindDialog(dialog, parent, context, binding)
        binding?.run {
            // A missing cache or field gives "0", which leads to the empty tip.
            val data =
                LinkManager.instance.dynamicUrlCache?.lucky_gift_record_discount ?: "0"
            // Any parse or scale failure falls back to zero
            val discount = runCatching {
                // The rate is read as a fraction, so "0.15" becomes 15.00 and "0.125" becomes
                // 12.50. setScale(2) has no rounding mode, so it throws when more than two
                // decimals remain, as with "0.12345".
                BigDecimal(data)
                    .multiply(BigDecimal(100))
                    .setScale(2)
            }.getOrNull()
                ?: BigDecimal.ZERO
            // A zero or negative rate shows the empty-tip string instead of a percentage.
            val text = if (discount > BigDecimal.ZERO) {
                val stripped = if (discount.signum() == 0) {
                    BigDecimal(BigInteger.ZERO, 0)
                } else {
                    discount.stripTrailingZeros()
                }
                // toPlainString keeps whole values readable: "1" gives 100.00, which strips to
                // 1E+2 and prints as "100%".
                val source = stripped.toPlainString() + "%"
                val contentText = root.context.getString(StringRes.str_app_gift_received_record_tip)
                // The tip string needs one format slot for the percentage text.
                String.format(contentText, source)
            } else {
                root.context.getString(StringRes.str_app_gift_received_record_empty_tip)
            }
            contentText.text = text
            okButton.setGradientRadiusBackground(
                intArrayOf(ColorRes.c_FFF2D078, ColorRes.c_FFCD9B1C), DimenRes.dp60
            )
            // Taps pass through TimerUtils.createDuration(1000) before dismissing, and errors in
            // the stream are only printed.
            okButton.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe({
                    dialog.dismiss()
                }, {
                    it.printStackTrace()
                })
        }
    }

    override fun onDialogShow() {
        release()
    }
}
