/*
 * Process-wide holder of the payment mode, which init chooses from the app channel and every other
 * method reads. paymentMethod runs one of three callbacks by mode, and
 * checkPurchaseUnConsumeOrders uses it to resume Huawei orders or re-post cached Google ones.
 */
package com.pelbemex.cn.sku

import com.pelbemex.base.exts.AppUtils
import com.pelbemex.cn.sku.hw.HwPayManager
import java.io.Serializable

class PaymentManager private constructor() : Serializable {

    companion object {
        @JvmStatic
        fun getInstance() = PaymentManagerHolder.manager
    }

    // 1 华为支付，2 谷歌支付，3 全部
    var paymentMethod: Int = 3

    // 华为支付平台为 6，其他为 2
    fun getPlatform() = if (paymentMethod == 1) 6 else 2

    fun init() {
        // Any unknown channel falls back to mode 3, the same as official.
        paymentMethod = when (AppUtils.getChannelName()) {
            "officialHW" -> 1
            "store", "transsion" -> 2
            "official" -> 3
            else -> 3
        }
    }

    fun paymentMethod(hw: () -> Any?, google: () -> Any?, all: () -> Any?) {
        when (paymentMethod) {
            1 -> hw()
            2 -> google()
            3 -> all()
        }
    }

    /**
     * 是否支持谷歌支付
     * */
    fun hasGooglePay() = !isHWPay()

    /**
     * 是否是华为支付
     * */
    fun isHWPay() = paymentMethod == 1

    /**
     * 检查未消耗订单
     */
    fun checkPurchaseUnConsumeOrders(isCheckConnection: Boolean = false, resultInterface: CacheMarker? = null) {
        paymentMethod(
            { HwPayManager.getInstance().resume() },
            { BillingPay.loadCacheAndPost() },
            { }
        )
    }

    /**
     * Deserializing returns the holder's single instance, so the process keeps one manager.
     */
    private fun readResolve(): Any = PaymentManagerHolder.manager

    private object PaymentManagerHolder {
        val manager = PaymentManager()
    }
}
