package com.pelbemex.cn.sku.fragments

import callback.Consumer2
import com.pelbemex.base.utils.link.LinkManager

class WebAgentRechargeNavigator : Consumer2<Unit> {
    /**
     * Opens the toWebAgentRecharge dynamic URL in the app web view.
     */
    override fun accept(t: Unit) {
        LinkManager.getInstance()
            .dynamicUrlToAppWebView("toWebAgentRecharge")
    }
}
