package com.pelbemex.module.group.dialog

/**
 * A page of the lucky-reward dialog whose marquee runs only while the page is shown.
 */
interface MarqueeController {
    fun startMarquee()
    fun stopMarquee()
}
