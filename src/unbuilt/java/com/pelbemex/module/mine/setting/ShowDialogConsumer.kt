package com.pelbemex.module.mine.setting

class ShowDialogConsumer<T>(
    private val activity: AppSettingActivity
) : hb.e<T> {

    override fun accept(t: T) {
        // Each emission builds and shows a new countdown dialog; the value is not used.
        DeleteAccountCountdownDialogBuilder(activity.getHostActivity(), DeleteAccountConfirmAction(activity)).show()
    }
}
