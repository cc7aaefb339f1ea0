/*
 * Copies each non-null key chosen in the popup into the view model's selectedFilter. A null
 * emission is skipped, so the previous filter stays in place. collect suspends for as long as
 * selectedFlow keeps emitting.
 */
package com.pelbemex.module.mine.gift.pelnovel

import com.pelbemex.base.widget.common.CheckItemPopup
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class GalleryCollectSelectionCollector(private val popup: CheckItemPopup<String>, private val model: UserPelnoVelGalleryViewModel){
    suspend fun collect(){
        popup.selectedFlow.collect(SelectionEmitter(model))
    }

    class SelectionEmitter(private val viewModel: UserPelnoVelGalleryViewModel): FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            value?.let { itemKey ->
                viewModel.selectedFilter.update { itemKey }
            }
        }
    }
}
