/*
 * Dispatches one callback object to many screens. The integer kind picks a branch, target is cast
 * to the screen, adapter or view binding that branch works on, and index carries a page, list
 * position or chosen option. Each branch also casts arg to a fixed type, so a target or arg of the
 * wrong type, or a null where a non-null type is cast, throws when the callback runs. Most
 * branches act through side effects and fall through to return Unit. Kind 17 and the catch-all
 * branch instead return whatever the target's handler returns.
 */
package com.pelbemex.module.chat

import analytics.AnalyticsReporter
import android.animation.Animator
import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.dialog.DialogBuilder
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.NumberFormatUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.isSpecialProvider
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.widget.DanmakuLayout
import com.pelbemex.module.chat.databinding.ChatFragmentChatBinding
import com.pelbemex.module.chat.family.FamilyDeferredAction
import com.pelbemex.module.group.dialog.DialogCancelListener3
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.broadcast.BroadcastActivity
import com.pelbemex.module.group.broadcast.BroadcastMineActivity
import com.pelbemex.module.group.databinding.ActivityPkListBinding
import com.pelbemex.module.group.databinding.DialogFragmentSwitchRelationshipBinding
import com.pelbemex.module.group.databinding.FragmentDialogGroupRankBinding
import com.pelbemex.module.group.databinding.GroupFragmentGroupBinding
import com.pelbemex.module.group.dialog.EmojiBottomSheetBuilder
import com.pelbemex.module.group.dialog.GroupRankChildFragment
import com.pelbemex.module.group.dialog.NewYearFireworksFragment
import com.pelbemex.module.group.dialog.adapter.EmojiVP2Adapter
import com.pelbemex.module.group.dialog.lottery.DrawResultAnimationListener
import com.pelbemex.module.group.dialog.lottery.LotteryDialog
import com.pelbemex.module.group.dialog.message.GroupMessageFragment
import com.pelbemex.module.group.pk.PKSettingBottomSheetBuilder
import com.pelbemex.module.group.setting.black.GroupBlackAdapter
import com.pelbemex.module.group.video.VideoSuggestAdapter
import com.pelbemex.module.group.widget.bomb.BombGameView
import com.pelbemex.module.group.widget.lottery.LotteryView
import com.pelbemex.module.login.login.fill.FillDataActivity
import com.pelbemex.module.login.login.phone.PhoneVerifyActivity
import com.pelbemex.module.mine.MineStrings
import com.pelbemex.module.mine.databinding.ActivityProfileCenterNewBinding
import com.pelbemex.module.mine.family_new.center.FamilyNewSettingActivity
import com.pelbemex.module.mine.noble.NobilityTabAdapter
import com.pelbemex.module.mine.relationship.RelationshipFragment
import com.pelbemex.service.entity.RandomLottery
import com.pelbemex.service.entity.RedEnvelopeImConfig
import com.pelbemex.service.entity.User
import com.pelbemex.service.entity.cache.DLInfo
import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged
import com.pelbemex.service.entity.page.PageVerificationParam
import com.almefen.module.moment.databinding.FragmentEventsRootBinding
import org.json.JSONObject
import router.AppRouter
import java.util.Locale

/**
 * Shared one-argument callback; [kind] selects the action and [index] is the
 * position or option that action applies to.
 */
