/*
 * An ARouter-discoverable service interface with a single purchase-query call.
 */
package com.pelbemex.base.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface BillingProvider : IProvider {

    fun queryPurchases()

}
