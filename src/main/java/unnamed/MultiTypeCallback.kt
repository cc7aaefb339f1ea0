/*
 * Holds thirty small actions behind one Function0: the constructor fixes an integer type and two
 * untyped slots, receiver and argument, and invoke switches on type to a private method that casts
 * the slots to what that action needs and then runs it. Instances share no state with each other.
 * Each action reads only its own two fields, so a caller must pair the type with slots of the
 * matching classes or the casts throw. Some actions forward to a view or layout handler and return
 * its result, while the rest act through side effects and return Unit. Instances can nest: action
 * 1 holds another MultiTypeCallback in argument and invokes it when a shared counter reaches zero.
 */
package unnamed

import app.listener.getCurrentGroupId
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ZipUtils
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.base.widget.ChatRecyclerView
import com.pelbemex.base.widget.GlideRecyclerView
import com.pelbemex.cache.ActionRunnable
import com.pelbemex.cache.GroupMagicBoxCache
import com.pelbemex.cache.widget.GiftEffectLayout
import com.pelbemex.app.MainActivity
import com.pelbemex.appclone.diagnostics.CloneDiagnostics
import com.pelbemex.cn.sku.PaymentManager
import com.pelbemex.cn.sku.fragments.SKURubyFragment
import com.pelbemex.cn.sku.hw.HwPayManager
import com.pelbemex.module.chat.fragments.IMRedEnvelopeReceivedFragment
import com.pelbemex.module.chat.im.RongChatManager
import com.pelbemex.module.chat.im.redpacket.OpenRedEnvelopeActivity
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.dialog.game.ChooseGameDialogFragment
import com.pelbemex.module.group.fragments.inner.RCBaseFragment
import com.pelbemex.module.group.fragments.inner.RCVSFragment
import com.pelbemex.module.group.game.room.GameRoomUiState
import com.pelbemex.module.group.game.room.GameSeatRole
import com.pelbemex.module.group.utils.GameFruitNewDialogManager
import com.pelbemex.module.group.viewmodels.GroupViewModel
import com.pelbemex.module.group.widget.chat.ChatWhoAtLayout
import com.pelbemex.module.group.widget.group.GroupBottomLayout
import com.pelbemex.module.group.widget.group.GroupTopLayout
import com.pelbemex.module.group.widget.seat.BaseSeatLayout
import com.pelbemex.module.group.widget.seat.RelationshipLineManager
import com.pelbemex.module.login.databinding.ActivityLoginBinding
import com.pelbemex.module.login.login.LoginActivity
import com.pelbemex.module.login.login.phone.PhoneVerifyActivity
import com.pelbemex.module.mine.databinding.MineFragmentMineBinding
import com.pelbemex.service.entity.Banner
import com.pelbemex.service.entity.BottomTabStateEvent
import com.pelbemex.service.entity.GameBannerBean
import com.pelbemex.service.entity.MessageEvent
import com.pelbemex.service.entity.RCMsgAtStateChangedEvent
import com.pelbemex.service.entity.RCMsgNewMessageEvent
import com.pelbemex.service.entity.SKU
import com.pelbemex.service.entity.SeatInfo
import com.pelbemex.service.entity.SwitchRoomBackGround
import com.pelbemex.service.entity.im.msg_10.IMGValueNumChanged
import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged
import com.pelbemex.service.entity.im.msg_10.IMGroupValueChanged
import io.rong.imlib.model.Conversation
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import org.greenrobot.eventbus.EventBus

