/*
 * Predicate that is true only for ErrnoException instances, including subclasses; null and any
 * other value give false.
 */
package com.pelbemex.appclone.diagnostics

import android.system.ErrnoException

object ErrnoExceptionMatcher : (Any?) -> Boolean {
    override fun invoke(error: Any?): Boolean = error is ErrnoException
}
