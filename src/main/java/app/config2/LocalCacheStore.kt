/*
 * Helpers over a LocalCacheEntry: one scopes keys to the current user, the other gates an action
 * to once per local calendar day.
 */
package app.config2

import com.pelbemex.base.global.GlobalUserManager
import java.util.Calendar

object LocalCacheStore {
    @JvmStatic
    fun prefixWithUserId(key: String?): String {
        // Example: user 42 and key "gift" give "42_gift"; a null key gives "42_null".
        return GlobalUserManager.Companion.instance.getUserId().toString() + "_" + key
    }

    /** Returns true at most once per calendar day for the key and records the current time when it does. */
    @JvmStatic
    fun markOncePerDay(cache: LocalCacheEntry, key: String): Boolean {
        val previousTimeMs = cache.getLong(key)
        // A stored 0 means never marked, so the day check is skipped and true is returned.
        if (previousTimeMs != 0L) {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val startOfDayMs = calendar.timeInMillis
            // The window is today's local midnight plus 86,400,000 ms, so a mark at 09:00 today
            // returns false, while yesterday's mark is overwritten.
            if (previousTimeMs >= startOfDayMs && previousTimeMs < startOfDayMs + 86400000L) {
                return false
            }
        }
        cache.putLong(key, System.currentTimeMillis())
        return true
    }
}
