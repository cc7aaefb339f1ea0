/*
 * Icon entry in which every field except iconState is a nullable string.
 */
package com.pelbemex.service.entity

data class ZegoIcon(
    val name: String?,
    val url: String?,
    val icon: String?,
    val iconState: Int,
    val displayName: String?,
    val mg_id: String?
)
