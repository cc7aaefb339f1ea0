/*
 * On each emission, opens the dynamic URL keyed by toWebAgentRecharge in the in-app web view.
 */
package com.pelbemex.cn.sku.fragments

import io.reactivex.rxjava3.functions.Consumer
import com.pelbemex.base.utils.link.LinkManager

class WebAgentRechargeNavigator : Consumer<Unit> {
    override fun accept(t: Unit) {
        LinkManager.getInstance()
            .dynamicUrlToAppWebView("toWebAgentRecharge")
    }
}
