/*
 * Wraps a thread-safe sorted set; the default comparator is an unchecked cast.
 */
package app.pool

import androidx.media3.datasource.cache.SharedComparator
import java.util.concurrent.ConcurrentSkipListSet

class SortedConcurrentSet<T>(comparator: Comparator<T> = SharedComparator(7) as Comparator<T>) {
    val items: ConcurrentSkipListSet<T> = ConcurrentSkipListSet(comparator)
}
