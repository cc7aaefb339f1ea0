/*
 * Enables the gift sheet's send button only when the current category allows sending and contains
 * the selected gift. Each change to either the current gift or the page category triggers a fresh
 * check.
 */
package com.pelbemex.module.group.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.module.group.databinding.BottomSheetGiftLayoutBinding
import com.pelbemex.module.group.dialog.gift.GiftDialogManager
import kotlinx.coroutines.flow.combine

class BottomSheetGiftLifecycleCoroutine(
    private val activity: AppCompatActivity,
    private val binding: BottomSheetGiftLayoutBinding,
    private val builder: BottomSheetGiftBuilder
) {

    // 生命周期至少为 CREATED 时，根据当前礼物和当前分类刷新发送按钮的可用状态
    suspend fun start() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            GiftDialogManager.getInstance().currGift.combine(binding.giftContainer.currPageCategory) { gift, category ->
                Pair(gift, category)
            }.collect {
                // The paired values are ignored, and the state is read fresh instead.
                // builder.binding must be non-null here, or !! throws.
                val currPageCategory = builder.binding!!.giftContainer.currPageCategory.value
                val currGift = GiftDialogManager.getInstance().asSelectedGift()
                // Short-circuits: the gift is checked against the category only when the category
                // allows sending and a gift is selected.
                val canSend = BottomSheetGiftBuilder.canSendInCategory(currPageCategory)
                        && currGift != null && builder.binding!!.giftContainer.currPageCategory.value.checkGiftInCategory(currGift)
                builder.binding!!.sendButton.isEnabled = canSend
            }
        }
    }
}
