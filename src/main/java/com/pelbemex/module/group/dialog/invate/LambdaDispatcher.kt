/*
 * Implements one single-argument callback that runs one of many unrelated handlers, chosen by the
 * integer kind given at construction. Each branch casts target to the object it works on and p1 to
 * the argument it expects, so a kind paired with the wrong target or argument type throws
 * ClassCastException at that cast. Depending on the branch, the return value is Unit, a Boolean (a
 * uid match, or true after an SVGA animation starts), a Fragment built for a pager position, or
 * whatever the delegated call returns. Kind 0 through 28 each have their own branch, and any other
 * value, including negatives, runs the red packet countdown tick.
 */
package com.pelbemex.module.group.dialog.invate

import com.pelbemex.module.group.constants.isTencentRtcEnabled
import com.pelbemex.module.group.utils.RtcBridge
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.processing.i_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.api.GroupApi
import com.blankj.utilcode.util.KeyboardUtils
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.setVisible
import com.pelbemex.app.CallbackRunnable
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.ActivityGroupThemeCustomBinding
import com.pelbemex.module.group.databinding.BsLotteryBinding
import com.pelbemex.module.group.fragments.GroupMineFragment
import com.pelbemex.module.group.fragments.RecommendRankVapFragment
import com.pelbemex.module.group.fragments.inner.LuckyRewardMomentItemFragment
import com.pelbemex.module.group.fragments.inner.RCBaseFragment
import com.pelbemex.module.group.fragments.inner.RCItemFragment
import com.pelbemex.module.group.game.room.SwitchCooldown
import com.pelbemex.module.group.member.GroupMemberActivity
import com.pelbemex.module.group.mic_seat_setting.MicSeatSettingAdapter
import com.pelbemex.module.group.micskin.MicSkinSettingActivity
import com.pelbemex.module.group.micskin.MicSkinSettingFragment
import com.pelbemex.module.group.pk.PKChooseGroupTargetActivity
import com.pelbemex.module.group.pk.PKChooseUserTargetActivity
import com.pelbemex.module.group.pk.PKSettingBottomSheetBuilder
import com.pelbemex.module.group.rank.AppRankActivity
import com.pelbemex.module.group.setting.GroupSettingActivity
import com.pelbemex.module.group.setting.manager.AddAdminBottomSheet
import com.pelbemex.module.group.theme.GroupBackgroundFragment
import com.pelbemex.module.group.theme.GroupRoomCardFragment
import com.pelbemex.module.group.theme.GroupThemeActivity
import com.pelbemex.module.group.theme.GroupThemeFragment
import com.pelbemex.module.group.theme.custom.CustomThemeActivity
import com.pelbemex.module.group.utils.MusicPlayer
import com.pelbemex.module.group.video.PelbemexGSYVideoView
import com.pelbemex.module.group.video.BottomSheetVideoPreviewBuilder
import com.pelbemex.module.group.video.VideoSuggestBottomSheet
import com.pelbemex.module.group.widget.GroupBgLayout
import com.pelbemex.module.group.widget.GroupBoxAndPacket
import com.pelbemex.module.group.widget.MagicBoxEnterView
import com.pelbemex.module.group.widget.RecommendRankSVGAImageView
import com.pelbemex.module.group.widget.RedPacketCountModel
import com.pelbemex.service.entity.GroupMagicBoxBaseList
import com.pelbemex.service.entity.GroupMemberInfo
import com.pelbemex.service.entity.MicSkinListInfo
import com.pelbemex.service.entity.RTCToken
import com.pelbemex.service.entity.RedPacketStateInfo
import com.pelbemex.service.entity.VideoInfo
import com.pelbemex.service.entity.im.msg_30.SwitchRTC
import com.opensource.svgaplayer.SVGAVideoEntity
import app.listener.getCurrentGroupId
import app.listener.showGroupGamePowerChooseBuilder
import handlers.TabViewFactory
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback shared by several group screens; [kind] selects the handler and
 * [target] is the object that handler works on.
 */
