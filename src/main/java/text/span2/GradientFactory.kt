package text.span2

import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader

/**
 * This method is used to create [LinearGradient] running in this direction.
 *
 * @param rectF The [RectF] data.
 * @param colors The [IntArray] colors.
 * @param positions The [FloatArray] positions of gradient.
 * @return [LinearGradient] Linear gradient.
 */
fun GradientDirection.createGradient(
    rectF: RectF,
    colors: IntArray, positions: FloatArray?
): LinearGradient {
    // CLAMP repeats the end colours beyond the gradient line. Null positions spreads the colours
    // evenly, and colors needs at least two entries. Every GradientDirection is covered, so adding
    // one breaks this when.
    return when (this) {
        GradientDirection.START_TO_END -> {
            return LinearGradient(
                rectF.left, 0f, rectF.right, 0f,
                colors, positions, Shader.TileMode.CLAMP
            )
        }

        GradientDirection.TOP_RIGHT_TO_BOTTOM_LEFT -> {
            return LinearGradient(
                rectF.right, rectF.top, rectF.left,
                rectF.bottom, colors, positions, Shader.TileMode.CLAMP
            )
        }

        GradientDirection.TOP_TO_BOTTOM -> {
            return LinearGradient(
                0f, rectF.top, 0f,
                rectF.bottom, colors, positions, Shader.TileMode.CLAMP
            )
        }

        GradientDirection.TOP_LEFT_TO_BOTTOM_RIGHT -> {
            return LinearGradient(
                rectF.left, rectF.top, rectF.right,
                rectF.bottom, colors, positions, Shader.TileMode.CLAMP
            )
        }
    }
}
