/*
 * On each Unit event, opens the "feedback" dynamic link in the app's web view via LinkManager.
 */
package com.pelbemex.module.login.login

import com.pelbemex.base.utils.link.LinkManager
import io.reactivex.rxjava3.functions.Consumer

class OpenFeedbackConsumer : Consumer<Unit> {
    override fun accept(it: Unit) {
        LinkManager.getInstance().dynamicUrlToAppWebView(
            "feedback"
        )
    }
}
