/*
 * Extends DWebView with cleanup on destroy and a show notification to the page. onWebViewShow asks
 * the page, through hasJavascriptMethod, about a method named onWebViewShow.
 */
package com.pelbemex.base.widget.webview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet

import com.pelbemex.base.exts.ErrorActionLambda
import com.pelbemex.base.exts.WebViewShowCallback

import java.lang.reflect.Method

import wendu.dsbridge.DWebView

class PelbemexDWebView : DWebView {

    /**
     * The held references are cleared first. Then loading stops before the base destroy runs.
     */
    override fun destroy() {
        mAwContents = null
        mWebContents = null
        mSetDisplayCutoutSafeAreaMethod = null

        stopLoading()
        super.destroy()
    }

    fun onWebViewShow() {
        // The check passes an empty argument array along with the callback, so no data is sent to
        // the page.
        hasJavascriptMethod(
            "onWebViewShow",
            WebViewShowCallback(ErrorActionLambda(13), this, arrayOf<Any?>(), ErrorActionLambda(14))
        )
    }

    private var mSafeAreaRectCache: Rect? = null

    private var mAwContents: Any? = null
    private var mWebContents: Any? = null
    private var mSetDisplayCutoutSafeAreaMethod: Method? = null

    /**
     * Both constructors pass straight through to DWebView and add no setup of their own.
     */
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
}
