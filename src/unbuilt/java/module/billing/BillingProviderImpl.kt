package module.billing

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.provider.BillingProvider
import com.pelbemex.cn.sku.PaymentManager

/**
 * Callers look this up by the route string, so renaming the path breaks lookup.
 */
@Route(path = "/module_main/BillingProviderImpl")
class BillingProviderImpl : BillingProvider {
    override fun init(context: Context) {

    }
    override fun queryPurchases() {
        PaymentManager.getInstance().paymentMethod(
            { },
            { },
            { })
    }
}
