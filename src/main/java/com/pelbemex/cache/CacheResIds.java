/*
 * Copies each view id from the package's R class into a constant of the same name, so the cache
 * code can reach these ids through one holder.
 */
package com.pelbemex.cache;

/**
 * View resource ids used by the cache module.
 */
public final class CacheResIds {
    public static final int identification_icon = R.id.identification_icon;
    public static final int preview_svga = R.id.preview_svga;
    public static final int rl_item_root = R.id.rl_item_root;
    public static final int tv_coin = R.id.tv_coin;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_name = R.id.tv_name;
    public static final int tv_select_ok = R.id.tv_select_ok;
    public static final int tv_time_content = R.id.tv_time_content;

    /**
     * Private, so no code outside this class can create an instance.
     */
    private CacheResIds() {
    }
}
