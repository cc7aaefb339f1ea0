/*
 * Declares a single no-argument completion hook, onComplete, for implementers.
 */
package com.pelbemex.cache.widget.reward

interface Callback2 {
    fun onComplete()
}
