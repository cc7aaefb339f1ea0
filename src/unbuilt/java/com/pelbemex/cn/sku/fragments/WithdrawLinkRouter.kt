package com.pelbemex.cn.sku.fragments

import callback.Consumer2
import com.pelbemex.base.utils.link.LinkManager

class WithdrawLinkRouter(private val fragment: SKUCoinFragment) : Consumer2<Unit> {
    override fun accept(t: Unit) {
        // The link is null when withDrawInfo is unset, and it is passed on unchanged.
        LinkManager.getInstance().routeByScheme(fragment.withDrawInfo?.link)
    }
}
