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

    public static String getString(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    public static void put(String key, String value) {
        mmkv.encode(key, value);
    }

    public static boolean encode(String key, boolean value) {
        return mmkv.encode(key, value);
    }

    public static boolean encode(String key, long value) {
        return mmkv.encode(key, value);
    }

    public static long decodeLong(String key, long defaultValue) {
        return mmkv.decodeLong(key, defaultValue);
    }
}
