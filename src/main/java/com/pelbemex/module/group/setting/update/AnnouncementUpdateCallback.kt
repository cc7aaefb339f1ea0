/*
 * Finishes a successful announcement save: it confirms with a toast, returns the saved text to the
 * caller as RESULT_OK and closes the screen.
 */
package com.pelbemex.module.group.setting.update

import android.app.Activity
import android.content.Intent
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.showToastRes
import com.pelbemex.module.group.R
import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged

internal class AnnouncementUpdateCallback(private val activity: GroupAnnouncementUpdateActivity) :
    Function1<IMGroupConfigChanged, Unit> {
    override fun invoke(changed: IMGroupConfigChanged) {
        showToastRes(R.string.str_app_update_success)
        // Reuses the key the screen was opened with, and is set before finishing so the result is
        // delivered.
        activity.setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(
                "page_group_update_announcement",
                activity.content.get()
            )
        })
        finishActivity(activity)
    }

}
