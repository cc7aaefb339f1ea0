/*
 * Handles the RoomActivity-only item of the user card's overflow menu. It closes the bottom sheet
 * and logs the close, then asks the room to run its game action on the card's user, and reloads
 * the seat list when that succeeds.
 */
package com.pelbemex.module.group.dialog

import android.app.Activity
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.dialog.bottom.AppBottomActionListener
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.module.group.RoomActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class RoomBottomSheetListener(val activity: Activity?, val roomActivity: RoomActivity, val fragment: UserInfoDialogFragment) : AppBottomActionListener {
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
        // uid is read from the fragment when the item is tapped, not when the menu was built. The
        // seat list is refreshed only when the gameAction callback receives true; false leaves it
        // as it was.
        val uid = fragment.uid
        roomActivity.gameAction(uid) {
            if (it) {
                UserInfoDialogFragment.refreshSeatList(fragment)
            }
        }
    }
}
