/*
 * Runs one of many small callback bodies chosen by caseId, so a single Function1 type can be
 * handed to chat, room, gift and layout call sites. invoke casts its argument to the type the
 * selected case expects, so an argument of the wrong type throws ClassCastException before any
 * work happens. Several cases only resize or re-margin layout params. Others forward to
 * RongChatManager, RoomManager, AppRouter or GroupPreloader, and a few just take their argument
 * and return Unit or true. The only state is caseId, so one instance can be reused for the same
 * purpose.
 */
package com.pelbemex.module.chat.im

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.showToast
import com.pelbemex.lib.gui.GuideManager
import com.pelbemex.module.chat.R
import com.pelbemex.module.chat.im.custom.paivate.LuckyGiftCounter2
import com.pelbemex.module.chat.im.custom.paivate.LuckyGiftManager
import com.pelbemex.module.group.GroupPreloader
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.fragments.GroupMineProxyFragment
import com.pelbemex.module.group.fragments.GroupRecommendFragment
import com.pelbemex.service.entity.CheckInData
import com.pelbemex.service.entity.GuideIconState
import com.pelbemex.service.entity.im.msg_10.PrivateIMLuckyGift
import analytics.AnalyticsReporter
import io.rong.imlib.model.Conversation
import router.AppRouter
import unnamed.CallbackDispatcher

// One callback class serving many call sites; caseId selects which body runs.
class ChatDispatchCallback(val caseId: Int) : Function1<Any?, Any?> {

    /**
     * Fixes caseId at 6, so the instance runs the private lucky-gift summary sender.
     */
    constructor(manager: LuckyGiftManager) : this(6)

