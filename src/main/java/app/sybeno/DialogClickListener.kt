/*
 * Implements four unrelated callback interfaces with one class, whose untyped first and second
 * fields are cast to different concrete types in each callback. The object therefore only works
 * for the callback it was built for. If it is registered elsewhere, the casts throw
 * ClassCastException. kind only matters in onItemClick, where 1 selects the gift-count popup and
 * any other value selects the gift-user popup. The item-child handler sends a share to a followed
 * user from the game-room share dialog.
 */
package app.sybeno

import analytics.AnalyticsReporter
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.dialog.game.share.GameRoomShareDialogFragment
import com.pelbemex.module.group.dialog.game.share.GameRoomShareUserAdapter
import com.pelbemex.module.group.dialog.gift.popup.PopupGiftSelectedCount
import com.pelbemex.module.group.dialog.gift.popup.PopupGiftSelectedUser
import com.pelbemex.module.group.dialog.gift.popup.PopupSelectedCountAdapter
import com.pelbemex.module.group.dialog.gift.popup.PopupSelectedUserAdapter
import com.pelbemex.service.entity.GroupInviteInfo
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import io.rong.imlib.NativeClient
import io.rong.imlib.thread.IAction
import java.io.File

class DialogClickListener(
    val first: Any?,
    val second: Any?,
    val kind: Int
) : com.chad.library.adapter.base.listener.OnItemChildClickListener, com.chad.library.adapter.base.listener.OnItemClickListener, IAction, FileDownloadTask.Callback {

    override fun action() {
        NativeClient.a(first as NativeClient, second as NativeClient.OnReceiveMessageListener)
    }

    /**
     * Stores the fetched file together with the model on the task handler, and the model is
     * assigned before the file.
     */
    override fun onComplete(file: File) {
        val slave = first as ModelManager.TaskHandler
        slave.model = second as Model
        slave.ruleFile = file
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val userAdapter = first as GameRoomShareUserAdapter
        val fragment = second as GameRoomShareDialogFragment
        // Only the row's action button reacts, and clicks on any other child view do nothing.
        if (view.id == GroupViewIds.game_room_share_user_action_ib) {
            // getOrNull and the safe cast turn an out-of-range position or an item of another type
            // into null, and the click is then ignored.
            val info = adapter.data.getOrNull(position) as? GroupInviteInfo
            if (info != null) {
                val uid = info.uid
                // Skips uid 0 and negative uids, and any uid already in selectedUids or
                // invitedUids. For example, a uid already invited sends nothing and reports no
                // event.
                if (uid > 0L && !userAdapter.selectedUids.contains(uid) && !userAdapter.invitedUids.contains(uid)) {
                    val key = info.uid.toString()
                    // Sends with type 1, passing the uid both as a number and as its decimal
                    // string.
                    fragment.sendSybeNo(
                        type = 1,
                        uid = info.uid,
                        uidString = key
                    )
                    // The event is reported only after a send was issued, not for ignored taps.
                    AnalyticsReporter.reportEvent("share_with_following_users")
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            1 -> {
                val countAdapter = first as PopupSelectedCountAdapter
                val popup = second as PopupGiftSelectedCount
                val count = countAdapter.data.getOrNull(position)
                if (count != null) {
                    // countState may be null, in which case the count is dropped but the popup
                    // still dismisses.
                    popup.countState?.accept(count)
                    popup.dismiss(true)
                }
            }
            else -> {
                val userAdapter = first as PopupSelectedUserAdapter
                val popup = second as PopupGiftSelectedUser
                val user = userAdapter.data.getOrNull(position)
                if (user != null) {
                    // Toggles the row's selection and redraws only that row. The popup then
                    // recomputes its select-all state and its list of selected users.
                    user.isSelect = !user.isSelect
                    userAdapter.notifyItemChanged(position)
                    popup.updateAllSelectState()
                    popup.collectSelectedUsers()
                }
            }
        }
    }

}
