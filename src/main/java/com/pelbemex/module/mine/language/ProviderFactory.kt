/*
 * Returns one value per integer type, built fresh on each invoke. The values include adapters, a
 * remote data source, configured OkHttp clients, and side effects such as caching SVGA assets or
 * writing test settings; many types simply return Unit. The secondary constructor always selects
 * type 26, the client built from HttpManager's shared interceptors and token store, whatever
 * instance is passed in.
 */
package com.pelbemex.module.mine.language

import com.pelbemex.base.exts.putCachedValue
import com.pelbemex.base.utils.KvStore
import com.pelbemex.cache.GroupMagicBoxCache
import com.pelbemex.module.group.box.MultiActionListener
import com.pelbemex.module.mine.medal.old.mine.MineTitleAdapter
import com.pelbemex.module.mine.noble.NobilityAdapter
import com.pelbemex.module.mine.taskcenter.TaskWheelPrizePreviewAdapter
import com.pelbemex.module.mine.taskcenter.TaskWheelRecordAdapter
import com.pelbemex.services.source.remote.PelnoVelRemote
import com.talsavel.http.HttpManager
import com.tencent.qgame.animplayer.AnimView
import okhttp3.OkHttpClient
import app.config2.RoomPreloadHelper
import java.util.concurrent.TimeUnit

class ProviderFactory(val type: Int) : Function0<Any?> {

    constructor(httpManager: HttpManager) : this(26)

    override fun invoke(): Any? = when(type) {
        0 -> Unit
        // Item clicks on the new adapter go to a MultiActionListener built with the adapter itself
        // and code 25.
        1 -> MineTitleAdapter().apply { setOnItemClickListener(MultiActionListener(this, 25)) }
        2 -> NobilityAdapter()
        3 -> {
                GroupMagicBoxCache.getInstance().cacheSvga()
                Unit
            }
        4 -> {
                // Stores 1 under test_vpn_mode_for_ru before logging the mode, so the log reflects
                // the new value.
                1.putCachedValue("test_vpn_mode_for_ru")
                RoomPreloadHelper.logVpnMode()
                Unit
            }
        5 -> {
                KvStore.putString("test_http_choose_domain_key", "")
                Unit
            }
        6 -> Unit
        7 -> Unit
        8 -> Unit
        9 -> Unit
        10 -> Unit
        11 -> Unit
        12 -> Unit
        13 -> Unit
        14 -> Unit
        15 -> Unit
        16 -> Unit
        17 -> Unit
        18 -> Unit
        19 -> Unit
        20 -> Unit
        21 -> Unit
        22 -> TaskWheelPrizePreviewAdapter()
        23 -> TaskWheelRecordAdapter()
        24 -> PelnoVelRemote()
        // Sets connect, read and write timeouts to 20 s each, the same 20000 ms that type 26 gives
        // in milliseconds.
        25 -> OkHttpClient.Builder().let { builder ->
                builder.connectTimeout(20L, TimeUnit.SECONDS)
                builder.readTimeout(20L, TimeUnit.SECONDS)
                builder.writeTimeout(20L, TimeUnit.SECONDS)
                builder.build()
            }
        26 -> OkHttpClient.Builder().let { builder ->
                builder.connectTimeout(20000L, TimeUnit.MILLISECONDS)
                builder.readTimeout(20000L, TimeUnit.MILLISECONDS)
                builder.writeTimeout(20000L, TimeUnit.MILLISECONDS)
                // Each interceptor is added as an application interceptor, in the order
                // HttpManager lists them.
                for (interceptor in HttpManager.interceptors) {
                    builder.interceptors().add(interceptor)
                }
                val tokenStore = HttpManager.tokenStore
                // Without a token store, the builder keeps its own event listener factory.
                if (tokenStore != null) {
                    // tokenStore is passed as the client's EventListener.Factory, so it must
                    // implement that interface.
                    builder.eventListenerFactory(tokenStore)
                }
                builder.build()
            }
        27 -> com.opensource.svgaplayer.c_2()
        28 -> com.opensource.svgaplayer.j_2.a()
        // The player view's main-thread handler, as AnimView creates it lazily for its UI callbacks.
        else -> android.os.Handler(android.os.Looper.getMainLooper())
    }
}
