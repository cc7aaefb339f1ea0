package com.pelbemex.cache

import com.pelbemex.service.entity.cache.DLInfo
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File

internal class AppDownloadFileLoader(
    private val asset: SvgaResourceCache,
    private val needCache: Boolean,
    private val error: (Int, String) -> Unit,
    private val needWeakReference: Boolean,
    private val submitQueue: Boolean,
    private val loadOption: LoadOptions?,
    private val success: (DLInfo, SVGAVideoEntity) -> Unit
) : (DLInfo, File) -> Unit {
    override fun invoke(info: DLInfo, file: File) {
        // Hands the downloaded file to the cache and tags completion with the download info and
        // variant 4. Unlike DownloadLoaderCallback, it also passes needWeakReference and
        // submitQueue through.
        asset.loadFromFile(
            file = file,
            needCache = needCache,
            onError = error,
            needWeakReference = needWeakReference,
            processOneByOne = submitQueue,
            loadOption = loadOption,
            success = SvgaLoadCallback(success, info, 4)
        )
    }
}
