/*
 * Mutable reward record whose name and icon may be null.
 */
package com.pelbemex.service.entity

data class BoxReward(
        var name: String?,
        var icon: String?,
        var showTyp: Int,
        var number: Int,
        var days: Int
)