    /**
     * Returns whatever the chosen body returns: a Fragment for case 22, true for case 28, and Unit
     * for the other cases.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                // Case 0 checks that the argument is an Int before marking the system friend
                // conversation as read.
                p1 as Int
                syncSystemFriendRead()
            }
            1 -> {
                // Case 1 is the completion callback that syncSystemFriendRead hands over. It
                // accepts the Int result and does nothing else.
                p1 as Int
                Unit
            }
            2 -> showOperateSuccess()
            3 -> layoutHeight(p1 as LinearLayout.LayoutParams)
            4 -> layoutHeight2(p1 as LinearLayout.LayoutParams)
            5 -> appendId(p1 as Postcard)
            6 -> sendPrivateLuckySummary(p1 as LuckyGiftCounter2.Result)
            7 -> drawableSize2(p1 as ConstraintLayout.LayoutParams)
            8 -> drawableSize(p1 as ConstraintLayout.LayoutParams)
            9 -> chatSize0(p1 as ConstraintLayout.LayoutParams)
            10 -> chatId(p1 as ConstraintLayout.LayoutParams)
            11 -> targetId(p1 as ConstraintLayout.LayoutParams)
            12 -> chatSize2(p1 as ConstraintLayout.LayoutParams)
            13 -> chatSize3(p1 as ConstraintLayout.LayoutParams)
            14 -> chatSize4(p1 as ConstraintLayout.LayoutParams)
            15 -> chatSize5(p1 as ConstraintLayout.LayoutParams)
            16 -> chatSize6(p1 as ConstraintLayout.LayoutParams)
            17 -> chatId7(p1 as ConstraintLayout.LayoutParams)
            18 -> chatSize8(p1 as ConstraintLayout.LayoutParams)
            19 -> chatWidth(p1 as ConstraintLayout.LayoutParams)
            20 -> chatHeight(p1 as ConstraintLayout.LayoutParams)
            21 -> attemptGetInfo(p1 as CheckInData)
            22 -> createGroupPage(p1 as Int)
            23 -> attacheBlockedStateListener(p1 as View)
            24 -> {
                GuideManager.getInstance().onNewHandIconStateChanged(p1 as GuideIconState)
                Unit
            }
            25 -> {
                // Case 25 takes a Throwable and returns Unit without acting on it.
                p1 as Throwable
                Unit
            }
            26 -> chatId9(p1 as List<*>)
            27 -> exitGroup(p1 as Int)
            // Case 28 takes the Throwable and returns true instead of Unit. Any caseId not listed,
            // including negatives and values above 28, falls to the else branch, which exits the
            // group with the error.
            28 -> {
                p1 as Throwable
                true
            }
            else -> exitGroupOnError(p1 as Throwable)
        }
    }

    private fun syncSystemFriendRead() {
        // Passes a case-1 instance as the completion callback, so the Int it receives is only
        // type-checked.
        RongChatManager.instance.syncConversationReadStatus(
            Conversation.ConversationType.PRIVATE,
            "SYSTEM_FRIEND",
            ChatDispatchCallback(1)
        )
    }

    private fun showOperateSuccess() {
        showToast(R.string.str_app_operate_success)
    }

    private fun chatId9(countries: List<*>) {
        // Replaces the contents of the shared country list in place rather than assigning a new
        // list, so every reference to GroupPreloader.countryInfos sees the change. Elements that
        // are not GroupCountryInfo are dropped, and an empty input leaves the list empty.
        val list = GroupPreloader.countryInfos
        list.clear()
        if (countries.isNotEmpty()) {
            list.addAll(countries.filterIsInstance<com.pelbemex.service.entity.GroupCountryInfo>())
        }
    }

    private fun layoutHeight(a: LinearLayout.LayoutParams) {
        // Both LinearLayout cases set only the height after passing it through scaleWidth: 50 here
        // and 40 in case 4. Width and margins stay as they were.
        a.height = 50.scaleWidth()
    }

    private fun layoutHeight2(a: LinearLayout.LayoutParams) {
        a.height = 40.scaleWidth()
    }

    private fun appendId(postcard: Postcard) {
        // Sets the enter animation for the navigation built on this Postcard, with the no-op anim
        // as the exit animation.
        postcard.withTransition(R.anim.open_red_envelope_activity_in, R.anim.anim_noop)
    }

    private fun sendPrivateLuckySummary(summary: LuckyGiftCounter2.Result) {
        val targetId = summary.targetId
        // Without a target conversation there is nothing to send, so an empty targetId ends the
        // call silently.
        if (targetId.isEmpty()) {
            return
        }

        // Builds the summary message mostly as a field copy of the last gift in the combo, but the
        // count and reward fields come from the summary. For example, with lastGift.giftNum 1 and
        // summary.totalGiftNum 30, both giftNum and totalGiftNum carry 30. comboBatch and
        // totalRewardCoin are also taken from the summary.
        val gift = PrivateIMLuckyGift()
        val lastGift = summary.lastGift
        gift.dgid = lastGift.dgid
        gift.gid = lastGift.gid
        gift.giftId = lastGift.giftId
        gift.giftImg = lastGift.giftImg
        gift.giftNum = summary.totalGiftNum
        gift.giftSvga = lastGift.giftSvga
        gift.giftType = lastGift.giftType
        gift.sendGiftId = lastGift.sendGiftId
        gift.toUsers = lastGift.toUsers
        gift.level = lastGift.level
        gift.custom = lastGift.custom
        gift.moment = lastGift.moment
        gift.range = lastGift.range
        gift.voteDataList = lastGift.voteDataList
        gift.charmDataList = lastGift.charmDataList
        gift.luckGift = lastGift.luckGift
        gift.comboHit = lastGift.comboHit
        gift.isGlobalGift = lastGift.isGlobalGift
        gift.isRelationshipGift = lastGift.isRelationshipGift
        gift.themeSvga = lastGift.themeSvga
        gift.groupName = lastGift.groupName
        gift.dynamics = lastGift.dynamics
        gift.pelnoVelComboOver = lastGift.pelnoVelComboOver
        gift.uid = lastGift.uid
        gift.role = lastGift.role
        gift.avatarurl = lastGift.avatarurl
        gift.nickname = lastGift.nickname
        gift.comboBatch = summary.comboBatch
        gift.toUid = lastGift.toUid
        gift.toNickname = lastGift.toNickname
        gift.toAvatarurl = lastGift.toAvatarurl
        gift.addTsMills = lastGift.addTsMills
        gift.luckyTs = lastGift.luckyTs
        gift.totalCoin = lastGift.totalCoin
        gift.relationshipAdditional = lastGift.relationshipAdditional
        gift.totalGiftNum = summary.totalGiftNum
        gift.totalRewardCoin = summary.totalRewardCoin

        // displaySentTime from the summary becomes the message's display time, and the summary
        // itself is handed to CallbackDispatcher with case 19.
        RongChatManager.instance.sendPrivateLuckyGiftSummaryMessage(
            targetId = targetId,
            summaryData = gift,
            displayTime = summary.displaySentTime,
            callback = CallbackDispatcher(summary, 19)
        )
    }

    private fun drawableSize2(layoutParams: ConstraintLayout.LayoutParams) {
        // Square sizes scaled on both axes with scaleWidth: 16 here, 24 in case 8 and 102 in case
        // 18.
        layoutParams.width = 16.scaleWidth()
        layoutParams.height = 16.scaleWidth()
    }

    private fun drawableSize(layoutParams: ConstraintLayout.LayoutParams) {
        layoutParams.width = 24.scaleWidth()
        layoutParams.height = 24.scaleWidth()
    }

    private fun chatSize0(layoutParams: ConstraintLayout.LayoutParams) {
        // Case 9 sets a size of 270 by 80, a start margin of 12 and a top margin of 10, each
        // passed through scaleWidth.
        layoutParams.width = 270.scaleWidth()
        layoutParams.height = 80.scaleWidth()
        layoutParams.marginStart = 12.scaleWidth()
        layoutParams.topMargin = 10.scaleWidth()
    }

    private fun chatId(layoutParams: ConstraintLayout.LayoutParams) {
        // Cases 10, 11, 14, 15, 16 and 17 only reset marginStart to 0, and case 12 sets it to a
        // scaled 12.
        layoutParams.marginStart = 0
    }

    private fun targetId(layoutParams: ConstraintLayout.LayoutParams) {
        layoutParams.marginStart = 0
    }

    private fun chatSize2(layoutParams: ConstraintLayout.LayoutParams) {
        layoutParams.marginStart = 12.scaleWidth()
    }

    private fun chatSize3(layoutParams: ConstraintLayout.LayoutParams) {
        // Case 13 combines a 16 by 16 size with 8 for both the start and top margins, each passed
        // through scaleWidth.
        layoutParams.width = 16.scaleWidth()
        layoutParams.height = 16.scaleWidth()
        layoutParams.marginStart = 8.scaleWidth()
        layoutParams.topMargin = 8.scaleWidth()
    }

    private fun chatSize4(layoutParams: ConstraintLayout.LayoutParams) {
        layoutParams.marginStart = 0
    }

    private fun chatSize5(layoutParams: ConstraintLayout.LayoutParams) {
        layoutParams.marginStart = 0
    }

    private fun chatSize6(layoutParams: ConstraintLayout.LayoutParams) {
        layoutParams.marginStart = 0
    }

    private fun chatId7(layoutParams: ConstraintLayout.LayoutParams) {
        layoutParams.marginStart = 0
    }

    private fun chatSize8(layoutParams: ConstraintLayout.LayoutParams) {
        layoutParams.width = 102.scaleWidth()
        layoutParams.height = 102.scaleWidth()
    }

    private fun chatWidth(layoutParams: ConstraintLayout.LayoutParams) {
        // Cases 19 and 20 set only the height, to a scaled 57 and 37, and leave the width
        // untouched.
        layoutParams.height = 57.scaleWidth()
    }

    private fun chatHeight(layoutParams: ConstraintLayout.LayoutParams) {
        layoutParams.height = 37.scaleWidth()
    }

    private fun attemptGetInfo(data: CheckInData) {
        // Returns without showing anything when AppRouter has no mine provider.
        val provider = AppRouter.mineProvider ?: return
        // Passes the class of the first activity in ActivityUtils' activity list. That list must
        // not be empty, because first() throws NoSuchElementException otherwise.
        provider.showCheckInDefault(data, ActivityUtils.getActivityList().first()::class)
    }

    private fun createGroupPage(index: Int): Fragment {
        // Index 1 gives the recommend page. Every other index, including 0 and out-of-range
        // values, gives the mine proxy page, and each call creates a new Fragment.
        return if (index == 1) GroupRecommendFragment() else GroupMineProxyFragment()
    }

    private fun attacheBlockedStateListener(recommendFragment: View) {
        // Opens group search with requestCode -1, then records the search in analytics.
        AppRouter.navigate("/module_group/GroupSearchActivity", requestCode = -1)
        AnalyticsReporter.reportEvent("number_of_searches_used")
    }

    private fun exitGroup(code: Int) {
        // Case 27 and the else branch both end in RoomManager.exitGroup2: here with an Int code,
        // and in the else branch with the Throwable passed through the castComplex parameter.
        RoomManager.exitGroup2(code)
    }

    private fun exitGroupOnError(throwable: Throwable) {
        RoomManager.exitGroup2(castComplex = throwable)
    }
}
