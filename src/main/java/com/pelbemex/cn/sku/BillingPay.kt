/*
 * Runs in-app purchases through the Play Billing client: it creates a server order, connects the
 * billing client with retries, queries the fixed product list and consumes finished purchases.
 * Each purchase is reported to the server twice, first as "consumed_no" and then, after a
 * successful consume, as "consumed_yes". The "consumed_yes" receipt sits in the local cache
 * between those steps until the server accepts it. Callback-style billing and Rx calls are turned
 * into suspend calls with continuations, all launched on the main-thread scope. The callbackJob
 * and previewJob fields keep two init checks, or a check and a purchase callback, from running at
 * once.
 */
package com.pelbemex.cn.sku

import com.android.billingclient.api.AccountIdentifiers
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.blankj.utilcode.util.Utils
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.BaseView
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ContinuationExt
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindView
import com.pelbemex.app.R
import com.talsavel.http.transformers.SchedulersTransformer
import app.api.SettingsApi
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

object BillingPay {

    /**
     * Coroutines start on the main thread; the billing and network calls suspend rather than
     * block, because their callbacks resume the continuations.
     */
    val scope = CoroutineScope(Dispatchers.Main)

    // 缓存库
    private val cache = GooglePayCache()
    val recoverableErrorCodes = arrayListOf(7, 8, 12)

    /**
     * Purchase-flow results; an OK result with purchases goes to handlePurchases, and the job is
     * kept in callbackJob so initAndCheck skips its own query while this one runs.
     */
    val resultNotifier: PurchasesUpdatedListener = PurchasesUpdateListener()

    /**
     * Consumes the purchases that the purchase flow returned, with the loading indicator shown.
     */
    suspend fun handlePurchases(purchases: MutableList<Purchase>) {
        ToastHelper.showToastRes(2131951762)
        consumePurchases(purchases, true)
    }

    /**
     * Emits true when an order is created or a loading consume starts, and false when a loading
     * consume finishes.
     */
    val loadingSubject = PublishSubject.create<Boolean>()
    /**
     * Emits one value per consumed purchase: whether the "consumed_yes" upload succeeded.
     */
    val consumeResultSubject = PublishSubject.create<Boolean>()

    /** Product details by product id, filled by each product details query. */
    val pendingOrders = linkedMapOf<String, ProductDetails>()

    private val productDetailsLazy = lazy {
        QueryProductDetailsParams.newBuilder().setProductList(productList).build()
    }

    /**
     * Built on first access and then shared by every caller of getBillingClient; the cast throws
     * ClassCastException if the function returns something else.
     */
    private val billingClientLazy = lazy {
        BillingSetupFunction(1).invoke() as BillingClient
    }

    /**
     * The six in-app products queried by queryProductDetails when it gets null params.
     */
    val productList = mutableListOf<QueryProductDetailsParams.Product>().apply {
        add(QueryProductDetailsParams.Product.newBuilder().setProductType(BillingClient.ProductType.INAPP).setProductId("com.pelbemex.cn.99").build())
        add(QueryProductDetailsParams.Product.newBuilder().setProductType(BillingClient.ProductType.INAPP).setProductId("com.pelbemex.cn.499").build())
        add(QueryProductDetailsParams.Product.newBuilder().setProductType(BillingClient.ProductType.INAPP).setProductId("com.pelbemex.cn.999").build())
        add(QueryProductDetailsParams.Product.newBuilder().setProductType(BillingClient.ProductType.INAPP).setProductId("com.pelbemex.cn.1999").build())
        add(QueryProductDetailsParams.Product.newBuilder().setProductType(BillingClient.ProductType.INAPP).setProductId("com.pelbemex.cn.4999").build())
        add(QueryProductDetailsParams.Product.newBuilder().setProductType(BillingClient.ProductType.INAPP).setProductId("com.pelbemex.cn.9999").build())
    }

    private val recordMap = linkedMapOf<String, Any>()

