/*
 * Wraps a (code, result) callback as a one-argument function: kind 0 reads the argument as a
 * Throwable and reports its code and message, and any other kind reads it as an SVGAVideoEntity
 * and reports it with a null code.
 */
package com.pelbemex.base.global

import com.talsavel.http.exception.ResponseThrowable
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * 结果回调分发：kind 为 0 时把错误转成 (code, msg) 回传，其余把加载好的 SVGA 实体回传
 */
class ApiResultCallback(val kind: Int, val callback: (code: Int?, result: Any?) -> Unit) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val error = p1 as Throwable
                val code: Int?
                val message: String
                when (error) {
                    is ResponseThrowable -> {
                        code = error.code
                        message = error.msg
                    }

                    else -> {
                        // Any error that is not a ResponseThrowable is reported with code -1 and a
                        // fixed message.
                        code = -1
                        message = "退出异常"
                    }
                }
                callback(code, message)
            }

            1 -> {
                val p0 = p1 as SVGAVideoEntity
                callback(null, p0)
            }

            else -> {
                val p0 = p1 as SVGAVideoEntity
                callback(null, p0)
            }
        }
        return Unit
    }
}
