/*
 * Presents an untyped flow as a UserPelnoVelCollector flow by collecting it through
 * UserPelnoVelNullSafeCollector, so failures throw and null payloads become default objects.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.app.UserPelnoVelCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow包装类，使用NullSafeCollector来处理数据
 */
class UserPelnoVelFlow(
    private val upstream: Flow<Any>
) : Flow<UserPelnoVelCollector> {
    override suspend fun collect(collector: FlowCollector<UserPelnoVelCollector>) {
        upstream.collect(UserPelnoVelNullSafeCollector(collector))
    }
}
