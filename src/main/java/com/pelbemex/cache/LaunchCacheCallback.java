/*
 * Receives a loaded list of DLCacheInfo and stores it through LaunchCacheManager.addLaunchCache.
 * The list is wrapped in a CacheEntry stamped with the current time, under a cache key chosen by
 * cacheType. It implements Kotlin's Function1, so it can be passed where a Kotlin lambda is
 * expected, and it always returns Unit.
 */
package com.pelbemex.cache;

import com.pelbemex.service.entity.DLCacheInfo;

import java.util.List;

import kotlin.Unit;

public final class LaunchCacheCallback implements kotlin.jvm.functions.Function1<List<DLCacheInfo>, Unit> {

    public final int cacheType;
    public final LaunchCacheManager owner;

    public LaunchCacheCallback(LaunchCacheManager owner, int cacheType) {
        this.cacheType = cacheType;
        this.owner = owner;
    }

    @Override
    public final Unit invoke(List<DLCacheInfo> result) {
        // 0 selects the headers key and 1 the drivers key; any other value, negatives included,
        // falls to the gifts key.
        switch (this.cacheType) {
            case 0:
                List<DLCacheInfo> list = result;
                // A null result stores nothing, so this call leaves the owner's cache for that key
                // untouched.
                if (list != null) {
                    owner.addLaunchCache(new CacheEntry(list, System.currentTimeMillis()), "cache_app_headers_v2");
                }
                return Unit.INSTANCE;
            case 1:
                List<DLCacheInfo> list2 = result;
                if (list2 != null) {
                    owner.addLaunchCache(new CacheEntry(list2, System.currentTimeMillis()), "cache_app_drivers_v2");
                }
                return Unit.INSTANCE;
            default:
                List<DLCacheInfo> list3 = result;
                if (list3 != null) {
                    owner.addLaunchCache(new CacheEntry(list3, System.currentTimeMillis()), "cache_app_gifts_v2");
                }
                return Unit.INSTANCE;
        }
    }
}
