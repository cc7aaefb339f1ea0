/*
 * Holds one process-wide debug switch, off until code sets it.
 */
package com.opensource.svgaplayer

object p_2 {
    @JvmField
    var debugEnabled: Boolean = false
}
