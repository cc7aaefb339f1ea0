/*
 * Holds an adapter's load-more state and a preload check. When enabled is false, that check posts
 * a ScrollCheckTask to the adapter's RecyclerView after 50 ms.
 */
package app.loadmore

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import load.more.LoadMoreStatus

open class LoadMoreModule(val adapter: BaseQuickAdapter<*, *>) {
    var loadState = LoadMoreStatus.Complete


    private val loadMoreView = LoadMoreDefaults.defaultLoadMoreView

    private val enabled = true
    fun checkPreload() {
        if (!enabled) {
            val recyclerView = adapter.recyclerViewOrNull ?: return
            val curLayoutManager = recyclerView.layoutManager ?: return
            // The constructor argument order picks the task's mode: module first means linear,
            // manager first means staggered. GridLayoutManager extends LinearLayoutManager, so it
            // takes the first branch, and any other layout manager posts nothing.
            when (curLayoutManager) {
                is LinearLayoutManager -> {
                    recyclerView.postDelayed(
                        ScrollCheckTask(this, curLayoutManager), 50L
                    )
                }

                is StaggeredGridLayoutManager -> {
                    recyclerView.postDelayed(
                        ScrollCheckTask(curLayoutManager, this), 50L
                    )
                }
            }
        }
    }
}
