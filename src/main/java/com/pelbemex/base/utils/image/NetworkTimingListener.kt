/*
 * Records a text timeline of one OkHttp call: each network event appends a line with the
 * milliseconds since the listener's start time, a short stage code and an event detail. The log
 * lives only in this instance, and the factory creates one instance per call. Only callFailed
 * sends the log anywhere, by building a report map and enqueuing it on QueueFlusher.pendingQueue;
 * a successful call's log is dropped along with its listener.
 */
package com.pelbemex.base.utils.image

import com.pelbemex.base.utils.QueueFlusher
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

class NetworkTimingListener(callId: Long, callStartNanos: Long) : EventListener() {
    private val startNanos: Long = callStartNanos
    /**
     * Wall-clock start time, reset in callStart and used only to compute restime in the failure
     * report.
     */
    private var callStartMillis: Long = System.currentTimeMillis()
    /**
     * StringBuffer synchronizes each append, and every line is appended as one string, so lines
     * from different threads don't interleave.
     */
    private val log = StringBuffer()

    private fun appendLog(stageName: String, details: String) {
        // Example: 1,234,567 ns since the baseline gives 1.234567, which is written as "1.235ms -
        // cs <url>" on its own line.
        val elapsedMs = (System.nanoTime() - startNanos).toDouble() / 1000000.0
        val logMsg =
            String.format("%.3f", elapsedMs) + "ms - " + stageName + " " + details + "\n"
        log.append(logMsg)
    }

    override fun callStart(call: Call) {
        callStartMillis = System.currentTimeMillis()
        appendLog(
            "cs",
            call.request().url.toString()
        )
    }

    override fun dnsStart(call: Call, domainName: String) {
        val host = call.request().url
        appendLog(
            "ds",
            domainName
        )
    }

    override fun dnsEnd(
        call: Call,
        domainName: String,
        inetAddressList: List<InetAddress>
    ) {
        shortUrl(call)
        appendLog(
            "dn",
            inetAddressList.toString()
        )
    }

    override fun connectStart(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy
    ) {
        shortUrl(call)
        appendLog(
            "cns",
            inetSocketAddress.toString()
        )
    }

    override fun secureConnectStart(call: Call) {
        shortUrl(call)
        appendLog(
            "scs",
            ""
        )
    }

    override fun secureConnectEnd(
        call: Call,
        handshake: Handshake?
    ) {
        shortUrl(call)
        appendLog(
            "scn",
            handshake?.cipherSuite.toString()
        )
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        shortUrl(call)
        appendLog(
            "cnn",
            protocol.toString()
        )
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        shortUrl(call)
        appendLog(
            "cnf",
            ioe.message.toString()
        )
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        shortUrl(call)
        appendLog(
            "ca",
            ""
        )
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        shortUrl(call)
        appendLog(
            "cr",
            ""
        )
    }

    override fun requestHeadersStart(call: Call) {
        shortUrl(call)
        appendLog(
            "qhs",
            ""
        )
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        shortUrl(call)
        appendLog(
            "qhe",
            ""
        )
    }

    override fun requestBodyStart(call: Call) {
        shortUrl(call)
        appendLog(
            "qbs",
            ""
        )
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        shortUrl(call)
        appendLog(
            "qbn",
            byteCount.toString()
        )
    }

    override fun responseHeadersStart(call: Call) {
        shortUrl(call)
        appendLog(
            "phs",
            ""
        )
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        shortUrl(call)
        // 输出 CDN 命中信息（关键厂商头）
        val headers = response.headers
        val server = headers["Server"]?.lowercase() ?: ""
        val xCache = headers["X-Cache"]
        val cfRay = headers["CF-RAY"]
        val amzCfId = headers["X-Amz-Cf-Id"]
        // Server is lowercased, so matching ignores case, and any of the three vendor substrings
        // or any of the three headers counts as a CDN. Example: Server "CloudFlare" with no
        // X-Cache logs "CDN: Server=cloudflare, X-Cache=null".
        val cdnBy = if (!server.contains("cloudflare") &&
            !server.contains("akamai") &&
            !server.contains("cloudfront") &&
            xCache == null && cfRay == null && amzCfId == null
        ) {
            "[No CDN]."
        } else {
            "CDN: Server=$server, X-Cache=$xCache"
        }

        // This line has no timestamp and lands just before the phe entry.
        log.append("$cdnBy\n")

        shortUrl(call)
        appendLog(
            "phe",
            response.code.toString()
        )
    }

    override fun responseBodyStart(call: Call) {
        shortUrl(call)
        appendLog(
            "pbs",
            ""
        )
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        shortUrl(call)
        appendLog(
            "pbe",
            byteCount.toString()
        )
    }

    /**
     * A successful call ends here with a final cn line, and nothing is reported.
     */
    override fun callEnd(call: Call) {
        shortUrl(call)
        appendLog(
            "cn",
            ""
        )
    }

    override fun callFailed(call: Call, ioe: IOException) {
        shortUrl(call)
        appendLog(
            "cf",
            ioe.message.toString()
        )
        if (log.length == 0) {
            return
        }
        // The report holds the full URL, the wall-clock duration since callStart in milliseconds,
        // and the whole timeline as errMsg.
        val urlPath = call.request().url.toString()
        val model: MutableMap<String, Any> =
            LinkedHashMap()
        model["url"] = urlPath
        model["finish"] = true
        model["restime"] = (System.currentTimeMillis() - this.callStartMillis)
        model["type"] = 1
        model["errMsg"] = log.toString()
        if (model.isNotEmpty()) {
            // A report is added only while the queue holds 300 or fewer entries, so failures
            // reported after that point are dropped.
            if (QueueFlusher
                    .pendingQueue.size <= 300
            ) {
                QueueFlusher.pendingQueue.add(model)
            }
        }
    }

    companion object {
        /**
         * Returns at most the first 30 characters of the request URL, so a 45-character URL
         * becomes its first 30; any exception yields an empty string.
         */
        fun shortUrl(call: Call): String {
            try {
                val url = call.request().url.toString()
                return if (url.length > 30) url.take(30) else url
            } catch (e: Exception) {
                return ""
            }
        }
    }
}