class LambdaDispatcher(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The when expression's value is the callback result, so each branch ends with the value its
     * caller expects, and branches that only cause side effects end with Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 turns the edited text into a String and stores it in the fragment's
                // keyword holder through set.
                val fragment = target as GroupInviteFragment
                fragment.keyword.set((p1 as CharSequence).toString())
                Unit
            }
            1 -> {
                // Kind 1 turns on antialiasing before the entity is handed to the lottery sheet's
                // loading view, then starts the animation and returns true.
                val it = p1 as SVGAVideoEntity
                val binding = target as BsLotteryBinding
                it.antiAlias = true
                binding.loadingSvga.setVideoItem(it)
                binding.loadingSvga.startAnimation()
                true
            }
            2 -> {
                // Kind 2 is a predicate that is true when the member's uid equals the uid of the
                // member held in target.
                val m = p1 as GroupMemberInfo
                m.uid == (target as GroupMemberInfo).uid
            }
            3 -> {
                // Kind 3 handles a mode switch request and does nothing while the fragment has no
                // current group.
                val fragment = target as GroupMineFragment
                val group = fragment.currentGroup
                if (group != null) {
                    // While the cooldown is active, only a toast is shown: the hint is used as a
                    // format string with the number 30 filled in under Locale.ENGLISH, and no
                    // request is sent.
                    if (SwitchCooldown.isCooldownActive()) {
                        val hint = ContextUtils.getStringRes(GroupStrings.str_app_game_room_mode_switch_cooldown)
                        ToastHelper.showToastByLength(
                            String.format(Locale.ENGLISH, hint, 30),
                            false
                        )
                    } else {
                        // A null room type ends the handler, and a type other than 1 or 3 returns
                        // Unit from invoke at once.
                        val gType = group.gType
                        if (gType != null) {
                            // Toggle between room types 1 and 3; other types cannot switch
                            val targetType = when (gType) {
                                1 -> 3
                                3 -> 1
                                else -> return Unit
                            }
                            // The server is only asked when the group supports switching to
                            // targetType. Once it approves, updateModeSwitch opens the room with
                            // the target type pending.
                            if (fragment.supportsModeSwitch(group, targetType)) {
                                // The request carries the group id and the target type, so a room
                                // of type 1 sends gtype 3, and a room of type 3 sends gtype 1.
                                val gidL = group.gid
                                val gtypeInt = targetType
                                // updateModeSwitch runs only from onNext, so it is not called if
                                // the check call emits no item.
                                GroupApi.checkRoomTypeSwitch(
                                    hashMapOf("gid" to gidL, "gtype" to gtypeInt)
                                ).bindLoadingCatching(fragment)
                                    .subscribeWithDefaults(onNext = { fragment.updateModeSwitch(group, false) })
                            }
                        }
                    }
                }
                Unit
            }
            4 -> {
                val fragment = target as RecommendRankVapFragment
                // Kind 4 passes the fragment's own index to its optional callback, and nothing
                // happens when that callback is null.
                fragment.onExecuteCallback?.invoke(fragment.index)
                Unit
            }
            5 -> {
                val it = p1 as Boolean
                val fragment = target as LuckyRewardMomentItemFragment
                // Kind 5 starts the marquee for true and stops it for false, but only when the
                // adapter has items, so an empty adapter gets neither call.
                if (fragment.autoScrollAdapter.data.size > 0) {
                    if (it) fragment.startMarquee() else fragment.stopMarquee()
                }
                Unit
            }
            6 -> {
                // Kind 6 returns the fragment stored in the fragments collection under key t.
                val t = p1 as Int
                (target as RCBaseFragment).fragments[t]
            }
            7 -> {
                // Kind 7 stores the flag in includeFooter and triggers nothing else here.
                val a = p1 as Boolean
                (target as RCItemFragment).includeFooter = a
                Unit
            }
            8 -> {
                val a = p1 as String
                val activity = target as GroupMemberActivity
                // Kind 8 clears the cursor before it stores the new keyword, so loadMembers does
                // not continue paging from the previous search.
                activity.scrollCursor = null
                activity.keyword = a
                GroupMemberActivity.loadMembers(activity)
                Unit
            }
            9 -> {
                val m = p1 as FrameLayout.LayoutParams
                val adapter = target as MicSeatSettingAdapter
                // Kind 9 sizes a seat to 69/588 of the parent's width, multiplying before dividing
                // to limit integer truncation; for example, width 1176 gives 69*1176/588 = 138 px
                // for both sides. parentLayout must be non-null.
                m.width = 69 * adapter.parentLayout!!.width / 588
                m.height = 69 * adapter.parentLayout!!.width / 588
                Unit
            }
            10 -> {
                val it = p1 as MicSkinListInfo
                val activity = target as MicSkinSettingActivity
                // Kinds 10 and 11 set the selected id before setList, so the list is bound with
                // the current skin already marked; the two branches differ only in owning an
                // activity or a fragment.
                activity.adapter.selectedId = it.info.curId
                activity.adapter.setList(it.list)
                Unit
            }
            11 -> {
                val it = p1 as MicSkinListInfo
                val fragment = target as MicSkinSettingFragment
                fragment.adapter.selectedId = it.info.curId
                fragment.adapter.setList(it.list)
                Unit
            }
            12 -> {
                val builder = target as PKSettingBottomSheetBuilder
                // The current power index is passed along so the chooser can open on it, and
                // builder.binding must be non-null to get a context.
                val selectedPowerIndex = builder.selectedPowerIndex
                // Kind 2 of TabViewFactory receives the chosen power for this builder.
                val callback = TabViewFactory(builder, 2)
                showGroupGamePowerChooseBuilder(builder.binding!!.root.context, selectedPowerIndex, "pkAdd", callback)
                Unit
            }
            13 -> {
                val it = p1 as String
                val activity = target as PKChooseGroupTargetActivity
                // Kind 13 resets the scroll id along with the keyword, so loadGroups runs the new
                // search without a cursor from the previous one.
                activity.keyword = it
                activity.scrollId = ""
                PKChooseGroupTargetActivity.loadGroups(activity)
                Unit
            }
            14 -> {
                val it = p1 as String
                val activity = target as PKChooseUserTargetActivity
                // Kind 14 applies the same reset to the user search before loadUsers runs.
                activity.keyword = it
                activity.scrollCursor = ""
                activity.loadUsers()
                Unit
            }
            15 -> {
                // Kind 15 moves the tab controller to the page index it receives.
                val it = p1 as Int
                (target as AppRankActivity).tabController.setCurrentIndex(it)
                Unit
            }
            16 -> {
                val activity = target as GroupSettingActivity
                // Kind 16 redraws the room info from the activity's own roomInfo field and uses no
                // argument.
                activity.showRoomInfo(activity.roomInfo)
                Unit
            }
            17 -> {
                val sheet = target as AddAdminBottomSheet
                // Focus is requested before the soft input is shown, so the keyboard opens on the
                // search field.
                sheet.binding!!.searchEt.requestFocus()
                KeyboardUtils.showSoftInput(sheet.binding!!.searchEt)
                Unit
            }
            18 -> {
                // Kind 18 builds a theme page for pager position pos, where pos becomes page_type
                // and is stored with the owning fragment's group id.
                val pos = p1 as Int
                val groupId = (target as GroupBackgroundFragment).groupId
                val fragment: Fragment = GroupThemeFragment()
                val bundle = Bundle()
                bundle.putInt("page_type", pos)
                bundle.putLong("page_group_id", groupId)
                fragment.arguments = bundle
                fragment
            }
            19 -> {
                val position = p1 as Int
                val activity = target as GroupThemeActivity
                val groupId = activity.groupId ?: 0L
                // Kind 19 maps position 0 to backgrounds and 1 to mic skins, and sends any other
                // position to the room card page; a null group id is stored as 0L.
                val fragment: Fragment = when (position) {
                    0 -> GroupBackgroundFragment()
                    1 -> MicSkinSettingFragment()
                    else -> GroupRoomCardFragment()
                }
                val bundle = Bundle()
                bundle.putLong("page_group_id", groupId)
                fragment.arguments = bundle
                fragment
            }
            20 -> {
                val url = p1 as String
                val binding = (target as CustomThemeActivity).binding as ActivityGroupThemeCustomBinding
                // For an empty url, kind 20 hides the preview and disables confirm; for any other
                // url, it loads the image and makes confirm both enabled and clickable.
                if (url.isEmpty()) {
                    binding.previewButton.setGone()
                    binding.confirmButton.isEnabled = false
                } else {
                    binding.previewButton.setVisible()
                    binding.imageButton.loadImage(url)
                    binding.confirmButton.isEnabled = true
                    binding.confirmButton.isClickable = true
                }
                Unit
            }
            21 -> {
                val token = p1 as RTCToken
                val rtc = target as SwitchRTC
                // Kind 21 switches only inside a group (id > 0) when the requested engine differs
                // from the active one. For example, with Agora active and the message requesting
                // Tencent and not Agora, both inequalities hold; with Tencent active and Tencent
                // requested, the first is false.
                val needSwitch = getCurrentGroupId() > 0L
                        && isTencentRtcEnabled() != rtc.switchToTencentRtc()
                        && !isTencentRtcEnabled() != rtc.switchToAgoraRtc()
                if (needSwitch) {
                    // Remember music state
                    val isPlaying = MusicPlayer.getInstance().isPlayingMusic()
                    val currentMusic = MusicPlayer.getInstance().playingMusic
                    token.token

                    // Step 1: Leave current channel
                    RtcBridge.destroy()

                    // Step 2: Update RTC type + rejoin
                    GroupRoomManager.getInstance().updateRTC(rtc.rtcType, token.token)

                    // Step 3: Resume music
                    if (isPlaying && currentMusic != null) {
                        // The saved track is handed to a delayed task 100 ms after the rejoin, and
                        // only when music was playing and a track was known.
                        ToastHelper.mainHandler.postDelayed(CallbackRunnable(currentMusic, 14), 100L)
                    }

                    // This second task is posted with a 50 ms delay, so it is due before the 100
                    // ms music task.
                    ToastHelper.mainHandler.postDelayed(i_2(7), 50L)
                }
                Unit
            }
            22 -> {
                // Kind 22 pushes the edited text into the builder's url subject as a String.
                val it = p1 as CharSequence
                (target as BottomSheetVideoPreviewBuilder).urlSubject.set(it.toString())
                Unit
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val it = p1 as MutableList<VideoInfo?>
                // Kind 23 takes the first entry out of the received list itself to use as the
                // current video, and the adapter then gets the remaining non-null entries.
                val sheet = target as VideoSuggestBottomSheet
                // An empty list leaves currentVideo and the header views unchanged, and a null
                // first entry clears currentVideo but leaves the header as it was.
                if (it.size > 0) {
                    val current = it.removeAt(0)
                    sheet.currentVideo = current
                    if (current != null) {
                        sheet.binding!!.bsVideoSuggestLayoutThumbIv
                            .loadImage(current.thumbnail, GroupDimens.dp3)
                        sheet.binding!!.bsVideoSuggestLayoutAuthorTv.text = current.author
                        sheet.binding!!.bsVideoSuggestLayoutVideoNameTv.text = current.title
                        sheet.binding!!.bsVideoSuggestLayoutItemAdderTv.text = current.suggest
                        sheet.binding!!.bsVideoSuggestLayoutPlayContainer.visibility = View.VISIBLE
                    }
                }
                // updateCount runs after setList, so it sees the adapter with the new entries.
                sheet.adapter.setList(it.filterNotNull())
                sheet.updateCount()
                Unit
            }
            // Kind 24 returns whatever onTimerTick returns for the tick value.
            24 -> (target as PelbemexGSYVideoView).onTimerTick(p1 as Long)
            // Kind 25 passes the loaded entity to the layout and returns that call's result.
            25 -> (target as GroupBgLayout).onBackgroundSvgaLoaded(p1 as SVGAVideoEntity)
            26 -> {
                // The loaded list is the one the magic box cache holds; updateBox reads it from
                // there.
                p1 as GroupMagicBoxBaseList
                (target as GroupBoxAndPacket).updateBox()
                // Kind 26 returns Unit, so the list is used only for its type check.
                Unit
            }
            27 -> {
                // target is the progress bar's width; a width of 0 would mean match constraints,
                // so it is kept at least 1 px.
                val newWidth = target as Ref.FloatRef
                val params = p1 as ConstraintLayout.LayoutParams
                // The width is truncated, not rounded: 250.7 gives 250, and 0.6 gives 0, which
                // becomes 1.
                params.width = if (newWidth.element.toInt() > 0) newWidth.element.toInt() else 1
                Unit
            }
            28 -> {
                // Kind 28 makes the view visible before it gets the entity and starts animating,
                // then returns true.
                val view = target as RecommendRankSVGAImageView
                val entity = p1 as SVGAVideoEntity
                entity.antiAlias = true
                view.setVisible()
                view.setVideoItem(entity)
                view.startAnimation()
                true
            }
            else -> {
                // The tick value is only cast and is otherwise unused. The time left is
                // lastCountdown minus the current epoch seconds; for example, 1000 minus 1003
                // gives -3, which counts as expired.
                p1 as Long
                val model = target as RedPacketCountModel
                val bean = model.currentBean
                if (bean != null) {
                    val left = model.lastCountdown - (System.currentTimeMillis() / 1000)
                    // Each tick republishes the current bean through model.value with index copied
                    // into local_room_all_count, including the tick on which the packet expires.
                    bean.local_room_all_count = model.index
                    model.value = bean
                    if (left <= 0) {
                        // Countdown finished: drop this packet and move on to the next one
                        bean.postEvent()
                        // The running countdown is disposed before the expired bean leaves beans
                        // and currentBean is cleared.
                        model.countDownDisposable?.dispose()
                        model.beans = model.beans?.minus(bean)
                        model.beans?.size
                        bean.toString()
                        model.currentBean = null
                        // index is decremented and then compared with the beans left; for example,
                        // index 3 becomes 2, and with one bean left, 2 > 1 holds and PAGE_USED is
                        // posted.
                        val remaining = --model.index
                        if (remaining > (model.beans?.size ?: 0)) {
                            if (model.beans?.size == 1) {
                                model.beans?.size
                                RedPacketStateInfo.ROOM_RED_PACKET_PAGE_USED.postEvent()
                            }
                        }
                        // If beans remain, a fresh countdown starts. Otherwise a positive index
                        // posts PAGE_USED and a zero or negative index posts ALL_DONE, and in
                        // every expired case TIME_OVER is posted last.
                        if (!model.beans.isNullOrEmpty()) {
                            model.countDownDisposable?.dispose()
                            model.beans?.size
                            model.startCountdown()
                        } else if (model.index > 0) {
                            RedPacketStateInfo.ROOM_RED_PACKET_PAGE_USED.postEvent()
                            model.beans?.size
                        } else {
                            RedPacketStateInfo.ROOM_RED_PACKET_ALL_DONE.postEvent()
                            model.beans?.size
                        }
                        RedPacketStateInfo.ROOM_RED_PACKET_TIME_OVER.postEvent()
                    }
                }
                Unit
            }
        }
    }
}
