/*
 * A suspend function object that copies the login video asset to a file, then builds a looping,
 * fit-centered animation view from it.
 */
package com.pelbemex.module.login.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.cache.widget.Mp4AnimView
import com.tencent.qgame.animplayer.util.ScaleType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ActionDispatcher

// Plays the login background video whenever the activity is at least CREATED.
class LoginStateCollector(private val activity: LoginActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the activity is destroyed and cancels this block once
        // the activity drops below CREATED.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            val tempFile = Mp4AnimView.copyAssetToFile(
                activity,
                "login.mp4"
            )
            // The asset copy runs on the caller's dispatcher, while view creation is switched to
            // the main thread.
            withContext(Dispatchers.Main) {
                Mp4AnimView.create(
                    activity, tempFile,
                    { code, msg -> ActionDispatcher(activity, 9).invoke(code, msg) as Boolean },
                    { animView -> LoginUiHandler(activity, 18).invoke(animView) },
                    isLoop = true,
                    type = ScaleType.FIT_CENTER
                )
            }
        }
    }
}
