package app.divider

import android.graphics.drawable.Drawable
import com.fondesa.recyclerviewdivider.f
import com.fondesa.recyclerviewdivider.i_2
import recycler.divider.DividerSizeResolver

class DividerSizeProvider(private val horizontal: Int, private val vertical: Int) : DividerSizeResolver {
    override fun resolveSize(grid: i_2, divider: f, dividerDrawable: Drawable): Int {
        // Size depends only on whether the divider is horizontal. The grid and the drawable never
        // affect it.
        return when (divider.d.isHorizontal()) {
            true -> horizontal
            else -> vertical
        }
    }
}
