/*
 * Reports the outcome of each page load in the local web activity as a tracking event, and routes
 * the links that page opens. When a page finishes, it sends the url, finish=true and the time
 * elapsed since the activity's loadStartTime. When the main frame fails, it sends the activity's
 * page param url with finish=false. http and https links load in the same web view, and any other
 * scheme goes to an external activity.
 */
package com.pelbemex.module.login.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.trackEvent

/**
 * LocalWebViewActivity 使用的 WebViewClient，上报页面加载结果
 */
class LocalWebViewClient(val activity: LocalWebViewActivity) : WebViewClient() {
    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        url ?: return
        // 1 秒内的重复回调只上报一次
        val target = System.currentTimeMillis()
        // Example: a callback at 10500 ms, after one reported at 10000 ms, is dropped. Only a
        // report that is sent moves timestamp forward.
        if (target - activity.timestamp <= 1000) {
            return
        }
        activity.timestamp = target
        val time = System.currentTimeMillis() - activity.loadStartTime
        trackEvent(mapOf("url" to url, "finish" to true, "restime" to time))
    }

    override fun onReceivedError(
        view: WebView?, request: WebResourceRequest?, error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Failures of sub-resources, such as images or scripts, are ignored, so only a failed page
        // produces a failure event.
        if (view == null || request?.isForMainFrame != true) return
        val url = activity.pageParam?.url.orEmpty()
        val time = System.currentTimeMillis() - activity.loadStartTime
        trackEvent(mapOf("url" to url, "finish" to false, "restime" to time))
    }


    @SuppressLint("QueryPermissionsNeeded")
    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        return try {
            // Both branches return true, which tells WebView that the app has handled the
            // navigation itself. An exception escaping this block returns false instead.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                webView.loadUrl(url)
            } else {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    LogHelper.logMessage("web_tag shouldOverrideUrlLoading: result=${e.message}  url=$url")
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }
}
