/*
 * A Runnable whose mode picks its work: 0 releases the SVGA view, and any other value performs
 * deferred startup. Startup reconciles the IM login, schedules a reconnect, subscribes to unread
 * counts, refreshes the user and requests a config value.
 */
package com.pelbemex.app

import androidx.media3.exoplayer.audio.SharedHelpers
import app.api.CountDownRankApi
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindViewObservable
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.talsavel.http.transformers.SchedulersTransformer
import router.AppRouter
import java.util.Timer
import java.util.TimerTask

class MainActivityDelayedInit(
    val activity: MainActivity,
    val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {  // release the svga view
                activity.releaseSvgaView()
            }
            else -> {  // IM connection, user refresh and config fetch
                val provider = AppRouter.getIMProvider()
                if (provider != null) {
                    val externalUserId = provider.getCurrentLoginUserId()
                    if (externalUserId != null) {
                        val userId = UserUtils.getCurrentUserId()
                        // The IM session is dropped only for a logged-in local user whose id
                        // differs; local 42 against IM user "17" disconnects, while an IM id of
                        // null skips the check.
                        if (userId > 0 && userId.toString() != externalUserId) {
                            provider.disconnect()
                        }
                    }
                    // A dedicated one-shot Timer fires the login after 2000 ms. Cancelling it in
                    // finally ends its thread even if login throws.
                    val timer = Timer()
                    val reconnectTask = ImReconnectTask(provider, activity)
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            try {
                                reconnectTask.run()
                            } finally {
                                timer.cancel()
                            }
                        }
                    }, 2000L)
                    // Mode 1 of MainActivityEventHandler pushes each unread count onto the tab.
                    provider.subscribeUnReadCount(MainActivityEventHandler(activity, 1))
                }
                // The user refresh and the config request run whether or not an IM provider
                // exists.
                GlobalUserManager.getSingleton().refreshUserFromServer()
                val params = SharedHelpers.singleEntryMap("k", "pk_open")
                // bindViewObservable ties the request to the activity's lifecycle.
                CountDownRankApi.getRankApi().getConfigKv(params)
                    .compose(SchedulersTransformer())
                    .bindViewObservable(activity)
                    .subscribeWithDefaults(
                        onNext = CallbackHandler(5),
                    )
            }
        }
    }
}
