/*
 * An RxJava consumer that opens the nobility help dialog on the stored card activity each time it
 * receives an event.
 */
package com.pelbemex.module.mine.noble

import com.pelbemex.module.mine.noble.dialog.NobilityHelpDialogBuilder

/**
 * 显示贵族说明弹窗
 */
class ShowNobilityDialogConsumer(private val activity: NobilityCardActivity)
    : io.reactivex.rxjava3.functions.Consumer<Unit> {

    override fun accept(t: Unit) {
        NobilityHelpDialogBuilder(activity).show()
    }
}
