package com.pelbemex.cn.task.child

import com.pelbemex.cache.CallbackDispatcher
import com.facebook.FacebookSdk
import com.facebook.appevents.InternalAppEventsLogger
import router.AppRouter as AppServices

/**
 * kind 0 caches target and uses FileOrRouteAction kind 0 to record buttonText. Any other kind
 * logs target as a predicted event for buttonText.
 */
class CacheOrClickRunnable(private val target: String, private val buttonText: String, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> AppServices.getCacheProvider()?.cacheFile(
                target,
                CallbackDispatcher(8),
                FileOrRouteAction(buttonText, 0)
            )
            
            // A predicted event for a tapped button: logged under the event name with the button
            // text.
            else -> InternalAppEventsLogger(FacebookSdk.getApplicationContext()).logEventFromSE(
                target,
                buttonText,
            )
        }
    }
    
}
