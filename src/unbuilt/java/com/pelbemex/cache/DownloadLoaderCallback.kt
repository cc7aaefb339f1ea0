package com.pelbemex.cache

import com.pelbemex.service.entity.cache.DLInfo
import java.io.File

internal class DownloadLoaderCallback(
    private val cache: SvgaResourceCache,
    private val overwrite: Boolean,
    private val onProgress: (Int, Long) -> Unit,
    private val options: LoadOptions,
    private val onComplete: (DLInfo, File) -> Unit,
    private val index: Int
) : (DLInfo, File) -> Unit {
    override fun invoke(info: DLInfo, file: File) {
        // Maps index to the SvgaLoadCallback variant: 0 gives 1, 1 gives 3, 2 gives 2, and any
        // other value gives 0. For example, index 5 completes with variant 0. Only the variant
        // differs between branches. forceReload and keepPartial are never passed here.
        when (index) {
            0 -> {
                cache.loadFromFile(
                    file = file,
                    overwrite = overwrite,
                    onProgress = onProgress,
                    options = options,
                    onComplete = SvgaLoadCallback(onComplete, info, 1)
                )
            }
            1 -> {
                cache.loadFromFile(
                    file = file,
                    overwrite = overwrite,
                    onProgress = onProgress,
                    options = options,
                    onComplete = SvgaLoadCallback(onComplete, info, 3)
                )
            }
            2 -> {
                cache.loadFromFile(
                    file = file,
                    overwrite = overwrite,
                    onProgress = onProgress,
                    options = options,
                    onComplete = SvgaLoadCallback(onComplete, info, 2)
                )
            }
            else -> {
                cache.loadFromFile(
                    file = file,
                    overwrite = overwrite,
                    onProgress = onProgress,
                    options = options,
                    onComplete = SvgaLoadCallback(onComplete, info, 0)
                )
            }
        }
    }
}
