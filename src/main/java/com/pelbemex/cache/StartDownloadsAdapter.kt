/*
 * Function object that forwards every DLInfo list it receives to the manager's startDownloads.
 */
package com.pelbemex.cache

import com.pelbemex.service.entity.cache.DLInfo

internal class StartDownloadsAdapter(private val receiver: LaunchCacheManager) : (List<DLInfo>) -> Unit {
    override fun invoke(dlInfos: List<DLInfo>) {
        receiver.startDownloads(dlInfos)
    }
}
