/*
 * Keeps the ordered host list, the index of the host in use, and a set of hosts marked failed.
 * switchToNextHost moves the index past failed hosts and saves it to preferences. startHeartbeat
 * probes failed hosts in the background and clears each one that answers. createService in
 * HttpManager reads this state under the same lock that switchToNextHost takes.
 */
package com.talsavel.http

import android.app.Application
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import com.pelbemex.cache.CallbackDispatcher
import com.pelbemex.app.CallbackHandler
import com.pelbemex.module.mine.language.ProviderFactory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

internal object HostManager {
    val hosts = mutableListOf<String>()
    /**
     * Entries are only removed here, by the heartbeat, together with failedHosts.
     */
    val hostCache = ConcurrentHashMap<String, Int>()
    val failedHosts = ConcurrentHashMap<String, Boolean>()
    val currentIndex = AtomicInteger(0)
    /**
     * Set elsewhere to request a switch; createService consumes it with getAndSet(false).
     */
    val switching = AtomicBoolean(false)
    const val PREFS_NAME = "host_manager_prefs"
    const val KEY_CURRENT_INDEX = "current_index"
    
    /**
     * A single thread, so heartbeat runs never overlap one another.
     */
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    var logListener: CallbackHandler ?= null

    val hostsLazy: Lazy<OkHttpClient> = lazy { ProviderFactory(25).invoke() as OkHttpClient }
    
    var initialized = false

    var cacheStore: CallbackDispatcher ?= null

    /** Name of the bundled asset with the fallback host list. */
    var domainFileName = ""

    var enabled = true

    var debugListener: CallbackHandler ?= null

    /**
     * Does nothing to the index for an unknown host; the log line then shows index -1.
     */
    fun selectHost(host: String) {
        val index = hosts.indexOf(host)
        logListener ?. invoke("hostManager selectHost: ${host} ${index}")
        if (index != -1) {
            currentIndex.set(index)
        }
    }

    /**
     * Expects hosts to be non-empty. The loop runs hosts.size times, so the starting host is
     * checked last. With 3 hosts and start 2, it tries 0, then 1, then 2. If 2 is not failed, it
     * is chosen again and saved. If every host is failed, the index stays where it was.
     */
    @Synchronized
    fun switchToNextHost(context: Application) {
        val start = currentIndex.get()
        var nextIndex = (start + 1) % hosts.size
        var checked = 0

        while (checked < hosts.size) {
            val nextHost = hosts.getOrNull(nextIndex)
            if (nextHost != null && failedHosts[nextHost] != true) {
                currentIndex.set(nextIndex)
                val prefs = context.getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE)
                prefs.edit().putInt(KEY_CURRENT_INDEX, nextIndex).apply() // 提交保存
                logListener?.invoke("hostManager 切换到: $nextHost nextIndex=${nextIndex}")
                return
            }
            nextIndex = (nextIndex + 1) % hosts.size
            checked++
        }

        logListener?.invoke("hostManager 所有域名均熔断，仍使用: ${hosts.getOrNull(start)}")
    }

    const val KEY_DOMAIN_JSON = "HOBY_DOMAIN_JSON_KEY"

    var lastHostLog: String ?= null

    /**
     * Every 60 seconds, from 30 seconds on, each host marked failed is asked for the path of [url]
     * again. A host that answers at all is cleared, so switchToNextHost can choose it again.
     */
    fun startHeartbeat(url: String) {
        val path = url.toHttpUrlOrNull()?.encodedPath ?: "/"
        scheduler.scheduleAtFixedRate({
            // The keys are copied so the loop can remove entries while it runs.
            for (host in failedHosts.keys.toList()) {
                // A host that cannot form a valid URL with the path is skipped.
                val target = (host.trimEnd('/') + path).toHttpUrlOrNull() ?: continue
                try {
                    // Any response, even an error status, counts as recovery. Only an exception
                    // thrown by execute keeps the host marked failed.
                    hostsLazy.value.newCall(Request.Builder().url(target).head().build()).execute().close()
                    failedHosts.remove(host)
                    hostCache.remove(host)
                    logListener?.invoke("hostManager heartbeat recovered: $host")
                } catch (e: Exception) {
                }
            }
        }, 30, 60, TimeUnit.SECONDS)
    }
}
