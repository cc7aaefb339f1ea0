package com.pelbemex.cn.sku.fragments

import com.pelbemex.base.utils.link.LinkManager
import functions.Consumer2

class CheckRechargeConsumer2 : Consumer2<Unit> {

    /**
     * The Unit value is ignored; this only opens the "check_recharge" web view.
     */
    override fun accept(t: Unit) {
        LinkManager.getInstance().dynamicUrlToAppWebView("check_recharge")
    }
}
