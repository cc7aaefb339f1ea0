/*
 * Loads the paged user's collections into collectionList and picks the entry for collectionState.
 * It keeps the entry whose pelnoVelId matches the current selection if it is still listed, and
 * otherwise takes the first entry. Results other than Success are ignored.
 */
package com.pelbemex.module.mine.gift.pelnovel

import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.request.UserPelnoVelControllerParams
import kotlinx.coroutines.flow.update

suspend fun UserPelnoVelGalleryViewModel.initUserPelnoVelCollection() {
    val params = UserPelnoVelControllerParams(
        pageUserId.value.toLong(), true
    )
    appRepo.pelnoVelController(
        params
    ).collect {
        if (it is LoadResult.Success) {
            collectionList.value = it.data
            var target = it.data.firstOrNull { item ->
                item.pelnoVelId == collectionState.value.pelnoVelId
            }
            if (target == null) {
                target = it.data.firstOrNull()
            }
            // With an empty list, target stays null and collectionState is left unchanged.
            if (target != null) {
                collectionState.update {
                    target
                }
            }
        }
    }
}
