/*
 * Holds a nullable url, mutable width and height, and a nullable icon flag.
 */
package com.pelbemex.service.entity

data class AppGameFruit constructor(
    val url: String?,
    var width: Float,
    var height: Float,
    val icon: Boolean?
)
