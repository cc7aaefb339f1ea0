/*
 * Completes a successful rename: it shows a toast, returns the new name as RESULT_OK under
 * "page_group_update_name" and closes the screen.
 */
package com.pelbemex.module.group.setting.update

import android.app.Activity
import android.content.Intent
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.showToastRes
import com.pelbemex.module.group.R
import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged

internal class NameUpdateCallback(private val activity: GroupNameUpdateActivity) :
    Function1<IMGroupConfigChanged, Unit> {
    override fun invoke(changed: IMGroupConfigChanged) {
        showToastRes(R.string.str_app_update_success)
        // The result is set before finishing so the caller receives it.
        activity.setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("page_group_update_name", activity.content.get())
        })
        finishActivity(activity)
    }

}
