package com.pelbemex.base.widget.webview

import android.net.Uri
import android.webkit.WebResourceRequest

/**
 * resolveUrl must return a non-null String for every request.
 */
interface WebResourceInterceptor {
    fun resolveUrl(request: WebResourceRequest): String
    fun onUrlChanged(uri: Uri)
}
