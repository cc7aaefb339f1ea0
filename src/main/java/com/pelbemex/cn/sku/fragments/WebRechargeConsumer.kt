/*
 * Handles a Unit event by opening the app web view for the dynamic URL keyed web_recharge_link.
 */
package com.pelbemex.cn.sku.fragments

import com.pelbemex.base.utils.link.LinkManager
import io.reactivex.rxjava3.functions.Consumer

class WebRechargeConsumer : Consumer<Unit> {

    override fun accept(t: Unit) {
        LinkManager.getInstance().dynamicUrlToAppWebView("web_recharge_link")
    }
}
