/*
 * A static facade over one shared MMKV instance that forwards every call to it. mmkv must be
 * assigned before any method runs, or the call throws NullPointerException. The put methods drop
 * MMKV's boolean result, while the encode overloads return it.
 */
package com.pelbemex.base.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

public final class KvStore {

    /**
     * Nothing in this class assigns mmkv, so it has to be set from outside before first use.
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

    /**
     * When the key is absent, MMKV returns defaultValue instead.
     */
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

    public static boolean encode(String key, Parcelable value) {
        return mmkv.encode(key, value);
    }

    public static <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return mmkv.decodeParcelable(key, tClass);
    }

    public static long decodeLong(String key, long defaultValue) {
        return mmkv.decodeLong(key, defaultValue);
    }
}
