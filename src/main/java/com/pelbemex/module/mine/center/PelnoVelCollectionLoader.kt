/*
 * Fetches the collection for the user whose id is in pageUserIdFlow and replaces itemsState with
 * each successful result.
 */
package com.pelbemex.module.mine.center

import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.request.UserPelnoVelControllerParams
import kotlinx.coroutines.flow.update

internal suspend fun ProfileCenterNewViewModel.initUserPelnoVelCollection() {
    // The id is read once here, so a later change to pageUserIdFlow does not affect this load.
    val params = UserPelnoVelControllerParams(pageUserIdFlow.value.toLong())
    // Errors and loading emissions leave itemsState untouched, so it keeps the last successful
    // list.
    appRepository.pelnoVelController(params = params).collect {
        when (it) {
            is LoadResult.LoadError -> {
            }
            LoadResult.Loading -> {

            }
            is LoadResult.Success -> {
                val dataList = it.data
                itemsState.update { dataList }
            }
        }
    }
}