class MultiTypeCallback(
    @JvmField val type: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : Function0<Any?> {
    /**
     * Takes the same values with type last, so MultiTypeCallback(r, a, 3) builds the same object
     * as MultiTypeCallback(3, r, a).
     */
    constructor(receiver: Any?, argument: Any?, type: Int) : this(type, receiver, argument)

    // Dispatches to the action selected by [type].
    override fun invoke(): Any? {
        // Methods declared without a result yield Unit here, and any type outside 0 to 28, such as
        // -1 or 29, falls through to bindAgencyBean.
        return when (type) {
            0 -> unzipGameFile()
            1 -> finishEnvironmentCheck()
            2 -> confirmLogoutAndNavigate()
            3 -> getBottomScrollListener()
            4 -> getListBottomScrollListener()
            5 -> postCacheLoadedCallback()
            6 -> getEffectLayoutFactory()
            7 -> showGroupBottomDialog()
            8 -> getNonPlatformAppUid()
            9 -> startPaidPayment()
            10 -> clearConversation()
            11 -> startOpenAnimationAndSailing()
            12 -> createRoomDeleteErrorHandler()
            13 -> showGamePrizePoolDialog()
            14 -> refreshMemberItemById()
            15 -> applySwitchRoomBgEvent()
            16 -> applyGroupConfigChanged()
            17 -> openGroupChatRoomByState()
            18 -> updateChatWhoAt()
            19 -> updateChatWhoAtMessage()
            20 -> sendChatDirectionMessage()
            21 -> sendSetVoiceIconStatusEventEvent()
            22 -> fetchGroupInfoEx()
            23 -> fetchRoomContributionListEx()
            24 -> sendListenRoomEvent()
            25 -> showCaptainOnYou()
            26 -> refreshLeaveLine()
            27 -> acceptPrivacyProtocolAndVerify()
            28 -> renewCode()
            else -> bindAgencyBean()
        }
    }

    /**
     * Argument is the zip and receiver is the name of the target folder under the web game
     * directory; a null receiver falls back to an empty name.
     */
    private fun unzipGameFile() {
        val gameGlobalZip = argument as File?
        try {
            val webGameDirectory = ChatCacheDirectories.getInstance().webGameDirectory
            val s = receiver as String?
            val file = File(webGameDirectory, (s ?: ""))
            // mkdirs also creates missing parent folders; its boolean result is ignored, and a
            // failure surfaces only if unzipFile then throws.
            if (!file.exists()) {
                file.mkdirs()
            }
            ZipUtils.unzipFile(gameGlobalZip, file)
            // Deletion runs only after unzipFile returns without throwing, so any exception caught
            // below leaves the zip on disk.
            gameGlobalZip?.delete()
            LogHelper.d("unzip  file  $s")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Runs the next callback once all pending steps have finished.
    private fun finishEnvironmentCheck() {
        val counter = receiver as Ref.IntRef
        val multiTypeCallback = argument as MultiTypeCallback
        // With a counter shared by several type-1 callbacks that all hold the same next callback,
        // a start value of 3 drops to 2, then 1, and the third call reaches 0 and runs argument.
        counter.element = counter.element - 1
        val index = counter.element
        if (index == 0) {
            multiTypeCallback.invoke()
            return
        }
    }

    private fun confirmLogoutAndNavigate() {
        val globalUserManager = receiver as GlobalUserManager
        val onConfirm = argument as Function0<Any?>
        // Logout comes before onConfirm, so the confirm callback already sees the logged-out
        // state.
        globalUserManager.onLogout()
        onConfirm.invoke()
    }

    /**
     * The Context cast only checks the type of argument and discards the value, so a wrong type
     * throws before the listener is read; actions 4 and 6 do the same with receiver.
     */
    private fun getBottomScrollListener(): Any? {
        // The list's own lazily created listener; its context is the list's.
        argument as Context
        return (receiver as ChatRecyclerView).onScrollListener
    }

    private fun getListBottomScrollListener(): Any? {
        receiver as Context
        return (argument as GlideRecyclerView).onScrollListener
    }

    /**
     * The Function1 and the cache are handed unchanged to ActionRunnable, which runs later on the
     * main thread; this method returns at once without waiting for it.
     */
    private fun postCacheLoadedCallback() {
        AppExecutors.runOnMainThread(
            ActionRunnable(
                receiver as Function1<Any?, Any?>,
                argument as GroupMagicBoxCache,
                0,
            ),
        )
    }

    private fun getEffectLayoutFactory(): Any? {
        receiver as Context
        return (argument as GiftEffectLayout).effectView
    }

    private fun showGroupBottomDialog() {
        val event = receiver as BottomTabStateEvent
        val activityMain = argument as MainActivity
        if (event.isOpen) {
            activityMain.binding.mainTabsRoot.visibility = View.VISIBLE
            // A tag holds a saved visibility only after the closing branch below has stored an
            // Int; with no saved tag, the entry keeps whatever visibility it has now.
            if (activityMain.binding.floatEntry.tag is Int) {
                activityMain.binding.floatEntry.visibility = activityMain.binding.floatEntry.tag as Int
            }
            if (activityMain.binding.sideEntry.tag is Int) {
                activityMain.binding.sideEntry.visibility = activityMain.binding.sideEntry.tag as Int
            }
            if (activityMain.binding.badgeEntry.tag is Int) {
                activityMain.binding.badgeEntry.visibility = activityMain.binding.badgeEntry.tag as Int
            }
            return
        }
        // Remember the current visibility so it can be restored when the tab opens again.
        activityMain.binding.mainTabsRoot.visibility = View.GONE
        // Each tag is written before the view is set to GONE; in reverse order the tag would save
        // GONE. Example: floatEntry VISIBLE (0) stores tag 0 and becomes GONE (8), and the next
        // open sets it back to 0.
        activityMain.binding.floatEntry.tag = activityMain.binding.floatEntry.visibility
        activityMain.binding.floatEntry.visibility = View.GONE
        activityMain.binding.badgeEntry.tag = activityMain.binding.badgeEntry.visibility
        activityMain.binding.badgeEntry.visibility = View.GONE
        activityMain.binding.sideEntry.tag = activityMain.binding.sideEntry.visibility
        activityMain.binding.sideEntry.visibility = View.GONE
    }

    private fun getNonPlatformAppUid(): Any {
        val cloneDiagnostics = argument as CloneDiagnostics
        // getApplicationInfo throws PackageManager.NameNotFoundException when the package is not
        // installed, and require throws IllegalArgumentException for a negative uid; otherwise the
        // uid comes back boxed.
        val uid = (receiver as PackageManager).getApplicationInfo(cloneDiagnostics.packageName, 0).uid
        require(uid >= 0)
        return uid
    }

    private fun startPaidPayment() {
        val fragment = receiver as SKURubyFragment
        val sku = argument as SKU
        // The selection is cleared before the order is prepared, and a SKU with a null identifier
        // sends an empty string.
        fragment.selectedIndex = -1
        PaymentManager.getInstance().init()
        HwPayManager.getInstance().createPrepareOrderAsCheckEnv(
            fragment.baseActivity,
            sku.identifier ?: "",
            UserUtils.getCurrentUserId(),
            fragment,
        )
    }

    private fun clearConversation() {
        // The conversation type comes from argument and the target id from receiver, the reverse
        // of the order they are passed in.
        RongChatManager.getInstance()
            .realDeleteConversation(argument as Conversation.ConversationType, receiver as String?)
    }

    private fun startOpenAnimationAndSailing() {
        val activity = receiver as OpenRedEnvelopeActivity
        // The animation starts only while the activity is neither finishing nor destroyed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            (argument as IMRedEnvelopeReceivedFragment).startOpenAnimation()
        }
    }

    /**
     * The Throwable in argument is passed to the Function1 in receiver, and that function's result
     * is discarded.
     */
    private fun createRoomDeleteErrorHandler() {
        (receiver as Function1<Any?, Any?>).invoke(argument as Throwable)
    }

    private fun showGamePrizePoolDialog() {
        val item = argument as Banner
        val gameBannerBean = receiver as GameBannerBean?
        if (gameBannerBean != null) {
            val allGameFruitNew = gameBannerBean.allGameFruitNew
            // indexOfFirst uses Banner equality and yields -1 when the item is not in the list;
            // that -1 is passed to the dialog unchanged.
            val index = gameBannerBean.list.indexOfFirst { it == item }
            GameFruitNewDialogManager.instance.showGameFruitDialog(allGameFruitNew, index)
        }
        // The game chooser is dismissed in every case, even when gameBannerBean is null.
        val topActivity = ActivityUtils.getTopActivity()
        DialogUtils.dismissDialogs(topActivity, ChooseGameDialogFragment::class)
    }

    private fun refreshMemberItemById() {
        val fragment = receiver as RCBaseFragment
        val findPosition = argument as Ref.IntRef
        // The position is read from the IntRef when this runs, not when the callback is built, so
        // later writes by whoever shares it take effect; a null adapter makes this a no-op.
        fragment.currentAdapter?.notifyItemChanged(findPosition.element)
    }

    private fun applySwitchRoomBgEvent() {
        val fragment = receiver as RCVSFragment
        val event = argument as SwitchRoomBackGround
        LogHelper.log(
            "\u6e38\u620f-\u5237\u65b0\u623f\u95f4\u80cc\u666f roomBgLayout =${fragment.bgLayout} background=" +
                "${event.background} dynamicUrl =${event.dynamicUrl}",
        )
        // The layout is looked up lazily from the fragment's view and kept on the fragment for
        // later events.
        if (fragment.bgLayout == null) {
            fragment.bgLayout = fragment.view?.findViewById(GroupViewIds.roomContentBgLayout)
        }
        // Even after the toast and exitGroup, execution continues; the safe call below then skips
        // the refresh.
        if (fragment.bgLayout == null) {
            ToastHelper.showToastRes(GroupStrings.str_app_room_bg_init_fail)
            GroupRoomManager.getInstance().exitGroup(1)
        }
        fragment.bgLayout?.refresh(event.background, event.dynamicUrl, event.dynamicUrlType)
        // The sticky event is removed whether or not the refresh ran, so subscribers that register
        // later do not receive it again.
        EventBus.getDefault().removeStickyEvent(event)
    }

    private fun applyGroupConfigChanged() {
        val fragment = receiver as RCVSFragment
        val config = argument as IMGroupConfigChanged
        // The refresh happens only in room type 1; events for any other type are ignored.
        if (GroupRoomManager.getInstance().currentGroupRoomType == 1) {
            fragment.bgLayout?.refresh(config.background, config.dynamicUrl, config.dynamicUrlType)
        }
    }

    private fun openGroupChatRoomByState() {
        val fragment = receiver as RCVSFragment
        val state = argument as GameRoomUiState
        val value = fragment.gameRoomViewModel.uiState.value
        // Events for another group, or that arrive while the fragment is not added, are dropped.
        if (!fragment.isAdded || value.gid != state.gid) {
            return
        }
        val gameInfo = value.gameInfo
        // Short-circuiting evaluates state.gameInfo!! only when the current gameInfo is non-null,
        // and there state.gameInfo must be non-null or it throws.
        if (gameInfo != null &&
            gameInfo.id == state.gameInfo!!.id &&
            getCurrentGroupId() == state.gid &&
            GroupRoomManager.getInstance().currentGroupRoomType == 3 &&
            gameInfo.needRtc &&
            value.participationState == GameSeatRole.PARTICIPANT &&
            !RoomManager.isOnSeat()
        ) {
            // The two parts of the found seat go straight to micOnAfterPermission together with
            // the group id.
            val seat = RCVSFragment.findEmptySeat()
            if (seat == null) {
                ToastHelper.showToastRes(GroupStrings.str_app_game_room_no_available_voice_seat)
                return
            }
            fragment.seatLayout?.micOnAfterPermission(state.gid, seat.first, seat.second)
        }
    }

    private fun updateChatWhoAt() {
        val newMessageChangedEvent = receiver as RCMsgNewMessageEvent
        val viewModel = argument as GroupViewModel
        // State 1 shows the new-message marker and state 2 clears the mention with an empty
        // string; any other state, or a lifecycle owner that is not a RoomActivity, changes
        // nothing.
        when (newMessageChangedEvent.state) {
            1 -> (viewModel.lifecycleOwner as? RoomActivity)
                ?.findViewById<ChatWhoAtLayout>(GroupViewIds.roomWhoAt)
                ?.showNewMessage()

            2 -> (viewModel.lifecycleOwner as? RoomActivity)
                ?.findViewById<ChatWhoAtLayout>(GroupViewIds.roomWhoAt)
                ?.bindAt("")
        }
    }

    private fun updateChatWhoAtMessage() {
        val viewModel = receiver as GroupViewModel
        val atStateChangedEvent = argument as RCMsgAtStateChangedEvent
        (viewModel.lifecycleOwner as? RoomActivity)
            ?.findViewById<ChatWhoAtLayout>(GroupViewIds.roomWhoAt)
            ?.bindAt(atStateChangedEvent.message?.nickname)
    }

    private fun sendChatDirectionMessage(): Any? {
        // The state held in receiver is worked out again from the seat list, and the same view
        // changes are posted.
        return (argument as GroupBottomLayout).onReceiveEventMessage("message.key.room.seat.list.changed", receiver as Ref.IntRef)
    }

    /**
     * Like the four methods after it, this forwards argument to a handler on receiver and returns
     * whatever that handler returns.
     */
    private fun sendSetVoiceIconStatusEventEvent(): Any? {
        return (receiver as GroupTopLayout).onReceiveIMGValueNumChangedEvent(argument as IMGValueNumChanged)
    }

    private fun fetchGroupInfoEx(): Any? {
        return (receiver as GroupTopLayout).onReceiveEvent(argument as MessageEvent<Any?>)
    }

    private fun fetchRoomContributionListEx(): Any? {
        return (receiver as GroupTopLayout).onIMGroupValueChangedEvent(argument as IMGroupValueChanged)
    }

    private fun sendListenRoomEvent(): Any? {
        return (receiver as BaseSeatLayout).onGroupConfigChangedEvent(argument as IMGroupConfigChanged)
    }

    private fun showCaptainOnYou(): Any? {
        return (receiver as BaseSeatLayout).updateSeatCaptain(argument as SeatInfo)
    }

    private fun refreshLeaveLine() {
        val overlay = receiver as RelationshipLineManager
        val rects = argument as Map<*, *>
        val seatRects = overlay.playRects
        // Clearing first drops seats missing from the new map; each Rect is copied, so later
        // changes to the caller's rects do not move the lines.
        seatRects.clear()
        for ((key, value) in rects) {
            // Keys may be any Number, for example 2L becomes seat 2; a non-Number key or non-Rect
            // value throws partway, leaving the map half filled and the lines not refreshed.
            seatRects[(key as Number).toInt()] = Rect(value as Rect)
        }
        overlay.refreshLines()
    }

    private fun acceptPrivacyProtocolAndVerify() {
        val binding = receiver as ActivityLoginBinding
        val loginActivity = argument as LoginActivity
        // The checkbox, the state flow and the cached value are set together so the screen,
        // observers and later launches agree that privacy was accepted.
        binding.acLoginProtocolCb.isChecked = true
        loginActivity.privacySelectedState.update { true }
        KvCacheExt.putCachedValue(1, "app_privacy_selected")
    }

    private fun renewCode() {
        val activity = receiver as PhoneVerifyActivity
        val view = argument as View
        // The button is enabled before focus moves to the view passed in argument.
        activity.setNextButtonEnabled(true)
        view.requestFocus()
    }

    private fun bindAgencyBean() {
        // 8 is View.GONE and 0 is View.VISIBLE, so the item stays hidden unless the checks below
        // pass.
        var state = 8
        val binding = argument as MineFragmentMineBinding
        val domain = receiver as String?
        if (domain != null && domain.isNotEmpty()) {
            try {
                LinkManager.getInstance().getDynamicUrlCache().let {
                    if (it != null) {
                        if (it.agencyOpen == 1)
                            state = 0
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.opsAgencyItem.visibility = state
    }

}
