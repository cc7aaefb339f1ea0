package com.pelbemex.base.monitor

/**
 * First interceptor in the chain built by PelbemexLooperPrinter.
 */
internal class MessageCountInterceptor
