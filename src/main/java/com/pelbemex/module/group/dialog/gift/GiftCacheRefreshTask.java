/*
 * Runnable that evicts one gift-list entry from KvCacheExt, choosing the cache key by kind and
 * swallowing any exception the removal throws.
 */
package com.pelbemex.module.group.dialog.gift;

import com.pelbemex.base.exts.KvCacheExt;

public final class GiftCacheRefreshTask implements Runnable {
    public final int kind;

    public GiftCacheRefreshTask(GiftDialogManager giftDialogManager, int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only kind 1 selects the private key; 0 and every other value fall to the general key.
        String key = this.kind == 1 ? "cache_app_group_gift_private" : "cache_app_group_gift";
        try {
            KvCacheExt.INSTANCE.removeCachedValue(key);
        } catch (Exception e) {
            // Failures are ignored.
        }
    }
}
