package com.pelbemex.cn.sku.fragments

import callback.Consumer2
import com.pelbemex.base.utils.link.LinkManager

/**
 * Opens the check_recharge dynamic URL in the app web view.
 */
class CheckRechargeConsumer : Consumer2<Unit> {
    override fun accept(t: Unit) {
        LinkManager.getInstance().dynamicUrlToAppWebView("check_recharge")
    }
}
