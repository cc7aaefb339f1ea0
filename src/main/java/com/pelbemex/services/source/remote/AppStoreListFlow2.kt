/*
 * Unwraps each app store result from upstream via AppStoreListCollector, which throws a business
 * exception on failure and emits an empty list when none is returned.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.AppStoreModel
import com.talsavel.http.BaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppStoreListFlow2(
    private val upstream: Flow<BaseResult<List<AppStoreModel>>>
) : Flow<List<AppStoreModel>> {

    override suspend fun collect(collector: FlowCollector<List<AppStoreModel>>) {
        upstream.collect(AppStoreListCollector(collector))
    }
}
