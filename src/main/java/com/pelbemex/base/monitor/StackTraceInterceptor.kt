package com.pelbemex.base.monitor

/**
 * Fourth and last interceptor in the chain built by PelbemexLooperPrinter.
 */
internal class StackTraceInterceptor
