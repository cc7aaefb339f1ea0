/*
 * Pairs download info with the parsed SVGA entity, which may be null.
 */
package com.pelbemex.cache

import com.pelbemex.service.entity.cache.DLInfo
import com.opensource.svgaplayer.SVGAVideoEntity

data class LoadSvgaSucceed(
    val dlInfo: DLInfo,
    val file: SVGAVideoEntity?
)
