/*
 * Routes the fragment's withdraw link by its scheme, reading it at each emission; null is passed
 * when withDrawInfo is absent.
 */
package com.pelbemex.cn.sku.fragments

import io.reactivex.rxjava3.functions.Consumer
import com.pelbemex.base.utils.link.LinkManager

class WithdrawLinkRouter(private val fragment: SKUCoinFragment) : Consumer<Unit> {
    override fun accept(t: Unit) {
        LinkManager.getInstance().routeByScheme(fragment.withDrawInfo?.link)
    }
}
