package com.pelbemex.base.monitor

/**
 * Third in PelbemexLooperPrinter's chain, after the ANR interceptor.
 */
internal class FrameDropInterceptor {

    companion object
}
