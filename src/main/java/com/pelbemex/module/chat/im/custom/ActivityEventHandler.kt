/*
 * Turns conversation-screen callbacks into updates on CustomRongConversationActivity. The mode
 * fixed at construction picks the branch, and param is cast to the type that branch expects. Each
 * branch writes straight into activity fields such as userCoin, userRuby, isFollowing, isSending
 * or profile.followState. It then calls the activity method that reacts to them, such as
 * updateComboBalance, refreshConversation or checkChatPermission. Any mode outside 0 to 7 falls to
 * the last branch, which ends a running combo and opens the group chat.
 */
package com.pelbemex.module.chat.im.custom

import android.view.View
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.chat.R
import com.pelbemex.module.chat.im.custom.paivate.LuckyGiftManager
import com.pelbemex.service.entity.ProfileCenterModel
import router.AppRouter

/**
 * mode selects the event, and param's type depends on it: ProfileCenterModel for 0, Long for 1 and
 * 2, Int for 4 and 7, unused otherwise.
 */
class ActivityEventHandler(
    private val activity: CustomRongConversationActivity,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        val e = param
        val activity = activity
        when (mode) {
            0 -> {
                activity.bindProfile(e as ProfileCenterModel)
            }
            1 -> {
                // A param that is not a Long throws ClassCastException here, and the same holds
                // for every cast below.
                val newValue = e as Long
                activity.userCoin = newValue
                activity.updateComboBalance()
            }
            2 -> {
                val newValue = e as Long
                activity.userRuby = newValue
                activity.updateComboBalance()
            }
            3 -> {
                activity.isFollowing = false
                ToastHelper.showToastRes(R.string.str_app_connect_time_out)
                ContextUtils.finishActivity(activity)
            }
            4 -> {
                val state = e as Int
                // isFollowing is reset first, so only state 1 leaves it true. State 4 or 5 sets
                // isSending and shows a block toast, and the isSending check below then skips the
                // refresh.
                activity.isFollowing = false
                when (state) {
                    1 -> activity.isFollowing = true
                    4 -> {
                        activity.isSending = true
                        ToastHelper.showToastRes(R.string.str_app_black_list_him)
                    }
                    5 -> {
                        activity.isSending = true
                        ToastHelper.showToastRes(R.string.str_app_black_list_me)
                    }
                }
                if (!activity.isSending) {
                    activity.refreshConversation(true)
                }
            }
            5 -> {
                AppRouter.openProfileCenter(activity.targetUid)
            }
            6 -> {
                activity.toggleFollow(activity.profile?.followState)
            }
            7 -> {
                val state = e as Int
                ToastHelper.showToastRes(
                    if (state == 0) {
                        R.string.str_app_chat_unfollow_success
                    } else {
                        R.string.str_app_chat_follow_success
                    },
                )
                activity.profile?.followState = state
                activity.followView?.visibility =
                    if (state != 0) View.GONE else View.VISIBLE
                activity.checkChatPermission()
            }
            else -> {
                val targetUid = activity.targetUid
                // Nothing happens for a targetUid of 0 or less, or once the activity is finishing
                // or destroyed.
                val flag = targetUid > 0L && !activity.isFinishing && !activity.isDestroyed
                if (flag) {
                    val fm = activity.supportFragmentManager
                    val fragment = fm.findFragmentById(R.id.conversation)
                    if (fragment is CustomConversationFragment) {
                        fragment.collapseExtension()
                    }
                    // A non-empty comboBatch means a combo is in progress, so it is ended and
                    // reset before the group chat opens.
                    if (activity.comboBatch.isNotEmpty()) {
                        LuckyGiftManager.instance.endCurrentCombo(activity.comboBatch)
                        activity.resetCombo()
                    }
                    val provider = AppRouter.getGroupProvider()
                    val uid = activity.targetUid
                    val uriImpl = activity.profile?.userInfo?.avatarurl
                    val profile = activity.profile
                    // If no provider is returned, no chat opens. Gifts sent from the group chat
                    // report back through GiftSendHandler to handleSentGift.
                    provider?.openGroupChat(
                        activity,
                        uid,
                        uriImpl,
                        profile?.userInfo?.nickname,
                        GiftSendHandler(activity),
                    )
                }
            }
        }
    }
}
