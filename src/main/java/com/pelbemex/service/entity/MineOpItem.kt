package com.pelbemex.service.entity

/**
 * Mutable holder for opType, iconResId, textStrId and an optional untyped extra.
 */
data class MineOpItem(var opType: Int,
                      var iconResId: Int,
                      var textStrId: Int,
                      var extra: Any? = null
) {}
