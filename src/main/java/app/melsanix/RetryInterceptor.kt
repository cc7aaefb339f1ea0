/*
 * Watches each request for connection-type IO failures and counts them against the host that
 * HostManager currently points to, then rethrows the original exception; it never sends the
 * request again itself. Each counted failure raises that host's entry in hostCache, logs the new
 * count and sets switching. Reaching 3 failures also marks the host in failedHosts. Any other
 * IOException passes through unchanged.
 */
package app.melsanix

import com.talsavel.http.HostManager
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

/**
 * 网络重试拦截器
 * 组件说明：
 * 1. 主要功能：
 * - 连接失败时记录当前域名失败次数，并标记需要切换域名
 * - 失败达到 3 次的域名会被屏蔽
 *
 * 2. 注意事项：
 * - 仅处理 ConnectException、SocketTimeoutException、SSLException、UnknownHostException
 *   以及消息包含 "CONNECT" 的异常
 * - 处理后原异常照常抛出
 *
 * 3. 日志格式：
 * "hostManager [host] 错误=[num] 次"
 */
class RetryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val originalRequest = realChain.request()
        var exception: IOException? = null
        return try {
            realChain.proceed(originalRequest)
        } catch (e: IOException) {
            fun isConnectException(except: IOException):Boolean{
                return when(except){
                    is ConnectException, is SocketTimeoutException, is SSLException, is UnknownHostException->true
                    else -> {
                        // Any other IOException counts only if its message contains the upper-case
                        // text "CONNECT"; a null message counts as false.
                        except.message?.contains("CONNECT")?:false
                    }
                }
            }
            exception = e
            if (isConnectException(e)){
                val ips = HostManager.hosts
                val attempt = HostManager.currentIndex.get()
                // 如果IP列表为空，直接抛出原始异常（避免越界）
                if(ips.isEmpty())throw e

                // 获取当前尝试的IP
                val currentIpOrNull = ips.getOrNull(attempt)
                // An index outside the host list rethrows at once, so no failure is recorded for
                // it.
                val currentIp = currentIpOrNull?:throw e
                // 更新失败次数
                val failCount = (HostManager.hostCache[currentIp] ?: 0) + 1
                HostManager.hostCache[currentIp] = failCount
                HostManager.logListener?.invoke("hostManager ${currentIp} 错误=$failCount 次")

                // For example, a host with 2 recorded failures reaches 3 here and is marked
                // failed; both branches set switching.
                if (failCount >= 3) {
                    HostManager.failedHosts[currentIp] = (true)
                    HostManager.switching.set(true)
                } else {
                    HostManager.switching.set(true)
                }
            }
            throw exception
        }
    }
}
