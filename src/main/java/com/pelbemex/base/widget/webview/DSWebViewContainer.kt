/*
 * Adds a DWebView to this LinearLayout and loads a URL into it, but only after checks on the
 * context and the URL pass.
 */
package com.pelbemex.base.widget.webview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.annotation.ColorRes

import com.pelbemex.base.ColorRes2
import com.pelbemex.base.exts.ContextUtils

import wendu.dsbridge.DWebView

class DSWebViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * lateinit: reading it before initWithLoad passes its checks throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mProgressBar: ProgressBar

    private lateinit var mWebView: DWebView

    /**
     * Builds fresh instances each time it is called and drops any earlier references.
     */
    private fun initWebView(context: Context) {
        mProgressBar = ProgressBar(context)
        mWebView = DWebView(context)
    }

    /**
     * The guards run in order, so a dead context, a non-Activity context, or a null or empty url
     * each return before anything is created.
     */
    fun initWithLoad(context: Context?, url: String?, @ColorRes indicatorColor: Int = ColorRes2.c_FF8D8EFB) {
        if (ContextUtils.isContextDead(context)) return
        if (context !is Activity) return
        if (url.isNullOrEmpty()) return
        initWebView(context)
        // -1 means MATCH_PARENT on both axes. Each successful call adds another web view, so
        // calling twice leaves two children.
        addView(mWebView, LinearLayout.LayoutParams(-1, -1))
        mWebView.loadUrl(url)
    }

}
