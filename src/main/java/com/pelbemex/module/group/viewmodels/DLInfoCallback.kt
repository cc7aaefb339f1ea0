/*
 * Download callback that ignores the returned data and message and passes the captured info to
 * NewYear2026Manager.preloadFile.
 */
package com.pelbemex.module.group.viewmodels

import com.pelbemex.service.entity.cache.DLInfo

internal class DLInfoCallback(private val kind: Int, private val info: DLInfo) : (DLInfo?, String) -> Unit {

    override fun invoke(data: DLInfo?, msg: String) {
        data?.fileUrl
        NewYear2026Manager.preloadFile(info)
    }
}
