/*
 * On each emission, asks the link manager to open the dynamic URL keyed by check_recharge in the
 * in-app web view.
 */
package com.pelbemex.cn.sku.fragments

import io.reactivex.rxjava3.functions.Consumer
import com.pelbemex.base.utils.link.LinkManager

class CheckRechargeConsumer : Consumer<Unit> {
    override fun accept(t: Unit) {
        LinkManager.getInstance().dynamicUrlToAppWebView("check_recharge")
    }
}
