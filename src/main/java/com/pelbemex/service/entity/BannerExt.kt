/*
 * Holds an optional list of DynamicItem entries; the list itself may be null.
 */
package com.pelbemex.service.entity

data class BannerExt(
    var dynamics: List<DynamicItem>?
)
