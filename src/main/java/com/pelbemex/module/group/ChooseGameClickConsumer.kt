/*
 * Handles a choose-game click by showing a new choose-game dialog over the room activity, unless a
 * gift container group inside the mic float pool is visible.
 */
package com.pelbemex.module.group

import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.module.group.databinding.ActivityRoomV2Binding
import com.pelbemex.module.group.dialog.game.ChooseGameDialogFragment
import io.reactivex.rxjava3.functions.Consumer

class ChooseGameClickConsumer<T>(val binding: ActivityRoomV2Binding, val activity: RoomActivity) : Consumer<Unit> {
    override fun accept(it: Unit) {
        val business = binding.micFloatPool.findViewById<Group>(R.id.bottomSheetGiftLLContainer)
        val small = binding.micFloatPool.findViewById<Group>(R.id.bottomSheetGiftLLContainerSvga)
        // A group that is not found is null and counts as hidden, so only a visible group blocks
        // the dialog.
        if (business?.isVisible == true || small?.isVisible == true) return
        DialogUtils.showDialog(ChooseGameDialogFragment.newInstance(), activity)
    }
}
