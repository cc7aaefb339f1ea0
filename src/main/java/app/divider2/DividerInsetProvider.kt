package app.divider2

import com.fondesa.recyclerviewdivider.Divider
import com.fondesa.recyclerviewdivider.Grid

/**
 * Provides the start and end insets of a divider.
 */
interface DividerInsetProvider  {
    /**
     * Returns the end inset of the [divider] in the [parent].
     */
    fun getEndInset(
        parent: Grid,
        divider: Divider,
    ): Int

    /**
     * Returns the start inset of the [divider] in the [parent].
     */
    fun getStartInset(
        parent: Grid,
        divider: Divider,
    ): Int
}
