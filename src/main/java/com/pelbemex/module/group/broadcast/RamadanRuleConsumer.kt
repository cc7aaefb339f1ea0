/*
 * Rx consumer that, on every emitted item, opens the ramadanRule dynamic link in the app web view.
 */
package com.pelbemex.module.group.broadcast

import com.pelbemex.base.utils.link.LinkManager

/**
 * ramadan Rule Consumer
 */
class RamadanRuleConsumer<T : Any> : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(value: T) {
        LinkManager.getInstance().dynamicUrlToAppWebView("ramadanRule")
    }
}
