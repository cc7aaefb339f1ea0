package com.pelbemex.module.mine.family.member

import android.view.View
import router.AppRouter

/**
 * Opens the full member list of the family shown on the settings page, with the viewer's power
 * so the list offers the same member actions.
 */
internal class ActivityClickListener(
    private val activity: FamilySettingNewActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppRouter.navigate(
            "/module_mine/FamilyMemberActivity",
            mapOf("page_family_id" to activity.familyId, "page_family_power" to activity.familyPower)
        )
    }
}
