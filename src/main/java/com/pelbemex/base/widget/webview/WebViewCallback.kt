package com.pelbemex.base.widget.webview

import com.pelbemex.service.entity.JsDataState

/**
 * canGoBack is the only member returning a value. state and message may be null.
 */
interface WebViewCallback {

    fun onDataState(state: JsDataState?)

    fun onMessage(message: String?)

    fun onReload()
    fun onBack()
    fun onPageFinished()
    fun onRefresh()
    fun setLoading(loading: Boolean)
    fun canGoBack(): Boolean

    /** The page reports a new state of the fruit game; hosts of that game override this. */
    fun onFruitStateChanged(state: JsDataState) {}

    /** The page asks for a see-through web view; hosts that can show one override this. */
    fun setBackgroundTransparent() {}

    class Defaults
}
