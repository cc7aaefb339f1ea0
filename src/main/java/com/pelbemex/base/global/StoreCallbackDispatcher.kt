/*
 * Wraps an optional Int callback as a one-argument function whose behaviour depends on kind: kind
 * 0 treats the argument as an error, removes key from IMRedEnvelopeConfigManager.activeRequests
 * and reports null, while every other kind ignores the argument and reports key.
 */
package com.pelbemex.base.global

/**
 * 回调分发器：kind 为 0 时出错清理进行中的请求并回传 null，其余在 StoreManager 成功时回传 key
 */
class StoreCallbackDispatcher(val key: Int, val kind: Int, val callback: ((Int?) -> Unit)?) : Function1<Any?, Any?> {

    /**
     * The two-argument constructor fixes kind to 0, the error path.
     */
    constructor(key: Int, callback: ((Int?) -> Unit)?) : this(key, 0, callback)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val e = p1 as Throwable
                // 出错时清理
                IMRedEnvelopeConfigManager.activeRequests.remove(key)
                // Only the error path tolerates a null callback; every other kind uses !! and
                // throws NullPointerException when callback is null.
                callback?.invoke(null)
            }

            1 -> {
                callback!!.invoke(key)
            }

            2 -> {
                callback!!.invoke(key)
            }

            3 -> {
                callback!!.invoke(key)
            }

            4 -> {
                callback!!.invoke(key)
            }

            5 -> {
                callback!!.invoke(key)
            }

            6 -> {
                callback!!.invoke(key)
            }

            7 -> {
                callback!!.invoke(key)
            }

            8 -> {
                callback!!.invoke(key)
            }

            9 -> {
                callback!!.invoke(key)
            }

            10 -> {
                callback!!.invoke(key)
            }

            11 -> {
                callback!!.invoke(key)
            }

            12 -> {
                callback!!.invoke(key)
            }

            13 -> {
                callback!!.invoke(key)
            }

            14 -> {
                callback!!.invoke(key)
            }

            else -> {
                callback!!.invoke(key)
            }
        }
        // invoke returns Unit whatever the kind.
        return Unit
    }
}
