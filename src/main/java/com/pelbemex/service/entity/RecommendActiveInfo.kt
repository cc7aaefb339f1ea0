/*
 * Mutable holder for name, image, link, countdown, avatar URLs and svga.
 */
package com.pelbemex.service.entity

data class RecommendActiveInfo(
    var name: String?,
    var image: String?,
    var link: String?,
    var countDown: Long,
    var avatarurls: List<String>?,
    var svga: String?,
)
