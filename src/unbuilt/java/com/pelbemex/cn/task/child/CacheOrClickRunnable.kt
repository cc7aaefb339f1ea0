package com.pelbemex.cn.task.child

import com.pelbemex.cache.CallbackDispatcher
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import router.AppRouter as AppServices

/**
 * kind 0 caches target and uses FileOrRouteAction kind 0 to record buttonText. Any other kind
 * forwards with an empty float array.
 */
class CacheOrClickRunnable(private val target: String, private val buttonText: String, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> AppServices.getCacheProvider()?.cacheFile(
                target,
                CallbackDispatcher(8),
                FileOrRouteAction(buttonText, 0)
            )
            
            else -> ViewOnClickListener.processPredictedResult(
                target,
                buttonText,
                FloatArray(0),
            )
        }
    }
    
}
