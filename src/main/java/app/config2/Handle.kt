/*
 * Provides a LocalCacheEntry store that falls back to MmkvStore, and a shared instance that is
 * looked up through a Resolver service.
 */
package app.config2

import app.service2.ServiceLocator
import com.blankj.utilcode.util.Utils
import resolver.Resolver

class Handle {
    var store: LocalCacheEntry? = null
        get() {
            // Lazy default: a null store becomes MmkvStore on its next read.
            if (field == null) {
                field = MmkvStore
            }
            return field
        }

    companion object {
        @JvmStatic
        val instance: Handle
            get() {
                // Each read repeats the ServiceLocator lookup.
                val service = ServiceLocator.getService(
                    Utils.getApp(),
                    Resolver::class.java
                )
                return service.resolve()
            }
    }
}
