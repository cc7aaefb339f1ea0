/*
 * Wraps the Google Play Billing client as a lazily created singleton and ties it to the app's
 * payment server. The constructor builds the client and calls connect, which, unless disabled,
 * starts the connection. On success it queries details for the fixed product list and checks
 * unconsumed purchases, both in the local cache and on Google Play. createOrder asks the server
 * for an order, and launchPurchaseFlow opens the Google Play purchase sheet with the user id and a
 * channel value as the account and profile ids. handlePurchases caches each returned purchase and
 * submits it to the server, while verifyPurchase asks the server to verify one with retries.
 * serviceConnected is written by the connection callbacks and read by isServiceConnected, which
 * reconnects whenever it is false.
 */
package com.pelbemex.cn.sku;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.BaseActivity2;
import com.pelbemex.base.basic.IBaseView;
import com.pelbemex.base.exts.UserUtils;
import com.pelbemex.base.exts.LogHelper;
import com.pelbemex.base.exts.RxExtKt;
import com.pelbemex.base.exts.ToastHelper;
import com.pelbemex.base.global.GlobalUserManager;
import com.pelbemex.base.global.RxComposeKt;
import com.pelbemex.base.utils.CrashLogUtils;
import com.pelbemex.base.utils.rx.RetryWithDelay;
import com.pelbemex.service.entity.SKUPurchase;
import com.talsavel.http.BaseResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import api.PayApiClient;
import callback.ResultObserver;
import transformer.ApiRequestHelper;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;

public class BillingUtils {
    // 为true时不连接Google Play
    public static final Boolean disabled = Boolean.TRUE;

    /**
     * 需要查询详情的应用内商品列表
     */
    public static final ArrayList productList = new ArrayList();

