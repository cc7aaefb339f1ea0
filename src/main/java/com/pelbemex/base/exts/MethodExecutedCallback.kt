/*
 * Adapts a lambda to a dsbridge return-value callback; the lambda's own result is dropped.
 */
package com.pelbemex.base.exts

class MethodExecutedCallback(private val onMethodExecuted: (Any?) -> Any?) : wendu.dsbridge.OnReturnValue<Any?> {
    override fun onValue(pRet: Any?) {
        onMethodExecuted(pRet)
    }
}
