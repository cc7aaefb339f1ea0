package recycler.divider

import android.graphics.drawable.Drawable
import com.fondesa.recyclerviewdivider.Divider
import com.fondesa.recyclerviewdivider.Grid

/**
 * size resolver.
 */
interface DividerSizeResolver {
    /**
     * resolve dividers size.
     */
    fun resolveSize(parent: Grid, info: Divider, dividerDrawable: Drawable): Int
}
