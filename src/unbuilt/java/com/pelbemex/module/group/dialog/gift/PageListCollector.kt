/*
 * Pushes a new page list into the pager's adapter while keeping the scroll position, then
 * re-selects the page of the stored selection. When the pager's first child is a RecyclerView, its
 * layout state is saved, the list is diffed in, and the state is restored. Otherwise the adapter
 * is fully reset.
 */
package com.pelbemex.module.group.dialog.gift

import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.rv.adapter.submitListWithDiff
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

private class PageListCollector(private val layout: GiftContainerLayout) : FlowCollector<List<Any?>> {
    override suspend fun emit(pages: List<Any?>) {
        // A failed cast is caught, and null selects the full-reset path.
        val recyclerView: RecyclerView? = try {
            layout.binding.viewPager.getChildAt(0) as RecyclerView
        } catch (ignored: Throwable) {
            null
        }
        if (recyclerView != null) {
            val layoutManager = recyclerView.layoutManager
            val state = layoutManager?.onSaveInstanceState()
            layout.mGiftContainerAdapter.submitListWithDiff(pages)
            if (state != null) {
                runCatching {
                    recyclerView.layoutManager?.onRestoreInstanceState(state)
                }
            }
        } else {
            layout.mGiftContainerAdapter.setEntryList(pages)
            layout.mGiftContainerAdapter.notifyDataSetChanged()
        }
        if (pages.isNotEmpty()) {
            // After a 100 ms wait in f1_2, outside moment mode, the normal-gift mode looks up the
            // backpack selection and the lucky mode looks up the lucky selection. Other modes keep
            // -1 and do nothing.
            withContext(f1_2) {
                delay(100)
                if (!layout.isMomentNew) {
                    val currPageCategory = layout.currPageCategory.value
                    var index = -1
                    if (layout.isNormalGift) {
                        index = currPageCategory.checkSelectedThenGetIndex(
                            GiftDialogManager.getInstance().getBackpackSelectedGift()
                        )
                    } else if (layout.isLuckyGift) {
                        index = currPageCategory.checkSelectedThenGetIndex(
                            GiftDialogManager.getInstance().getLuckySelectGiftInfo()
                        )
                    }
                    if (index > -1) {
                        // Posting makes the page change run on the view's UI thread, whatever
                        // thread f1_2 uses.
                        layout.binding.viewPager.post {
                            layout.binding.viewPager.currentItem = index
                        }
                    }
                }
            }
        }
    }
}
