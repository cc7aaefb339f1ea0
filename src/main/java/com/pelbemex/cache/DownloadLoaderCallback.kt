/*
 * Completes a download by loading the saved SVGA file through SvgaResourceCache, so an instance
 * can serve as the (DLInfo, File) callback of a download. The type given at construction picks the
 * variant tag on the SvgaLoadCallback wrapper, which carries the DLInfo on to success. Errors go
 * straight to the error callback without the DLInfo.
 */
package com.pelbemex.cache

import com.pelbemex.service.entity.cache.DLInfo
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File

/**
 * needCache, loadOption and error pass unchanged into every loadFromFile call, while weak
 * references and one-by-one processing are left to loadFromFile's defaults.
 */
internal class DownloadLoaderCallback(
    private val success: (DLInfo, SVGAVideoEntity) -> Unit,
    private val asset: SvgaResourceCache,
    private val needCache: Boolean,
    private val error: (Int, String) -> Unit,
    private val loadOption: LoadOptions?,
    private val type: Int
) : (DLInfo, File) -> Unit {
    override fun invoke(info: DLInfo, file: File) {
        // Maps type to the SvgaLoadCallback variant: 0 gives 1, 1 gives 3, 2 gives 2, and any
        // other value gives 0. For example, type 5 completes with variant 0. Only the variant
        // differs between branches.
        when (type) {
            0 -> {
                asset.loadFromFile(
                    file = file,
                    needCache = needCache,
                    onError = error,
                    loadOption = loadOption,
                    success = SvgaLoadCallback(success, info, 1)
                )
            }
            1 -> {
                asset.loadFromFile(
                    file = file,
                    needCache = needCache,
                    onError = error,
                    loadOption = loadOption,
                    success = SvgaLoadCallback(success, info, 3)
                )
            }
            2 -> {
                asset.loadFromFile(
                    file = file,
                    needCache = needCache,
                    onError = error,
                    loadOption = loadOption,
                    success = SvgaLoadCallback(success, info, 2)
                )
            }
            else -> {
                // An unknown type still loads the file rather than failing, so a bad type only
                // changes the variant tag.
                asset.loadFromFile(
                    file = file,
                    needCache = needCache,
                    onError = error,
                    loadOption = loadOption,
                    success = SvgaLoadCallback(success, info, 0)
                )
            }
        }
    }
}
