/*
 * Draws a horizontal progress bar from two drawables: a frame drawn over the whole padded content
 * box, and a fill clipped to a rounded rectangle whose width follows the current percent, with the
 * percent text drawn near one end. setProgress clamps the value to 0..100, updates the
 * accessibility description and requests a redraw. onMeasure takes the height from the frame's
 * intrinsic aspect ratio. onDraw sets frameRect, derives fillRect from it, then draws the frame,
 * the fill and the text in that order, so each layer sits on top of the one before. The rects and
 * the clip path are fields that every draw reuses instead of allocating new ones.
 */
package com.pelbemex.module.mine.taskcenter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.pelbemex.module.mine.DrawableRes2
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class TaskCenterProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val progressFillDrawable = AppCompatResources.getDrawable(context, DrawableRes2.bg_task_center_progress_fill)
    private val progressFrameDrawable = AppCompatResources.getDrawable(
        context,
        DrawableRes2.bg_task_center_progress_frame
    )
    private val frameRect = RectF()
    private val fillRect = RectF()
    private val progressRect = RectF()
    private val clipPath = Path()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        // The size is converted from sp to pixels, so 11sp at a scaledDensity of 3 gives 33px.
        textSize = PROGRESS_TEXT_SIZE_SP * resources.displayMetrics.scaledDensity
        typeface = Typeface.DEFAULT_BOLD
    }
    /**
     * Stays within MIN_PROGRESS..MAX_PROGRESS because setProgress, its only writer, clamps the
     * value first.
     */
    private var progressPercent: Int = MIN_PROGRESS

    init {
        // Accessibility services can read "0%" here before setProgress is ever called.
        contentDescription = progressText()
    }

    fun setProgress(percent: Int) {
        val coercedPercent = percent.coerceIn(MIN_PROGRESS, MAX_PROGRESS)
        // An unchanged value causes no redraw. For example, setProgress(150) followed by
        // setProgress(120) clamps both to 100, so the second call returns here.
        if (progressPercent == coercedPercent) return
        progressPercent = coercedPercent
        contentDescription = progressText()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val frameWidth = progressFrameDrawable?.intrinsicWidth?.takeIf { it > 0 } ?: 0
        val frameHeight = progressFrameDrawable?.intrinsicHeight?.takeIf { it > 0 } ?: 0
        val desiredWidth = max(
            suggestedMinimumWidth,
            paddingLeft + frameWidth + paddingRight
        )
        val measuredWidth = resolveSize(desiredWidth, widthMeasureSpec)
        val horizontalPadding = paddingLeft + paddingRight
        val contentWidth = (measuredWidth - horizontalPadding).coerceAtLeast(0)
        // The height keeps the frame's aspect ratio at the measured content width. A 300x40 frame
        // measured at 620px wide with 10px padding on each side gets 600px of content width and a
        // height of 80. Without a frame or its intrinsic size, the content height is 0, so only
        // the padding and the minimum height count.
        val desiredHeight = if (frameWidth > 0 && frameHeight > 0) {
            contentWidth * frameHeight.toFloat() / frameWidth
        } else {
            0f
        }
        val desiredHeightWithPadding = max(
            suggestedMinimumHeight,
            paddingTop + desiredHeight.roundToInt() + paddingBottom
        )
        val measuredHeight = resolveSize(desiredHeightWithPadding, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn when the padding leaves no positive content area.
        if (width <= paddingLeft + paddingRight || height <= paddingTop + paddingBottom) return
        frameRect.set(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (width - paddingRight).toFloat(),
            (height - paddingBottom).toFloat()
        )
        // This must follow frameRect.set, because the fill area is derived from frameRect.
        updateFillRect()
        drawProgressFrame(canvas)
        drawProgressFill(canvas)
        drawProgressText(canvas)
    }

    private fun updateFillRect() {
        val frameWidth = progressFrameDrawable?.intrinsicWidth?.takeIf { it > 0 }?.toFloat()
        val frameHeight = progressFrameDrawable?.intrinsicHeight?.takeIf { it > 0 }?.toFloat()
        val fillWidth = progressFillDrawable?.intrinsicWidth?.takeIf { it > 0 }?.toFloat()
        val fillHeight = progressFillDrawable?.intrinsicHeight?.takeIf { it > 0 }?.toFloat()
        // If either drawable lacks an intrinsic size, the fill spans the whole frame area.
        if (frameWidth == null || frameHeight == null || fillWidth == null || fillHeight == null) {
            fillRect.set(frameRect)
            return
        }

        // Inset the fill area by the intrinsic size difference between frame and fill, scaled to the frame rect.
        val horizontalInsetRatio = ((frameWidth - fillWidth) / frameWidth / 2f).coerceAtLeast(0f)
        val verticalInsetRatio = ((frameHeight - fillHeight) / frameHeight / 2f).coerceAtLeast(0f)
        // For example, a 300-wide frame with a 280-wide fill gives a ratio of 20/300/2 ≈ 0.033 per
        // side, so a 600px frameRect is inset by 20px on each side. Clamping at 0 keeps a larger
        // fill from growing past the frame.
        val horizontalInset = frameRect.width() * horizontalInsetRatio
        val verticalInset = frameRect.height() * verticalInsetRatio
        fillRect.set(
            frameRect.left + horizontalInset,
            frameRect.top + verticalInset,
            frameRect.right - horizontalInset,
            frameRect.bottom - verticalInset
        )
    }

    private fun drawProgressFill(canvas: Canvas) {
        val fillDrawable = progressFillDrawable ?: return
        // At 0% no fill is drawn, which avoids building a zero-width clip.
        if (progressPercent <= MIN_PROGRESS || fillRect.isEmpty) return
        // For example, a fill area 560px wide at 25% gives 140px.
        val progressWidth = fillRect.width() * progressPercent / 100f
        val isRtl = layoutDirection == LAYOUT_DIRECTION_RTL
        // In RTL layouts the bar grows leftward from the right edge, and in LTR layouts it grows
        // rightward from the left edge.
        if (isRtl) {
            val rightBound = fillRect.right
            progressRect.set(
                rightBound - progressWidth,
                fillRect.top,
                rightBound,
                fillRect.bottom
            )
        } else {
            progressRect.set(
                fillRect.left,
                fillRect.top,
                fillRect.left + progressWidth,
                fillRect.bottom
            )
        }
        // The radius is half of the shorter side, so ends stay round without overlapping. A 140x40
        // bar gets a radius of 20, and a 10x40 bar gets 5.
        val cornerRadius = min(progressRect.height() / 2f, progressRect.width() / 2f)
        clipPath.reset()
        clipPath.addRoundRect(progressRect, cornerRadius, cornerRadius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clipPath)
        // The drawable always covers the full fill area, and only the clip reveals the progress
        // part, so the image is not stretched as progress changes.
        fillDrawable.setBounds(
            fillRect.left.roundToInt(),
            fillRect.top.roundToInt(),
            fillRect.right.roundToInt(),
            fillRect.bottom.roundToInt()
        )
        fillDrawable.draw(canvas)
        // Restoring the canvas drops the clip before the text is drawn.
        canvas.restore()
    }

    private fun drawProgressFrame(canvas: Canvas) {
        progressFrameDrawable?.run {
            setBounds(
                frameRect.left.roundToInt(),
                frameRect.top.roundToInt(),
                frameRect.right.roundToInt(),
                frameRect.bottom.roundToInt()
            )
            draw(canvas)
        }
    }

    private fun drawProgressText(canvas: Canvas) {
        val isRtl = layoutDirection == LAYOUT_DIRECTION_RTL
        val horizontalInset = PROGRESS_TEXT_HORIZONTAL_INSET_DP * resources.displayMetrics.density
        // The text sits at the fill's end edge, 8dp in: right-aligned against the right edge in
        // LTR, and left-aligned against the left edge in RTL.
        textPaint.textAlign = if (isRtl) Paint.Align.LEFT else Paint.Align.RIGHT
        val textX = if (isRtl) {
            fillRect.left + horizontalInset
        } else {
            fillRect.right - horizontalInset
        }
        val metrics = textPaint.fontMetrics
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // until the glyphs are centred on fillRect vertically.
        val textY = fillRect.centerY() - (metrics.ascent + metrics.descent) / 2f
        canvas.drawText(progressText(), textX, textY, textPaint)
    }

    /**
     * Locale.ENGLISH gives ASCII digits on every device locale, so 42 becomes "42%".
     */
    private fun progressText() = String.format(Locale.ENGLISH, "%d%%", progressPercent)

    private companion object {
        const val MIN_PROGRESS = 0
        const val MAX_PROGRESS = 100
        const val PROGRESS_TEXT_SIZE_SP = 11f
        const val PROGRESS_TEXT_HORIZONTAL_INSET_DP = 8f
    }
}
