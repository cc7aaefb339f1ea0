/*
 * Pairs a download's DLInfo with its resulting file, which may be null.
 */
package com.pelbemex.cache

import com.pelbemex.service.entity.cache.DLInfo
import java.io.File

data class LoadVideoSucceed(
    val dlInfo: DLInfo,
    val file: File?,
)
