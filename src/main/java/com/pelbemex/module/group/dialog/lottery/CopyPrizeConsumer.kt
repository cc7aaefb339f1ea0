package com.pelbemex.module.group.dialog.lottery

import com.pelbemex.base.exts.runIfAlive
import io.reactivex.rxjava3.functions.Consumer

class CopyPrizeConsumer<T : Any>(
    /**
     * 宿主弹窗 - 提供上下文
     */
    private val owner: LotteryDialog
) : Consumer<T> {

    /**
     * 处理点击事件 - 展示抽奖排行抽屉
     *
     * @param click Rx 事件载荷 (Unit 忽略实际值)
     */
    override fun accept(click: T) {
        // Hands ShowSheetAction to runIfAlive with the dialog's context instead of showing the
        // rank sheet directly.
        owner.context.runIfAlive(ShowSheetAction)
    }
}
