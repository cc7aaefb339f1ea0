/*
 * Provides RecyclerView helpers. One positions a looping PelbemexAdapter in the middle of its huge
 * virtual range. The other swaps a MultiTypeAdapter's items and then applies a DiffUtil diff.
 */
package com.pelbemex.rv.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 无限循环模式下滚动到列表中部、且与第一项对齐的位置
 */
fun RecyclerView.scrollToLoopCenter() {
    when (val adapter = adapter) {
        is PelbemexAdapter -> {
            if (adapter.infiniteLoop) {
                val list = adapter.items
                if (!list.isEmpty()) {
                    val center = Int.MAX_VALUE / 2
                    // The target is rounded down to a multiple of the list size so it shows item
                    // 0. For example, 1073741823 with 5 items leaves remainder 3, giving
                    // 1073741820.
                    val targetPosition = center - center % list.size
                    layoutManager?.scrollToPosition(targetPosition)
                }
            }
        }
    }
}

fun MultiTypeAdapter.submitListWithDiff(entryList: kotlin.collections.List<kotlin.Any>) {
    val oldList = items
    val callback = ListDiffUtilCallback(oldList, entryList)
    // The diff is computed before items is replaced, so the dispatched updates describe the change
    // from the old list.
    val calculateDiff = DiffUtil.calculateDiff(callback)
    items = entryList
    calculateDiff.dispatchUpdatesTo(this)
}
