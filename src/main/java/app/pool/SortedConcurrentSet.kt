package app.pool

import androidx.media3.datasource.cache.c_2
import java.util.concurrent.ConcurrentSkipListSet

class SortedConcurrentSet<T>(comparator: Comparator<T> = c_2(7) as Comparator<T>) {
    /**
     * Ordering and duplicate detection follow the comparator, not equals.
     */
    val items: ConcurrentSkipListSet<T> = ConcurrentSkipListSet(comparator)
}
