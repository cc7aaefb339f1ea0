/*
 * Routes many unrelated dialog and bottom-sheet callbacks through one function object. invoke
 * casts its argument, receiver and capture according to caseId and runs the matching branch. Ids 0
 * to 9 cover gift sending, the emoji panel, magic box, the effect sheet, relationship pickers, red
 * packets, the lucky-gift tip popup and group power, and any other id below 100 opens a private
 * chat from a user info sheet. Ids from 100 carry a friend-apply state, and the state 1 branch
 * builds two more handlers of this class for the request's outcome, so one dialog passes through
 * several instances.
 */
package com.pelbemex.module.group.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.api.UserApi
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.isSpecialProvider
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.getLocalizedValue
import com.pelbemex.base.widget.common.BubbleDescPopup
import com.pelbemex.base.widget.common.DescPopupConfig
import com.pelbemex.cache.EmojiCache
import com.pelbemex.module.chat.ChatActionCallback
import com.pelbemex.module.chat.im.custom.provider.SecretaryInvitationOrEmojiAction
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.BottomSheetGroupUserInfoBinding
import com.pelbemex.module.group.databinding.BottomSheetMagicBoxNewBinding
import com.pelbemex.module.group.databinding.DialogGroupPowerBinding
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.SettingConfig
import com.pelbemex.service.entity.UserRelationshipItem
import com.pelbemex.service.entity.VipEmoji
import com.pelbemex.service.entity.event.EventBusEntry
import com.pelbemex.service.entity.event.RoomEvent
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.talsavel.http.exception.ResponseThrowable
import com.talsavel.http.transformers.SchedulersTransformer
import com.talsavel.languages.LocaleUtils
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow
import router.AppRouter
import text.span2.appendSpanned
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import kotlin.jvm.internal.Ref

/**
 * One function object serves several dialog callbacks. caseId picks the branch, and receiver and
 * capture are cast to that branch's types, so a wrong pairing throws ClassCastException when
 * invoked, not when constructed. Case ids from FRIEND_APPLY up serve the friend-apply dialog, whose
 * state is caseId - FRIEND_APPLY.
 */
