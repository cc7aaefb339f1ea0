/*
 * Describes one priced item with a mutable isChoose; the empty constructor gives zeros, nulls and
 * false.
 */
package com.pelbemex.service.entity

data class SKU(
    val price: Double,
    val coinDisplay: Int,
    val coinAdd: Int,
    val identifier: String?,
    val tips: String?,
    val icon: String?,
    var isChoose: Boolean = false
) {
    constructor() : this(0.0, 0, 0, null, null, null)
}
