/*
 * Holds a mutable list of avatar strings that callers may change in place.
 */
package com.pelbemex.service.entity

data class InnerRankItem(
    val avatars: MutableList<String>
)
