/*
 * Adapts a function into a LiveData Observer whose equality and hash come from the wrapped
 * function. Two adapters around the same lambda therefore match, for example when removing an
 * observer.
 */
package com.pelbemex.module.group.fragments.inner

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(val function: (Any) -> Unit) : androidx.lifecycle.Observer<Any>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // This compares the delegates, not the wrapper objects.
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
