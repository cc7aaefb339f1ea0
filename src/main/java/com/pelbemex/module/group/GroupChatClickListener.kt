/*
 * Handles a tap on a group-chat item in one of two ways chosen by kind. Kind 0 routes the puzzle
 * item's jumpUrl through the link router when it is not empty. Any other kind finds a running
 * RoomActivity, reads the banner list from its GameViewModel, picks the component containing the
 * item's gameId (or the first component) and shows the fruit-machine dialog at that game's index.
 * Nothing is shown when no RoomActivity exists or the chosen component is empty.
 */
package com.pelbemex.module.group

import android.view.View
import androidx.activity.viewModels
import androidx.media3.exoplayer.audio.SharedHelpers
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.group.utils.GameFruitNewDialogManager
import com.pelbemex.module.group.viewmodels.GameViewModel
import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.app.PelnoVelPuzzleFrg
import com.pelbemex.service.entity.app.SeedBeanBroadcastResponse

class GroupChatClickListener(
    /** 被点击的群聊条目 **/
    private val item: IGroupChat,
    /**  0=盲盒拼图 其他=游戏水果机 */
    private val kind: Int
) : View.OnClickListener{

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Kind 0 requires a PelnoVelPuzzleFrg item; any other type throws
                // ClassCastException.
                item as PelnoVelPuzzleFrg
                val l = item.jumpUrl
                if (l.isNotEmpty()) {
                    SharedHelpers.routeByScheme(LinkManager.Companion, l)
                }
            }

            else -> {
                // Matches the exact RoomActivity class, so subclasses are not found; without such
                // an activity the click does nothing.
                val activity = ActivityUtils.getActivityList()
                    .firstOrNull { e -> e.javaClass == RoomActivity::class.java } as? RoomActivity
                    ?: return

                val bannersList = activity.viewModels<GameViewModel>().value.bannersFlow.value
                // Non-zero kinds need a SeedBeanBroadcastResponse item; any other type throws
                // ClassCastException here.
                item as SeedBeanBroadcastResponse

                val gId = item.gameId
                // 没有匹配的游戏时取第一条
                val bean = bannersList.firstOrNull { it -> it.list.any { it.id == gId } } ?: bannersList.firstOrNull()
                if (bean == null || bean.list.isEmpty()) {
                    return
                }
                val data = bean.allGameFruitNew
                // Here the default is -1 and is passed to the dialog unchanged when the fallback
                // component lacks gId; e.g. ids [3, 8] with gId 8 give 1, with gId 4 give -1.
                var position = -1
                // return@run leaves the loop at the first match, so a duplicate id keeps the
                // earliest index.
                run {
                    bean.list.forEachIndexed { index, model ->
                        if (model.id == gId) {
                            position = index
                            return@run
                        }
                    }
                }
                // 弹出游戏水果机弹窗
                GameFruitNewDialogManager.instance.showGameFruitDialog(data, position)
            }
        }
    }
}
