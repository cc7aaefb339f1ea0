/*
 * Runs when the save action in MineMedalActivity emits. It calls collectWornMedalIds before
 * reading wornMedalIds, so the read sees whatever that call leaves there. The ids go to the server
 * under the key "ids". Success shows a toast, refreshes the user from the server and closes the
 * page. The request is bound to the activity's lifecycle.
 */
package com.pelbemex.module.mine.medal.old.mine

import analytics.AnalyticsReporter
import app.api.MiscApi
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLifecycleCatching
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.service.entity.transformResponse
import io.reactivex.rxjava3.functions.Consumer

/**
 * Saves the medals worn in [MineMedalActivity] and closes the page once the server accepted them.
 */
class WearMedalsConsumer(private val activity: MineMedalActivity) : Consumer<Unit> {
    override fun accept(p1: Unit) {
        activity.collectWornMedalIds()
        val ids = activity.wornMedalIds
        MiscApi.getApi().updateWornMedals(mapOf("ids" to ids))
            .transformResponse()
            .bindLifecycleCatching(activity)
            .subscribeWithDefaults(
                onNext = { _ ->
                    ToastHelper.showToastRes(StringRes2.str_app_save_successfully)
                    GlobalUserManager.singleton.refreshUserFromServerAuto(null)
                    activity.hostContext.finishActivity()
                },
            )
        // Reported right after the request is started, so the event counts every save attempt,
        // whatever its outcome.
        AnalyticsReporter.reportEvent("wearing_medals")
    }
}
