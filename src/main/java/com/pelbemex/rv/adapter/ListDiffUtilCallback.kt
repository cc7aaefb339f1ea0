/*
 * Provides a DiffUtil callback over two nullable lists, with a null list counted as size 0. Item
 * identity and content are both decided by equals. A pair therefore matches only when the new item
 * is non-null and equal to the old one, and any changed field shows up as a remove plus an insert.
 */
package com.pelbemex.rv.adapter

open class ListDiffUtilCallback(val oldList: kotlin.collections.List<kotlin.Any>?, val newList: kotlin.collections.List<kotlin.Any>?) : androidx.recyclerview.widget.DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: kotlin.Int, newItemPosition: kotlin.Int): kotlin.Boolean {
        val oldItem = oldList?.get(oldItemPosition)
        val newItem = newList?.get(newItemPosition)
        return  newItem !=null && newItem.equals(oldItem)
    }

    override fun getOldListSize(): kotlin.Int {
        return oldList?.size ?: 0
    }

    override fun getNewListSize(): kotlin.Int {
        return newList?.size ?: 0
    }

    override fun areContentsTheSame(oldItemPosition: kotlin.Int, newItemPosition: kotlin.Int): kotlin.Boolean {
        val oldItem = oldList?.get(oldItemPosition)
        val newItem = newList?.get(newItemPosition)
        return  newItem !=null && newItem.equals(oldItem)
    }
}
