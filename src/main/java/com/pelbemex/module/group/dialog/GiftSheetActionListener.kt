/*
 * Serves as one item-click listener, and also as an outside-touch handler, for several gift and
 * group sheets. The untyped target and owner are cast according to actionType. Code 0 is the count
 * popup of BottomSheetBroadcastGiftBuilder, 2 is mic-user selection and 3 is the count popup of
 * BottomSheetGiftBuilder, and any other value is a medal preview in BottomSheetGroupInfoBuilder.
 * handleOutsideTouch always treats target as BottomSheetGiftLayoutBinding, whatever actionType is.
 * Pairing a code with the wrong objects throws ClassCastException at the first cast.
 */
package com.pelbemex.module.group.dialog

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.BottomSheetBroadcastGiftLayoutBinding
import com.pelbemex.module.group.databinding.BottomSheetGiftLayoutBinding
import com.pelbemex.module.group.dialog.adapter.GroupInfoLargeMedalAdapter
import com.pelbemex.module.group.dialog.gift.GiftUserAdapter
import com.pelbemex.module.group.dialog.gift.popup.PopupSelectedCountAdapter
import touch.OutsideTouchHandler

class GiftSheetActionListener(
    private val target: Any,
    private val owner: Any,
    private val actionType: Int
) : OnItemClickListener, OutsideTouchHandler {
    /**
     * Returns true only when it hid the popup: recyclerP must be visible and the touch must fall
     * outside both recyclerP and layoutZ. A touch inside layoutZ returns false and leaves the
     * popup open.
     */
    override fun handleOutsideTouch(event: MotionEvent): Boolean {
        val binding = target as BottomSheetGiftLayoutBinding
        val shouldDismiss = binding.recyclerP.isVisible &&
                !BottomSheetGiftBuilder.isTouchInside(
                    binding.recyclerP,
                    event
                ) && !BottomSheetGiftBuilder.isTouchInside(binding.layoutZ, event)

        if (shouldDismiss) {
            binding.recyclerP.setGone()
            // Hiding the list also resets the arrow icon to the bottom-pointing drawable.
            binding.imageY.showPlaceholder(
                GroupDrawables.ic_arrow_generic_bottom
            )
        }

        return shouldDismiss
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (actionType) {
            0 -> {
                val adapter = (target as PopupSelectedCountAdapter)
                val builder = (owner as BottomSheetBroadcastGiftBuilder)
                // getOrNull ignores positions past the end of the data, such as a click that
                // arrives after the list changed.
                adapter.data.getOrNull(position)?.let { it ->
                    builder.selectedCount = it
                    // The label shows the value read back from selectedCount after the assignment,
                    // not the raw list item.
                    val count = builder.selectedCount
                    (builder.binding as BottomSheetBroadcastGiftLayoutBinding).apply {
                        descText.text = count.toString()
                        // Picking a count closes the popup list and resets its arrow, the same as
                        // an outside touch.
                        list.setGone()
                        imgIv.showPlaceholder(
                            GroupDrawables.ic_arrow_generic_bottom
                        )
                    }
                }
            }
            2 -> {
                val builder = (target as BottomSheetGiftBuilder)
                val adapter = (owner as GiftUserAdapter)
                // Toggling only happens in MIC_USER mode, and position is bounds-checked against
                // micUsers, so a list longer than micUsers does nothing past its end.
                if (builder.userType == BottomSheetGiftBuilder.UserType.MIC_USER &&
                    position < builder.micUsers.size
                ) {
                    val user = builder.micUsers[position]
                    // Flips the selection, then redraws only that row and recomputes the
                    // select-all state.
                    user.isSelect = !user.isSelect
                    adapter.notifyItemChanged(position)
                    builder.updateSelectAllState()
                }
            }
            3 -> {
                val adapter = (target as PopupSelectedCountAdapter)
                val builder = (owner as BottomSheetGiftBuilder)
                // Same flow as code 0, but it writes giftCount and updates textLin, recyclerP and
                // imageY in BottomSheetGiftLayoutBinding.
                adapter.data.getOrNull(position)?.let { it ->
                    builder.giftCount = it
                    val count = builder.giftCount
                    (builder.binding as BottomSheetGiftLayoutBinding).apply {
                        textLin.text = count.toString()
                        recyclerP.setGone()
                        imageY.showPlaceholder(
                            GroupDrawables.ic_arrow_generic_bottom
                        )
                    }
                }
            }
            else -> {
                val adapter = (target as GroupInfoLargeMedalAdapter)
                val builder = (owner as BottomSheetGroupInfoBuilder)
                adapter.data.getOrNull(position)?.let { medal ->
                    val context = builder.context
                    // The preview needs a live Activity; for any other context the click is
                    // ignored.
                    if (!context.isContextDead && context is Activity) {
                        MedalPreviewDialogFragment().apply {
                            arguments = Bundle().apply {
                                // The medal string goes to MedalPreviewDialogFragment under the
                                // "pageExtraParam" key.
                                putString("pageExtraParam", medal)
                            }
                        }.showInActivity(context)
                    }
                }
            }
        }
    }
}
