/*
 * Claims the reward for one collection, and on success updates state on the main dispatcher. It
 * sets receiveStatus to 2 in collectionList and in the selected collection, and adds the
 * collection's score to the collector. It then shows the reward dialog and reloads collectors.
 */
package com.pelbemex.module.mine.gift.pelnovel

import android.os.Bundle
import com.pelbemex.base.dialog.loading.showLoadSlrRst
import com.pelbemex.base.exts.handleResponseError
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.app.UserPelnoVelCollection
import com.pelbemex.service.entity.request.UserPelnoVelRewardParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun UserPelnoVelGalleryViewModel.pelnoVelReward(
    collection: UserPelnoVelCollection
) {
    val params = UserPelnoVelRewardParams(
        collection.pelnoVelId,
        pageUserId.value.toLong()
    )

    // showLoadSlrRst is given loadingDialog for this request. Only Success and LoadError are acted
    // on, and any other result does nothing.
    appRepo.pelnoVelReward(params)
        .showLoadSlrRst(loadingDialog)
        .collect {
            when (it) {
                is LoadResult.Success -> withContext(Dispatchers.Main) {
                    val mutableCollections = collectionList.value.toMutableList()
                    val index = mutableCollections.indexOfFirst { item ->
                        item.pelnoVelId == collection.pelnoVelId
                    }
                    // If the collection is no longer listed, the copied list is published
                    // unchanged.
                    if (index != -1) {
                        // The entry is replaced with a copy of the argument, not of the listed
                        // item, so any field that differs in the listed item is replaced too.
                        mutableCollections[index] = collection.copy(receiveStatus = 2)
                    }
                    collectionList.update { mutableCollections }
                    val currentCollection = collectionState.value
                    // The selection is changed only when it is the rewarded collection, and its
                    // own current value is copied rather than the argument.
                    if (currentCollection.pelnoVelId == collection.pelnoVelId) {
                        collectionState.update { currentCollection.copy(receiveStatus = 2) }
                    }
                    val currentCollector = collectorState.value
                    collectorState.update {
                        // For example, a collectionScore of 30 added to a collector score of 100
                        // gives 130.
                        currentCollector.copy(score = collection.collectionScore + currentCollector.score)
                    }

                    val dialog = UserPelnoVelCollectionRewardDialogFragment()
                    val bundle = Bundle()
                    // The dialog receives the argument collection as passed, so its receiveStatus
                    // is not the updated value of 2.
                    bundle.putParcelable("collection", collection)
                    dialog.arguments = bundle
                    DialogUtils.showDialog(dialog, null)

                    loadCollectors(false)
                }

                is LoadResult.LoadError -> handleResponseError(it.error, -1)
                else -> {}
            }
        }
}
