/*
 * Fetches and caches the red-envelope IM config per type in concurrent maps, with one state flow,
 * one last-fetch time and one stored request per type. A new fetch for a type disposes the
 * previous one. A change of user disposes every request and resets all cached values.
 */
package com.pelbemex.base.global

import android.annotation.SuppressLint
import app.api.UserApi
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.service.entity.RedEnvelopeImConfigResponse
import com.pelbemex.service.entity.transformResponse
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.locator.AppServices
import java.util.concurrent.ConcurrentHashMap

object IMRedEnvelopeConfigManager {

    private val scope = AppServices.Holder.get().scope

    val requestStates =
        ConcurrentHashMap<Int, MutableStateFlow<RedEnvelopeImConfigResponse?>>()
    val lastFetchTimes = ConcurrentHashMap<Int, Long>()
    val activeRequests = ConcurrentHashMap<Int, Disposable>()

    val extraCache = ConcurrentHashMap<Int, Any?>()

    @SuppressLint("CheckResult")
    fun fetchConfig(type: Int, callback: Function1<Any?, Any?>?) {
        // Non-positive types never reach the network; the callback gets null at once.
        if (type <= 0) {
            callback?.invoke(null)
            return
        }

        val state = requestStates.getOrPut(type) { MutableStateFlow(null) }
        val now = System.currentTimeMillis()
        val lastTime = lastFetchTimes[type] ?: 0L
        val currentValue = state.value

        // 中断相同 type 的旧请求
        activeRequests[type]?.dispose()

        val params = mapOf("type" to type)

        // The subscription is stored under type so a later fetch or a user change can dispose it;
        // on error the state keeps its previous value and the callback gets null.
        activeRequests[type] = UserApi.getApi().getRedEnvelopeImConfig(params)
            .transformResponse()
            .subscribeWithDefaults(onError = {
                activeRequests.remove(type)
                callback?.invoke(null)
            }, onNext = { response ->
                lastFetchTimes[type] = System.currentTimeMillis()
                state.update { response }
                activeRequests.remove(type)
                callback?.invoke(response)
            })
    }

    /**
     * Because of getOrPut, a lookup also registers an empty state for a type not seen before.
     */
    inline fun getCachedConfig(type: Int) =
        requestStates.getOrPut(type) { MutableStateFlow(null) }.asStateFlow().value

    init {
        // 切换用户时取消请求并清空缓存
        scope.launch(Dispatchers.Main.immediate) {
            // Starts at -1, so the first emitted user whose uid differs from -1 also triggers a
            // reset.
            var lastUid = -1L
            GlobalUserManager.getSingleton().registerUserChanged().collect {
                if (lastUid != it.uid) {
                    lastUid = it.uid
                    IMRedEnvelopeConfigManager.activeRequests.values.forEach { it0 -> it0.dispose() }
                    IMRedEnvelopeConfigManager.activeRequests.clear()
                    IMRedEnvelopeConfigManager.lastFetchTimes.clear()
                    IMRedEnvelopeConfigManager.extraCache.clear()
                    // States are set to null rather than removed, so existing collectors keep
                    // observing the same flows.
                    IMRedEnvelopeConfigManager.requestStates.values.forEach {
                        it.update { null }
                    }
                }
            }
        }
    }
}
