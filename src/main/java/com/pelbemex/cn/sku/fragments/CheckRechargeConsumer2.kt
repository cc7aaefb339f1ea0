/*
 * Handles a Unit event by opening the app web view for the dynamic URL keyed check_recharge.
 */
package com.pelbemex.cn.sku.fragments

import com.pelbemex.base.utils.link.LinkManager
import io.reactivex.rxjava3.functions.Consumer

class CheckRechargeConsumer2 : Consumer<Unit> {

    override fun accept(t: Unit) {
        LinkManager.getInstance().dynamicUrlToAppWebView("check_recharge")
    }
}
