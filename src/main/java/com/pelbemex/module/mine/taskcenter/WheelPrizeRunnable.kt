/*
 * Posted work for the wheel dialog, chosen by index: index 0 rebuilds the prize views around the
 * wheel, and any other index jumps the prize preview list deep into its positions. Both run later
 * from a queue, so each rechecks isViewReady and reads the fragment's current state at run time
 * rather than captured values.
 */
package com.pelbemex.module.mine.taskcenter

import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.mine.DimenRes2
import kotlin.math.cos
import kotlin.math.sin

class WheelPrizeRunnable(private val fragment: TaskWheelDialogFragment, private val index: Int) :
    java.lang.Runnable {

    override fun run() {
        when (index) {
            0 -> {
                if (!fragment.isViewReady()) return
                val items = fragment.prizeItems
                val wheel = fragment.binding.wheelPrizeLayerFl
                // Before the first layout pass the size is zero and every position would collapse
                // onto the corner, so the run is skipped instead.
                if (wheel.width <= 0 || wheel.height <= 0) return
                // Clearing first keeps repeated posts from stacking duplicate prize views.
                wheel.removeAllViews()
                val cx = wheel.width / 2f
                val cy = wheel.height / 2f
                val radius = ContextUtils.getDimenPixelSize(DimenRes2.dp94).toFloat()
                val itemWidth = ContextUtils.getDimenPixelSize(DimenRes2.dp68)
                val itemHeight = ContextUtils.getDimenPixelSize(DimenRes2.dp72)
                items.take(8).forEachIndexed { index, item ->
                    val angle = index * 45f
                    // Subtracting 90 puts slot 0 at the top; slot 2 has angle 90 and rad 0, so its
                    // center sits radius to the right of cx at height cy.
                    val rad = Math.toRadians((angle - 90.0))
                    val itemLayout = LinearLayout(fragment.requireContext()).apply {
                        orientation = LinearLayout.VERTICAL
                        gravity = Gravity.CENTER
                    }
                    AppCompatImageView(itemLayout.context).apply {
                        scaleType = ImageView.ScaleType.FIT_CENTER
                        ImageLoadUtils.loadWithOptions(this, item.image, 0, 0, false)
                        itemLayout.addView(
                            this,
                            LinearLayout.LayoutParams(
                                ContextUtils.getDimenPixelSize(DimenRes2.dp42),
                                ContextUtils.getDimenPixelSize(DimenRes2.dp42)
                            )
                        )
                    }
                    AppCompatTextView(itemLayout.context).apply {
                        text = with(TaskWheelDialogFragment) { item.formatRewardText() }
                        setTextColor(Color.WHITE)
                        textSize = 12f
                        gravity = Gravity.CENTER
                        includeFontPadding = false
                        resetTextRendering()
                        itemLayout.addView(
                            this,
                            LinearLayout.LayoutParams(
                                ContextUtils.getDimenPixelSize(DimenRes2.dp62),
                                ContextUtils.getDimenPixelSize(DimenRes2.dp20)
                            )
                        )
                    }
                    // Each item is turned to match its slot so its content faces outward from the
                    // center.
                    itemLayout.rotation = angle
                    FrameLayout.LayoutParams(itemWidth, itemHeight).apply {
                        gravity = Gravity.TOP or Gravity.LEFT
                        // The margins subtract half the item size because the layout params anchor
                        // the top-left corner, which puts the item's center on the circle.
                        leftMargin = (cx + radius * cos(rad) - itemWidth / 2f).toInt()
                        topMargin = (cy + radius * sin(rad) - itemHeight / 2f).toInt()
                    }.also { wheel.addView(itemLayout, it) }
                }
            }

            else -> {
                if (!fragment.isViewReady()) return
                val count = fragment.prizeLoopSize
                // Lists of five or fewer stay at the start; count 8 jumps to position 320, a
                // multiple of count, so position modulo count is 0.
                if (count > 5) fragment.binding.prizePreviewRv.scrollToPosition(count * 40)
            }
        }
    }
}
