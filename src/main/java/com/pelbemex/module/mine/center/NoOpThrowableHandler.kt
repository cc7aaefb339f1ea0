package com.pelbemex.module.mine.center

/**
 * 空实现的异常处理
 */
internal val NoOpThrowableHandler: (Throwable) -> Unit = { }
