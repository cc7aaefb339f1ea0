/*
 * Creates a LotteryRankSheet for the given context without a cancel button. It builds it with the
 * shared bottom sheet style and shows it.
 */
package com.pelbemex.module.group.dialog.lottery

import android.content.Context
import com.pelbemex.module.group.R

/**
 * 显示抽奖排行抽屉 - 以 Context 创建 LotteryRankSheet 并显示
 */
object ShowSheetAction : (Context) -> Unit {
    override fun invoke(context: Context) {
        val dialog = LotteryRankSheet(context).apply {
            setAddCancelBtn(false)
        }
        dialog.build(R.style.Room_Bottom_Sheet_Style1_084257871).show()
    }
}
