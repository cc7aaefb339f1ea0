/*
 * Has the same four non-null fields as GroupListBanner, declared as a separate type.
 */
package com.pelbemex.service.entity.banner

data class InGroupBanner(
    val event: Int,
    val ext: String,
    val image: String,
    val link: String
)
