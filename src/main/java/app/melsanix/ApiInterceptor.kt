/*
 * OkHttp interceptor that refuses to send a request without a connected network and times each
 * call. It checks successful responses for an application-level "code" in the JSON body. Codes 11
 * and 39 post a message event and become exceptions. Other parsed bodies are rebuilt so downstream
 * code can still read them, and unparsable bodies become IOException. The code and duration of a
 * call go to reportRequest, which forwards them to analytics only on the official service.
 */
package app.melsanix

import analytics.AnalyticsReporter
import android.net.ConnectivityManager
import android.os.Bundle
import com.pelbemex.base.exts.getCurrentUserRegion
import com.pelbemex.base.exts.postMessageEvent
import com.pelbemex.base.global.ServiceConfig
import com.talsavel.http.exception.ResponseMessageException
import com.talsavel.http.exception.ResponseResException
import java.io.IOException
import java.net.ConnectException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain
import org.json.JSONObject
import com.blankj.utilcode.util.Utils

class ApiInterceptor : Interceptor {
    /**
     * Wall-clock start time of the latest request through this instance, overwritten on every
     * call.
     */
    var lastRequestTime = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain
        val request = chain.request()
        val connectivityManager = Utils.getApp().getSystemService("connectivity") as ConnectivityManager?
        val networkInfo = connectivityManager?.getActiveNetworkInfo()
        // A missing ConnectivityManager or no connected active network fails fast, before anything
        // is sent.
        if (networkInfo == null || !networkInfo.isConnected()) {
            throw ConnectException()
        }
        val requestStartTime = System.currentTimeMillis()
        lastRequestTime = requestStartTime
        val response = chain.proceed(request)
        val currentTimestamp = System.currentTimeMillis()
        // Milliseconds from before proceed to after it returns, e.g. 1000 to 1120 gives 120;
        // reading the body below is not included.
        val duration = currentTimestamp - requestStartTime
        if (response.isSuccessful) {
            val body = response.body
            if (body != null && body.contentType() != null) {
                val contentType = body.contentType()
                val url = request.url
                val jsonStr = body.string()
                try {
                    val bodyJson = JSONObject(jsonStr)
                    // A missing or non-numeric "code" throws JSONException, which the generic
                    // catch turns into IOException, so no report is sent.
                    val errorCode = bodyJson.getInt("code")
                    reportRequest(errorCode, url.encodedPath, duration, url.host)
                    if (errorCode == 11) {
                        postMessageEvent(true, "user.token.expire")
                        // If "res" is absent, getString throws after the event was already posted,
                        // and the caller sees IOException instead.
                        throw ResponseResException(errorCode, bodyJson.getString("res"))
                    }
                    if (errorCode == 39) {
                        postMessageEvent(bodyJson.getString("msg"), "user.forbid.with.message")
                        throw ResponseMessageException(errorCode, bodyJson.getString("msg"))
                    }
                    // The body was consumed above, so it is rebuilt from the read text
                    val newResponseBody = jsonStr.toResponseBody(contentType)
                    val responseBuilder = response.newBuilder()
                    responseBuilder.body(newResponseBody)
                    return responseBuilder.build()
                } catch (e: ResponseResException) {
                    throw e
                } catch (e: ResponseMessageException) {
                    throw e
                } catch (e: Exception) {
                    val errorMessage = "json error: $jsonStr"
                    throw IOException(errorMessage)
                }
            }
        }
        // Unsuccessful responses and bodies without a content type are reported with -999 and
        // returned untouched.
        reportRequest(-999, request.url.encodedPath, duration, request.url.host)
        return response
    }

    companion object {
        @JvmStatic
        fun reportRequest(errorCode: Int, url: String?, timeInterval: Long, host: String?) {
            if (!ServiceConfig.instance.isOfficialService()) {
                return
            }
            try {
                val bundle = Bundle()
                bundle.putString("url", url)
                bundle.putInt("errorCode", errorCode)
                bundle.putString("host", host ?: "")
                bundle.putString("region", getCurrentUserRegion())
                bundle.putLong("timeInterval", timeInterval)
                AnalyticsReporter.reportUrlRequestResult(bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
