/*
 * Holds one banner as an event code plus ext, image and link strings, all non-null.
 */
package com.pelbemex.service.entity.banner

data class GroupListBanner(
    val event: Int,
    val ext: String,
    val image: String,
    val link: String
)
