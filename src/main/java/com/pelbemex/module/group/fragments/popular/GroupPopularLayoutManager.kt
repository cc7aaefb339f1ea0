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

    // Returns a new lookup on every call
    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        // Because this getter ignores it, a lookup set through setSpanSizeLookup is never used.
        return GroupPopularSpanSizeLookup(fragment, this)
    }

}
