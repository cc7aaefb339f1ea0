/*
 * A single callback whose action is chosen by kind. For kind 0, it treats the argument as the
 * InviteResponse, payload as the invited user and extra as the center activity, then sends that
 * user a family share message built from the activity's family data and shows a success toast. For
 * any other kind, payload is the setting activity: its dialog is dismissed, extra is run as an
 * optional no-argument callback, and FAMILY_NEW_INFO_UPDATE is posted.
 */
package com.pelbemex.module.mine.family_new.center

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.provider.IMProvider
import com.pelbemex.module.mine.R
import com.pelbemex.service.entity.InviteResponse
import com.pelbemex.service.entity.ShareExtraNew
import com.pelbemex.service.entity.base.BaseUserInfo
import app.eventbus.EventType
import router.AppRouter as RouterHelper

class FamilyInviteHandler(
    private val payload: Any?,
    private val extra: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any {
        when (kind) {
            0 -> {
                // These casts throw if the objects passed in do not match what kind 0 expects.
                val response = p0 as InviteResponse
                val info = payload as BaseUserInfo
                val activity = extra as FamilyNewCenterActivity
                val provider: IMProvider? = RouterHelper.getIMProvider()
                // When no IM provider is available, no message is sent, but the success toast
                // below still shows.
                if (provider != null) {
                    provider.sendFamilyShareMessageNew(
                        arrayListOf(info.uid),
                        ShareExtraNew(
                            activity.familyId,
                            activity.familyInfo?.icon ?: "",
                            activity.familyInfo?.name ?: "",
                            activity.familyInfo?.familyTierInfo?.curFamilyTier?.getFamilyFrameIfExist() ?: "",
                            activity.familyInfo?.familyTierInfo?.curFamilyTier?.tier ?: 0,
                            response.id,
                        ),
                    )
                }
                ToastHelper.showToast(R.string.family_invite_succeed)
            }
            else -> {
                val activity = payload as FamilyNewSettingActivity
                activity.dismissDialog()
                (extra as (() -> Any?)?)?.invoke()
                postEvent(EventType.FAMILY_NEW_INFO_UPDATE)
            }
        }
        // The result is always Unit, so callers get nothing back from either branch.
        return Unit
    }
}
