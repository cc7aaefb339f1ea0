package com.pelbemex.module.group.dialog.lottery

import functions.Consumer2

class SelectTabConsumer(
    val host: LotteryDialog
) : Consumer2<Unit> {

    override fun accept(it: Unit) {
        // Every signal starts a draw with the argument 1, whatever the value.
        host.drawLottery(1)
    }
}
