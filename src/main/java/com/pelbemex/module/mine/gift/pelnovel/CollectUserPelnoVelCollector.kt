/*
 * Loads pelnoVelInfo from the view model's repository and stores each successful result in
 * collectorState. When showLoading is true, an onEach stage first drives the loading dialog: it
 * shows on Loading, dismisses on error and marks success on Success.
 */
package com.pelbemex.module.mine.gift.pelnovel

import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.app.UserPelnoVelCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class CollectUserPelnoVelCollector(
    private val showLoading: Boolean,
    private val model: UserPelnoVelGalleryViewModel,
){
    /**
     * This suspends until the repository flow completes. Both branches collect the same flow and
     * differ only in the dialog side effects.
     */
    suspend fun collect(){
        (if (showLoading) {
            val loadingDialog = model.loadingDialog
            model.appRepo.pelnoVelInfo(model.commonParams)
                .onEach {
                    when (it) {
                        is LoadResult.LoadError -> {
                            loadingDialog.dismiss()
                        }
                        is LoadResult.Loading -> {
                            loadingDialog.show()
                        }
                        is LoadResult.Success -> {
                            loadingDialog.success()
                        }
                    }
                }
        } else {
            model.appRepo.pelnoVelInfo(model.commonParams)
        }).collect(UserPelnoVelCollectorEmitter(model))

    }

    class UserPelnoVelCollectorEmitter(private val viewModel: UserPelnoVelGalleryViewModel) :
        FlowCollector<LoadResult<UserPelnoVelCollector>> {
        override suspend fun emit(value: LoadResult<UserPelnoVelCollector>) {
            // Error and Loading results are ignored, so collectorState keeps its last value until
            // a Success arrives.
            when (value) {
                is LoadResult.LoadError, is LoadResult.Loading -> {}
                is LoadResult.Success -> viewModel.collectorState.update { value.data }
            }
        }
    }
}
