/*
 * Handles a failed order pre-creation. After logging, a ResponseThrowable with code 9999 shows its
 * own msg, and anything else, including other exception types, shows the generic network error;
 * loadingSubject then always receives false.
 */
package com.pelbemex.cn.sku

import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.app.R
import com.talsavel.http.exception.ResponseThrowable

object OrderCreateErrorConsumer : io.reactivex.rxjava3.functions.Consumer<Throwable> {

    override fun accept(error: Throwable) {
        LogHelper.writeLog("订单预创建失败 $error", "BillingPay")
        val codeThrowable = error as? ResponseThrowable
        if (codeThrowable?.code == 9999) {// 9999 时直接提示服务端返回的信息
            ToastHelper.showToastByLength((error as ResponseThrowable).msg, false)
        } else {//其他情况 统一提示 网络错误
            ToastHelper.showToastRes(messageId = R.string.network_err_msg0)
        }
        BillingPay.loadingSubject.onNext(false)
    }
}
