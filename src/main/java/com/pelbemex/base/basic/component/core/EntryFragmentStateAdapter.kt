/*
 * Pager adapter over arbitrary entries that gives each entry a stable id, so a fragment stays with
 * its entry when the list changes. Ids come from two mirrored maps; entries are compared by equals
 * and hashCode, so equal entries share one id and one fragment.
 */
package com.pelbemex.base.basic.component.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelbemex.base.utils.ListDiffUtilCallback

abstract class EntryFragmentStateAdapter : FragmentStateAdapter {

    private var entries: List<Any>
    private val entryToIdMap = linkedMapOf<Any, Long>()
    private val idToEntryMap = linkedMapOf<Long, Any>()

    constructor(fragmentActivity: FragmentActivity, entryList: List<Any>) : super(fragmentActivity) {
        this.entries = entryList
    }

    constructor(fragment: Fragment, entryList: List<Any>) : super(fragment) {
        this.entries = entryList
    }

    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        entryList: List<Any>
    ) : super(fragmentManager, lifecycle) {
        this.entries = entryList
    }

    fun updateEntries(entryList: List<Any>) {
        val old = this.entries
        // The new list replaces the old one before updates are dispatched, so the adapter already
        // reports the new count.
        val diffCallback = ListDiffUtilCallback(old, entryList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.entries = entryList
        diffResult.dispatchUpdatesTo(this)
    }

    override fun containsItem(itemId: Long): Boolean {
        // An id whose entry has left the list yields false, letting FragmentStateAdapter drop that
        // fragment.
        return entries.contains(idToEntryMap[itemId])
    }

    override fun getItemCount() = entries.size

    override fun getItemId(position: Int): Long {
        val entry = entries[position]
        // New entries start at their position and skip taken ids: for [A,B], A gets 0 and B gets
        // 1; after updating to [C,A,B], C tries 0 and 1, both taken, and gets 2.
        var itemId = entryToIdMap[entry] ?: position.toLong()
        if (!entryToIdMap.containsKey(entry)) {
            itemId = position.toLong()
            while (idToEntryMap.containsKey(itemId)) itemId++
            entryToIdMap.put(entry, itemId)
            idToEntryMap.put(itemId, entry)
        }

        return itemId
    }
}
