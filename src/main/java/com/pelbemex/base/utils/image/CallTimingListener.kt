/*
 * Logs OkHttp call lifecycle events, each stamped with the milliseconds elapsed since a start time
 * and tagged with a URL and a per-call id. Every event override funnels into logEvent, which
 * computes the elapsed time and writes one line through LogHelper. Most events use shortUrl, the
 * first 30 characters of the request URL, as the tag. responseHeadersEnd also reads response
 * headers and writes an extra line saying whether a CDN likely served the response. An instance
 * holds only its id and start time, so one is created per call, as CallTimingListenerFactory does.
 */
package com.pelbemex.base.utils.image

import com.pelbemex.base.exts.LogHelper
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

/**
 * CALL_START is a System.nanoTime() reading, so every logged time is relative to it rather than
 * wall-clock time.
 */
class CallTimingListener(val CALL_ID: Long, val CALL_START:Long) :EventListener() {
    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        logEvent("secureConnectEnd", "Handshake: ${handshake?.cipherSuite}", shortUrl(call))
    }

    override fun secureConnectStart(call: Call) {
        logEvent("secureConnectStart", "", url = shortUrl(call))
    }

    fun logEvent(event: String, message: String, url: String) {
        // Converts nanoseconds to fractional milliseconds: start 1_000_000_000 and now
        // 1_012_345_678 give 12.345678, which is then formatted as "12.346" using the default
        // locale's decimal separator.
        val elapsedMs = (System.nanoTime() - CALL_START) / 1_000_000.0
        val formattedTime = String.format("%.3f", elapsedMs)
        LogHelper.logMessage("[$url $CALL_ID] ${formattedTime}ms - $event $message")
    }

    override fun callEnd(call: Call) {
        logEvent("callEnd", "", url = shortUrl(call))
    }

    override fun callFailed(call: Call, e: IOException) {
        logEvent("callFailed", "Error: ${e.message}", url = shortUrl(call))
    }

    override fun callStart(call: Call) {
        val request = call.request()
        // Tags with the full URL instead of shortUrl, so for URLs over 30 characters this line's
        // tag differs from the other events of the same call; dnsStart does the same.
        logEvent("callStart", "URL: ${request.url}", url = request.url.toString())
    }

    override fun connectEnd(call: Call, address: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        logEvent("connectEnd", "Protocol: $protocol", url = shortUrl(call))
    }

    override fun connectFailed(call: Call, address: InetSocketAddress, proxy: Proxy, protocol: Protocol?, e: IOException) {
        logEvent("connectFailed", "Error: ${e.message}", url = shortUrl(call))
    }

    override fun connectStart(call: Call, address: InetSocketAddress, proxy: Proxy) {
        logEvent("connectStart", "Address: $address", url = shortUrl(call))
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        logEvent("connectionAcquired", "", url = shortUrl(call))
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        logEvent("connectionReleased", "", url = shortUrl(call))
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        logEvent("dnsEnd", "Addresses: $inetAddressList", url = shortUrl(call))

    }

    override fun dnsStart(call: Call, domainName: String) {
        logEvent("dnsStart", "Domain: $domainName", call.request().url.toString())
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        logEvent("requestBodyEnd", "Bytes: $byteCount", url = shortUrl(call))
    }

    override fun requestBodyStart(call: Call) {
        logEvent("requestBodyStart", "", url = shortUrl(call))
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        logEvent("requestHeadersEnd", "", url = shortUrl(call))
    }

    override fun requestHeadersStart(call: Call) {
        logEvent("requestHeadersStart", "", url = shortUrl(call))
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        logEvent("responseBodyEnd", "Bytes: $byteCount", url = shortUrl(call))
    }

    override fun responseBodyStart(call: Call) {
        logEvent("responseBodyStart", "", url = shortUrl(call))
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        val url = shortUrl(call)
        val headers = response.headers
        // A missing Server header becomes an empty string, so the contains checks below fail
        // instead of throwing.
        val server = headers["Server"]?.lowercase() ?: ""
        val xCache = headers["X-Cache"]
        val cfRay = headers["CF-RAY"]
        val xAmzCfId = headers["X-Amz-Cf-Id"]

        // A Server value containing any of the three names counts as a CDN. The presence of any of
        // the three cache or edge headers also counts, so Server "nginx" with an X-Cache header
        // still yields true.
        val isCdn = server.contains("cloudflare") ||
                server.contains("akamai") ||
                server.contains("cloudfront") ||
                xCache != null || cfRay != null || xAmzCfId != null

        val cdnMsg = if (isCdn) {
            val cdnInfo = StringBuilder().apply {
                append("[").append(url).append(" ").append(CALL_ID).append("] ")
                append(" [CDN Detected] Likely served via CDN: Server=$server, X-Cache=$xCache")
                append(", CF-RAY=$cfRay, X-Amz-Cf-Id=$xAmzCfId")
            }.toString()
            cdnInfo
        } else {
            "[${url} $CALL_ID] [No CDN]."
        }
        // This line carries no elapsed time and is written before the timed responseHeadersEnd
        // line.
        LogHelper.logMessage(cdnMsg)

        logEvent("responseHeadersEnd", "Code: ${response.code}", url = url)
    }

    override fun responseHeadersStart(call: Call) {
        logEvent("responseHeadersStart", "", url = shortUrl(call))
    }
    companion object{
        /**
         * 获取请求的短URL
         */
        @JvmStatic
        fun shortUrl(call: Call): String {
            // Keeps at most the first 30 characters, so a 45-character URL is cut to 30. Any
            // exception while reading the request yields an empty string, so the event is still
            // logged.
            return try {
                call.request().url.toString().let { u ->
                    if (u.length > 30) u.take(30) else u
                }
            } catch (_: Exception) {
                ""
            }
        }
    }
}
