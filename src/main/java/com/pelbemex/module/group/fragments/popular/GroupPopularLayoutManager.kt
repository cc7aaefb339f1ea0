package com.pelbemex.module.group.fragments.popular

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A two-column grid. Column widths come from GroupPopularSpanSizeLookup.
 */
class GroupPopularLayoutManager(
    private val fragment: GroupPopularItemFragment,
    context: Context
) : GridLayoutManager(context, 2) {

    init {
        setSpanSizeLookup(GroupPopularSpanSizeLookup(fragment, this))
    }

    // Returns the lookup used for layout
    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        // The lookup set in init, or one set later through setSpanSizeLookup.
        return super.getSpanSizeLookup()
    }

}
