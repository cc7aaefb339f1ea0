/*
 * Applies a share result to the share dialog on the main thread. It first clears the pending entry
 * for the key, then updates the user row or the family button, and shows a toast.
 */
package app.sybeno

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.dialog.game.share.GameRoomShareDialogFragment

//分享结果回调：kind 为 0 表示成功，其他表示失败
class ShareResultRunnable(
    val fragment: GameRoomShareDialogFragment,
    val key: String,
    val uid: Long,
    val kind: Int
) : Runnable {

    override fun run() {
        fragment.run {
            // The pending key is removed before the attached check, so it is cleared even when the
            // dialog is already gone.
            sentShares.remove(key)
            if (!isAdded || view == null) {
                return
            }
            if (kind == 0) {
                // A positive uid was a share to a user, so that user moves from selected to
                // invited and the row redraws. Otherwise the share was for the family, and its
                // button is re-enabled.
                if (uid > 0) {
                    userAdapter.run {
                        invitedUids.add(uid)
                        selectedUids.remove(uid)
                        refreshUser(uid)
                    }
                } else {
                    binding.familyActionButton.run {
                        isEnabled = true
                        alpha = 1.0f
                    }
                }
                ToastHelper.showToastRes(GroupStrings.str_app_share_success)
            } else {
                // On failure the uid's selection is cleared, so the user can tap again.
                setShareSelected(uid, false)
                ToastHelper.showToastRes(GroupStrings.str_app_operate_failed)
            }
        }
    }
}
