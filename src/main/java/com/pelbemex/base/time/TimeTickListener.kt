/*
 * Single-callback contract that TimeTickManager implements and TimeTickTask invokes on each tick.
 */
package com.pelbemex.base.time

interface TimeTickListener {
    fun onTimeTick()
}
