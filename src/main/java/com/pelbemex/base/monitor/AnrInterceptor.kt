package com.pelbemex.base.monitor

/**
 * Second in PelbemexLooperPrinter's chain, between message-count and frame-drop.
 */
internal class AnrInterceptor {

    companion object
}
