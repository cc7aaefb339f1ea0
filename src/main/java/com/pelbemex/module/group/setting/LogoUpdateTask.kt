/*
 * Main-thread task that saves the uploaded URL as the group's "logourl" field, with
 * LogoUpdateCallback as the callback.
 */
package com.pelbemex.module.group.setting

class LogoUpdateTask(private val activity: GroupSettingActivity, private val logoUrl: String) : Runnable {
    override fun run() {
        activity.updateGroupField(
            "logourl",
            logoUrl,
            LogoUpdateCallback(activity, logoUrl)
        )
    }
}
