package com.pelbemex.cn.sku

/**
 * Private suspend wrapper returning BillingPay.startConnectAndRetry's Boolean result.
 */
private suspend fun startConnectAndRetry(): Boolean {
    return BillingPay.startConnectAndRetry()
}
