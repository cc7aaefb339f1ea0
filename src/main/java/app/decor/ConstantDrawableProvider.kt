package app.decor

import android.graphics.drawable.Drawable
import androidx.annotation.VisibleForTesting
import com.fondesa.recyclerviewdivider.Divider
import com.fondesa.recyclerviewdivider.Grid

/**
 * Implementation of [DrawableProvider] which provides always the same [Drawable].
 */
class ConstantDrawableProvider(@VisibleForTesting val drawable: Drawable) : DrawableProvider {

    /**
     * The same instance is returned for every item, so bounds set while drawing one item carry
     * over to the next.
     */
    override fun createDrawable(item: Grid, params: Divider): Drawable {
        return drawable
    }
}
