package com.pelbemex.base.monitor

/**
 * 拦截器责任链
 */
internal class InterceptorChain(private val interceptors: ArrayList<Any>,
                                private val printRequest: PrintRequest,
                                private val index: Int)
