/*
 * Turns each emitted selected collection into gallery updates: it redraws the previous and new
 * items, then snaps to the new one. The previous selection and the adapter sit in shared Refs, and
 * the adapter must be a PelbemexAdapter once emissions start.
 */
package com.pelbemex.module.mine.gift.pelnovel

import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.utils.snap.GravitySnapHelper
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.service.entity.app.UserPelnoVelCollection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class GalleryCollector(
    private val viewModel: UserPelnoVelGalleryViewModel,
    private val rvAdapter: Ref.ObjectRef<RecyclerView.Adapter<*>>,
    private val snapHelper: GravitySnapHelper,
    private val selected: Ref.ObjectRef<UserPelnoVelCollection?>
) : FlowCollector<UserPelnoVelCollection> {
    override suspend fun emit(value: UserPelnoVelCollection) {
        this.updateSelectedCollection(value)
    }

    /**
     * 更新选中的藏品卡片。
     *
     * 刷新旧选中卡片与新选中卡片，
     * 然后在短暂延迟后将画廊吸附到新选中位置。
     *
     * @param collection 新选中的藏品实体
     */
    private suspend fun updateSelectedCollection(collection: UserPelnoVelCollection) {
        val list = viewModel.collectionListFlow.value

        // On the first emission selected is null, so no item matches and nothing is redrawn.
        val selectedCt = list.indexOfFirst { selected.element == it }
        if (selectedCt != -1) {
            (rvAdapter.element as PelbemexAdapter).notifyItemChanged(selectedCt)
        }

        val currentCt = list.indexOf(collection)
        // A collection that is not in the list gets no redraw or snap, but it still becomes the
        // selection.
        if (currentCt != -1) {
            (rvAdapter.element as PelbemexAdapter).notifyItemChanged(currentCt)

            // If collection is cancelled during this delay, both the snap and the selection update
            // are skipped.
            delay(100)
            snapHelper.snapToPosition(currentCt)
        }

        selected.element = collection
    }
}
