/*
 * DiffUtil callback that treats a null list as empty and uses equals for both the item and the
 * content check. An item whose equals result changes is therefore reported as removed and
 * inserted, not as changed. A null element never matches, not even another null.
 */
package com.pelbemex.base.utils

import androidx.recyclerview.widget.DiffUtil

class ListDiffUtilCallback<T>(val oldList: List<T>?, val newList: List<T>?) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList?.get(oldItemPosition)
        return newList?.get(newItemPosition)?.equals(oldItem) == true
    }

    override fun getOldListSize(): Int = oldList?.size ?: 0

    override fun getNewListSize(): Int = newList?.size ?: 0

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList?.get(oldItemPosition)
        return newList?.get(newItemPosition)?.equals(oldItem) == true
    }
}
