/*
 * Starts a Google Play purchase for one product. If the client isn't ready or the product-details
 * cache BillingPay.pendingOrders is empty, it tries setup once more, and it queries this product's
 * details when the cache has no entry for it. It then launches the billing flow with the user id
 * and profileId attached. Both the early return and the normal end push false to
 * BillingPay.loadingSubject to end the loading state.
 */
package com.pelbemex.cn.sku

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.logw
import com.pelbemex.base.exts.logMessage
import com.pelbemex.base.global.GlobalUserManager

internal suspend fun launchPay(
    activity: Activity, productId: String, profileId: String,
) {
    // Either a disconnected client or an empty details cache leads to one more setup attempt
    // before giving up.
    if (!BillingPay.getBillingClient().isReady || BillingPay.pendingOrders.isEmpty()) {
        BillingPay.makePayReady()
    }
    if (!BillingPay.getBillingClient().isReady || BillingPay.pendingOrders.isEmpty()) {
        // A client that isn't ready takes priority in the message; a ready client with an empty
        // cache shows the network error instead.
        ToastHelper.showToastRes(
            if (!BillingPay.getBillingClient().isReady) R.string.bill_error else R.string.network_error,
        )
        BillingPay.loadingSubject.onNext(false)
        return
    }
    try {
        // On a cache miss only this product is queried, and it is added to productList. The cache
        // is read again after this block, so a query that fills it lets the purchase go ahead.
        if (BillingPay.pendingOrders[productId] == null) {
            logMessage("本地未找到对应的 productId=$productId")
            val queryProductDetailsParam =
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .setProductId(productId).build()
            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(mutableListOf(queryProductDetailsParam)).build()
            BillingPay.queryProductDetails(queryProductDetailsParams)
            BillingPay.productList.add(queryProductDetailsParam)
        }
    } catch (e: Exception) {
        // A failure in the lookup is only printed; the null check below then handles the
        // still-missing details.
        e.printStackTrace()
    }
    val productDetail = BillingPay.pendingOrders[productId]
    if (productDetail == null) {
        "支付时，当前productDetail未找到 $productId".logw("BillingPay")
        ToastHelper.showToastRes(2131951760)
    } else {
        val productDetailsParamsList =
            mutableListOf(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetail).build(),
            )

        // The account id is the current user's id as a string, and profileId is passed through
        // unchanged, so the resulting purchase carries both.
        val billingFlowParams =
            BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(GlobalUserManager.getSingleton().getUserId().toString())
                .setObfuscatedProfileId(profileId)
                .build()

        // Launch the billing flow
        val billingResult =
            BillingPay.getBillingClient().launchBillingFlow(activity, billingFlowParams)
        ("支付面板启动结果： ${billingResult.responseCode}" +
            " subResponseCode=${billingResult.onPurchasesUpdatedSubResponseCode}" +
            " ${billingResult.debugMessage}").logw("BillingPay")
    }
    BillingPay.loadingSubject.onNext(false)
}
