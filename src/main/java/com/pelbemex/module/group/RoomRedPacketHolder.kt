/*
 * Ties red packet delivery to a lifecycle owner: it registers itself as the owner's lifecycle
 * observer on construction, connects processor to a main-thread subscriber in onCreate, and in
 * onDestroy cancels that subscription and drops the callback. Beans pushed into processor reach
 * onBeanReceived on the main thread. Separately, fetchRedPackets loads red packets from the group
 * API and stores the returned list in redPackets.
 */
package com.pelbemex.module.group

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.api.GroupApi
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.service.entity.RedPacketBean
import com.talsavel.http.BaseListResult
import com.talsavel.http.BaseResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.FlowableSubscriber
import org.reactivestreams.Subscription

class RoomRedPacketHolder(
    lifecycleOwner: LifecycleOwner,
) : DefaultLifecycleObserver {
    var subscription: Subscription? = null
    var onBeanReceived: ((RedPacketBean) -> Unit)? = null
    val cache = ArrayList<RedPacketBean>()
    val processor = io.reactivex.rxjava3.processors.PublishProcessor.create<RedPacketBean>()
    val subscriber =
        object : FlowableSubscriber<RedPacketBean> {
            override fun onSubscribe(s: Subscription) {
                // Cancels any earlier subscription before keeping the new one, so subscription
                // holds at most one active subscription.
                subscription?.cancel()
                subscription = s
                // Only a single item is requested here
                s.request(1)
            }

            override fun onNext(t: RedPacketBean) {
                onBeanReceived?.invoke(t)
            }

            override fun onError(e: Throwable?) {
                LogHelper.logMessage("RoomRedPacketHolder  ${e?.message}")
            }

            override fun onComplete() = Unit
        }
    var redPackets: List<RedPacketBean>? = null

    init {
        // addObserver replays lifecycle events up to the owner's current state, so onCreate runs
        // immediately if the owner is already created.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Unbounded buffer that delays errors, delivered on the main thread
        processor
            .onBackpressureBuffer(512, true, true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cancelling stops delivery from processor, and clearing onBeanReceived drops the
        // reference to the caller's callback.
        subscription?.cancel()
        cache.clear()
        onBeanReceived = null
    }

    /**
     * Suspends while calling the group API with gid and scroll and returns the response body, or
     * null if any exception is thrown.
     */
    suspend fun fetchRedPackets(
        gid: Long,
        scroll: String,
    ): BaseResult<BaseListResult<RedPacketBean>>? =
        try {
            val api = GroupApi.getApi()
            val map =
                mapOf(
                    "gid" to gid,
                    "scroll" to scroll,
                )
            api.getRedPacketList(map).let { response ->
                redPackets =
                    response.body()
                        ?.res
                        ?.list
                        ?: arrayListOf()
                response.body()
            }
        } catch (e: Exception) {
            null
        }
}
