/*
 * Helpers on UserPelnoVelGiftBag: one tests whether an entry's typ is a listed GiftPagType and its
 * svga is non-empty, and the other copies its animation fields into a PreviewAnimData.
 */
package com.pelbemex.base.exts

import com.pelbemex.service.entity.app.GiftPagType
import com.pelbemex.service.entity.app.UserPelnoVelGiftBag
import com.pelbemex.service.entity.local.PreviewAnimData

fun UserPelnoVelGiftBag.isPagGift(): Boolean {
    // If getOrNull returns null, the set lookup fails, so the result is false whatever svga holds.
    val type = GiftPagType.getOrNull(typ)
    return type in pagGiftTypes && svga.isNotEmpty()
}

fun UserPelnoVelGiftBag.toPreviewData(): PreviewAnimData {
    return PreviewAnimData(
        id,
        dynamic,
        svga,
        svgaScale,
        previewBg,
        typ
    )
}

private val pagGiftTypes = setOf(
    GiftPagType.HORSE,
    GiftPagType.GIFT,
    GiftPagType.BUBBLE,
    GiftPagType.ENTRY,
    GiftPagType.EDGE,
    GiftPagType.FRAME,
    GiftPagType.DECORATION,
    GiftPagType.HEAD,
    GiftPagType.CARD,
)
