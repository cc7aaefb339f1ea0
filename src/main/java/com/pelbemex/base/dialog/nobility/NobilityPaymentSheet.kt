/*
 * Bottom sheet for buying, renewing or gifting a nobility with gold or, when enabled, ruby.
 * onCreateContent fills the method list, the title and the discount area. It routes the recharge,
 * close and confirm buttons to SkuNavigationConsumer, BottomSheetCancelConsumer and
 * BottomSheetConfirmConsumer, which read isRubySelected and bottomSheet back from this sheet. A
 * row tap swaps the selection, and updatePriceViews then redraws the prices and calls
 * updateConfirmButton, which disables confirm when the balance is below the price. The sheet
 * registers with EventBus in onShowAfter and unregisters in onDismiss; in between, balance reloads
 * and RECHARGE_SUCCESS events refresh the rows and the confirm button.
 */
package com.pelbemex.base.dialog.nobility

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.R
import com.pelbemex.base.databinding.BottomSheetPayNobilityChooseLayoutBinding
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.AppUtils
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.RxErrorHandler
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.service.entity.PaymentMethod
import com.pelbemex.service.entity.noble.Nobility
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import app.dispatch.ActionDispatcher
import app.eventbus.EventBusSubscriber
import app.eventbus.EventBusSubscriber.EventBusHelper
import app.eventbus.EventType
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 贵族支付选择 BottomSheet
 *
 * @param mContext Context
 * @param currentNobility 贵族数据
 * @param isGive 是否是赠送模式
 * @param giveName 赠送对象名称（赠送模式时使用）
 * @param confirm 支付确认回调：true=Ruby支付，false=Gold支付
 */
