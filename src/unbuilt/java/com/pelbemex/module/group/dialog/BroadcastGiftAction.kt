/*
 * Handles the broadcast gift sheet's data and clicks, with a fixed branch index choosing the step.
 * Branches 0 and 3 store the ruby and coin balances and refresh the gift icon. Branch 1 passes the
 * gift list and 8 to EmojiCache.dataTransform3 with a branch 2 instance as callback, and branch 2
 * fills the pager and its indicator. Branch 4 sends the selected gift, branch 5 loads the count
 * choices from system config, and any other branch opens the SKU screen.
 */
package com.pelbemex.module.group.dialog

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.OtherwiseBranch
import com.pelbemex.base.exts.ResultSuccess
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.cache.EmojiCache
import com.pelbemex.module.group.R
import com.pelbemex.module.group.dialog.gift.GiftContentInputDialogBuilder
import com.pelbemex.module.group.dialog.gift.GiftDialogManager
import com.pelbemex.service.entity.SystemConfig
import router.AppRouter

class BroadcastGiftAction(
    @JvmField val owner: BottomSheetBroadcastGiftBuilder,
    @JvmField val branch: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.branch) {
            0 -> {
                val it = p1 as Long
                owner.rubyBalance = it
                owner.refreshGiftIcon()
            }
            1 -> {
                val dataList = p1 as List<*>
                EmojiCache.instance.dataTransform3(dataList, 8, BroadcastGiftAction(owner, 2))
            }
            2 -> {
                val dataList = p1 as List<*>
                with(owner.binding) {
                    owner.giftPagerAdapter.setData(dataList)
                    // One indicator is created per list entry, starting at index 0.
                    owner.binding.pageIndicator.createIndicators(dataList.size, 0)
                }
            }
            3 -> {
                val it = p1 as Long
                owner.coinBalance = it
                owner.refreshGiftIcon()
            }
            4 -> {
                val selectedGift = GiftDialogManager.instance.asSelectedGift()
                // A null selection and a gift without an id both lead to the same unselected
                // toast.
                if (selectedGift?.giftid == null) {
                    ToastHelper.showToastRes(R.string.str_app_gift_unselect)
                } else {
                    val sendList = ArrayList<Any?>()
                    // The gift's gold times the chosen count, so gold 10 with a count of 3 gives
                    // 30.
                    val unitPrice = selectedGift.gold * owner.selectedCount
                    // A broadcast gift goes to the one broadcast, so the total is the unit price.
                    val totalPrice = unitPrice
                    // Exclusive gifts (exclusive == 1) first open a content input dialog, whose
                    // action receives the gift, the list and the price. Other gifts are sent at
                    // once with the total.
                    if (selectedGift.exclusive == 1) {
                        GiftContentInputDialogBuilder(
                            owner.context,
                            BroadcastGiftContentAction(owner, selectedGift, sendList, totalPrice)
                        )
                            .setStyle(R.style.Custom00F_Style)
                            .show()
                    } else {
                        owner.sendGift(selectedGift, totalPrice)
                    }
                }
            }
            5 -> {
                val config = p1 as SystemConfig
                owner.countAdapter.setData(config.sendGiftNum)
            }
            else -> {
                // With rubyGift set, the condition carries 2, so the SKU screen opens at page
                // index 2. Otherwise it opens at 0.
                val condition = if (owner.rubyGift) ResultSuccess(2) else OtherwiseBranch
                val pageIndex = when (condition) {
                    is ResultSuccess<*> -> condition.data
                    OtherwiseBranch -> 0
                }
                // The page index is passed as page_change_index, converted to Int.
                AppRouter.navigate(
                    "/module_main/SKUActivity",
                    SharedHelpers.singleEntryMap("page_change_index", (pageIndex as Number).toInt()),
                    requestCode = -1
                )
            }
        }
    }
}
