package app.decor

import android.graphics.drawable.Drawable
import com.fondesa.recyclerviewdivider.Divider
import com.fondesa.recyclerviewdivider.Grid

/**
 * Interface to implement to provide a [Drawable].
 */
interface DrawableProvider : com.fondesa.recyclerviewdivider.drawable.DrawableProvider {

    /**
     * Returns the [Drawable] for the given [i_2] and [f].
     */
    override fun createDrawable(item: Grid, params: Divider): Drawable
}
