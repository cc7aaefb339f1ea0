/*
 * Callback given to LaunchCacheManager.readCacheIfNotExpire. When no usable cache exists, it
 * starts one network load chosen by index: 0 loads gifts, 1 loads headers, and any other value
 * loads drivers. Each load receives a LaunchCacheCallback as its onFailed hook.
 */
package com.pelbemex.cache

internal class CacheCallback(val manager: LaunchCacheManager,val index:Int) : Function0<Unit> {
    override operator fun invoke(): Unit {
        when(index) {
            0 ->{
                manager.initGiftCache(
                    onFailed = LaunchCacheCallback(
                        manager,
                        2
                    )
                )
            }
            1 ->{
                manager.initHeaderCache(
                    onFailed = LaunchCacheCallback(
                        manager,
                        0
                    )
                )
            }
            else ->{
                manager.initDriverCache(
                    onFailed = LaunchCacheCallback(
                        manager,
                        1
                    )
                )
            }
        }
    }
}
