/*
 * On each event, passes the host's context and ShowRecordSheetAction to runIfAlive.
 */
package com.pelbemex.module.group.dialog.lottery

import com.pelbemex.base.exts.runIfAlive
import io.reactivex.rxjava3.functions.Consumer

class JumpConsumer(
    val host: LotteryDialog
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        runIfAlive(host.context, ShowRecordSheetAction)
    }
}
