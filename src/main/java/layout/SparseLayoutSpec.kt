package layout

import android.util.SparseIntArray

/**
 * putLayout replaces any layout already stored under the same key.
 */
abstract class SparseLayoutSpec<T>(val layouts: SparseIntArray = SparseIntArray()) {
    fun putLayout(key: Int, layoutRes: Int) {
        layouts.put(key, layoutRes)
    }
    abstract fun resolveLayout(position: Int, items: List<T>): Int
}
