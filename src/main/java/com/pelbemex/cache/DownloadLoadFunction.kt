/*
 * Adapts a download-complete callback into an SVGA load from the cached file, using the flags and
 * load options it was given.
 */
package com.pelbemex.cache

import com.pelbemex.service.entity.cache.DLInfo
import com.opensource.svgaplayer.SVGAVideoEntity

import java.io.File

class DownloadLoadFunction(
    private val cacheManager: SvgaResourceCache,
    private  val enabled: Boolean,
    private val onError: (Int, String) -> Unit,
    private  val forceReload: Boolean,
    private val loader: LoadOptions,
    private  val onSuccess: (DLInfo, SVGAVideoEntity) -> Unit
) : (DLInfo, File?) -> Unit {
    /**
     * cacheFile may be null and goes to loadFromFile as is; on success, the original download info
     * is paired with the parsed entity.
     */
    override fun invoke(appDownloadInfo: DLInfo, cacheFile: File?) {
        cacheManager.loadFromFile(cacheFile, enabled, onError, forceReload, loadOption = loader) { entity: SVGAVideoEntity ->
            onSuccess(appDownloadInfo, entity)
        }
    }
}
