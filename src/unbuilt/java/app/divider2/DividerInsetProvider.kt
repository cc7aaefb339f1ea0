package app.divider2

import com.fondesa.recyclerviewdivider.f
import com.fondesa.recyclerviewdivider.i_2

/**
 * Provides the start and end insets of a divider.
 */
interface DividerInsetProvider  {
    /**
     * Returns the end inset of the [divider] in the [parent].
     */
    fun getEndInset(
        parent: i_2,
        divider: f,
    ): Int

    /**
     * Returns the start inset of the [divider] in the [parent].
     */
    fun getStartInset(
        parent: i_2,
        divider: f,
    ): Int
}
