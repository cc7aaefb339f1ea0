/*
 * Runs one LotteryDialog callback per instance: each case casts the incoming argument to the type
 * that case expects, then updates the dialog's binding or state, or calls back into the dialog to
 * load or bind its config. Every case returns Unit except case 5, which returns false.
 */
package com.pelbemex.module.group.dialog.lottery

import android.view.View
import com.pelbemex.base.exts.createLinearLayoutManagerForActivity
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.dialog.GroupDialogAction
import com.pelbemex.service.entity.LotteryConfig
import com.pelbemex.service.entity.LotteryReward

// Callbacks of LotteryDialog, the one to run is chosen by caseId
class LotteryDialogAction(val owner: LotteryDialog, val caseId: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (caseId) {
            0   -> {
                arg as List<LotteryReward>
                // An empty reward list only hides the recycler; the list is set up only when there
                // is at least one reward.
                if (arg.isEmpty()) {
                    owner.binding!!.rewardRecycler.setGone()
                } else {
                    owner.binding!!.rewardRecycler.setVisible()
                    // The recycler's constraint layout params are adjusted by GroupDialogAction
                    // case 16.
                    owner.binding!!.rewardRecycler.updateConstraintLayoutParams { GroupDialogAction(16).invoke(this) }
                    owner.binding!!.rewardRecycler.setHasFixedSize(true)
                    owner.binding!!.rewardRecycler.layoutManager = createLinearLayoutManagerForActivity(2)
                    // The adapter comes from the dialog's lazyAdapter and must be a
                    // LotteryRewardAdapter, or the cast throws.
                    val adapter = owner.lazyAdapter.value as LotteryRewardAdapter
                    owner.binding!!.rewardRecycler.adapter = adapter
                    // Because that adapter wraps positions around its data, a single reward still
                    // fills the scrolling strip; it needs the non-empty list this branch
                    // guarantees.
                    adapter.setList(arg)
                    owner.binding!!.rewardRecycler.startHScroll()
                }
            }
            1   -> {
                arg as Long
                owner.binding!!.coinTv.text = arg.toString()
            }
            2   -> {
                arg as Throwable
                // A config load error binds null in place of a config.
                owner.bindConfig(null)
            }
            3   -> {
                arg as LotteryConfig
                owner.bindConfig(arg)
            }
            4   -> {
                arg as View
                // A click on the given view reloads the config.
                owner.loadConfig()
            }
            5   -> {
                arg as Throwable
                // Clearing isDrawing allows the next draw to start.
                owner.isDrawing = false
                return false
            }
            else -> {
                // Any caseId above 5 lands here and expects a String; it stops loading and shows
                // the error image and the reload container.
                arg as String
                owner.stopLoading()
                owner.binding!!.loadFailedIv.setImageResource(GroupDrawables.ic_lottery_error)
                owner.binding!!.reloadContainer.setVisible()
            }
        }
        return Unit
    }

}
