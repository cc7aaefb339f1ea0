package com.pelbemex.cache

import com.pelbemex.service.entity.cache.DLInfo
import java.io.File

internal class AppDownloadFileLoader(
    private val cache: SvgaResourceCache,
    private val overwrite: Boolean,
    private val onProgress: (Int, Long) -> Unit,
    private val forceReload: Boolean,
    private val keepPartial: Boolean,
    private val options: LoadOptions,
    private val onComplete: (DLInfo, File) -> Unit
) : (DLInfo, File) -> Unit {
    override fun invoke(info: DLInfo, file: File) {
        // Hands the downloaded file to the cache and tags completion with the download info and
        // variant 4. Unlike DownloadLoaderCallback, it also passes forceReload and keepPartial
        // through.
        cache.loadFromFile(
            file = file,
            overwrite = overwrite,
            onProgress = onProgress,
            forceReload = forceReload,
            keepPartial = keepPartial,
            options = options,
            onComplete = SvgaLoadCallback(onComplete, info, 4)
        )
    }
}
