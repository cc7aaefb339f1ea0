/*
 * Creates a LotteryRecordSheet for the given context without a cancel button. It builds the sheet
 * with the shared bottom sheet style and shows it.
 */
package com.pelbemex.module.group.dialog.lottery

import android.content.Context
import com.pelbemex.module.group.R

/**
 * 显示中奖记录抽屉 - 以 Context 创建 LotteryRecordSheet 并显示
 */
object ShowRecordSheetAction : (Context) -> Unit {
    override fun invoke(context: Context) {
        val dialog = LotteryRecordSheet(
            mContext = context,
        ).apply {
            setAddCancelBtn(false)
        }
        dialog.build(R.style.Room_Bottom_Sheet_Style1_084257871).show()
    }
}
