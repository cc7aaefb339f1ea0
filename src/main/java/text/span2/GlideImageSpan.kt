/*
 * Shows an image at a fixed size inside a TextView's text, taken from a resource id, a Drawable, a
 * Bitmap or, for any other source, a Glide load. getDrawable fills cachedDrawable on first use and
 * returns a transparent placeholder until then. For Glide loads, DrawableTarget later stores the
 * image in cachedDrawable and re-sets the view's text so the span is measured and drawn again.
 */
package text.span2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.util.Size
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference

/**
 * The TextView is held only weakly. draw ignores the ALIGN_BASELINE given to the superclass and
 * centers the image on the text midline instead.
 */
class GlideImageSpan(
    content: TextView,
    val source: Any,
    val size: Size,
    val transforms: Array<ImageTransform>? = null
) : DynamicDrawableSpan(DynamicDrawableSpan.ALIGN_BASELINE) {

    var cachedDrawable: Drawable? = null
    val viewRef = WeakReference(content)

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        xStart: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val b = drawable
        val saveCount = canvas.save()
        try {
            val fmi = paint.fontMetricsInt
            val textHeight = fmi.descent - fmi.ascent
            val textMid = fmi.descent - textHeight / 2

            val drawableHeight = b.bounds.bottom - b.bounds.top

            // calc offset of image
            val transY = y + textMid - drawableHeight / 2

            canvas.translate(xStart, transY.toFloat())
            b.draw(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    override fun getDrawable(): Drawable {
        // Once cachedDrawable is set, it is returned directly. If the view is gone or
        // ContextCompat finds nothing, the field stays null and a later call tries again.
        if (cachedDrawable == null) {
            val context = viewRef.get()?.context
            if (context != null) {
                when (source) {
                    is Int -> {
                        cachedDrawable = ContextCompat.getDrawable(context, source)?.apply { setBounds(0, 0, size.width, size.height) }
                    }

                    is Drawable -> {
                        // A supplied Drawable keeps its own bounds, and size is not applied to it.
                        cachedDrawable = source
                    }

                    is Bitmap -> {
                        cachedDrawable = BitmapDrawable(context.resources, source).apply { setBounds(0, 0, size.width, size.height) }
                    }

                    else -> {
                        // Other sources are loaded through Glide and resized with override to
                        // size. The result goes to a DrawableTarget, which sets the bounds and
                        // refreshes the view.
                        var builder = Glide
                            .with(context)
                            .asDrawable()
                            .load(source)

                        transforms?.forEach { transform ->
                            when (transform) {
                                ImageTransform.CircleCrop -> builder = builder.circleCrop()
                            }
                        }
                        // The target may set cachedDrawable synchronously
                        builder.override(size.width, size.height).into(DrawableTarget(this))
                    }
                }
            }
        }
        // A new ColorDrawable has empty bounds, so until the image arrives getSize reports width 0
        // and the span takes no space.
        return cachedDrawable ?: ColorDrawable(Color.TRANSPARENT)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        val rect = drawable.bounds
        if (fontMetricsInt != null) {
            val fmPaint = paint.fontMetricsInt
            val textHeight = fmPaint.descent - fmPaint.ascent
            val textCenter = fmPaint.ascent + textHeight / 2

            val drawableHeight = rect.bottom - rect.top

            fontMetricsInt.top = textCenter - drawableHeight / 2
            fontMetricsInt.ascent = fontMetricsInt.top
            fontMetricsInt.descent = textCenter + drawableHeight / 2
            fontMetricsInt.bottom = fontMetricsInt.descent
        }

        // bounds.right equals the width only when bounds start at x 0, as they do for resource,
        // Bitmap and Glide images.
        return rect.right
    }
}
