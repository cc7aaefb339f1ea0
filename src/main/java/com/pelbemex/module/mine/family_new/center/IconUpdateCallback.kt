/*
 * Acts as the success step of an icon change: it stores the new icon in the loaded settings, if
 * there are any, and then calls refreshFamilyInfo.
 */
package com.pelbemex.module.mine.family_new.center

class IconUpdateCallback(
    private val activity: FamilyNewSettingActivity,
    private val icon: String?,
) : () -> Any? {
    override fun invoke(): Any {
        if (activity.familySetting != null) {
            activity.familySetting?.icon = icon
        }
        activity.refreshFamilyInfo()
        return Unit
    }
}
