/*
 * Builds the payment-method bottom sheet for one SKU: a two-entry method list, a price title, an
 * amount subtitle, a close icon and a confirm button. paymentMethods is the shared state. The
 * adapter shows it, onItemChildClick flips its flags, and ConfirmClickConsumer reads the chosen
 * entry on confirm. Both buttons' click streams are wired in onShow, and both consumers close the
 * sheet through bottomSheet.
 */
package com.pelbemex.cn.sku.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setCornerBackgroundPx
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.app.R
import com.pelbemex.cn.databinding.BottomSheetPayChooseLayoutBinding
import com.pelbemex.service.entity.PaymentMethod
import com.pelbemex.service.entity.SKU
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import java.util.Locale

/**
 *
 * @usage: cn 方式选择弹窗
 */
class PaymentChooseBuilder(
    private val mContext: Context,
    private val sku: SKU,
    private val isRuby:Boolean = false,
    val confirm: () -> Unit
) :
    BaseQMUIBottomSheetBuilder<PaymentChooseBuilder, BottomSheetPayChooseLayoutBinding>(
        mContext, BottomSheetPayChooseLayoutBinding::inflate
    ), OnItemChildClickListener {

    /**
     * Exactly two entries with the first one chosen; onItemChildClick relies on indexes 0 and 1
     * and on exactly one entry being chosen.
     */
    val paymentMethods = arrayListOf(
        PaymentMethod(getStringRes(R.string.pay_wechat_1), true),
        PaymentMethod(getStringRes(R.string.pay_wechat_2), false)
    )

    private val adapter by lazy { PaymentMethodAdapter() }

    override fun onShow(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context) {
        // binding must already be inflated when the sheet shows, because the !! throws otherwise.
        binding!!.run {
            val radius = 12.scaleWidth + 1f
            divider.setCornerBackgroundPx(
                com.just.agentweb.R.color.white,
                radius,
                radius,
                0f,
                0f
            )
            // setNewInstance uses this same list as the adapter data, so flags changed in
            // onItemChildClick show after notifyDataSetChanged without any copying.
            adapter.setNewInstance(paymentMethods)
            adapter.setOnItemChildClickListener(this@PaymentChooseBuilder)
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            recyclerView.addSimpleDivider(R.color.white, 2131166363, 0)
            recyclerView.addDivider(R.color.blue_mask, R.dimen.dp_1)
            subtitleText.text =
                getStringRes(R.string.application_sh_coin, " ${sku.coinDisplay} ${getStringRes(if (isRuby) R.string.ruby else R.string.coin)}")
            // Price is in hundredths, e.g. 199 becomes "$1.99"; Locale.ENGLISH keeps the dot as
            // the decimal separator.
            titleText.text = String.format(Locale.ENGLISH, "$%.2f", sku.price * 0.01)
            closeIcon.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(BottomSheetDismissConsumer(this@PaymentChooseBuilder),
                    CloseErrorConsumer()
                )
            confirmButton.setGradientRadiusBackground(
                intArrayOf(2131100558, 2131100442),
                2131165760
            )
            confirmButton.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(ConfirmClickConsumer(this@PaymentChooseBuilder),
                    ConfirmErrorConsumer()
                )
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.label_text) {
            // Tapping the already chosen row does nothing, so one entry always stays chosen; e.g.
            // flags [true, false] and a tap at 1 copy false into index 0 and set index 1 true,
            // giving [false, true].
            if (!paymentMethods[position].isChoose) {
                val otherIndex = if (position == 0) 1 else 0
                paymentMethods[otherIndex].isChoose = paymentMethods[position].isChoose
                paymentMethods[position].isChoose = !paymentMethods[position].isChoose
                this.adapter.notifyDataSetChanged()
            }
        }
    }

}
