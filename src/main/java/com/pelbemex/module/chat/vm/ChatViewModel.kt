/*
 * Exposes whether the app may post notifications as a state flow that is refreshed each time any
 * activity resumes. The first value is read at construction. An app-wide activity lifecycle
 * callback re-reads the setting on every resume. A closeable registered with the ViewModel
 * unregisters that callback when the ViewModel is cleared.
 */
package com.pelbemex.module.chat.vm

import android.app.Activity
import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ChatViewModel(application: Application) : ViewModel() {

    val notificationsEnabledState: MutableStateFlow<Boolean> = MutableStateFlow(
        NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled()
    )

    /**
     * Read-only view of the same state; a StateFlow emits only on change, so resumes with an
     * unchanged setting do not reach collectors.
     */
    val notificationsFlow = notificationsEnabledState.asStateFlow()

    init {
        // Activity 生命周期回调中重新读取通知开关状态
        val callback = object : Utils.ActivityLifecycleCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                notificationsEnabledState.update {
                    NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled()
                }
            }
        }
        ActivityUtils.addActivityLifecycleCallbacks(callback)
        // Closeables added to a ViewModel are closed when it is cleared, so the global callback,
        // and the state it captures, stops being held after clearing.
        addCloseable(java.io.Closeable {
            ActivityUtils.removeActivityLifecycleCallbacks(callback)
        })
    }
}
