/*
 * Runs on the UI thread after an avatar is chosen. It submits the family id and new icon, sending
 * an empty string when the icon is null, and applies the change through IconUpdateCallback once
 * the submit callback runs.
 */
package com.pelbemex.module.mine.family_new.center

class IconUpdateRunnable(
    private val activity: FamilyNewSettingActivity,
    private val icon: String?,
) : Runnable {
    override fun run() {
        activity.submitFamilyInfo(
            linkedMapOf<String, Any?>(
                "familyId" to activity.familyId,
                "icon" to (icon ?: ""),
            ),
            { IconUpdateCallback(activity, icon).invoke() },
        )
    }
}
