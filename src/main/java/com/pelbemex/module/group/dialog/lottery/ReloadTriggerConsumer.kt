package com.pelbemex.module.group.dialog.lottery

import io.reactivex.rxjava3.functions.Consumer

class ReloadTriggerConsumer<T : Any>(
    /**
     * 抽奖弹窗宿主 - 提供重新抽奖的入口
     */
    private val target: LotteryDialog
) : Consumer<T> {

    /**
     * 响应按钮点击事件 - 重新触发抽奖
     *
     * @param any Rx事件载荷 - 点击事件无实际业务载荷，忽略即可
     */
    override fun accept(any: T) {
        // Ignores the event payload and calls drawLottery with mode 2 on every event.
        target.drawLottery(2)
    }
}
