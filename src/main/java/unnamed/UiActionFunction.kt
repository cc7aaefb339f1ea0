/*
 * Runs one of many single-argument callback bodies, with classId fixed at construction. The bodies
 * include layout adjustments, error handlers, toasts and a stored preference, used across the
 * group bomb-game dialogs and a few other screens. Each call casts obj to the type its branch
 * expects and then acts on that object or on app state. Layout branches change the LayoutParams
 * they are given, so the caller that owns that params object sees the new margins and sizes on it.
 */
package unnamed

import android.animation.Animator
import android.content.Context
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.utils.KvStore
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.dialog.bmob.BombGameCloseFragment
import com.pelbemex.module.group.dialog.bmob.BombGameCreateFragment
import com.pelbemex.module.group.dialog.bmob.BombGameHelpFragment
import com.pelbemex.module.group.dialog.bmob.BombGameWinFragment
import com.pelbemex.module.group.dialog.bmob.BombJoinTipFragment
import com.pelbemex.module.mine.dialog.SearchUserDialogFragment
import com.pelbemex.module.mine.medal.old.preview.AppMedalPreviewPopup
import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged
import io.rong.imlib.RongIMClient

// Shared single-argument callback; classId selects which body runs.
class UiActionFunction(@JvmField val classId: Int) : (Any?) -> Unit {

    /**
     * There is no return value, so every effect lands on obj, on storage or on the screen; a
     * wrongly typed obj makes the branch's first cast throw ClassCastException before anything
     * else runs.
     */
    override fun invoke(obj: Any?) {
        when (classId) {
            0 -> {
                obj as Float
                val manager = DownloadManager
            }
            1 -> {
                val error = obj as Throwable
                val companion = SearchUserDialogFragment.Companion
            }
            2 -> {
                // A null code still works here: code.toString() on null gives "null", so the toast
                // shows that text in place of a code.
                val code = obj as RongIMClient.ErrorCode?
                ToastHelper.showToast(ContextUtils.formatStringRes(GroupStrings.str_app_emoji_send_fail, code.toString()), false)
            }
            3 -> {
                // This takes the same error type as branch 2, but the toast uses the plain
                // resource with no code inserted.
                val code = obj as RongIMClient.ErrorCode?
                ToastHelper.showToastRes(GroupStrings.str_app_emoji_send_fail)
            }
            4 -> {
                val params = obj as ConstraintLayout.LayoutParams
                val companion = BombGameCloseFragment.Companion
                // The margin is scaleWidth(82), not a raw 82, so the gap follows whatever scaling
                // scaleWidth applies; the other layout branches use the same pattern.
                params.topMargin = scaleWidth(82)
            }
            5 -> {
                val params = obj as ConstraintLayout.LayoutParams
                val companion = BombGameCreateFragment.Companion
                params.topMargin = scaleWidth(14)
            }
            6 -> {
                val context = obj as Context
                val companion = BombGameCreateFragment.Companion
                val helpCompanion = BombGameHelpFragment.Companion
                // A new BombGameHelpFragment is built on each call and shown through the Context
                // passed in.
                BombGameHelpFragment().showInActivity(context)
            }
            7 -> {
                val error = obj as Throwable
                val companion = BombGameCreateFragment.Companion
                // The error is only printed, so nothing is shown to the user and the caller keeps
                // going.
                error.printStackTrace()
            }
            8 -> {
                val changed = obj as IMGroupConfigChanged
                val companion = BombGameCreateFragment.Companion
                // The success toast shows before the change is forwarded, so it appears even if
                // onGroupConfigChanged then throws.
                ToastHelper.showToastRes(GroupStrings.str_app_update_success)
                GroupRoomManager.Companion.getInstance().onGroupConfigChanged(changed)
            }
            9 -> {
                val params = obj as ConstraintLayout.LayoutParams
                val companion = BombGameCreateFragment.Companion
                params.topMargin = scaleWidth(42)
            }
            10 -> {
                val params = obj as ConstraintLayout.LayoutParams
                val companion = BombGameCreateFragment.Companion
                // marginStart follows layout direction, so in a right-to-left layout this 30 lands
                // on the right side.
                params.marginStart = scaleWidth(30)
                params.topMargin = scaleWidth(86)
            }
            11 -> {
                val params = obj as ConstraintLayout.LayoutParams
                val companion = BombGameCreateFragment.Companion
                params.topMargin = scaleWidth(8)
                params.marginStart = scaleWidth(26)
                params.marginEnd = scaleWidth(26)
                // The height is scaled the same way as the 26 side margins, so the box keeps its
                // proportions.
                params.height = scaleWidth(115)
            }
            12 -> {
                val params = obj as ConstraintLayout.LayoutParams
                val companion = BombGameCreateFragment.Companion
                params.topMargin = scaleWidth(12)
            }
            13 -> {
                val params = obj as ConstraintLayout.LayoutParams
                val companion = BombGameWinFragment.Companion
                params.topMargin = scaleWidth(93)
                params.marginStart = scaleWidth(98)
            }
            14 -> {
                val params = obj as ConstraintLayout.LayoutParams
                val companion = BombGameWinFragment.Companion
                // Branches 14 and 16 set the same bottomMargin of scaleWidth(23) and differ only
                // in classId.
                params.bottomMargin = scaleWidth(23)
            }
            15 -> {
                val params = obj as ConstraintLayout.LayoutParams
                val companion = BombGameWinFragment.Companion
                params.topMargin = scaleWidth(151)
            }
            16 -> {
                val params = obj as ConstraintLayout.LayoutParams
                val companion = BombGameWinFragment.Companion
                params.bottomMargin = scaleWidth(23)
            }
            17 -> {
                val selected = obj as Boolean
                val companion = BombJoinTipFragment.Companion
                // The Boolean is written on every call, so a false value overwrites the stored
                // entry instead of removing it.
                KvStore.mmkv.encode("app_bomb_join_not_show_selected", selected)
            }
            18 -> {
                val error = obj as Throwable
                val companion = AppMedalPreviewPopup.Companion
                error.printStackTrace()
            }
            19 -> {
                // Branches 19 and 20 take LinearLayout params, so passing ConstraintLayout params
                // fails the cast.
                val params = obj as LinearLayout.LayoutParams
                params.marginStart = scaleWidth(16)
                params.marginEnd = scaleWidth(16)
            }
            20 -> {
                val params = obj as LinearLayout.LayoutParams
                params.bottomMargin = scaleWidth(16)
            }
            21 -> {
                obj as String
            }
            22 -> {
                // Branches 22 to 26 accept any Animator or null and do nothing further with it.
                val animator = obj as Animator?
            }
            23 -> {
                val animator = obj as Animator?
            }
            24 -> {
                val animator = obj as Animator?
            }
            25 -> {
                val animator = obj as Animator?
            }
            26 -> {
                val animator = obj as Animator?
            }
            27 -> {
                // Branches 27 and 28 only check that obj has the expected Glide type.
                obj as com.bumptech.glide.request.RequestOptions
            }
            28 -> {
                obj as com.bumptech.glide.RequestManager
            }
            else -> {
                // Every classId outside 0 to 28 expects a Throwable here, and a null obj also
                // fails this non-null cast.
                obj as Throwable
            }
        }
    }
}
