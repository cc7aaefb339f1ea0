/*
 * Resumes a suspended SVGA load once the entity is decoded, pairing it with the DLInfo given at
 * construction.
 */
package com.pelbemex.cache

import com.pelbemex.base.exts.resumeContinuation
import com.pelbemex.service.entity.cache.DLInfo
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlin.coroutines.Continuation

class SvgaEntityCallback(val continuation: Continuation<LoadSvgaResult>,
                         val info: DLInfo) : (SVGAVideoEntity) -> Unit {

    override fun invoke(videoEntity: SVGAVideoEntity): Unit {
        // Failure is left null on this path.
        resumeContinuation(LoadSvgaResult(LoadSvgaSucceed(info, videoEntity), null), continuation)
    }
}
