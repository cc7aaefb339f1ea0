/*
 * Sizes a view's ConstraintLayout parameters from dimensions held by a GroupTopAdapter, picked by
 * the index given at construction. Used as a Function1, it changes the LayoutParams passed in and
 * returns Unit.
 */
package app.group.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.module.group.fragments.adapter.GroupTopAdapter

class GroupTopLayoutUpdater(
    val adapter: GroupTopAdapter,
    val index: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // A null value or any other params type throws ClassCastException here.
        var params = value as ConstraintLayout.LayoutParams
        // Indices 0 and 1 both get a groupIconSize square. Any other index, e.g. 2, gets
        // memberSize width, iconMarginTop height, and smallMargin at start and bottom.
        when (index) {
            0 -> {
                params.width = adapter.groupIconSize
                params.height = adapter.groupIconSize
            }

            1 -> {
                params.width = adapter.groupIconSize
                params.height = adapter.groupIconSize
            }

            else -> {
                params.width = adapter.memberSize
                params.height = adapter.iconMarginTop
                params.setMarginStart(adapter.smallMargin)
                params.bottomMargin = adapter.smallMargin
            }
        }
        return Unit
    }
}
