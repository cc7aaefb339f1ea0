/*
 * Gives recycler dividers a fixed thickness chosen by orientation. It returns the horizontal value
 * when divider.d.isHorizontal() is true and the vertical value otherwise; the grid and drawable
 * are ignored.
 */
package app.divider

import android.graphics.drawable.Drawable
import com.fondesa.recyclerviewdivider.Divider
import com.fondesa.recyclerviewdivider.Grid
import recycler.divider.DividerSizeResolver

class DividerSizeProvider(private val horizontal: Int, private val vertical: Int) : DividerSizeResolver {
    override fun resolveSize(grid: Grid, divider: Divider, dividerDrawable: Drawable): Int {
        return when (divider.d.isHorizontal()) {
            true -> horizontal
            else -> vertical
        }
    }
}
