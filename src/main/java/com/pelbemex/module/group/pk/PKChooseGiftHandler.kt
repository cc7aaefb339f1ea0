/*
 * Handles the gift chooser's load results and its confirm click, picking the branch by state: 0
 * for a load error, 1 for a loaded gift list, and any other value for the confirm click.
 */
package com.pelbemex.module.group.pk

import android.view.View
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.service.entity.ChooseTargetModel
import com.pelbemex.service.entity.GiftInfo

// Callbacks of the PK gift chooser; state selects which one this instance runs.
class PKChooseGiftHandler(
    private val activity: PKChooseGiftActivity,
    private val state: Int = 0
) : (Any?) -> Any? {

    override fun invoke(any: Any?): Any? {
        return when (state) {
            0 -> {
                (any as Throwable)
                // The Throwable cast only checks the argument's type; a load error just leaves the
                // adapter showing its empty view.
                activity.adapter?.showEmptyView()
                Unit
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = any as List<GiftInfo>
                activity.adapter?.setList(list)
                activity.adapter?.showEmptyView()
                Unit
            }

            else -> {
                (any as View)
                // With no selected gift nothing is posted and the screen stays open; otherwise the
                // choice is posted as a ChooseTargetModel and then the activity finishes.
                activity.selectedGift?.let {
                    postEvent(ChooseTargetModel(0, it.giftid.toLong(), it.image).apply {
                        this.giftid = it.giftid
                    })
                    activity.finishActivity()
                }
                Unit
            }
        }
    }
}