    static {
        // Eleven in-app products are registered. The list is raw-typed but holds only
        // QueryProductDetailsParams.Product items, which connect passes as the product list once
        // the connection succeeds.
        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductType(BillingClient.ProductType.INAPP).setProductId("com.pelbemex.cn.99").build());
        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductType(BillingClient.ProductType.INAPP).setProductId("com.pelbemex.cn.499").build());
        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductType(BillingClient.ProductType.INAPP).setProductId("com.pelbemex.cn.999").build());
        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductType(BillingClient.ProductType.INAPP).setProductId("com.pelbemex.cn.1999").build());
        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductType(BillingClient.ProductType.INAPP).setProductId("com.pelbemex.cn.4999").build());
        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductType(BillingClient.ProductType.INAPP).setProductId("com.pelbemex.cn.9999").build());
        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductType(BillingClient.ProductType.INAPP).setProductId("com.pelbemex.cn.ruby.500").build());
        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductType(BillingClient.ProductType.INAPP).setProductId("com.pelbemex.cn.ruby.2500").build());
        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductType(BillingClient.ProductType.INAPP).setProductId("com.pelbemex.cn.ruby.5000").build());
        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductType(BillingClient.ProductType.INAPP).setProductId("com.pelbemex.cn.ruby.25000").build());
        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductType(BillingClient.ProductType.INAPP).setProductId("com.pelbemex.cn.ruby.50000").build());
    }


    /**
     * Double-checked locking: the field is volatile, so an instance written inside the
     * synchronized block is visible to threads that read it outside the lock, and only one
     * instance is built.
     */
    public static volatile BillingUtils instance;
    public static BillingUtils getInstance() {
        if (instance == null) {
            synchronized(BillingUtils.class){
                if (instance == null) {
                    instance = new BillingUtils();
                }
            }
        }
        return instance;
    }

    //上下文
    public Context context;

    /**
     * createOrder emits true and hideLoading emits false; subscribers decide what to show. A
     * PublishSubject delivers only to current subscribers, so an emission made before subscribing
     * is lost.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject<Boolean> loadingSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    public final io.reactivex.rxjava3.subjects.PublishSubject resultSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    /**
     * Set only by the connection callbacks in connect: true on an OK setup result, false on any
     * other code or on disconnect.
     */
    public boolean serviceConnected;


    public BillingClient billingClient;
    /**
     * Registered on every client this class builds, so purchase updates from launchBillingFlow
     * reach this handler.
     */
    public final PurchasesUpdateHandler purchaseListener = new PurchasesUpdateHandler(this);

    /**
     * Keyed by product id. launchPurchaseFlow adds an id only when it is absent, so the first
     * details stored for an id are kept.
     */
    public final HashMap<String, ProductDetails> productDetailsCache = new HashMap<>();
    /**
     * Sent as orderId by updateOrderState. It is this instance's field, not the id parsed from a
     * purchase, which verifyPurchase keeps in a local of the same name.
     */
    public long orderId;

    private BillingUtils(){
        // Requires BaseActivity2.appContext to be set before getInstance first runs, or this line
        // throws. Taking the application context keeps the long-lived singleton from holding an
        // activity.
        context = BaseActivity2.appContext.getApplicationContext();
        LogHelper.log("初始化客户端","BillingUtils");
        billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener(purchaseListener)
                .build();
        LogHelper.log("初始化客户端成功 mBillingClient = "+ billingClient,"BillingUtils");
        // With disabled set to TRUE, this call returns at once and the client is built but never
        // connected.
        connect();
    }

    @SuppressLint("CheckResult")
    public static void reportPurchaseFailure(Purchase order, BillingResult result){
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("sourceInfo", GsonUtils.toJson(order));
            params.put("errMsg", GsonUtils.toJson(result));
            PayApiClient.service.reportPayError(params)
                    .a(new ApiRequestHelper<>())
                    .p(new ReportErrorConsumer(),
                            Throwable::printStackTrace);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新订单状态
     */
    @SuppressLint("CheckResult")
    public final void updateOrderState(int state,String err) {
        // Posts the instance's current orderId together with the given state and error text.
        LogHelper.log("更新订单状态 state = "+state,"BillingUtils");
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("state", state);
        params.put("err", err);
        RxComposeKt.compose(ApiRequestHelper.Companion, PayApiClient.service.updateOrderState(params))
                .p(new OrderStateConsumer(),
                        new OrderStateErrorConsumer());
    }

    public final void queryUnconsumedPurchases(){
        // Returns silently when not connected, though the check itself has already started a
        // reconnect.
        if (!isServiceConnected())return;
        LogHelper.log("开始检测google未消费的单","BillingUtils");
        QueryPurchasesParams queryPurchasesParams =  QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();
        billingClient.queryPurchasesAsync(queryPurchasesParams,new UnconsumedPurchasesListener(this,null));
    }


    /**
     * 用户创建新订单
     */
    @SuppressLint("CheckResult")
    public final void createOrder(BaseActivity activity, String identifier, long uid, IBaseView view) {
        LogHelper.log("用户创建新订单","BillingUtils");
        // Loading is signalled before the request starts. This method never emits the matching
        // false.
        loadingSubject.onNext(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("identifier", identifier);
        params.put("uid", uid);
        RxExtKt.bindView(PayApiClient.service.createOrder(params)
        .a(new ApiRequestHelper<>()), view)
                .p(new CreateOrderConsumer(this, identifier, activity),
                        new CreateOrderErrorConsumer(this));
    }

    /**
     * 启动google支付流程
     */
    public final void launchPurchaseFlow(Activity activity, ProductDetails details, long channel){
        // A null details value returns before any logging or toast.
        if (details == null) return;
        if(!productDetailsCache.containsKey(details.getProductId())){
            productDetailsCache.put(details.getProductId(),details);
        }

        LogHelper.log("开始显示支付弹窗","BillingUtils");

        ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .build());
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(String.valueOf(GlobalUserManager.getInstance().getUserId()))
                .setObfuscatedProfileId(String.valueOf(channel))
                .build();
        // The connection is checked only after the params are built. When it is down, the toast is
        // shown and isServiceConnected has started a reconnect, so the flow must be launched
        // again.
        if (isServiceConnected()) {
            billingClient.launchBillingFlow(activity, billingFlowParams);
        } else {
            ToastHelper.showToast("Google BillingClint init Failed for launch!", false);
        }
    }


    /**
     * 处理从google返回来的购买订单列表
     */
    public final void handlePurchases(List<Purchase> purchases,final PurchaseCallback callback) {
        // Each purchase is first cached, then submitted. A null list throws here.
        for (Purchase purchase : purchases) {
            LogHelper.log("新购买订单 添加到本地缓存", "BillingUtils");
            try {
                long cacheOrderId;
                try {
                    // A profile id that is not a number, such as "abc", makes parseLong throw, and
                    // the cached order id falls back to 0.
                    cacheOrderId = Long.parseLong(getProfileId(purchase));
                } catch (Exception e) {
                    e.printStackTrace();
                    cacheOrderId = 0L;
                }
                // The cache is keyed by purchase token and records only the first product of the
                // purchase.
                PurchaseCacheManager.getInstance().addCache(
                        purchase.getPurchaseToken(),
                        new SKUPurchase(
                                purchase.getOrderId(),
                                purchase.getPurchaseToken(),
                                purchase.getProducts().get(0),
                                cacheOrderId,
                                UserUtils.getCurrentUserId(),
                                AppUtils.getAppPackageName()
                        ));
            } catch (Exception e) {
                e.printStackTrace();
            }

            LogHelper.log("新购买订单 把订单信息发送到服务器", "BillingUtils");
            SubmitSuccessHandler onSuccess = new SubmitSuccessHandler(this,purchase, callback);
            SubmitFailureAction onFailure = new SubmitFailureAction(this, callback);
            // A null entry has already failed inside the caching try, since getProfileId returns
            // "0" and getPurchaseToken then throws. It runs the failure action instead of being
            // submitted.
            if (purchase == null) {
                try {
                    onFailure.run();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                continue;
            }
            try {
                HashMap<String, Object> params = new HashMap<>();
                params.put("transactionId", purchase.getOrderId());
                params.put("purchaseToken", purchase.getPurchaseToken());
                params.put("productId", purchase.getProducts().get(0));
                params.put("packageName", AppUtils.getAppPackageName());
                long submitOrderId;
                try {
                    submitOrderId = Long.parseLong(getProfileId(purchase));
                } catch (Exception e) {
                    e.printStackTrace();
                    submitOrderId = 0L;
                }
                params.put("orderId", submitOrderId);
                params.put("uid", UserUtils.getCurrentUserId());
                io.reactivex.rxjava3.core.Flowable request = PayApiClient.service.submitPurchase(params);
                // retry(1) resubscribes once on error, so the request is tried at most twice
                // before the error consumer receives the failure.
                request.compose(new ApiRequestHelper<>())
                        .retry(1L)
                        .subscribe(new SubmitSuccessConsumer(onSuccess), new SubmitErrorConsumer(onFailure));
            } catch (Exception e) {
                e.printStackTrace();
                LogHelper.log("新购买订单 发送失败 捕捉异常message = " + e.getMessage(), "BillingUtils");
                try {
                    onFailure.run();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
    }
//    从订单原始JSON读取obfuscatedProfileId
    public static String getProfileId(Purchase purchase) {
        // Returns "0" when the original JSON cannot be parsed. When the key is missing, optString
        // returns its own default rather than "0", so callers' parseLong may throw and fall back
        // to 0.
        try {
            String productionId = "0";
            try {
                JSONObject json = new JSONObject(purchase.getOriginalJson());
                productionId = json.optString("obfuscatedProfileId");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return productionId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

//    请求服务端验证订单，失败时按间隔重试
    @SuppressLint("CheckResult")
    public final void verifyPurchase(Purchase purchase, PurchaseCallback callback) {
        String transactionId = purchase.getOrderId();
        String receiptData = purchase.getPurchaseToken();
        String productId = purchase.getProducts().get(0);
        String profileId = getProfileId(purchase);
        // This local shadows the orderId field, so verification sends the id parsed from the
        // purchase, not the one updateOrderState uses.
        long orderId = 0L;
        try {
            orderId = Long.parseLong(profileId);
        }catch (Exception e){
            e.printStackTrace();
        }
        LogHelper.log("请求服务端去验证开始","BillingUtils");
        HashMap<String, Object> params = new HashMap<>();
        params.put("transactionId", transactionId);
        params.put("purchaseToken", receiptData);
        params.put("productId", productId);
        params.put("packageName", AppUtils.getAppPackageName());
        params.put("orderId", orderId);
        params.put("uid",UserUtils.getCurrentUserId());
        io.reactivex.rxjava3.core.Flowable<BaseResult<Object>> request = PayApiClient.service.verifyPurchase(params);
        io.reactivex.rxjava3.core.Flowable composed = RxComposeKt.compose(ApiRequestHelper.Companion, request);

        // The whole composed request, including the ApiRequestHelper transform, is resubscribed on
        // each retry. The success consumer receives the purchase token along with the callback.
        composed.retryWhen(new RetryWithDelay(10, 1000))
                .subscribe(new VerifySuccessConsumer(this,receiptData,callback),new VerifyErrorConsumer(this,callback));
    }

    public final boolean isServiceConnected() {
        // Each false result logs, records a crash-log entry and calls connect. Callers therefore
        // trigger a reconnect just by checking.
        boolean z = billingClient != null && serviceConnected;
        LogHelper.log("检测服务是否连接 mBillingClient = "+ billingClient +" serviceConnected = "+ z,"BillingUtils");
        if (!z) {
            CrashLogUtils.record("serviceConnected --> Service Connect Fail");
            connect();
        }
        return z;
    }

    /**
     * 开始连接客户端
     *
     */
    public final void connect(){
        // Because disabled is TRUE, this returns before anything else. serviceConnected stays
        // false, every isServiceConnected call logs, records and lands here again, and
        // launchPurchaseFlow shows the toast instead of the purchase sheet.
        if (disabled) return;
        LogHelper.log("开始连接 mBillingClient = "+ billingClient+"mIsServiceConnected = "+ serviceConnected,"BillingUtils");
        if(billingClient == null) {
            billingClient = BillingClient.newBuilder(context)
                    .enablePendingPurchases()
                    .setListener(purchaseListener)
                    .build();
        }
        // startConnection runs only while not marked connected. The flag changes only inside the
        // callbacks below.
        if(billingClient != null && !serviceConnected) {
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    int resultCode = billingResult.getResponseCode();
                    LogHelper.log("连接结果 resultCode = " + resultCode,"BillingUtils");
                    // Any response code other than OK leaves the client marked disconnected, and
                    // nothing below runs.
                    serviceConnected = resultCode == BillingClient.BillingResponseCode.OK;
                    if (serviceConnected) {
                        try {
                            LogHelper.log("开始加载商品信息","BillingUtils");
                            QueryProductDetailsParams queryProductDetailsParams =
                                    QueryProductDetailsParams.newBuilder()
                                            .setProductList(productList)
                                            .build();
                            // The details query is wrapped in a try so that a failure is logged
                            // and the unconsumed-purchase checks still run.
                            billingClient.queryProductDetailsAsync(
                                    queryProductDetailsParams,
                                    new ProductDetailsListener(BillingUtils.this)
                            );
                        } catch (Exception e) {
                            LogHelper.log("加载商品出错 message = "+e.getMessage(),"BillingUtils");
                        }
                        // The local cache of unconsumed purchases is checked first, then Google
                        // Play's own list of unconsumed in-app purchases is queried.
                        PurchaseCacheManager.getInstance().checkUnConsumePurchases();
                        queryUnconsumedPurchases();
                    }
                }
                @Override
                public void onBillingServiceDisconnected() {
                    LogHelper.log("连接中断","BillingUtils");
                    // After a disconnect, the next isServiceConnected call starts a new
                    // connection.
                    serviceConnected = false;
                }
            });
        }
    }

    public void consumePurchasesAsyncBillingResultCallback(String purchaseToken,String err,final ResultObserver<BillingResult> observer) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        // Consumes by purchase token; ConsumeResponseHandler receives both the result and the
        // observer.
        billingClient.consumeAsync(consumeParams, new ConsumeResponseHandler(this,observer));
    }

    /**
     * 隐藏loading对话框
     */
    public final void hideLoading() {
        // The counterpart to the true emitted by createOrder.
        loadingSubject.onNext(false);
    }
}
