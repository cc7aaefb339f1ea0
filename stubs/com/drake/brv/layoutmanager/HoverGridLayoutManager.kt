// Stand-in for BRV's HoverGridLayoutManager: a GridLayoutManager with BRV's hover switch (no model here asks for a sticky header).
package com.drake.brv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

open class HoverGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean,
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {
    var isHoverEnabled: Boolean = true
}
