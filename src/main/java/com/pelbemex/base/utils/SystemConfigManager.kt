/*
 * Keeps one process-wide SystemConfig, looked up first in memory, then as JSON in a key-value
 * store under cache_system_config, and finally from the network. Only a network result passed
 * through initSystemConfig fills both caches, and readResolve returns the same instance after
 * deserialization.
 */
package com.pelbemex.base.utils

import app.api.CountDownRankApi
import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.service.entity.SystemConfig
import com.talsavel.http.transformers.SchedulersTransformer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.core.Flowable
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReference
import com.blankj.utilcode.util.GsonUtils

class SystemConfigManager private constructor() : Serializable {
    private val mSystem: AtomicReference<SystemConfig?> = AtomicReference<SystemConfig?>(null)

    object Holder {
        val INSTANCE: SystemConfigManager = SystemConfigManager()
    }

    /**
     * Null clears both memory and the stored JSON.
     */
    private fun addCache(config: SystemConfig?) {
        mSystem.set(config)
        if (config != null) {
            KvStore.putString("cache_system_config", config.toJsonSafe())
        } else {
            KvCacheExt.removeCachedValue("cache_system_config")
        }
    }

    private fun readResolve(): Any {
        return Holder.INSTANCE
    }

    public val systemConfig: Flowable<SystemConfig>
        get() {
            // A value read from the store is parsed on every call but never put into mSystem, so
            // until a network result arrives each access parses the JSON again.
            var sysConf = mSystem.get()
            if (sysConf == null) {
                val value = KvStore.mmkv.decodeString("cache_system_config", null)
                if (value != null) {
                    sysConf =
                        GsonUtils.fromJson(value, SystemConfigTypeToken().type) as SystemConfig?
                }
            }
            // Once any cached value exists, this getter never reaches the network; a refresh needs
            // initSystemConfig.
            if (sysConf != null) {
                return Flowable.just<SystemConfig>(sysConf)
            }
            return initSystemConfig()
        }

    public fun initSystemConfig(): Flowable<SystemConfig> {

        return androidx.media3.exoplayer.audio.SharedHelpers.applySchedulers(
            SchedulersTransformer.Companion,
            CountDownRankApi.getRankApi().getSystemConfig(emptyMap()).toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST)
        )
            .doOnNext(object : Consumer<SystemConfig> {
                public override fun accept(t: SystemConfig) {
                    // Caching happens only when a subscriber receives the item, since the Flowable
                    // does nothing until subscribed.
                    addCache(t)
                }
            })
    }

    companion object {
        @JvmStatic
        val instance: SystemConfigManager
            get() = Holder.INSTANCE
    }
}
