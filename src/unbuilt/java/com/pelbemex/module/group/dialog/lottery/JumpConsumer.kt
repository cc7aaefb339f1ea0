package com.pelbemex.module.group.dialog.lottery

import com.pelbemex.base.exts.runIfAlive
import functions.Consumer2

class JumpConsumer(
    val host: LotteryDialog
) : Consumer2<Unit> {

    /**
     * The Unit value is ignored; every signal triggers the record sheet action.
     */
    override fun accept(it: Unit) {
        runIfAlive(host.context, ShowRecordSheetAction)
    }
}
