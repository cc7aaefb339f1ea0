/*
 * Tells the recyclerviewdivider library how thick a divider is in pixels. A fixed size wins if one
 * was given. Otherwise it uses the drawable's intrinsic height for a horizontal divider and its
 * width otherwise, and -1 (no intrinsic size) falls back to one dp.
 */
package recycler.divider

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.Px
import androidx.annotation.VisibleForTesting
import com.fondesa.recyclerviewdivider.Divider
import com.fondesa.recyclerviewdivider.Grid
import kotlin.math.roundToInt

/**
 * class that resolves the divider size of a [Drawable].
 */
class DrawableDividerSize(context: Context, @Px @VisibleForTesting val fixedSize: Int?) : DividerSizeResolver {
    /**
     * One dp in pixels, rounded: density 3.0 gives 3, and density 1.5 gives 1.5, which rounds to
     * 2.
     */
    val defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics).roundToInt()

    override fun resolveSize(parent: Grid, info: Divider, dividerDrawable: Drawable): Int = fixedSize ?: run {
        val size = if (info.d.isHorizontal) dividerDrawable.intrinsicHeight else dividerDrawable.intrinsicWidth
        if (size == -1) defaultSize else size
    }
}