class NobilityPaymentSheet(
    val mContext: Context,
    private val currentNobility: Nobility,
    private val isGive: Boolean = false,
    private val giveName: String = "",
    val confirm: (Boolean) -> Unit
) : BaseQMUIBottomSheetBuilder<NobilityPaymentSheet, BottomSheetPayNobilityChooseLayoutBinding>(
    mContext, BottomSheetPayNobilityChooseLayoutBinding::inflate
), OnItemChildClickListener, EventBusSubscriber {

    //构建支付方式
    var isRubySelected = false
    /**
     * Gold starts as the only method, selected, at index 0; onCreateContent may insert ruby,
     * unselected, at index 1. The selection logic relies on this order: index 0 is gold and index
     * 1 is ruby.
     */
    val paymentMethods = arrayListOf(
        PaymentMethod(ContextUtils.getStringRes(R.string.str_app_sku_gold), true),
    )
    /**
     * Created on first access, which happens in onCreateContent, from ActionDispatcher and cast to
     * NobilityMethodAdapter. This class refreshes it only with notifyItemRangeChanged(0, 2).
     */
    val adapter : NobilityMethodAdapter by lazy {
        ActionDispatcher(this, 6).invoke() as NobilityMethodAdapter
    }

    /**
     * 余额不足
     */
    private var insufficientBalance = false
    override fun onCreateContent(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        // Throws if binding is still null at this point.
        val binding = binding!!

        // Ruby is offered only when AppUtils.isRubyOpen() is true, and it goes in after gold,
        // unselected.
        if (AppUtils.isRubyOpen()) {
            paymentMethods.add(1, PaymentMethod(ContextUtils.getStringRes(R.string.str_app_sku_ruby), false))
        }
        binding.bsPayChooseBgView.setRadiusBackground(
            R.color.white,
            12.scaleWidth().toFloat() + 1,
            12.scaleWidth().toFloat() + 1,
            0f,
            0f
        )
        //adapter
        adapter.run {
            binding.bsPayChooseRv.adapter = this
            binding.bsPayChooseRv.layoutManager = LinearLayoutManager(mContext)
            setShapeBackground(
                R.color.c_4DEBECF5, R.dimen.dp8,
                0, binding.bsPayChooseRv
            )
            binding.bsPayChooseRv.addDivider(R.color.c_0A36373D, R.dimen.dp1)
        }


        //标题
        val title = if (!isGive) {
            // Gift mode wins over renewal: the renew title is used only when not gifting, and only
            // the gift title includes giveName.
            if (currentNobility.isRenew) {
                ContextUtils.formatStringRes(
                    R.string.str_app_nobility_renew_for_tv, currentNobility.name,
                    currentNobility.days.toString()
                )
            } else {
                ContextUtils.formatStringRes(
                    R.string.str_app_nobility_pay_for_tv, currentNobility.name,
                    currentNobility.days.toString()
                )
            }
        } else {
            ContextUtils.formatStringRes(
                R.string.str_app_nobility_give_tv, currentNobility.name,
                currentNobility.days.toString(),
                giveName
            )
        }
        binding.bsPayChooseTitleTv.text = title
        // The discount container gets the same light rounded background as the method list.
        setShapeBackground(
            R.color.c_4DEBECF5, R.dimen.dp8,
            0, binding.bsDiscountCL
        )
        // Draws the initial gold prices and sets the confirm button state from the balance held at
        // this moment; onShowAfter rechecks it after reloading the balance.
        updatePriceViews()
        // The seven-day text takes precedence over the renewal-discount text; when neither flag is
        // set, the label is empty.
        binding.bsDiscount.text = if (currentNobility.isSevenDay) ContextUtils.getStringRes(
            R.string.str_app_aristocracy_buy_seven_day
        ) else if (currentNobility.isSubDiscount) ContextUtils.getStringRes(
            R.string.str_app_nobility_renewal_tv
        ) else ""
        // Without isSubDiscount, the discount area and tip are hidden, so the seven-day label set
        // above is visible only when isSubDiscount is also true.
        if (!currentNobility.isSubDiscount) {
            binding.bsDiscountCL.setGone()
            binding.bsDiscountTipTV.setGone()
        }

        // 充值按钮 - 打开内购页面
        binding.bsPayRecharge.clicks().compose(TimerUtils.createDuration(1000))
            .subscribe(SkuNavigationConsumer(this), RxErrorHandler())

        // 关闭按钮
        binding.bsPayCloseIV.clicks().compose(TimerUtils.createDuration(1000))
            .subscribe(BottomSheetCancelConsumer(this), RxErrorHandler())

        // 确认支付按钮
        binding.bsPayChooseBt.setGradientRadiusBackground(
            intArrayOf(
                R.color.c_FFF2D078,
                R.color.c_FFCD9B1C
            ), R.dimen.dp24
        )
        // All three buttons pass their clicks through TimerUtils.createDuration(1000) before
        // reaching their consumer, and report stream errors to RxErrorHandler.
        binding.bsPayChooseBt.clicks().compose(TimerUtils.createDuration(1000))
            .subscribe(BottomSheetConfirmConsumer(this), RxErrorHandler())
    }

    /**
     * Pairs with the registration in onShowAfter, so the sheet stops receiving events once
     * dismissed.
     */
    override fun onDismiss() {
        super.onDismiss()
        EventBusHelper.unregister(this)
    }

    /**
     * Tapping a row that is already chosen does nothing. Example with gold chosen at 0 and ruby at
     * 1, tapping 1: row 0 takes row 1's old value, false; row 1 becomes true; isRubySelected
     * becomes true; the prices are redrawn and both rows are rebound. When only the gold row
     * exists, it is already chosen, so index 1 is never read.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.itemPayCL -> {
                if (!paymentMethods[position].isChoose) {
                    // The other row takes the tapped row's previous value, which is false inside
                    // this branch.
                    paymentMethods[if (position == 0) 1 else 0].isChoose =
                        paymentMethods[position].isChoose
                    paymentMethods[position].isChoose = !paymentMethods[position].isChoose

                    isRubySelected = position == 1
                    updatePriceViews()
                    // The parameter named adapter shadows the property, so the sheet's own adapter
                    // is named explicitly.
                    this@NobilityPaymentSheet.adapter.notifyItemRangeChanged(0, 2)
                }
            }
        }
    }

    /**
     * Registration happens only once the sheet is shown. Each emission from initUserCoin rebinds
     * both rows, so their balances are re-read, and then rechecks the confirm button.
     */
    override fun onShowAfter(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        super.onShowAfter(bottomSheet, rootLayout, context)
        EventBusHelper.register(this)
        GlobalUserManager.singleton.initUserCoin().subscribeWithDefaults(
            onNext = {
                adapter.notifyItemRangeChanged(0, 2)
                updateConfirmButton()
            })
    }
    
    /**
     * Runs on the main thread. Only RECHARGE_SUCCESS triggers a refresh; other events are ignored.
     * Any exception during the refresh is printed, not rethrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBalanceSuccessEvent(scopeEvent: EventType) {
        try {
            when (scopeEvent) {
                EventType.RECHARGE_SUCCESS -> {
                    adapter.notifyItemRangeChanged(0, 2)
                    updateConfirmButton()
                }
                else -> {}
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * The pay amount shows the full price in the selected currency (rubies or coin). The discount
     * amount is ruby minus disRuby, or gold minus disGold; for example, ruby 300 and disRuby 60
     * show "240". Each currency sets its own text colour and icons.
     */
    private fun updatePriceViews() {
        val binding = binding!!
        val disMoneyTv = binding.bsDiscountMoney
        val payCoinIv = binding.bsPayCoinIV
        val payChooseIV = binding.bsPayChooseIV
        val payChooseMoneyTv = binding.bsPayChooseMoney
        if (isRubySelected) {
            payChooseMoneyTv.text = currentNobility.rubies.toString()
            payChooseMoneyTv.setTextColor(ContextUtils.getColorRes(R.color.c_FFFF6684))
            payChooseIV.setImageResource(R.drawable.ic_ruby_30_30)
            payCoinIv.setImageResource(R.drawable.ic_ruby_30_30)
            disMoneyTv.text = (currentNobility.ruby - currentNobility.disRuby).toString()
            disMoneyTv.setTextColor(ContextUtils.getColorRes(R.color.c_FFFF6684))
        } else {
            payChooseMoneyTv.text = currentNobility.coin.toString()
            payChooseMoneyTv.setTextColor(ContextUtils.getColorRes(R.color.c_FFFF9900))
            payChooseIV.setImageResource(R.drawable.ic_coin_30_30)
            payCoinIv.setImageResource(R.drawable.ic_coin_30_30)
            disMoneyTv.text = (currentNobility.gold - currentNobility.disGold).toString()
            disMoneyTv.setTextColor(ContextUtils.getColorRes(R.color.c_FFFF9900))
        }
        updateConfirmButton()
    }
    /**
     * Confirm is disabled and its text dimmed when the balance in the selected currency is
     * strictly below the price. A coin balance of 59 against a coin price of 60 disables it; a
     * balance of 60 enables it.
     */
    internal fun updateConfirmButton() {
        val binding = binding!!
        insufficientBalance = if (isRubySelected) {
            GlobalUserManager.singleton.getUserRuby() < currentNobility.rubies
        } else {
            GlobalUserManager.singleton.getUserCoin() < currentNobility.coin
        }
        val payChooseBt = binding.bsPayChooseBt
        if (insufficientBalance) {
            payChooseBt.setEnabled(false)
            payChooseBt.setTextColor(ContextUtils.getColorRes(R.color.c_4DFFFFFF))
        } else {
            payChooseBt.setEnabled(true)
            payChooseBt.setTextColor(ContextUtils.getColorRes(R.color.white))
        }
    }
    
    override fun isNeededEventBus(): Boolean {
        return true
    }


}
