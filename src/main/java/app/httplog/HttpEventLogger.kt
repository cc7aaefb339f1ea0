/*
 * Logs each stage of one HTTP call, tagging every line with a call id and the milliseconds elapsed
 * since the call's start time. Each overridden listener callback forwards to logEvent with an
 * event name and a short detail string. logEvent writes the full line to the app log. It then
 * posts a copy as a message event, in which the request URL is cut down to its host.
 */
package app.httplog

import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.postMessageEvent
import com.pelbemex.service.entity.TestHttpLogData
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RealCall

/**
 * callId and callStartNanos are fixed for the life of an instance, and the factory creates one
 * logger per call, so the elapsed times are relative to that call's creation.
 */
class HttpEventLogger(val callId: Long, val callStartNanos: Long) : EventListener() {
    fun logEvent(eventName: String, detail: String, call: Call?) {
        // Converts nanoseconds to milliseconds as a double, so a difference of 2_345_678 ns gives
        // 2.345678, which the %.3f format below prints as "2.346".
        val elapsedMs = (System.nanoTime() - callStartNanos) / 1_000_000.0
        var url: String = ""
        // url stays empty when there is no call or request, and an empty url also skips the host
        // replacement below.
        if (call?.request() != null) {
            url = call.request().url.toString()
        }
        var message = "[Call $callId] ${String.format("%.3f", elapsedMs)}ms - $eventName $detail"
        // The app log receives the message before any replacement, so it keeps the full URL; only
        // the posted event is shortened.
        LogHelper.logMessage(message)
        // 隐藏完整 URL 只显示 host
        if (url.isNotEmpty() && message.contains(url)) {
            var host = ""
            if (call?.request() != null){
                host = call.request().url.host
            }
            message = message.replace(url, host )
        }
        // The posted event still carries the full URL as its first field, separate from the
        // shortened message.
        postMessageEvent(TestHttpLogData(url,message), "key.test_http_api_event")
    }

    override fun callEnd(call: Call) = logEvent("callEnd", "", call)
    override fun callFailed(call: Call, ioe: IOException) = logEvent("callFailed", "Error: ${ioe.message}", call)
    /**
     * Uses the original request URL when the call is a RealCall, and otherwise the call's current
     * request URL.
     */
    override fun callStart(call: Call) = logEvent("callStart", "URL: ${(call as? RealCall)?.originalRequest?.url ?: call.request().url}", call)

    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) =
        logEvent("connectEnd", "Protocol: $protocol", call)
    override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) =
        logEvent("connectFailed", "Error: ${ioe.message}", call)
    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) =
        logEvent("connectStart", "Address: $inetSocketAddress", call)

    override fun connectionAcquired(call: Call, connection: Connection) =
        logEvent("connectionAcquired", "", call)
    override fun connectionReleased(call: Call, connection: Connection) =
        logEvent("connectionReleased", "", call)

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) =
        logEvent("dnsEnd", "Addresses: $inetAddressList", call)
    override fun dnsStart(call: Call, domainName: String) =
        logEvent("dnsStart", "Domain: $domainName", call)

    override fun requestBodyEnd(call: Call, byteCount: Long) =
        logEvent("requestBodyEnd", "Bytes: $byteCount", call)
    override fun requestBodyStart(call: Call) = logEvent("requestBodyStart", "", call)
    override fun requestHeadersEnd(call: Call, request: Request) =
        logEvent("requestHeadersEnd", "", call)
    override fun requestHeadersStart(call: Call) = logEvent("requestHeadersStart", "", call)

    override fun responseBodyEnd(call: Call, byteCount: Long) =
        logEvent("responseBodyEnd", "Bytes: $byteCount", call)
    override fun responseBodyStart(call: Call) = logEvent("responseBodyStart", "", call)
    override fun responseHeadersEnd(call: Call, response: Response) =
        logEvent("responseHeadersEnd", "Code: ${response.code}", call)
    override fun responseHeadersStart(call: Call) = logEvent("responseHeadersStart", "", call)

    /**
     * When no handshake is given, the cipher suite is printed as null.
     */
    override fun secureConnectEnd(call: Call, handshake: Handshake?) =
        logEvent("secureConnectEnd", "Handshake: ${handshake?.cipherSuite}", call)
    override fun secureConnectStart(call: Call) = logEvent("secureConnectStart", "", call)
}
