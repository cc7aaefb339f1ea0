/*
 * Handles the user-card item of the overflow menu. It closes the bottom sheet and logs the close,
 * then opens the app web view for the "adminuser" entry, with its URL rebuilt from the group user
 * info the fragment has loaded.
 */
package com.pelbemex.module.group.dialog

import android.app.Activity
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.dialog.bottom.AppBottomActionListener
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.utils.link.LinkManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class UserCardBottomSheetListener(val activity: Activity?, val fragment: UserInfoDialogFragment) : AppBottomActionListener {
    override fun onClick(bottomSheet: QMUIBottomSheet, index: Int) {
        try {
            bottomSheet.cancel()
            LogHelper.i(
                "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" + bottomSheet.javaClass.name +
                    " fromClazzName=" + (activity?.javaClass?.name ?: "NULL")
            )
        } catch (e: Exception) {
            SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
        }
        // Nothing opens while groupUserInfo is still null, that is, before loadGroupUserInfo has
        // delivered a result. Inside run, this is the GroupUserInfo, not the fragment, so that
        // object is what UserInfoActionHandler receives, and its result is cast to String.
        fragment.groupUserInfo?.run {
        LinkManager.getInstance().dynamicUrlToAppWebView("adminuser", rebaseUrl = { UserInfoActionHandler(this, 3).invoke(it) as String })
        }
    }
}
