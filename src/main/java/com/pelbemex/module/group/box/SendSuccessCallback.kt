/*
 * On a successful send, shows a success toast, dismisses the owning send dialog fragment and
 * reports an analytics event; the callback's argument is ignored.
 */
package com.pelbemex.module.group.box

import analytics.AnalyticsReporter
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.group.GroupStrings

internal class SendSuccessCallback(
    private val fragment: LuckBagSendDialogFragment
) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        ToastHelper.showToastRes(GroupStrings.str_app_send_success)

        fragment.dismiss()

        AnalyticsReporter.reportEvent("successfully_sent_the_treasure_chest")
    }
}
