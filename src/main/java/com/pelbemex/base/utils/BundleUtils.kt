/*
 * Converts a string-keyed map into a Bundle, choosing the typed put call for each value.
 */
package com.pelbemex.base.utils

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf

object BundleUtils {
    fun Map<String, Any?>.toBundle(): Bundle {
        return bundleOf().apply {
            for ((key, value) in this@toBundle) {
                // String is tested before CharSequence and Parcelable before Serializable, so a
                // value that fits several is stored by the first match. Null values, and values of
                // none of these types, are left out.
                when (value) {
                    is String -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Float -> putFloat(key, value)
                    is Double -> putDouble(key, value)
                    is CharSequence -> putCharSequence(key, value)
                    is Parcelable -> putParcelable(key, value)
                    is java.io.Serializable -> putSerializable(key, value)
                	}
            }
        }
    }

    /** The same conversion with the map passed in. */
    @JvmName("toBundleOf")
    fun toBundle(map: Map<String, Any?>): Bundle = map.toBundle()
}
