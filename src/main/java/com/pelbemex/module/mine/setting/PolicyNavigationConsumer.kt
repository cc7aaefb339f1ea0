/*
 * Ignores each emitted item, asks LinkManager to open the "policy" link in the app web view, then
 * reports a "privacy_interface" event.
 */
package com.pelbemex.module.mine.setting

import analytics.AnalyticsReporter
import com.pelbemex.base.utils.link.LinkManager

class PolicyNavigationConsumer<T : Any> : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(t: T) {
        LinkManager.instance.dynamicUrlToAppWebView("policy")
        AnalyticsReporter.reportEvent("privacy_interface")
    }
}
