/*
 * Watches the activity's WebView to log page lifecycle and errors, report load outcomes and route
 * navigation. Finish reports and main-frame error reports both measure elapsed time from the
 * activity's loadStartTime and send every value as a string. Finish reports use the activity's
 * pendingTime to throttle themselves. Links that are not web links leave the WebView through a
 * view intent.
 */
package com.pelbemex.module.login.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelbemex.base.exts.LogHelper
import router.AppRouter as AppServices

class WebPageClient(private val activity: WebViewActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        LogHelper.logMessage("$TAG onPageFinished:  url=$url")
        if (url != null) {
            val curTime = System.currentTimeMillis()
            // Reports only when more than 1000 ms have passed since the last report, so repeated
            // finish callbacks within one second send a single event.
            if (curTime - activity.pendingTime > 1_000) {
                activity.pendingTime = curTime
                val resTime = System.currentTimeMillis() - activity.loadStartTime
                val events = mapOf("url" to url, "finish" to true, "restime" to resTime)
                AppServices.appProvider?.reportEvents(events.mapValues { it.value.toString() })
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        LogHelper.logMessage("$TAG onPageStarted:  url=$url")
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        LogHelper.logMessage("$TAG onReceivedError: ${error?.errorCode} ${error?.description} url=${request?.url}")
        // Only failures of the top-level page are reported, not failed subresources. The URL comes
        // from the activity's page param, or an empty string when there is none.
        if (view != null && request?.isForMainFrame == true) {
            val url = activity.mPageParam?.url ?: ""
            val events =
                mapOf(
                    "url" to url,
                    "finish" to false,
                    "restime" to (System.currentTimeMillis() - activity.loadStartTime)
                )
            AppServices.appProvider?.reportEvents(events.mapValues { it.value.toString() })
        }
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse,
    ) {
        LogHelper.logMessage("$TAG onReceivedHttpError: ${errorResponse.statusCode} url=${request.url}")
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        LogHelper.logMessage("$TAG onReceivedSslError: ${error.primaryError} url=${error.url}")
        // Cancelling makes the WebView abort the load rather than continue past the certificate
        // error.
        handler.cancel()
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        val url = request?.url.toString()
        // This only logs. The substring checks mean a .json URL also matches, and the default
        // response is returned, so no request is replaced.
        if (url.contains(".js") || url.contains(".css") || url.contains("/api/")) {
            LogHelper.logMessage("$TAG Intercept: ${request?.method} $url")
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return try {
            LogHelper.logMessage("$TAG shouldOverrideUrlLoading:  url=$url")
            // Web links load in this same WebView. Any other scheme, such as tel:, goes to
            // ACTION_VIEW, and a missing handler is only logged.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url)
            } else {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    activity.startActivity(intent)
                } catch (exception: ActivityNotFoundException) {
                    LogHelper.logMessage("$TAG shouldOverrideUrlLoading: result=${exception.message}  url=$url")
                }
            }
            // Returning true tells the WebView the URL was handled here. Any other exception
            // returns false, so the WebView loads the URL itself.
            true
        } catch (exception: Exception) {
            false
        }
    }

    companion object {
        private const val TAG = "web_tag"
    }
}
