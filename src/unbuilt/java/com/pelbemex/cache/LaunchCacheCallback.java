package com.pelbemex.cache;

import java.util.List;

import kotlin.Unit;

public final class LaunchCacheCallback implements kotlin.jvm.functions.Function1 {

    public final int cacheType;
    public final LaunchCacheManager owner;

    public LaunchCacheCallback(LaunchCacheManager owner, int cacheType) {
        this.cacheType = cacheType;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object result) {
        // cacheType picks the cache key: 0 headers, 1 drivers, any other value gifts. A null
        // result stores nothing. Each stored list is stamped with the current time.
        switch (this.cacheType) {
            case 0:
                List list = (List) result;
                if (list != null) {
                    LaunchCacheManager.addLaunchCache(owner, new CacheEntry(list, System.currentTimeMillis()), "cache_app_headers_v2");
                }
                // Unit.INSTANCE is the result expected from a Kotlin-style function.
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) result;
                if (list2 != null) {
                    LaunchCacheManager.addLaunchCache(owner, new CacheEntry(list2, System.currentTimeMillis()), "cache_app_drivers_v2");
                }
                return Unit.INSTANCE;
            default:
                List list3 = (List) result;
                if (list3 != null) {
                    LaunchCacheManager.addLaunchCache(owner, new CacheEntry(list3, System.currentTimeMillis()), "cache_app_gifts_v2");
                }
                return Unit.INSTANCE;
        }
    }
}
