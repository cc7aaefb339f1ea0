/*
 * Immutable settings holding one maxWidth value, which defaults to zero.
 */
package com.pelbemex.base.widget.common

data class DescPopupConfig(
    val maxWidth: Int = 0,


)
