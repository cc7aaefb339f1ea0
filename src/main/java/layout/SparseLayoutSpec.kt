/*
 * Multi-type adapter delegate whose item type comes from the subclass's resolveLayout, while
 * putLayout records the layout resource for each type key in the shared SparseIntArray.
 */
package layout

import android.util.SparseIntArray
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

abstract class SparseLayoutSpec<T>(val layouts: SparseIntArray = SparseIntArray()) : BaseMultiTypeDelegate<T>(layouts) {
    fun putLayout(key: Int, layoutRes: Int) {
        layouts.put(key, layoutRes)
    }
    abstract fun resolveLayout(position: Int, items: List<T>): Int

    override fun getItemType(data: List<T>, position: Int): Int = resolveLayout(position, data)
}
