package com.pelbemex.module.mine.family.member

import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.mine.DimenRes
import com.pelbemex.module.mine.DrawableRes

/**
 * A failed member load keeps any rows already shown; with none, the no-friends placeholder is
 * shown.
 */
internal class MembersErrorCallback(
    private val activity: FamilySettingNewActivity
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        // Any failure while showing the placeholder is ignored.
        try {
            activity.memberAdapter.showEmptyView(
                imageRes = DrawableRes.ic_no_friends,
                width = ContextUtils.getDimenPixelSize(DimenRes.dp80)
            )
        } catch (e: Exception) {
        }
    }
}
