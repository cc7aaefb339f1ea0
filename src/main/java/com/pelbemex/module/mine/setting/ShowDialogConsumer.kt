/*
 * On each emitted item, shows a delete-account countdown dialog on the host context, with a
 * DeleteAccountAction bound to this activity.
 */
package com.pelbemex.module.mine.setting

class ShowDialogConsumer<T : Any>(
    private val activity: AppSettingActivity
) : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(t: T) {
        DeleteAccountCountdownDialogBuilder(activity.getHostContext(), DeleteAccountAction(activity)).show()
    }
}
