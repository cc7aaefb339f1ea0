package com.pelbemex.module.group

import android.view.View
import com.pelbemex.module.group.common.GroupDeferredSupplier
import kotlinx.coroutines.flow.update

/**
 * Ends one toggle of [RoomChatExpander]: kind 1 marks [view] as expanded, kind 0 as collapsed,
 * keeps the expander's selected state in step, then runs the click action, if any.
 */
class Mp4DynamicTextBinder(
    private val view: View,
    private val expander: RoomChatExpander,
    private val clickAction: GroupDeferredSupplier?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The selected flag is what the next toggle reads to choose expand or collapse.
        val expanded = kind == 1
        view.isSelected = expanded
        expander.selectedState.update { expanded }
        clickAction?.invoke()
    }
}
