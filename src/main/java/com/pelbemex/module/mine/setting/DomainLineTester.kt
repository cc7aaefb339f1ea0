/*
 * Tests one domain by POSTing a small JSON body to its recommend endpoint and shows the result in
 * three text views. runTest logs the main client's dispatcher load, marks the line as testing, and
 * enqueues the request on the service client with a LatencyTestCallback that later calls back into
 * setStatus and appendLog. Either method may run on any thread: off the main thread it reposts
 * through the main handler, so the log buffer and views are only touched on the main thread.
 */
package com.pelbemex.module.mine.setting

import android.widget.TextView

import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.StringRes2
import com.talsavel.http.HttpManager

import java.nio.charset.Charset

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class DomainLineTester(
    val domain: String,
    val lineDesc: TextView,
    val lineTv: TextView,
    val lineBtn: TextView,
    val titleBase: String,
    val chooseBack: ((String) -> Unit)? = null
) {
    /**
     * Holds every line passed to appendLog; each main-thread append sets lineDesc to the whole
     * buffer.
     */
    val log = StringBuilder()

    /**
     * Computed on first read through SettingCallable kind 0: titleBase, a newline, then the
     * domain.
     */
    val titleLazy = lazy(SettingCallable(this, 0))
    val client = HttpManager.getInstance().getOkHttpClient()
    /**
     * Requests go through this client; client above is only read for its dispatcher counters.
     */
    val testClient = HttpManager.getInstance().serviceClient

    init {
        // SettingClickHandler kind 0 hands domain to chooseBack when one was given.
        lineBtn.onClick1000(block = SettingClickHandler(this, 0))
    }

    fun runTest() {
        var thread = "thread=" + Thread.currentThread().name + "\n"
        appendLog(thread, true)

        val dispatcher = client.dispatcher
        val pReq = dispatcher.queuedCallsCount()
        val rReq = client.dispatcher.runningCallsCount()
        val defMaxRequests = client.dispatcher.maxRequests
        thread = "origin okhttp pReq=$pReq  rReq=$rReq  mReq=$defMaxRequests  mRPH=" + client.dispatcher.maxRequestsPerHost + '\n'
        appendLog(thread, true)

        // This check only adds a log line; it does not change which client sends the request.
        if(client.dispatcher.runningCallsCount() >= client.dispatcher.maxRequestsPerHost || client.dispatcher.queuedCallsCount() >= client.dispatcher.maxRequestsPerHost){
            thread = "use test http\n"
            appendLog(thread, true)
        }

        setStatus(ContextUtils.getStringRes(StringRes2.str_app_net_testing), false)
        val curTimeMills = System.currentTimeMillis()
        var jsonMediaType: MediaType? = "application/json; charset=UTF-8".toMediaTypeOrNull()
        val bodyString = JSONObject().put("scroll", "").toString()
        var charset: Charset = Charsets.UTF_8

        // A type without a charset gets charset=utf-8 appended and UTF-8 encoding; the literal
        // above declares UTF-8, so the else branch takes it.
        if (jsonMediaType != null) {
            val jsonCharset = jsonMediaType.charset(null)
            if (jsonCharset == null) {
                jsonMediaType = "$jsonMediaType; charset=utf-8".toMediaTypeOrNull()
            } else {
                charset = jsonCharset
            }
        }
        val bodyBodyBytes = bodyString.toByteArray(charset)
        val body = bodyBodyBytes.toRequestBody(jsonMediaType, 0, bodyBodyBytes.size)
        val builder = Request.Builder()
        builder.url("https://${domain}/app/group/recommend")
        builder.method("POST", body)
        val request = builder.build()
        appendLog("start request domain=$domain\nmethod=${request.method} \n", true)
        testClient.newCall(request).enqueue(
            LatencyTestCallback(this, curTimeMills)
        )
    }

    fun appendLog(content: String, logCat: Boolean) {
        // Off the main thread the content and flag go to a ChannelLogRunnable posted on the main
        // handler.
        if (!ToastHelper.isMainThread()) {
            ToastHelper.mainHandler.post(ChannelLogRunnable(this, content, logCat, 0))
        } else {
            if (logCat) {
                LogHelper.logMessage("$content $domain")
            }
            this.log.append(content)
            lineDesc.text = this.log.toString()
        }
    }

    /**
     * success true colours lineTv with one colour and shows lineBtn; false uses the red colour and
     * hides it. The label becomes the title plus status, such as "✅ 120ms".
     */
    fun setStatus(status: String, success: Boolean) {
        if (!ToastHelper.isMainThread()) {
            ToastHelper.mainHandler.post(ChannelLogRunnable(this, status, success, 1))
        } else {
            val title = this.titleLazy.value as String
            if (success) {
                this.lineTv.setTextColor(ContextUtils.getColorRes(ColorRes2.c_F504D172))
                setVisible(this.lineBtn)
            } else {
                this.lineTv.setTextColor(ContextUtils.getColorRes(ColorRes2.red_checked_color))
                setGone(this.lineBtn)
            }
            this.lineTv.text = "${this.titleLazy.value as String} $status"
        }
    }
}
