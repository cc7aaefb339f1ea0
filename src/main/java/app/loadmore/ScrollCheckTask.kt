/*
 * Runnable posted by LoadMoreModule that checks which items its layout manager shows completely
 * and compares them with the owner adapter's item count. The constructor that built it fixes the
 * mode that run follows.
 */
package app.loadmore

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class ScrollCheckTask : Runnable {
    // 0: LinearLayoutManager, 1: StaggeredGridLayoutManager
    private val mode: Int
    val layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager
    val owner: LoadMoreModule

    /**
     * Manager-first order sets mode 1 and module-first order sets mode 0. run casts layoutManager
     * to the matching type, so a mismatch throws ClassCastException.
     */
    constructor(layoutManager: RecyclerView.LayoutManager, owner: LoadMoreModule) {
        mode = 1
        this.layoutManager = layoutManager
        this.owner = owner
    }

    constructor(owner: LoadMoreModule, layoutManager: RecyclerView.LayoutManager) {
        mode = 0
        this.owner = owner
        this.layoutManager = layoutManager
    }

    override fun run() {
        when (mode) {
            0 -> {
                val linearLayoutManager = layoutManager as LinearLayoutManager
                // Adding 1 turns the index into a count. With 20 items and index 19 fully shown,
                // 19 + 1 equals itemCount 20. An empty adapter also matches, because -1 + 1 is 0.
                val lastCompletelyVisibleItemPosition =
                    linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1
                if (lastCompletelyVisibleItemPosition == owner.adapter.itemCount) linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            }

            else -> {
                val staggeredLayoutManager = layoutManager as StaggeredGridLayoutManager
                val lastVisiblePositions = IntArray(staggeredLayoutManager.spanCount)
                staggeredLayoutManager.findLastCompletelyVisibleItemPositions(lastVisiblePositions)
                if (lastVisiblePositions.isNotEmpty()) {
                    val size = lastVisiblePositions.size
                    // Starting at -1 means spans with no fully visible item never win; [7, 9, 8]
                    // yields 9.
                    var lastPosition = -1
                    for (index in 0 until size) {
                        if (lastVisiblePositions.get(index) > lastPosition)
                            lastPosition = lastVisiblePositions.get(index)
                    }
                }
                owner.adapter.itemCount
            }
        }


    }
}
