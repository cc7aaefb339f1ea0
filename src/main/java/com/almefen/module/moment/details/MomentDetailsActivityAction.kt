package com.almefen.module.moment.details

import app.api.LikeApi
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLifecycleCatching
import com.pelbemex.base.exts.subscribeWithDefaults
import com.almefen.module.moment.MomentStringRes
import com.almefen.module.moment.utils.MomentUtils
import com.talsavel.http.transformers.SchedulersTransformer

/**
 * Actions on the moment shown by the details page, by kind: 1 cancel the forward, 2 block the
 * author, 5 mark not interested, 6 delete the moment, 7 delete it as an admin. Nothing runs while
 * the moment is not loaded.
 */
class MomentDetailsActivityAction(
    private val activity: MomentDetailsActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val moment = activity.moment ?: return
        when (kind) {
            1 -> LikeApi.getApi().cancelForward(mapOf("mid" to moment.mid))
                .compose(SchedulersTransformer())
                .bindLifecycleCatching(activity)
                .subscribeWithDefaults(onNext = {
                    ToastHelper.showToastRes(MomentStringRes.str_app_moment_forward_cancel_success)
                    activity.loadDetails()
                })

            2 -> MomentUtils.shieldUser(moment.userInfo?.uid, activity) { activity.finish() }

            5 -> MomentUtils.markNotInterested(moment.mid, activity) { activity.finish() }

            6 -> MomentUtils.deleteMoment(moment.mid, activity) { activity.finish() }

            7 -> MomentUtils.adminDeleteMoment(moment.mid, activity) { activity.finish() }
        }
    }
}
