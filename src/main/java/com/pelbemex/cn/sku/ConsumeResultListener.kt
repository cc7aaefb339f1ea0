/*
 * Bridges the billing client's consume callback to a suspended coroutine: the response resumes the
 * continuation with a PayConsumeResult holding both the result and the purchase token.
 */
package com.pelbemex.cn.sku

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.pelbemex.base.exts.resumeContinuation
import kotlin.coroutines.Continuation

class ConsumeResultListener(private val continuation: Continuation<PayConsumeResult>) : ConsumeResponseListener {
    override fun onConsumeResponse(result: BillingResult, purchaseToken: String) {
        resumeContinuation(PayConsumeResult(result, purchaseToken), continuation)
    }
}
