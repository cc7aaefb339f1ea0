/*
 * Presents an untyped flow as a ProfileCenterModel flow by collecting it through
 * ProfileCenterNullSafeCollector, so failures throw and a null payload becomes a default model.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.ProfileCenterModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow包装类，使用NullSafeCollector来处理数据
 */
class ProfileCenterFlow(
    private val upstream: Flow<Any>
) : Flow<ProfileCenterModel> {
    override suspend fun collect(collector: FlowCollector<ProfileCenterModel>) {
        upstream.collect(ProfileCenterNullSafeCollector(collector))
    }
}
