/*
 * Each emitted event calls host.drawLottery with the argument 1.
 */
package com.pelbemex.module.group.dialog.lottery

import io.reactivex.rxjava3.functions.Consumer

class SelectTabConsumer(
    val host: LotteryDialog
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        host.drawLottery(1)
    }
}
