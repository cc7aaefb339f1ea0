/*
 * Callback that loads an event's image into the SVGAImageView passed as its argument, through
 * ImageLoadUtils.loadWithHolders, and returns Unit.
 */
package com.almefen.module.moment

import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.service.entity.Events
import com.opensource.svgaplayer.SVGAImageView

/** Loads the banner media of an event item */
internal class EventBannerMediaLambda(  // kind: 0 = GroupExploreEventsNewAdapter item, otherwise GroupExploreEventsAdapter item
    private val event: Events,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Both branches make the identical call, so the result does not depend on kind.
        when (kind) {
            0 -> ImageLoadUtils.loadWithHolders(
                p1 as SVGAImageView,
                event.image
            )

            else -> ImageLoadUtils.loadWithHolders(
                p1 as SVGAImageView,
                event.image
            )
        }
        return Unit
    }
}
