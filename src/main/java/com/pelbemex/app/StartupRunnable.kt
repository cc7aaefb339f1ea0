/*
 * Runs one of two deferred start-up jobs, chosen by kind: 0 asks the application to schedule its
 * kill check, and any other value loads the API host list. Loading picks a config path from
 * HostManager state, fetches it, and falls back to a stored copy and then a bundled copy. It
 * merges the hosts into HostManager.hosts, builds one Retrofit per host if none exist yet, and
 * schedules a repeating job.
 */
package com.pelbemex.app

import com.blankj.utilcode.util.GsonUtils
import com.talsavel.http.HostManager
import com.talsavel.http.HttpManager
import com.talsavel.http.RemoteConfig
import com.talsavel.http.factory.flow.FlowCallAdapterFactory
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** Deferred startup work: [kind] 0 calls back into the application, any other value loads the API host list. */
class StartupRunnable(
    @JvmField val app: AppApplication,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> app.scheduleKillCheck()
            else -> loadHosts()
        }
    }

    private fun loadHosts() {
        val key = HostManager.KEY_DOMAIN_JSON
        // When HostManager is disabled, the last host log picks the test, gray or prod path,
        // checked in that order. When it is enabled and initialized, a different prod path is
        // used; otherwise the default prod path is used.
        val path = when {
            !HostManager.enabled -> {
                val h = HostManager.lastHostLog
                if (h?.contains("api-test") == true) "https://remote-config.example/test/android/config.json"
                else if (h?.contains("api-gray") == true) "https://remote-config.example/gray/android/config.json"
                else "https://remote-config.example/prod/android/config.json"
            }
            HostManager.initialized -> "https://remote-config.example/prod/ru/config.json"
            else -> "https://remote-config.example/prod/android/config.json"
        }
        val request = Request.Builder().url(path).get().build()
        val httpHosts = try {
            // A non-success response, a null body, or any exception in the call or parse gives an
            // empty list, so the fallbacks below take over.
            HostManager.hostsLazy.value.newCall(request).execute().use { resp ->
                val body = resp.takeIf { it.isSuccessful }?.body?.string()
                if (body != null) {
                    val parsed = GsonUtils.fromJson(body, RemoteConfig::class.java)
                    val data = parsed.data.baseUrlList
                    // The parsed config is cached only when it has hosts, and a failing cache
                    // store is ignored.
                    if (data.isNotEmpty()) {
                        try {
                            HostManager.cacheStore?.invoke(key, GsonUtils.toJson(parsed))
                        } catch (e: Exception) {
                        }
                    }
                    data.filter { it.isNotBlank() }
                } else {
                    emptyList()
                }
            }
        } catch (e: Exception) {
            emptyList()
        }
        // Fallback order is network, then debugListener's stored value, then the bundled asset
        // named by domainFileName. The last two apply only when enabled.
        val resolved: List<String> = if (httpHosts.isEmpty() && HostManager.enabled) {
            try {
                // An empty stored string means no hosts. Any failure while reading or parsing
                // keeps httpHosts, which is empty at this point.
                val s = HostManager.debugListener?.invoke(key) as String?
                if (s != null && s.isEmpty()) emptyList()
                else {
                    val parsed = GsonUtils.fromJson(s, RemoteConfig::class.java)
                    if (parsed.data.baseUrlList.isNotEmpty()) parsed.data.baseUrlList else httpHosts
                }
            } catch (e: Exception) {
                httpHosts
            }
        } else {
            httpHosts
        }
        val finalList = if (resolved.isEmpty() && HostManager.enabled) {
            try {
                val text = app.assets.open(HostManager.domainFileName).bufferedReader().use { it.readText() }
                GsonUtils.fromJson(text, RemoteConfig::class.java).data.baseUrlList.filter { it.isNotBlank() }
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        } else {
            resolved
        }
        // Hosts are appended only if absent, so repeated runs add no duplicates and keep the
        // existing order.
        finalList.forEach { host ->
            if (!HostManager.hosts.contains(host)) HostManager.hosts.add(host)
        }
        val http = HttpManager.getInstance()
        // Retrofit instances are built only on the first load; hosts added on later runs get none
        // here.
        if (http.retrofitInstances.isEmpty()) {
            HostManager.hosts.forEach { hostUrl ->
                http.retrofitInstances.add(
                    Retrofit.Builder()
                        .client(http.getOkHttpClient())
                        .baseUrl(hostUrl)
                        .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
                        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                        .addCallAdapterFactory(FlowCallAdapterFactory(null))
                        .build(),
                )
            }
        }
        // Schedules the given job on HostManager.scheduler, first after 30 seconds and then every
        // 60 seconds.
        HostManager.scheduler.scheduleAtFixedRate(androidx.camera.core.processing.i_2(17), 30, 60, TimeUnit.SECONDS)
    }
}
