package com.pelbemex.service.entity

/**
 * Animation file type
 *
 * @property value file extension of the animation
 */
enum class PlayAnimType(val value: String) {

    SVGA(".svga"),
    VAP(".mp4");

    companion object {
        /**
         * Matches by substring, so "clip.mp4?x=1" gives VAP; null when neither extension appears.
         */
        fun getOrNull(value: String): PlayAnimType? = entries.find { value.contains(it.value) }
    }
}