    /**
     * Reads the profile id from the account identifiers first, then from the purchase JSON.
     * optString yields "" when the key is absent, and "0" is returned only when an exception is
     * thrown.
     */
    fun getObfuscatedProfileId(purchase: Purchase): String {
        try {
            val accountIdentifiers: AccountIdentifiers? = purchase.accountIdentifiers
            val obfuscatedProfileId = accountIdentifiers?.obfuscatedProfileId
            if (obfuscatedProfileId != null && obfuscatedProfileId.isNotEmpty()) {
                return obfuscatedProfileId
            }
            val originalJson = purchase.originalJson
            try {
                val jsonObject = JSONObject(originalJson)
                return jsonObject.optString("obfuscatedProfileId")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "0"
    }

    var lastRetryTime: Long = 0
    /**
     * Used as the orderId in reportPurchaseResult only when no purchase is given.
     */
    var lastOrderId: String = "-1L"
    /**
     * Shows loading and posts the product identifier, user id and channel 2 to prepareOrder; what
     * happens next is up to OrderCreateConsumer, which gets the activity and price.
     */
    fun createOrder(activity: BaseActivity<*, *>, iBaseView: BaseView, price: String, currentUserId: Long) {

        LogHelper.writeLog("用户创建新订单", "BillingPay")

        loadingSubject.onNext(true)
        val map = HashMap<String, Any>()
        map["identifier"] = price
        map["uid"] = currentUserId
        map["pay_channel"] = 2
        SettingsApi.getApi()
            .prepareOrder(map)
            .compose(SchedulersTransformer())
            .bindView(iBaseView)
            .subscribe(OrderCreateConsumer(activity, price), OrderCreateErrorConsumer, Functions.EMPTY_ACTION)
    }

    fun getBillingClient(): BillingClient {
        return billingClientLazy.value
    }

    /**
     * Builds the server receipt. If the profile id isn't numeric, for example "" or "abc", toLong
     * throws and orderId becomes "0". A missing product or transaction id becomes "".
     */
    private fun buildReportMap(purchase: Purchase, clientConsumedState: String): LinkedHashMap<String, String> {
        val params = LinkedHashMap<String, String>()
        val transactionId: String? = purchase.orderId
        val purchaseToken = purchase.purchaseToken
        val productId = purchase.products.getOrNull(0) ?: ""
        val obfuscatedProfileId = getObfuscatedProfileId(purchase)
        val currUserId: String = try {
            obfuscatedProfileId.toLong()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            0L
        }.toString()
        params["orderId"] = currUserId
        params["purchaseToken"] = purchaseToken
        params["productId"] = productId
        params["packageName"] = Utils.getApp().packageName
        params["transactionId"] = transactionId ?: ""
        params["clientConsumedState"] = clientConsumedState
        return params
    }


    // 全局的协程


    private var previewJob: Job? = null


    // 在协程中初始化并检查；支付回调或上一次检查仍在运行时直接返回
    fun initAndCheck() {
        LogHelper.logDebug("BillingPay", "initAndCheck  start ============")
        if (callbackJob?.isActive == true) {
            LogHelper.logDebug("BillingPay", "google pay callback now ,do not need this check")

            return
        }

        if (previewJob?.isActive == true) {
            LogHelper.logDebug("BillingPay", "preview initAndCheck  is Running,  return this one")
            return
        }

        previewJob = scope.launch {
            // Fully qualified so it calls the package-level suspend function; an unqualified call
            // here would resolve to this member and recurse.
            com.pelbemex.cn.sku.initAndCheck()
        }
    }

    // 启动后台任务，并补传本地缓存的订单
    fun syncBilling() {
        // Fire-and-forget: the cache upload below starts at once and does not wait for the
        // connection or the product query.
        scope.launch {
            makePayReady()
        }
        cache.loadCacheAndPost()
    }

    /**
     * Posts the locally cached receipts that the server has not confirmed yet.
     */
    fun loadCacheAndPost() {
        cache.loadCacheAndPost()
    }

    /**
     * Handles items in order and suspends on each consume and upload, so one purchase finishes
     * before the next starts.
     */
    suspend fun consumePurchases(purchases: List<Purchase>, showLoading: Boolean) {
        LogHelper.logDebug("BillingPay","消耗订单列表 consumePurchases:  input size: ${purchases.size} ")
        if (showLoading) {
            loadingSubject.onNext(true)
        }
        for (item in purchases) {
            LogHelper.writeLog(" item purchaseState:  : ${item.purchaseState} ","BillingPay")
            // Every item is reported as "consumed_no" first, whatever its state, and the upload
            // result is ignored.
            val consumedNoParams = buildReportMap(item, "consumed_no")
            uploadPurchaseMap(consumedNoParams)
            if (item.purchaseState != Purchase.PurchaseState.PURCHASED) {
                if (showLoading) {
                    ToastHelper.showToastRes(R.string.googlepay_consume_purchase_fail)
                }
            } else {
                // The receipt is cached before consuming, so it is still on disk while the consume
                // and the upload are pending; loadCacheAndPost can later post whatever remains.
                val consumedYesParams = buildReportMap(item, "consumed_yes")
                try {
                    cache.addCache(consumedYesParams)
                } catch (e: Exception){
                    e.message
                }

                val params = ConsumeParams.newBuilder().setPurchaseToken(item.purchaseToken).build()
                // consumeAsync reports through a callback; suspendCoroutine resumes once with the
                // result and token.
                val consumeResult: PayConsumeResult =
                    suspendCoroutine { continuation ->
                        getBillingClient().consumeAsync(params) { result, purchaseToken ->
                            val consumeResult = PayConsumeResult(result, purchaseToken)
                            continuation.resume(consumeResult)
                        }
                    }
                LogHelper.writeLog("Google订单消耗结果 responseCode: ${consumeResult.result.responseCode} ", "BillingPay")
                if (consumeResult.result.responseCode == BillingClient.BillingResponseCode.OK ) {
                    LogHelper.logDebug("BillingPay", "消耗完成  :item purchaseToken ${item.purchaseToken}   consumeResult purchaseToken return: ${consumeResult.purchaseToken}")
                    val uploadSuccess = uploadPurchaseMap(consumedYesParams)
                    if (uploadSuccess) {
                        // The cache entry is kept when the upload fails, so a later
                        // loadCacheAndPost can resend it.
                        cache.deleteCache(consumedYesParams)
                    }
                    consumeResultSubject.onNext( uploadSuccess)
                } else {
                    // A failed consume drops the cached receipt and reports the error code to the
                    // server instead.
                    cache.deleteCache(consumedYesParams)
                    reportPurchaseResult(item,"consume purchase fail,errorCode:${consumeResult.result.responseCode}")
                }
            }
        }
        if (showLoading) {
            loadingSubject.onNext(false)
        }
    }

    /**
     * Sends a one-item list. retry(2) resubscribes up to two more times on error. The two
     * consumers hold the continuation and resume it with the Boolean result.
     */
    private suspend fun uploadPurchaseMap(consumedNoParams: Map<String, String>): Boolean {
        return suspendCoroutine {continuation ->
            val paramsList = mutableListOf<Map<String, String>>().apply {
                add(consumedNoParams)
            }
            SettingsApi.getApi().notifyConsume(paramsList).compose(SchedulersTransformer())
                .retry(2)
                .subscribe(ConsumeSuccessConsumer(continuation), ConsumeFailureConsumer(continuation), Functions.EMPTY_ACTION)
        }
    }

    suspend fun queryProductDetails(params: QueryProductDetailsParams?) {
        suspendCoroutine {continuation ->
            val queryParams: QueryProductDetailsParams = params ?: QueryProductDetailsParams.newBuilder().setProductList(productList).build()
            getBillingClient().queryProductDetailsAsync(queryParams,ProductDetailsResponseHandler(continuation))
        }
    }

    suspend fun makePayReady() {
        val isReady = startConnectAndRetry()
        if (isReady) {
            queryProductDetails(null)
        }
    }

    /**
     * Tries to connect at most three times (i = 0, 1, 2), suspending until BillingSetupListener
     * resumes with the outcome; it gets the attempt number i + 1. For example, two failed attempts
     * and a good third return true. Three failures return the client's current isReady.
     */
    suspend fun startConnectAndRetry(): Boolean {
        if (getBillingClient().isReady) {
            return true
        } else {
            for (i in 0..2) {
                LogHelper.logDebug("BillingPay", "当前服务连接状态 isConnected ：  ${getBillingClient().isReady}")
                val isReady = suspendCancellableCoroutine<Boolean> { continuation ->
                    if (getBillingClient().isReady) {
                        ContinuationExt.resumeContinuation(true, continuation)
                    } else {
                        getBillingClient().startConnection(BillingSetupListener( continuation,i + 1))
                    }
                }
                if (isReady) {
                    return true
                } else if (i == 2) {
                    return getBillingClient().isReady
                }
            }
            return getBillingClient().isReady
        }
    }


    /**
     * Fire-and-forget: subscribe has no handlers, and the try only catches exceptions thrown while
     * the request is being built. With a purchase, the orderId from lastOrderId is replaced by the
     * profile-derived id, as in buildReportMap.
     */
    fun reportPurchaseResult(purchase: Purchase?, result: String ) {
        try {
            val params = mutableMapOf<String, String>()
            params["orderId"] = lastOrderId
            params["result"] = result
            if (purchase != null) {
                val transactionId: String? = purchase.orderId
                val purchaseToken = purchase.purchaseToken
                val productId = purchase.products.getOrNull(0) ?: ""
                val obfuscatedProfileId = getObfuscatedProfileId(purchase)
                val currUserId: String = try {
                    obfuscatedProfileId.toLong()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    0L
                }.toString()
                params["orderId"] = currUserId
                params["purchaseToken"] = purchaseToken
                params["productId"] = productId
                params["packageName"] = Utils.getApp().packageName
                params["transactionId"] = transactionId ?: ""
            }

            SettingsApi.getApi()
                .reportPayResult(params)
                .compose(SchedulersTransformer())
                .subscribe()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * initAndCheck reads only isActive, so a null or finished job lets the check run.
     */
    var callbackJob: Job? = null

}
