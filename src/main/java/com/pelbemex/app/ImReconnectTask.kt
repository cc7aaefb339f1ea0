package com.pelbemex.app

import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.provider.IMProvider
import java.util.TimerTask

// Connects the IM provider with the current user's token
class ImReconnectTask(
    val imProvider: IMProvider,
    val activity: MainActivity,
) : TimerTask() {
    override fun run() {
        // With no current user, login receives a null token.
        imProvider.login(UserUtils.getCurrentUser()?.rongcloudtoken.orEmpty(), activity)
    }
}
