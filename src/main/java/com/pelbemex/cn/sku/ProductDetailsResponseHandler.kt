/*
 * Handles product-details query results by caching each returned ProductDetails in
 * BillingPay.pendingOrders, keyed by product id, where launchPay looks them up. A non-OK or empty
 * response is reported through BillingPay.reportPurchaseResult instead. Unfetched products are
 * only logged, and the waiting coroutine is then resumed with true whatever the outcome.
 */
package com.pelbemex.cn.sku

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import com.pelbemex.base.exts.logw
import com.pelbemex.base.exts.resumeContinuation
import kotlin.coroutines.Continuation

class ProductDetailsResponseHandler(val continuation: Continuation<Boolean>) :
    ProductDetailsResponseListener {
    override fun onProductDetailsResponse(
        result: BillingResult,
        queryResult: QueryProductDetailsResult,
    ) {
        val productDetailsList = queryResult.productDetailsList
        if (result.responseCode != BillingClient.BillingResponseCode.OK || productDetailsList.isEmpty()) {
            "queryProductDetailsAsync fail result: ${result.responseCode}  ".let {
                BillingPay.reportPurchaseResult(null, it)
            }
        } else {
            for (productDetails in productDetailsList) {
                // Entries with an empty id are skipped, and a repeated id overwrites the earlier
                // details.
                if (productDetails.productId.isNotEmpty()) {
                    BillingPay.pendingOrders.put(productDetails.productId, productDetails)
                }
            }
        }
        val notFetchedProductList = queryResult.unfetchedProductList
        for (product in notFetchedProductList) {
            ("queryProductDetailsAsync unfetched" +
                " productId=${product.productId}" +
                " productType=${product.productType}" +
                " statusCode=${product.statusCode}").logw("BillingPay")
        }
        "从Google查询的productDetails数量： ${BillingPay.pendingOrders.size}, responseCode:${result.responseCode}".logw(
            "BillingPay")
        // Because this is always true, callers learn whether a product arrived only by checking
        // pendingOrders.
        continuation.resumeContinuation(true)
    }
}
