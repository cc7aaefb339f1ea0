package com.pelbemex.module.mine.family.center

import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.module.mine.R
import com.pelbemex.service.entity.ApplyResponse

/**
 * State 1 means the user joined at once: the family and the user are reloaded. Any other state
 * means the request waits for the family's review.
 */
class FamilyApplyHandler(private val activity: FamilyCenterActivity) : (ApplyResponse) -> Unit {
    override fun invoke(response: ApplyResponse) {
        if (response.state == 1) {
            ToastHelper.showToastUnlessBusy(
                ContextUtils.formatStringRes(R.string.str_app_family_apply_success, activity.familyInfo?.name.orEmpty())
            )
            activity.loadFamilyInfo(false)
            GlobalUserManager.getInstance().refreshUserFromServerWithoutCallback(activity.activityContext())
        } else {
            ToastHelper.showToastRes(R.string.str_app_family_apply_sent)
        }
    }
}
