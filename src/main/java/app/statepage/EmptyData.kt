/*
 * Text and ARGB color bound into an empty-state page's data binding.
 */
package app.statepage

import android.graphics.Color

data class EmptyData(
    val text: String = "no data yet",
    val textColor: Int = Color.parseColor("#FF808080")
)
