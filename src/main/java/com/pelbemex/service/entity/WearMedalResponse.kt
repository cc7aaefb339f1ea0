/*
 * Reply holding a list, a ratio text and a total, where a negative total marks a placeholder.
 */
package com.pelbemex.service.entity

data class WearMedalResponse(
    val list: List<AlreadyWearResponse> = listOf(), val ratio: String = "0.0", val total: Int = 0
) {
    /**
     * 本地构建的空数据
     */
    val isLocalEmpty get() = total < 0
}
