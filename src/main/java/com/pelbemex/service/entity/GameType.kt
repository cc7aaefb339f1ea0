/*
 * Describes one game entry; isChoose marks selection and starts false.
 */
package com.pelbemex.service.entity

data class GameType(
    var gameId: String,
    var gameKey: String,
    var gamePlatform: Int,
    var name: String,
    var image: String,
    var imageAr: String,
    var isChoose: Boolean = false,
)
