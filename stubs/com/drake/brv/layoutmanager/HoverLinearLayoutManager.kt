// Stand-in for BRV's HoverLinearLayoutManager: a LinearLayoutManager with BRV's hover switch (no model here asks for a sticky header).
package com.drake.brv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

open class HoverLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false,
) : LinearLayoutManager(context, orientation, reverseLayout) {
    var isHoverEnabled: Boolean = true
}
