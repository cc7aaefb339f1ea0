/*
 * Every field has a default, so an instance can be built with no arguments; isChoose is mutable.
 */
package com.pelbemex.service.entity

data class AppGameFruitNew(
    val url: String = "",
    var width: Float = 0f,
    var height: Float = 0f,
    val icon: String = "",
    var isChoose: Boolean = false,
    val id: Int = -1,
    val name: String = "",
    val isHot: Int = 0,
    val squareImage: String = "",
)
