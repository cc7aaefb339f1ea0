/*
 * Private suspend wrapper that delegates to BillingPay.initAndCheck.
 */
package com.pelbemex.cn.sku

private suspend fun resume() {
    BillingPay.initAndCheck()
}