class ChatActionCallback(val index: Int, val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Takes target first and builds the same object as the primary constructor, so callers can
     * pass the arguments in either order.
     */
    constructor(target: Any?, index: Int, kind: Int) : this(index, target, kind)

    /**
     * The meaning of arg depends on kind: a View for tab clicks, a Context, a data object or an
     * Animator. Kinds not listed below end in the catch-all branch, which treats the call as a
     * lottery scroll end.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
           // Tab-click branch. arg is cast to View only as a check, and the pager then scrolls
           // smoothly to page index. Kinds 3, 9, 11, 14, 20, 23, 24 and 25 follow the same pattern
           // on other pagers.
           0 -> {
                val itemView = arg as View
                (target as ChatFragmentChatBinding).viewPager.setCurrentItem(index, true)
           }
           // Shows the success toast first and then removes the row at index, which must lie
           // within the adapter's data.
           1 -> {
                val adapter = target as BaseQuickAdapter<*, *>
                ToastHelper.showToastRes(ChatStrings.str_app_operate_success)
                adapter.removeAt(index)
           }
           // Builds a purchase prompt with a cancel button and a buy button. The price is
           // formatted by NumberFormatUtils, and the message template is filled with the fixed
           // ENGLISH locale.
           2 -> {
                val context = arg as Context
                val config = target as RedEnvelopeImConfig
                val message = String.format(Locale.ENGLISH, 
                        ContextUtils.getStringRes(ChatStrings.str_app_im_red_envelope_times_purchase_content), 
                        NumberFormatUtils.formatNumber(config.timesPrice))
                val str_app_store_buy = ChatStrings.str_app_store_buy
                // This deferred action is attached only to the buy button's listener. The cancel
                // button's listener gets null, so pressing cancel triggers no follow-up work.
                val deferredAction = FamilyDeferredAction(context, config, index, 2)
                val grayColor = ChatColor.c_FFF0F0F0
                val cancelColors = intArrayOf(grayColor, grayColor)
                val buyColors = intArrayOf(ChatColor.c_FFF2D078, ChatColor.c_FFCD9B1C)
                val dp24 = ChatDimens.dp24
                val c_FFA47D1C = ChatColor.c_FFA47D1C
                val white = ChatColor.white
                val dp36 = ChatDimens.dp36
                val dp36Px = ContextUtils.getDimenPixelSize(dp36)
                val buttonStr = BaseStrings.str_app_tips_cancel
                val list = kotlin.collections.ArrayList<DialogBuilder>()
                // Each button is created only when its string id is not -1. The zero checks skip
                // the margin and radius assignments, leaving the builder's own values in place.
                if (buttonStr != -1) {
                    val builder = DialogBuilder(context, buttonStr, DialogCancelListener3(null))
                    builder.weights = cancelColors
                    builder.padding = dp24
                    if (c_FFA47D1C != 0)
                        builder.margin = c_FFA47D1C
                    if (dp36Px != 0)
                        builder.radius = dp36Px
                    builder.textSize = 14f
                    list.add(builder)
                }
                if (str_app_store_buy != -1) {
                    val builder = DialogBuilder(context, str_app_store_buy, DialogCancelListener3(deferredAction))
                    // Only the buy button sets dismissed to true and mode to 0. The cancel button
                    // keeps the builder defaults for both.
                    builder.dismissed = true
                    builder.weights = buyColors
                    builder.padding = dp24
                    if (white != 0)
                        builder.margin = white
                    if (dp36Px != 0)
                        builder.radius = dp36Px
                    builder.textSize = 14f
                    builder.mode = 0
                    list.add(builder)
                }

                // The context is checked before the dialog is assembled and again just before
                // show(). If it is no longer usable, the branch returns Unit and nothing is
                // displayed.
                if (ContextUtils.isContextDead(context)) return Unit

                val dialogBuilder = TipsDialogBuilder(context)
                dialogBuilder.backgroundRes = -1
                dialogBuilder.title = null
                dialogBuilder.titleColor = -1
                dialogBuilder.content = message
                dialogBuilder.contentColor = -1
                dialogBuilder.cancelable = true
                dialogBuilder.canceledOnTouchOutside = true
                dialogBuilder.customView = null
                
                // Actions are added in list order, so cancel comes before buy whenever both exist.
                for (action in list) {
                    dialogBuilder.addAction(action)
                }

                if (ContextUtils.isContextDead(context)) return Unit

                dialogBuilder.show()
           }
           3 -> {
                val itemView = arg as View
                (target as GroupFragmentGroupBinding).roomHomePager.setCurrentItem(index, true)
           }
           // stopTimerAt runs before removeAt so it receives index while that row is still at that
           // position. Removing the row first would shift the next row into index.
           4 -> {
                val broadcastAdapter = (target as BroadcastActivity).broadcastAdapter
                broadcastAdapter.stopTimerAt(index)
                broadcastAdapter.removeAt(index)
           }
           // Same stop-then-remove order as kind 4, applied to this activity's adapter.
           5 -> {
                val activity = target as BroadcastMineActivity
                activity.adapter.stopTimerAt(index)
                activity.adapter.removeAt(index)
           }
           // arg is a list of emoji pages, each page a list of Emoji. The callback's index is
           // stored as the adapter's pageIndex, and the builder's pageIndex is stored as the
           // adapter's pageSize. The pager then resets to page 0 and one indicator is made per
           // page, for example three pages give three indicators with the first selected. The
           // binding must be non-null.
           6 -> {
                val list = arg as List<Any?>
                val builder = target as EmojiBottomSheetBuilder
                val adapterOne = builder.adapter
                adapterOne.setList(list as List<List<com.pelbemex.service.entity.Emoji>>)
                adapterOne.pageIndex = index
                adapterOne.pageSize = (builder.pageIndex)
                builder.binding!!.pager.setCurrentItem(0)
                builder.binding!!.indicator.createIndicators(list.size, 0)
           }
           // index 1 selects the "cancel all" success text, and any other value selects the
           // join-cancel text. The caller's function runs only after the toast.
           7 -> {
                val onSuccess = target as () -> Any?
                val validText = if (index == 1) GroupStrings.str_app_group_member_cancel_all_success else GroupStrings.str_app_group_member_join_cancel_success
                ToastHelper.showToastRes(validText)
                onSuccess.invoke()
           }
           // The navigator marks the tab as selected before rank data for the same index is
           // loaded.
           8 -> {
                val itemView = arg as View
                val fragment = target as GroupRankChildFragment
                fragment.navigator.handlePageSelected(index)
                fragment.loadRankData(index)
           }
           9 -> {
                val itemView = arg as View
                (target as FragmentDialogGroupRankBinding).viewPager.setCurrentItem(index, true)
           }
           // index 1 takes the display name from nameText and the video URL from sessionId. Any
           // other value uses message and subtitle instead. Null fields become empty strings, and
           // the two paths differ only in the numeric argument passed to DLInfo.
           10 -> {
                val fragment = target as NewYearFireworksFragment
                ToastHelper.showToastRes(GroupStrings.str_app_send_success)

                val videoName: String
                val videoDownloadInfo: DLInfo
                if (index == 1) {
                    videoName = fragment.nameText ?: ""
                    val videoUrl = fragment.sessionId ?: ""
                    val downDirectory = ChatCacheDirectories.getInstance().downDirectory
                    videoDownloadInfo = DLInfo(videoUrl, downDirectory, 12, "DL_GIFT_MP4_")
                } else {
                    videoName = fragment.message ?: ""
                    val videoUrl = fragment.subtitle ?: ""
                    val downDirectory = ChatCacheDirectories.getInstance().downDirectory
                    videoDownloadInfo = DLInfo(videoUrl, downDirectory, 13, "DL_GIFT_MP4_")
                }
                
                // The download entry goes to the head of the effect view's queue. Nothing is
                // queued if the binding or the view is null.
                fragment.binding?.newYearEffect?.addDataInHead(videoDownloadInfo)

                // Nicknames longer than 10 characters are cut to their first 10 characters plus
                // "...", for example "abcdefghijkl" becomes "abcdefghij...". A null nickname has
                // length 0 here, so it skips the cut and is formatted as null.
                var nickname = UserUtils.getCurrentUser()?.nickname
                if ((nickname?.length ?: 0) > 10) {
                    nickname = nickname?.substring(0, 10) + "..."
                }
                
                val danmakuText = String.format(ContextUtils.getStringRes(GroupStrings.new_year_send_fire_work), nickname, videoName)
                
                // The danmaku line is added only when the layout exists, and a missing avatar URL
                // becomes an empty string.
                val danmakuLayout = fragment.binding?.danmakuLayout
                if (danmakuLayout != null) {
                    val currentUser = UserUtils.getCurrentUser()
                    val avatarurl = currentUser?.avatarurl ?: ""
                    danmakuLayout.addDanmaku(DanmakuLayout.DanmakuItem(danmakuText, avatarurl))
                }
           }
           11 -> {
                val itemView = arg as View
                (target as DialogFragmentSwitchRelationshipBinding).pager.setCurrentItem(index, true)
           }
           // The draw cost is the single-draw price when index is 1 and the ten-draw price
           // otherwise. It is deducted from the coin balance before any result is shown, and a
           // null config passes null on.
           12 -> {
                val lottery = arg as RandomLottery
                val dialog = target as LotteryDialog

                val itemCount = if (index == 1) dialog.config?.singlePrice else dialog.config?.tenPrice
                GlobalUserManager.getInstance().refreshUserCoinBySub(itemCount)

                // indexOf stays -1 unless the prize list in the config has an entry whose id
                // equals the result's maxWorthPrizeId.
                var indexOf = -1
                if (!lottery.list.isNullOrEmpty()) {
                    dialog.config?.lotteryList?.let { lotteryList ->
                        indexOf = lotteryList.indexOfFirst { item -> item.id == lottery.maxWorthPrizeId }
                    }
                    // The prize id and its position are toasted only when isSpecialProvider()
                    // returns false.
                    if (!isSpecialProvider())
                        ToastHelper.showToastByLength("maxWorthPrizeId=" + lottery.maxWorthPrizeId + "\nindexOf=" + indexOf, true)

                    // When the prize is found, the wheel rotates to that slot and the listener
                    // receives the dialog, the result and index. When it is not found, the result
                    // is delivered at once and the config is reloaded. An empty result list only
                    // clears isDrawing.
                    if (indexOf >= 0) {
                        val binding = dialog.binding!!
                        val listener = DrawResultAnimationListener(dialog, lottery, index)
                        binding.lotteryView.startRotate(indexOf, listener)
                    } else {
                        dialog.onDrawResult(lottery, index)

                        dialog.loadConfig()
                    }
                } else {
                    dialog.isDrawing = false
                }
           }
           // index is a 1-based option and is stored 0-based. A stored value in 0..2 picks that
           // label, and anything else falls back to label 0: index 3 gives label 2, index 0 gives
           // -1 and so label 0. powerLabelIds must hold at least three entries for this to work.
           13 -> {
                val config = arg as IMGroupConfigChanged
                val builder = target as PKSettingBottomSheetBuilder

                builder.selectedPowerIndex = index - 1

                val powerIndex = builder.selectedPowerIndex
                val powerLabelIds = builder.powerLabelIds
                val labelId = if (powerIndex in 0..2) powerLabelIds[powerIndex] else powerLabelIds[0]
                builder.binding!!.pkOpStartSiv.changeRightText(ContextUtils.getStringRes(labelId))

                ToastHelper.showToastRes(GroupStrings.str_app_operate_success)
           }
           14 -> {
                val itemView = arg as View
                (target as ActivityPkListBinding).pager.setCurrentItem(index, true)
           }
           // The row is removed and notifyItemChanged(index) is called before showEmptyView(), so
           // the empty-state check sees the list after removal.
           15 -> {
                val adapter = target as GroupBlackAdapter
                ToastHelper.showToastRes(GroupStrings.str_app_operate_success)
                adapter.removeAt(index)
                adapter.notifyItemChanged(index)
                adapter.showEmptyView()
           }
           // Moves the chosen video to the front. With index 3, that item becomes position 0 and
           // items 0 to 2 move to positions 1 to 3. Because several positions change at once, the
           // whole list is refreshed.
           16 -> {
                val adapter = target as VideoSuggestAdapter
                ToastHelper.showToastRes(GroupStrings.str_app_operate_success)
                val video = adapter.data.removeAt(index)
                adapter.data.add(0, video)
                adapter.notifyDataSetChanged()
           }
           // Returns the bomb view's own rotate-end result rather than Unit.
           17 -> {
                val valueAnim = arg as Animator
                return (target as BombGameView).handleRotateEnd(index, valueAnim)
           }
           // The user is passed to UserUtils.onUserLoaded before any event is reported. index 1, 2
           // and 3 map to the "male", "girl" and "keep_secret" events, and any other value reports
           // none. The registration event is sent after finish().
           18 -> {
                val user = arg as User
                val activity = target as FillDataActivity
                UserUtils.onUserLoaded(user)
                when (index) {
                    1 -> {
                        AnalyticsReporter.reportEvent("male")
                    }
                    2 -> {
                        AnalyticsReporter.reportEvent("girl")
                    }
                    3 -> {
                        AnalyticsReporter.reportEvent("keep_secret")
                    }
                    else -> {}
                }

                activity.finish()
                AnalyticsReporter.reportEvent("registered_and_logged_in_successfully")
           }
           // The dialog is dismissed before parsing starts. Any exception inside runCatching is
           // swallowed and no navigation happens, for example when toJsonSafe gives null (parsed
           // as an empty string), the JSON is unreadable or it has no codeId. index is sent as the
           // channel.
           19 -> {
                val activity = target as PhoneVerifyActivity
                activity.dismissDialog()
                runCatching {
                    val codeId = JSONObject(arg.toJsonSafe() ?: "").getString("codeId")
                    val pageVerificationParam = PageVerificationParam(activity.bindAccount)
                    pageVerificationParam.area = activity.areaCodeLiveData.get()
                    pageVerificationParam.phone = activity.phoneLiveData.get()
                    pageVerificationParam.codeId = codeId
                    pageVerificationParam.channel = index
                    pageVerificationParam.countryId = activity.countryId
                    // Both navigations send the same extras and differ only in request code: 10012
                    // when bindAccount is 2, 3 or 4, and -1 otherwise. oldPhone is set only when
                    // bindAccount is 4 and changePhone is 2.
                    if (activity.bindAccount == 2 || activity.bindAccount == 3 || activity.bindAccount == 4) {
                        val bindAccount = activity.bindAccount
                        if (bindAccount == 4 && activity.changePhone == 2) {
                            pageVerificationParam.oldPhone = activity.oldPhone
                        }
                        AppRouter.navigate("/module_login/VerificationCodeActivity", mapOf(
                            "page_verification_code_param" to pageVerificationParam,
                            "page_verification_send_code" to false,
                            "change_phone" to activity.changePhone
                        ), requestCode = 10012)
                    } else {
                        AppRouter.navigate("/module_login/VerificationCodeActivity", mapOf(
                            "page_verification_code_param" to pageVerificationParam,
                            "page_verification_send_code" to false,
                            "change_phone" to activity.changePhone
                        ), requestCode = -1)
                    }
                }
           }
           20 -> {
                val itemView = arg as View
                (target as ActivityProfileCenterNewBinding).acUcnVp2.setCurrentItem(index, true)
           }
           // index becomes the family setting's joinCheck. The setting object is posted as an
           // event, and the screen is then updated with the same index.
           21 -> {
                val activity = target as FamilyNewSettingActivity
                ToastHelper.showToastRes(MineStrings.str_app_modify_success)
                activity.familySetting?.joinCheck = index
                postEvent(activity.familySetting)
                activity.updateJoinCheck(index)
           }
           // Here the adapter's selection moves to index, rather than a pager page changing.
           22 -> {
                val itemView = arg as View
                (target as NobilityTabAdapter).selectIndex(index, true)
           }
           23 -> {
                val itemView = arg as View
                (target as RelationshipFragment).binding.viewPager.setCurrentItem(index, true)
           }
           24 -> {
                val itemView = arg as View
                (target as FragmentEventsRootBinding).fgMomentVp2.setCurrentItem(index, true)
           }
           // viewPager is nullable, so a missing pager turns this click into a no-op.
           25 -> {
                val itemView = arg as View
                (target as GroupMessageFragment).viewPager?.setCurrentItem(index, true)
           }
           else -> {
                // Every kind not matched above lands here. arg must be an Animator and target a
                // LotteryView, and the result of onScrollEnd is returned.
                val animator = arg as Animator
                return (target as LotteryView).onScrollEnd(index, animator)
           }
        }
        // All branches except 17 and the catch-all reach this line and return Unit.
        return Unit
    }

}
