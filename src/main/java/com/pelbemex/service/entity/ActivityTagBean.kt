/*
 * Holds an activity tag's image, name and color strings, and converts the color strings to Android
 * color integers.
 */
package com.pelbemex.service.entity

import android.graphics.Color

data class ActivityTagBean(
    var image: String? = null,
    var name: String? = null,
    var colors: MutableList<String>? = null,
) {
    fun available() = !image.isNullOrEmpty() && !name.isNullOrEmpty() && !colors.isNullOrEmpty()
    fun getColorsInt(): List<Int> {
        val colors = mutableListOf<Int>()
        this.colors?.forEach {
            // An unparsable color string makes parseColor throw.
            colors.add(Color.parseColor(it))
        }
        return colors
    }
}
