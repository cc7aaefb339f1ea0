package com.pelbemex.base.utils;

import com.tencent.mmkv.MMKV;

public final class KvStore {

    /**
     * Must be assigned before any put call; neither method checks it for null.
     */
    public static MMKV mmkv;

    private KvStore() {
    }

    public static void putString(String key, String value) {
        mmkv.encode(key, value);
    }

    public static void putLong(String key, long value) {
        mmkv.encode(key, value);
    }
}
