/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding each value to it. Equality and hash
 * code come from the wrapped function, so two adapters around one function compare equal.
 */
package com.pelbemex.module.group

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class RoomActivityObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        val thisFun = this.getFunctionDelegate()
        // Anything that is not both an Observer and a FunctionAdapter is compared against null, so
        // it never equals this adapter.
        val thatFun = if (other !is Observer<*> || other !is FunctionAdapter) null else other.getFunctionDelegate()
        return thisFun == thatFun
    }

    override fun hashCode(): Int = this.getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
