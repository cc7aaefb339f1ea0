/*
 * Collects appRepo.pelnoVelRecords(); each success records the current time in settingRequestTime
 * and applies the data via updateSettings, while errors and loading are ignored.
 */
package com.pelbemex.base.global

import com.pelbemex.common.LoadResult

/**
 * 请求设置（协程版本）
 */
internal suspend fun GlobalUserManager.loadSettings() {
    appRepo.pelnoVelRecords().collect { result ->
        when (result) {
            is LoadResult.Success -> {
                settingRequestTime = System.currentTimeMillis()
                updateSettings(result.data)
            }
            is LoadResult.LoadError -> {
            }
            LoadResult.Loading -> {
                // 加载中
            }
        }
    }
}
