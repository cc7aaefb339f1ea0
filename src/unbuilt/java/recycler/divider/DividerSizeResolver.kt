package recycler.divider

import android.graphics.drawable.Drawable
import com.fondesa.recyclerviewdivider.f
import com.fondesa.recyclerviewdivider.i_2

/**
 * size resolver.
 */
interface DividerSizeResolver {
    /**
     * resolve dividers size.
     */
    fun resolveSize(parent: i_2, info: f, dividerDrawable: Drawable): Int
}
