/*
 * Singleton holding the lazily built OkHttpClient and Retrofit that the app uses for its calls.
 * createService first applies any pending host switch from HostManager. If the new host differs
 * from the default Retrofit's base URL, it looks for a cached Retrofit with that host. Otherwise
 * it falls back to the default Retrofit.
 */
package com.talsavel.http

import com.pelbemex.app.AppApplication
import com.pelbemex.app.CallbackHandler
import com.pelbemex.module.mine.language.ProviderFactory
import app.httplog.HttpEventLoggerFactory
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class HttpManager {

    companion object {
        var tokenStore: HttpEventLoggerFactory ?= null
        
        var application: AppApplication ?= null

        /**
         * Read only when the client is first built.
         */
        val interceptors = mutableListOf<Interceptor>()

        var logListener: CallbackHandler ?= null

        var baseUrl: String ?= null
        
        /**
         * The JVM loads the holder on first access, so the manager is created only once, and only
         * when first requested.
         */
        private object SingletonHolder {
            val manager = HttpManager()
        }

        @JvmStatic
        fun getInstance(): HttpManager {
            return SingletonHolder.manager
        }
    }

    private val okHttpClientLazy : Lazy<OkHttpClient> = lazy(ClientSupplier(this, 0)) as Lazy<OkHttpClient>

    private val serviceLazy : Lazy<Any?> = lazy(ProviderFactory(this))

    private val retrofitLazy: Lazy<Retrofit> = lazy(ClientSupplier(this, 1)) as Lazy<Retrofit>

    val retrofitInstances = CopyOnWriteArrayList<Retrofit>()

    /**
     * The main client uses this dispatcher, and a limit of 7 caps parallel requests to any single
     * host.
     */
    val dispatcher = Dispatcher() // 可根据需求初始化
        .apply {
            maxRequestsPerHost = 7
        }

    fun getOkHttpClient() = okHttpClientLazy.value

    /**
     * A second client with its own dispatcher, so line tests are not queued behind app calls.
     */
    val serviceClient: OkHttpClient get() = serviceLazy.value as OkHttpClient

    fun createService(clazz: Class<*>): Any? {
        application ?. run {
            // The lock is the same object monitor that @Synchronized switchToNextHost takes, so
            // reading, switching and re-reading the index is atomic.
            val newHost = synchronized(HostManager) {
                val oldHost = HostManager.hosts.getOrNull(HostManager.currentIndex.get())
                val shouldSwitch = HostManager.switching.getAndSet(false)
                if (shouldSwitch) {
                    HostManager.switchToNextHost(this)
                    HostManager.logListener?.invoke("switchToNextBaseUrl=====")
                    HostManager.hosts.getOrNull(HostManager.currentIndex.get())
                } else oldHost
            }
            val oldHost = retrofitLazy.value.baseUrl()?.toString()
            if (newHost != null && oldHost != null && !oldHost.contains(newHost))
                retrofitInstances.forEach {
                    val host = try {
                        // A URI that cannot be parsed skips this instance only; the loop then goes
                        // on to the next.
                        android.net.Uri.parse(newHost).host
                    } catch (e: Exception) {
                        return@forEach
                    }
                    if (it.baseUrl().host == host) {
                        logListener?.invoke("HttpManager retrofitUrl=${it.baseUrl()} newUrl=${baseUrl}")
                        // Returns from createService itself, with the first cached Retrofit whose
                        // host matches.
                        return it.create(clazz)
                    }
                }
        }
        // Reached when there is no application, no host change, or no matching cached Retrofit.
        return retrofitLazy.value.create(clazz)
    }

}
