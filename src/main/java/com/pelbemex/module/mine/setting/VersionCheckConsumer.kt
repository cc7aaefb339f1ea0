/*
 * For each emitted item, checks the app version with two result actions, reports a click event,
 * and posts an IMLogUpload event.
 */
package com.pelbemex.module.mine.setting

import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.utils.AppVersionChecker
import com.pelbemex.service.entity.im.msg_30.IMLogUpload
import analytics.AnalyticsReporter

class VersionCheckConsumer<T : Any>(
    private val activity: AppSettingActivity
) : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(t: T) {
        // AlreadyLatestVersionAction handles the case where the app is already current;
        // ShowUpgradeDialogAction is bound to this activity.
        AppVersionChecker.instance.checkAppVersion(activity, 0b1,
            AlreadyLatestVersionAction, ShowUpgradeDialogAction(activity)
        )
        AnalyticsReporter.reportEvent("click_on_version")
        (IMLogUpload("${UserUtils.getCurrentUserId()}_log_${System.currentTimeMillis()}")).postEvent()
    }
}
