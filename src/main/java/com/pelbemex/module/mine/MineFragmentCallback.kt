/*
 * Acts as a type-selected callback bound to a MineFragment. Type 0 binds a User to the fragment,
 * type 1 handles a tap on the guild entry, and any other type applies a UserInfoExtend to the
 * page's dots and counters. The with block lets each branch call fragment members and its binding
 * directly. For the extended info, it posts one red-dot event, sets the agency item's dot from the
 * dynamic URL config and the read flag, updates the admin and invite dots, and fills the visitor,
 * fan and follow counts with unread badges.
 */
package com.pelbemex.module.mine

import android.view.View
import androidx.core.view.isVisible
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.openFamilyCenter
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.service.entity.URLConfig
import com.pelbemex.service.entity.User
import com.pelbemex.service.entity.UserInfoExtend
import app.eventbus.EventType
import router.AppRouter

class MineFragmentCallback(private val fragment: MineFragment, private val type: Int) :
    ((Any?) -> Any?) {

    override fun invoke(msg: Any?): Any? {
        with(fragment) {
            return when (type) {
                0 -> {
                    val user = msg as User
                    this.bindUser(user)
                    Unit
                }
                1 -> {
                    val it = msg as View
                    // 点击公会
                    val familyId = UserUtils.getCurrentFamilyId()
                    // A family id of 0 routes to the create-or-join screen, and any other id opens
                    // that family's center.
                    if (familyId == 0L) {
                        AppRouter.navigate("/module_mine/FamilyCreateOrJoinActivity", requestCode = -1)
                    } else {
                        openFamilyCenter(familyId)
                    }
                    Unit
                }
                else -> {
                    val extend = msg as UserInfoExtend
                    val guildEvent = if (extend.isReadGuildActivity) EventType.HIDE_RED_CIRCLE_IN_ME else
                        EventType.SHOW_RED_CIRCLE_IN_ME
                    // The admin dot takes priority. If extAdminRedDot is true the event is always
                    // SHOW; otherwise it is HIDE only when the guild activity was read, so false
                    // and true gives HIDE.
                    postEvent(if (extend.extAdminRedDot) EventType.SHOW_RED_CIRCLE_IN_ME else guildEvent)
                    val isReadSeason = extend.isReadGuildActivity

                    // 公会活动小红点
                    binding.opsAgencyItem.let {
                        // A null config falls into the else branch, so the read flag alone then
                        // decides the dot.
                        val urlConfig: URLConfig? = SharedHelpers.dynamicUrlConfig(LinkManager.Companion)
                        if (urlConfig != null && !urlConfig.guildActivityStatus) {
                            // 公会活动关闭时隐藏小红点
                            it.getHotPointStart()?.setGone()
                        } else {
                            if (isReadSeason) {
                                it.getHotPointStart()?.setGone()
                            } else {
                                // The shape background is applied before the dot is made visible,
                                // so it never appears without its styling.
                                it.getHotPointStart()?.let { hotPoint ->
                                    setShapeBackground(ColorRes.c_FFFF2D55, DimenRes.dp12, 1, hotPoint)
                                }
                                it.getHotPointStart()?.setVisible()
                            }
                        }
                    }
                    // 外部管理的 小红点
                    MineFragment.updateHotPoint(binding.outsideManagerItem, extend.extAdminRedDot)
                    // 邀请好友的 小红点
                    MineFragment.updateHotPoint(binding.opsInviteItem, extend.inviteFriendRedDot)
                    binding.apply {
                        // The total counts are shown uncapped, unlike the unread badges below.
                        visitorValueText.text = extend.visitors.toString()
                        fansValueText.text = extend.follower.toString()
                        followValueText.text = extend.following.toString()
                        
                        extend.visitorNum.let {
                            // A count of zero or less hides the badge. A count from 1 to 9 uses
                            // the small background, 10 to 99 uses the wider one, and anything
                            // above 99 shows "99+" on the wider one, so 150 gives "99+".
                            visitorUnreadText.isVisible = if (it > 0) {
                                visitorUnreadText.text = if (it > 99) "99+" else it.toString()
                                visitorUnreadText.setBackgroundResource(if (it < 10) DrawableRes.ic_message_count_bg else DrawableRes.ic_message_count_more_bg)
                                true
                            } else false
                        }
                        extend.followerNum.let {
                            // Fans follow the same badge rule as visitors.
                            fansUnreadText.isVisible = if (it > 0) {
                                fansUnreadText.text = if (it > 99) "99+" else it.toString()
                                fansUnreadText.setBackgroundResource(if (it < 10) DrawableRes.ic_message_count_bg else DrawableRes.ic_message_count_more_bg)
                                true
                            } else false
                        }
                        
                        extend.followingNum.let {
                            // Follows use the same badge rule as visitors.
                            followUnreadText.isVisible = if (it > 0) {
                                followUnreadText.text = if (it > 99) "99+" else it.toString()
                                followUnreadText.setBackgroundResource(if (it < 10) DrawableRes.ic_message_count_bg else DrawableRes.ic_message_count_more_bg)
                                true
                            } else false
                        }
                    }
                    Unit
                }
            }
        }
    }
}
