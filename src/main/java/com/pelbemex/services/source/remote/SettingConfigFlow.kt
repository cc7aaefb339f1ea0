/*
 * Presents a BaseResult flow as a flow of SettingConfig values. Each item is routed through
 * SettingConfigCollector, which supplies a default instance when the payload is null.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.SettingConfig
import com.talsavel.http.BaseResult
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingConfigFlow(private val source: Flow<BaseResult<*>>) : Flow<SettingConfig> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<SettingConfig>) {
        // Each call to collect starts a new collection of the source.
        source.collect(SettingConfigCollector(collector))
    }
}
