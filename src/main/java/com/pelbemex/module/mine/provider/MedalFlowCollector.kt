/*
 * Takes each medal-list load result and hands any medals to MineProviderImpl's popup chain on the
 * main thread. On a load error or an empty list it clears the provider's medalCheckJob, so a later
 * showMedalDialog call can start a new load.
 */
package com.pelbemex.module.mine.provider

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.AppMedalModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class MedalFlowCollector(
    val provider: MineProviderImpl,
    val activity: Activity
) : FlowCollector<LoadResult<List<AppMedalModel>>> {
    override suspend fun emit(value: LoadResult<List<AppMedalModel>>) {
        when (value) {
            is LoadResult.LoadError -> provider.medalCheckJob = null
            LoadResult.Loading -> {
            }

            is LoadResult.Success -> {
                // toMutableList gives a new list, which showMedalObtainedPopups then drains one
                // medal at a time.
                value.data.toMutableList().also { data ->
                    if (data.isEmpty()) {
                        provider.medalCheckJob = null
                    }
                    withContext(Dispatchers.Main) {
                        // The cast holds because showMedalDialog returns before creating this
                        // collector unless the activity is an AppCompatActivity.
                        provider.showMedalObtainedPopups(activity as AppCompatActivity, data)
                    }
                }
            }
        }
    }
}
