/*
 * Adapts a two-argument success handler to a (SVGAVideoEntity) -> Unit callback, passing the
 * loaded entity together with the DLInfo fixed at construction.
 */
package com.pelbemex.cache

import com.pelbemex.service.entity.cache.DLInfo
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaLoadCallback(
    val onSuccess: (DLInfo, SVGAVideoEntity) -> Unit,
    val appDownloadInfo: DLInfo,
    val caseIndex: Int
) : (SVGAVideoEntity) -> Unit {

    override fun invoke(videoItem: SVGAVideoEntity) {
        //加载成功
        onSuccess(appDownloadInfo, videoItem)
    }
}
