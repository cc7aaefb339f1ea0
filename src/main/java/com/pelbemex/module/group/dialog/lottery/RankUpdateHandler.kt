/*
 * Applies the rank request's outcome to a LotteryRankSheet through its shared adapter; the mode
 * chosen at construction decides how data is cast.
 */
package com.pelbemex.module.group.dialog.lottery

import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.BsLotteryRankBinding
import com.pelbemex.service.entity.LotteryRank

class RankUpdateHandler(
    val owner: LotteryRankSheet,
    val mode: Int
) : (Any) -> Unit {

    // Mode 0 handles a failed request, any other mode the loaded rank.
    override fun invoke(data: Any) {
        when (mode) {
            0 -> {
                // If data is not a Throwable this cast throws ClassCastException.
                val error = data as Throwable
                owner.adapterLazy.value.showEmptyView()
            }
            else -> {
                // The coin text shows resp.userGold formatted by formatCountCompact.
                val resp = data as LotteryRank
                (owner.binding as BsLotteryRankBinding).coinTv
                    .setText(UserUtils.formatCountCompact(resp.userGold))
                // A null list leaves the adapter's previous data in place; both branches end by
                // calling showEmptyView.
                resp.list?.let { list ->
                    owner.adapterLazy.value.setNewData(list.toMutableList())
                }
                owner.adapterLazy.value.showEmptyView()
            }
        }
    }
}