class DialogActionHandler(
    private val receiver: Any?,
    private val capture: Any?,
    private val caseId: Int
) : (Any?) -> Unit {
    /**
     * Handles a failed gift send. It is stored as caseId 7 with the builder as receiver and the
     * gift as capture, the reverse of the parameter order here.
     */
    constructor(
        info: GiftInfo,
        builder: BottomSheetGiftBuilder
    ) : this(builder, info, 7)

    /**
     * Friend-apply dialog: state 0 and 2 close the dialog, 1 sends the friend request, any other
     * value handles its success.
     */
    constructor(dialog: QMUIDialog, builder: ApplyFriendDialogBuilder, state: Int) : this(builder as Any, dialog as Any, FRIEND_APPLY + state)

    /**
     * Same mapping as the constructor above with the first two parameters swapped. Both keep the
     * builder as receiver and the dialog as capture, so (builder, dialog, 3) and (dialog, builder,
     * 3) both give a handler with caseId 103 that behaves the same.
     */
    constructor(builder: ApplyFriendDialogBuilder, dialog: QMUIDialog, state: Int) : this(builder as Any, dialog as Any, FRIEND_APPLY + state)

    private companion object {
        // Keeps friend-apply states clear of the plain case ids 0 to 9. For example, state 3 is
        // stored as 103 and invoke gets it back by subtraction.
        const val FRIEND_APPLY = 100
    }

    /**
     * Every branch that closes the dialog wraps cancel in try/catch, so a failure there is only
     * logged as a warning and never reaches the caller or the Rx stream that invoked this handler.
     */
    private fun onFriendApply(state: Int) {
        val builder = receiver as ApplyFriendDialogBuilder
        val dialog = capture as QMUIDialog
        when (state) {
            0 -> {
                try {
                    dialog.cancel()
                    LogHelper.printToConsole("弹窗 hideByState state=0 " +
                                    "callMethodName=cancel clazzName=${dialog::class.java.name} " +
                                    "fromClazzName=${ApplyFriendDialogBuilder::class.java.name}")
                } catch (e: Exception) {
                    LogHelper.w("弹窗 hideByState state=0 " +
                                    "clazzName=unknown err=$e", e)
                }
            }
            1 -> {
                // Keeps the subscription on the builder so its owner can dispose of it. Both
                // handlers are new instances over the same builder and dialog: the positional one
                // has state 2 and only closes the dialog, and the onNext one has state 3 and falls
                // to the else branch below.
                builder.disposable =
                        UserApi.getApi().inviteFriend(
                                mapOf("uid" to builder.uid)
                        ).compose(SchedulersTransformer()).onErrorCatchWithDefaults().subscribeWithDefaults(
                                DialogActionHandler(dialog, builder, 2),
                                onNext = DialogActionHandler(builder, dialog, 3)
                        )
            }
            2 -> {
                try {
                    dialog.cancel()
                    LogHelper.printToConsole("弹窗 hideByState state=0 " +
                                    "callMethodName=cancel clazzName=${dialog::class.java.name} " +
                                    "fromClazzName=${ApplyFriendDialogBuilder::class.java.name}")
                } catch (e: Exception) {
                    LogHelper.w("弹窗 hideByState state=0 " +
                                    "clazzName=unknown err=$e", e)
                }
            }
            else -> {
                // On the success path, the toast and the builder's onSent callback run before the
                // dialog is cancelled.
                ToastHelper.showToastRes(GroupStrings.str_app_dialog_add_friend_toast)
                builder.onSent.invoke()
                try {
                    dialog.cancel()
                    LogHelper.printToConsole("弹窗 hideByState state=0 " +
                                    "callMethodName=cancel clazzName=${dialog::class.java.name} " +
                                    "fromClazzName=${ApplyFriendDialogBuilder::class.java.name}")
                } catch (e: Exception) {
                    LogHelper.w("弹窗 hideByState state=0 " +
                                    "clazzName=unknown err=$e", e)
                }
            }
        }
    }

    /**
     * p1 is cast per branch: a Throwable for 7, an Int radio id for 8, a View for the click cases,
     * and so on. Passing another type throws ClassCastException at that cast.
     */
    override fun invoke(p1: Any?) {
        // each instance handles one kind of action, chosen at construction
        if (caseId >= FRIEND_APPLY) {
            // For example, caseId 101 becomes state 1 and sends the friend request.
            onFriendApply(caseId - FRIEND_APPLY)
            return
        }
        when (caseId) {
            // The error reaches the user only when the gift dialog is currently showing; otherwise
            // only the log line remains.
            7 -> {
                val e = p1 as Throwable
                val info = capture as GiftInfo
                val builder = receiver as BottomSheetGiftBuilder
                LogHelper.logMessage("发送礼物失败 giftId = ${info.giftid}")

                // 检查 inputFragment 是否存在且正在显示
                if (builder.giftDialog?.dialog?.isShowing == true) {
                    // 在输入区域显示错误提示
                    val errorMessage = when (e) {
                        is ResponseThrowable -> e.msg ?: ""
                        else -> ""
                    }
                    // Only a ResponseThrowable carries a server message. Any other Throwable, or a
                    // null msg, shows an empty string.
                    builder.giftDialog?.showContent(errorMessage)
                }
            }
            // Fills the emoji bar from grouped VIP emoji data. p1 is the list of categories,
            // receiver is the sheet builder and capture is a Context.
            6 -> {
                val giftCompactData = p1 as List<List<VipEmoji>>
                val sheetBuilder = receiver as EmojiBottomSheetBuilder
                val context = capture as Context
                if (!isSpecialProvider()) {
                    giftCompactData.forEach { giftGroup ->
                        giftGroup.forEach { vipGroup ->
                            vipGroup.list.forEach { emoji ->
                            }
                        }
                    }
                }

                // 创建 LayoutParams
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Each emoji cell is a fixed dp36 square, overwriting the WRAP_CONTENT values
                // above. This single LayoutParams instance is later shared by every emoji view
                // through a Ref.ObjectRef.
                lp.width = context.getResources().getDimension(R.dimen.dp36).toInt()
                lp.height = context.getResources().getDimension(R.dimen.dp36).toInt()
                // For an Arabic locale the item spacing goes on the right margin and the container
                // gravity below is RIGHT. Every other language puts the spacing on the left and
                // uses LEFT gravity.
                if ("ar" == LocaleUtils.getConfigLocale(context.getResources().getConfiguration()).language) {
                    lp.setMargins(0, 0, sheetBuilder.itemSpacing, 0)
                } else {
                    lp.setMargins(sheetBuilder.itemSpacing, 0, 0, 0)
                }
                // The !! throws if the sheet builder has not inflated its binding yet.
                val binding = sheetBuilder.binding!!
                if ("ar" == LocaleUtils.getConfigLocale(
                        context.getResources().getConfiguration()
                    ).language
                ) {
                    binding.emojiContainer.setGravity(Gravity.RIGHT)
                } else {
                    binding.emojiContainer.setGravity(Gravity.LEFT)
                }

                // 遍历创建表情 view
                giftCompactData.forEach { giftCategory ->
                    giftCategory.forEachIndexed { vipIndex, vipEmoji ->
                        ContextUtils.runIfAlive<Context?>(
                            context, SecretaryInvitationOrEmojiAction(
                                context,
                                vipIndex,
                                giftCategory,
                                sheetBuilder,
                                Ref.ObjectRef<ViewGroup.LayoutParams>().also { it.element = lp },
                                giftCompactData
                            )
                        )
                    }
                }

                // Second pass over the data: only index 0 of each category matters. That first
                // element's emoji list goes to EmojiCache.dataTransform, whose callback forwards
                // the result to ChatActionCallback(sheetBuilder, 0, 6).
                giftCompactData.forEach { giftCategory ->
                    giftCategory.forEachIndexed { vipIndex, vipEmoji ->
                        if (vipIndex == 0) {
                            val orEmojiList = giftCategory[vipIndex].list
                            EmojiCache.Companion.instance.dataTransform(
                                orEmojiList
                            ) { ChatActionCallback(sheetBuilder, 0, 6).invoke(it) }
                        }
                    }
                }
            }
            // The clicked view is not used. GiftMessageViews(binding, 0) runs only while the
            // bottom sheet's context is still alive.
            5 -> {
                val view = p1 as View
                val bottomSheet = receiver as MagicBoxBottomSheet
                val binding = capture as BottomSheetMagicBoxNewBinding
                ContextUtils.runIfAlive<Context?>(
                    bottomSheet.context
                ) { GiftMessageViews(binding, 0).invoke(it) }
            }
            4 -> {
                val view = p1 as View
                val dialog = receiver as QMUIBottomSheet
                val context = capture as Context
                // The current sheet is dismissed before the effect sheet is built and shown, so
                // the two never show together.
                dialog.dismiss()
                EffectOpBottomSheetBuilder(context)
                    .build(R.style.Room_Bottom_Sheet_Style675)
                    .show()
            }
            // Forwards the captured tab together with the selected item to the adapter's callback.
            3 -> {
                val item = p1 as UserRelationshipItem
                val adapter = receiver as SwitchRelationshipPagerAdapter
                val tab = capture as SwitchRelationshipTab
                adapter.onItemSelected.invoke(tab, item)
            }
            // The click's view is ignored. The item comes from capture, fixed when the handler was
            // built for that card.
            2 -> {
                val view = p1 as View
                val adapter = receiver as RelationshipCardAdapter
                val item = capture as UserRelationshipItem
                adapter.onItemSelected.invoke(item)
            }
            // Red packet send button: p1 is the clicked view and capture is the text field whose
            // soft keyboard gets hidden.
            1 -> {
                val token = p1 as View
                val fragment = receiver as RedPacketDialogFragment
                val context = capture as TextView
                LogHelper.logMessage("red_packet currentFragment_is_null=${fragment.currentFragment == null}  sectionItem_is_null=${fragment.currentFragment?.state == null}")

                val section = fragment.currentFragment?.state
                // A null state leaves only the log line above, and nothing is sent.
                if (section != null) {
                    // Validity depends on type. Type 0 needs positive timeMillis and count, type 1
                    // also needs a non-empty label, and any other type is invalid. For example,
                    // type 1 with timeMillis 60000, count 5 and a null label is logged as invalid.
                    val isPacketValid = when (section.type) {
                        0 -> {
                            section.timeMillis > 0 && section.count > 0
                        }

                        1 -> {
                            section.timeMillis > 0 && section.count > 0 && !section.label.isNullOrEmpty()
                        }

                        else -> {
                            false
                        }
                    }
                    if (isPacketValid) {
                        // The section's type must also equal the visible fragment's packetType;
                        // otherwise it is only logged.
                        if (section.type == fragment.currentFragment?.packetType) {
                            KeyboardUtils.hideSoftInput(context)
                            // createRedPacket runs in the fragment's lifecycleScope, so it is
                            // cancelled if that lifecycle is destroyed first.
                            fragment.lifecycleScope.launch {
                                fragment.createRedPacket(section)
                            }
                        } else {
                            LogHelper.logMessage("red_packet 类型不对 $section")
                        }
                    } else {
                        LogHelper.logMessage("red_packet 数据非法 $section")
                    }
                }
            }
            // Reacts only to ShowLuckGiftPopupEvent. tx is a SpannableStringBuilder captured once
            // and reused on every event.
            0 -> {
                val event = p1 as EventBusEntry
                val builder = receiver as BottomSheetGiftBuilder
                val tx = capture as SpannableStringBuilder

                val roomEvent = event.event
                if (roomEvent is RoomEvent.ShowLuckGiftPopupEvent) {
                    val dialog = builder.bottomSheet
                    // Without a bottom sheet there is nothing to attach to. A popup that is
                    // already showing is left alone, so tips never stack.
                    if (dialog == null) {
                        return
                    }
                    val popupWindow: BasePopupWindow? = builder.popup
                    if (popupWindow != null && popupWindow.isShowing) {
                        return
                    }
                    val propertiesXXX = GlobalUserManager.getInstance().settingConfig.value
                    // An empty localized tip text skips the popup entirely.
                    val locGiftPanelTip = propertiesXXX.luckyGiftPanelTipsText.getLocalizedValue().orEmpty()

                    if (locGiftPanelTip.isNotEmpty()) {
                        val popup = BubbleDescPopup(dialog).also {
                            it.isTouchable = false
                            // The popup is stored on the builder before it shows, which is what
                            // the isShowing guard above checks on the next event.
                            builder.popup = it
                        }

                        // The popup width is three quarters of the screen; for example, 1080 px
                        // gives 810 px.
                        val config = DescPopupConfig(ScreenUtils.getScreenWidth() * 3 / 4)
                        popup.layoutState.update { config }

                        // Cleared first so text from the previous event does not pile up in the
                        // reused builder. The tip is then appended with a 12 dp size span (dip
                        // flag true).
                        tx.clear()
                        val spans = listOf(
                            AbsoluteSizeSpan(
                                12,
                                true
                            )
                        ).toTypedArray()
                        appendSpanned(
                            tx,
                            locGiftPanelTip,
                            *spans,
                        )
                        popup.descState.update { tx.toString() }

                        // The anchor is held weakly. If it has already been collected, the popup
                        // is built and stored but not shown.
                        roomEvent.weakReference.get()?.let {
                            popup.setPopupGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP)

                            popup.showPopupWindow(it)
                        }
                        // Launched in the builder's own scope once the popup is set up, whether or
                        // not it was shown.
                        builder.scope.launch {
                            GiftPopupDismissCoroutine(builder)
                        }
                    }
                }
                Unit
            }
            8 -> {
                val which = p1 as Int
                val builder = receiver as GroupPowerDialogBuilder
                val binding = capture as DialogGroupPowerBinding

                // Maps radio ids to power levels: admin 2, member 1, visitor 0. An unknown id
                // keeps the previous selectedPower, but the icons are still redrawn from it.
                when (which) {
                    R.id.group_power_admin_rb -> builder.selectedPower = 2
                    R.id.group_power_member_rb -> builder.selectedPower = 1
                    R.id.group_power_visitor_rb -> builder.selectedPower = 0
                }
                GroupPowerDialogBuilder.updatePowerIcons(binding, builder.selectedPower)
                Unit
            }
            // Here the TextView is the receiver and the fragment is the capture, the reverse of
            // the arrangement in case 1.
            9 -> {
                val clickedView = p1 as View
                val context = receiver as TextView
                val fragment = capture as RedPacketListDialogFragment

                RedPacketListDialogFragment.openRedPacketDialog(context, fragment, clickedView)
            }
            else -> {
                // Handles any id below 100 not matched above. It opens a private chat with the
                // fragment's uid when an IM provider is registered, and dismisses the fragment in
                // both cases.
                val listener = p1 as View
                val binding = receiver as BottomSheetGroupUserInfoBinding
                val fragment = capture as UserInfoDialogFragment
                val provider = AppRouter.getIMProvider()
                if (provider != null) {
                    provider.openPrivateChat(binding.root.context, fragment.uid.toString())
                }
                fragment.dismiss()
            }
        }
    }
}
