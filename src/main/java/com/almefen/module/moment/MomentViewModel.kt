/*
 * Turns EventBus events into LiveData for MomentFragment. The two notification events set
 * notificationLiveData to true or false, and the list refresh event emits on listRefreshLiveData.
 */
package com.almefen.module.moment

import androidx.lifecycle.MutableLiveData
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.utils.KvStore
import app.eventbus.EventType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MomentViewModel : BaseViewModel() {

    val notificationLiveData = MutableLiveData<Boolean>()
    val listRefreshLiveData = MutableLiveData<Boolean>()

    override fun isNeededEventBus() = true

    /**
     * Posts the notification flag kept from the last push, so the page shows the red dot at once.
     */
    fun getCacheNotification() {
        notificationLiveData.postValue(KvStore.mmkv.decodeBool("cache_moment_notification", false))
    }

    /**
     * EventBus calls this on a background thread, so every branch uses postValue, which hands the
     * value to the main thread. Several posts made before that thread runs collapse into the last
     * one, so a receive followed at once by a remove delivers only false.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onScopeEvent(eventType: EventType) {
        when (eventType) {
            EventType.MOMENT_RECEIVE_NOTIFICATION -> {
                // Logs the cached flag, but the value posted below is true whatever the cache
                // holds.
                LogHelper.e("收到动态推送通知 notificationSize=${KvStore.mmkv.decodeBool("cache_moment_notification", false)}")
                // 标记有通知
                notificationLiveData.postValue(true)
            }

            EventType.MOMENT_REMOVE_NOTIFICATION -> {
                LogHelper.e("移除动态推送通知")
                notificationLiveData.postValue(false)
            }

            EventType.MOMENT_LIST_REFRESH -> {
                listRefreshLiveData.postValue(true)
            }

            else -> {}
        }
    }
}
