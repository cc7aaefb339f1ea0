package com.pelbemex.base.widget.webview

import android.net.Uri
import android.webkit.WebResourceRequest

/**
 * resolveUrl returns the URL a request matches, or null when it matches none; onUrlChanged then
 * gets each matched URL.
 */
interface WebResourceInterceptor {
    fun resolveUrl(request: WebResourceRequest?): String?
    fun onUrlChanged(uri: Uri?)
}
