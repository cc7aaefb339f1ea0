/*
 * Logs the game page's load lifecycle, selected resource requests and errors under one shared tag.
 * It leaves requests with the default behaviour, cancels on SSL errors and never takes a URL over
 * from the WebView.
 */
package com.pelbemex.module.group.dialog.game

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelbemex.base.exts.LogHelper

class GameWebViewClient : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        LogHelper.logMessage("web_tag onPageFinished  ===========>  $url")
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        LogHelper.logMessage("web_tag onPageStarted  ===========>  $url")
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // A null request turns into the string "null", which matches none of the checks below.
        val url = request?.url.toString()
        // Matching is by substring, so any URL that contains ".js" anywhere, ".json" included, is
        // logged.
        if (
            url.contains(".js") ||
            url.contains(".css") ||
            url.contains("/api/")
        ) {
            LogHelper.logMessage("web_tag Intercept: ${request?.method} $url")
        }
        // Returning the default response lets the WebView fetch the resource itself.
        return super.shouldInterceptRequest(view, request)
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        LogHelper.logMessage("web_tag onReceivedError: ${error.errorCode} ${error.description} url=${request.url}")
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        LogHelper.logMessage("web_tag onReceivedHttpError: ${errorResponse.statusCode} url=${request.url}")
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        LogHelper.logMessage("web_tag onReceivedSslError: ${error.primaryError} url=${error.url}")
        // cancel() stops the load instead of continuing past the certificate error.
        handler.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Logging failures are swallowed, so they cannot change the navigation decision.
        try {
            LogHelper.logMessage(
                "web_tag shouldOverrideUrlLoading:  url=${request?.url}"
            )
        } catch (_: Exception) {
        }
        // false lets the WebView load the URL itself.
        return false
    }
}
