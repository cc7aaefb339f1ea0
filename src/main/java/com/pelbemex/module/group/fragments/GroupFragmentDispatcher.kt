package com.pelbemex.module.group.fragments

import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.utils.KvStore
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.R
import com.pelbemex.module.group.fragments.mine.GroupMineItemFragment
import com.pelbemex.module.group.game.room.GameRoomPromptKeys
import com.pelbemex.module.group.pk.PKListFragment
import com.pelbemex.service.entity.SeatInfo
import java.util.concurrent.TimeUnit
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * One-argument callback of the group screens that need no owner; [kind] selects what it does, and
 * so the argument and result types:
 * - 0, 17: "no remind for seven days" of the prompt that the owner closed the game mode;
 * - 15: the same for the captain guide prompt;
 * - 1: page of the "my rooms" pager (0 recent, 1 followed, 2 joined);
 * - 23: page of the PK list pager (0 user PK, 1 room PK);
 * - 22: tab indicator of the PK list;
 * - 2, 18, 27: error sinks of requests whose errors were already shown or need none;
 * - 12: error handler of a background room refresh: marks the error handled, so no toast shows;
 * - 13: whether a mic seat can take an invited user (shown, empty and open);
 * - 14, 21: answers that need no more work (the game switch arrives as a room config message; the
 *   refreshed coin balance is stored by the refresh itself);
 * - 16: a mic invite went out;
 * - 19: layout params of the mic seat grid once its container is measured.
 */
class GroupFragmentDispatcher<P, R>(private val kind: Int) : (P) -> R {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: P): R {
        val result: Any? = when (kind) {
            0, 17 -> {
                if (p1 as Boolean) muteForSevenDays(GameRoomPromptKeys.closeSuccessPromptKey())
                Unit
            }
            15 -> {
                if (p1 as Boolean) {
                    muteForSevenDays("game_room_captain_guide_prompt_expire_at_${UserUtils.getCurrentUserId()}")
                }
                Unit
            }
            1 -> GroupMineItemFragment().apply {
                arguments = Bundle().apply { putInt("page_change_index", p1 as Int) }
            }
            23 -> PKListFragment().apply {
                // Sent as pkType: 1 user PK, 2 room PK.
                arguments = Bundle().apply { putInt("page_type", (p1 as Int) + 1) }
            }
            22 -> LinePagerIndicator(p1 as Context).apply {
                mode = LinePagerIndicator.MODE_EXACTLY
                lineWidth = ContextUtils.getDimenPixelSize(GroupDimens.dp12).toFloat()
                lineHeight = ContextUtils.getDimenPixelSize(GroupDimens.dp4).toFloat()
                roundRadius = ContextUtils.getDimenPixelSize(GroupDimens.dp2).toFloat()
                setColors(ContextUtils.getColorRes(com.pelbemex.module.group.R.color.c_FF333333))
            }
            2, 18, 27 -> {
                (p1 as Throwable).printStackTrace()
                Unit
            }
            12 -> {
                (p1 as Throwable).printStackTrace()
                true
            }
            13 -> {
                val seat = p1 as SeatInfo
                seat.visible == 1 && seat.uid == 0L && seat.stateV2 == 1
            }
            14, 21 -> Unit
            16 -> {
                ToastHelper.showToastRes(com.pelbemex.module.group.R.string.str_app_group_user_info_invite_success)
                Unit
            }
            19 -> {
                val params = p1 as ConstraintLayout.LayoutParams
                // The grid spans the container; the padding set after this insets it.
                params.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                Unit
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return result as R
    }

    private fun muteForSevenDays(key: String) {
        KvStore.putLong(key, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7L))
    }
}
