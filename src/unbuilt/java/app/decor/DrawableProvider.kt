package app.decor

import android.graphics.drawable.Drawable
import com.fondesa.recyclerviewdivider.f
import com.fondesa.recyclerviewdivider.i_2

/**
 * Interface to implement to provide a [Drawable].
 */
interface DrawableProvider {

    /**
     * Returns the [Drawable] for the given [i_2] and [f].
     */
    fun createDrawable(item: i_2, params: f): Drawable
}
