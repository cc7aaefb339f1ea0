/*
 * Describes a section by its type, with an optional change callback.
 */
package com.pelbemex.module.group.dialog

data class RedPacketSection(
    val type: Int,
    val onChange: ((RedPacketSection) -> Unit)? = null,
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy.
     */
    var count: Int = 0
    var label: String? = null
    var timeMillis: Long = 0
}
