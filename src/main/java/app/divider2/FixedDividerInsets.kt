package app.divider2

import androidx.annotation.Px
import androidx.annotation.VisibleForTesting
import com.fondesa.recyclerviewdivider.Divider
import com.fondesa.recyclerviewdivider.Grid

/**
 * A [DividerInsetProvider] that provides fixed values.
 *
 * @param dividerInsetStart the start inset.
 * @param dividerInsetEnd the end inset.
 */
class FixedDividerInsets(
    @VisibleForTesting
    @Px
    val dividerInsetStart: Int,
    @VisibleForTesting
    @Px
    val dividerInsetEnd: Int,
) : DividerInsetProvider {
    /**
     * Ignores parent and divider, so every divider gets the same start inset in pixels.
     */
    override fun getStartInset(
        parent: Grid,
        divider: Divider,
    ): Int = dividerInsetStart

    /**
     * Ignores parent and divider, so every divider gets the same end inset in pixels.
     */
    override fun getEndInset(
        parent: Grid,
        divider: Divider,
    ): Int = dividerInsetEnd
}
