package roundview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Draws a view's background as a rounded rectangle with an optional stroke. The values come from
 * the view's XML attributes (rv_backgroundColor, rv_cornerRadius, rv_strokeWidth, rv_strokeColor,
 * rv_isRadiusHalfHeight, rv_isWidthHeightEqual); a plain colour background set on the view is used
 * as the fill when no rv_backgroundColor is given.
 */
class RoundViewDelegate(private val view: View, val context: Context, attrs: AttributeSet?) {

    /** Fill colour. */
    var backgroundColor: Int = Color.TRANSPARENT

    /** Corner radius in pixels. */
    var cornerRadius: Int = 0

    /** Stroke width in pixels; 0 draws no stroke. */
    var strokeWidth: Int = 0

    var strokeColor: Int = Color.TRANSPARENT

    /** The corner radius follows half of the view's height (the owner sets it on layout). */
    var halfRadius: Boolean = false

    /** The view is measured as a square. */
    var square: Boolean = false

    init {
        backgroundColor = (view.background as? ColorDrawable)?.color ?: Color.TRANSPARENT
        if (attrs != null) {
            backgroundColor = readColor(attrs, "rv_backgroundColor", backgroundColor)
            cornerRadius = readDimension(attrs, "rv_cornerRadius", 0)
            strokeWidth = readDimension(attrs, "rv_strokeWidth", 0)
            strokeColor = readColor(attrs, "rv_strokeColor", Color.TRANSPARENT)
            halfRadius = attrs.getAttributeBooleanValue(NS, "rv_isRadiusHalfHeight", false)
            square = attrs.getAttributeBooleanValue(NS, "rv_isWidthHeightEqual", false)
        }
    }

    /** Rebuilds the background from the current values. */
    fun updateBg() {
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = this@RoundViewDelegate.cornerRadius.toFloat()
            setColor(backgroundColor)
            if (strokeWidth > 0) {
                setStroke(strokeWidth, strokeColor)
            }
        }
    }

    private fun readColor(attrs: AttributeSet, name: String, default: Int): Int {
        val res = attrs.getAttributeResourceValue(NS, name, 0)
        if (res != 0) {
            return try {
                ContextCompat.getColor(context, res)
            } catch (e: Exception) {
                default
            }
        }
        val raw = attrs.getAttributeValue(NS, name) ?: return default
        return try {
            Color.parseColor(raw)
        } catch (e: Exception) {
            default
        }
    }

    private fun readDimension(attrs: AttributeSet, name: String, default: Int): Int {
        val res = attrs.getAttributeResourceValue(NS, name, 0)
        if (res != 0) {
            return try {
                context.resources.getDimensionPixelSize(res)
            } catch (e: Exception) {
                default
            }
        }
        val raw = attrs.getAttributeValue(NS, name) ?: return default
        val metrics = context.resources.displayMetrics
        val match = Regex("^(-?[0-9.]+)(dp|dip|sp|px)?$").find(raw.trim()) ?: return default
        val value = match.groupValues[1].toFloatOrNull() ?: return default
        val unit = when (match.groupValues[2]) {
            "sp" -> TypedValue.COMPLEX_UNIT_SP
            "px" -> TypedValue.COMPLEX_UNIT_PX
            else -> TypedValue.COMPLEX_UNIT_DIP
        }
        return TypedValue.applyDimension(unit, value, metrics).toInt()
    }

    private companion object {
        const val NS = "http://schemas.android.com/apk/res-auto"
    }
}
