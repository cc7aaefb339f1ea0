/*
 * Handles a Boolean reply from the web view: the reply is always passed to callback first, and on
 * true the page's onWebViewShow handler is called with args, with its reply handed to onShown.
 */
package com.pelbemex.base.exts

import com.pelbemex.base.widget.webview.PelbemexDWebView

class WebViewShowCallback(
    private val callback: (Boolean) -> Any?, private val webView: PelbemexDWebView, private val args: Array<Any?>,
    private val onShown: (Any?) -> Any?
) : wendu.dsbridge.OnReturnValue<Boolean> {
    override fun onValue(pRet: Boolean?) {
        // A null reply throws a NullPointerException before callback runs.
        callback.invoke(pRet!!)
        if (pRet) {
            webView.callHandler("onWebViewShow", args, MethodExecutedCallback(onShown))
        }
    }
}
