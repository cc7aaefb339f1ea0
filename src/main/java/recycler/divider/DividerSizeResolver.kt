package recycler.divider

import android.graphics.drawable.Drawable
import com.fondesa.recyclerviewdivider.Divider
import com.fondesa.recyclerviewdivider.Grid

/**
 * size resolver.
 */
interface DividerSizeResolver : com.fondesa.recyclerviewdivider.size.SizeProvider {
    /**
     * resolve dividers size.
     */
    override fun resolveSize(parent: Grid, info: Divider, dividerDrawable: Drawable): Int
}
