/*
 * Private suspend wrapper that delegates to BillingPay.makePayReady.
 */
package com.pelbemex.cn.sku

private suspend fun makePayReady() {
    BillingPay.makePayReady()
}
