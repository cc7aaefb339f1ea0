package com.talsavel.http.exception

import com.talsavel.http.BaseResult

/**
 * A reply whose code is not 0. The whole result is kept, so its code, msg and res can be read.
 */
class BusinessException(val result: BaseResult<*>) : RuntimeException(result.msg)
