package module.billing

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.provider.BillingProvider
import com.pelbemex.cn.sku.BillingPay
import com.pelbemex.cn.sku.PaymentManager
import com.pelbemex.cn.sku.hw.HwPayManager

/**
 * Callers look this up by the route string, so renaming the path breaks lookup.
 */
@Route(path = "/module_main/BillingProviderImpl")
class BillingProviderImpl : BillingProvider {
    override fun init(context: Context) {

    }
    /**
     * Looks for purchases the store delivered but the app has not consumed yet, on the channel
     * this build pays through.
     */
    override fun queryPurchases() {
        PaymentManager.getInstance().paymentMethod(
            { HwPayManager.getInstance().checkPurchaseUnConsumeOrders() },
            { BillingPay.initAndCheck() },
            { BillingPay.initAndCheck() })
    }
}
