package app.animation2

import android.view.animation.Interpolator
import kotlin.math.pow
import kotlin.math.sin

/**
 * factor is used as the period and divides the sine argument, so 0 gives a non-finite value.
 */
class ElasticOutInterpolator (factor: Float): Interpolator {
    private val period: Float

    init {
        period = factor
    }

    override fun getInterpolation(input: Float): Float {
        return (
                2.0.pow((-10 * input * 1.0f).toDouble()) * sin(
                    (input - period / 4).toDouble() * (2 * Math.PI) / period
                ) + 1).toFloat()
    }
}
