package com.pelbemex.module.mine.medal.version620.main

/**
 * The wall tabs of the medal screen. [type] is the key handed to the wear screen as "wearType".
 */
enum class MedalTabType(val type: String) {
    MEDAL("medal"),
    TITLE("title"),
    IDENTIFY("identify");

    val isMedal: Boolean get() = this == MEDAL
    val isTitle: Boolean get() = this == TITLE
    val isIdentify: Boolean get() = this == IDENTIFY
}
