/*
 * A bottom toolbar for a group room screen: it inflates its layout, looks up and sizes the
 * buttons, sets their first icons and wires their clicks, in that order, because every later step
 * reads the fields that assignUI fills. While attached it listens on the event bus. A seat-list
 * change works out the user's local voice state from their seat, switches the RTC role, then on
 * the main thread stores RoomManager.roomState, may restart music and updates the buttons. The
 * local-mic button and onSeatAction both apply a mic state of 1 or 2 to the same button tag, room
 * state and seat.
 */
package com.pelbemex.module.group.widget.group

import com.pelbemex.module.group.common.GroupDeferredSupplier
import com.pelbemex.module.group.constants.isTencentRtcEnabled
import com.pelbemex.module.group.utils.RtcBridge
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.eventbus.EventBusSubscriber
import app.listener.getCurrentGroupId
import app.listener.isCurrentUserAdmin
import app.listener.isCurrentUserOwner
import app.permission.PermissionHelper
import analytics.AnalyticsReporter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.setInvisible
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.StyleRes
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.dialog.BSGroupMoreBuilder
import com.pelbemex.module.group.dialog.EmojiBottomSheetBuilder
import com.pelbemex.module.group.utils.MusicPlayer
import com.pelbemex.module.group.utils.RtcManager
import com.pelbemex.module.group.widget.GroupMessageEnterLayout
import com.pelbemex.module.group.widget.input.ChatInputContainer
import com.pelbemex.module.group.widget.seat.RoomSeatManager
import com.pelbemex.service.entity.SeatInfo
import com.pelbemex.service.entity.MessageEvent
import com.qmuiteam.qmui.kotlin.onClick
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The view is registered on the event bus only while attached to a window, since isNeededEventBus
 * always returns true.
 */
class GroupBottomLayout : ConstraintLayout, EventBusSubscriber {
    private val TAG = "GroupBottomLayout"
    private var roomBottomChatTv: ImageButton? = null
    private var roomBottomChatIb: ImageButton? = null
    private var roomBottomVoiceIb: ImageButton? = null
    private var roomBottomVoiceLocalIb: ImageButton? = null
    private var roomBottomEmojiIb: ImageButton? = null
    private var roomBottomMoreIb: ImageButton? = null
    private var roomBottomMessageEL: GroupMessageEnterLayout? = null
    private var roomBottomMusicIb: GroupMusicEnterView? = null
    /**
     * Lives in the hosting activity, not in this layout, and is cached by roomInputContainer() on
     * the first successful lookup.
     */
    private var roomInputContainer: ChatInputContainer? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Inflates into this view, so the findViewById calls in assignUI search this layout's own
        // children.
        View.inflate(context, LayoutIds.pelbemex_room_bottom_layout, this)
        assignUI()
        setDefaultUI()
        addEvents()
    }

    private fun addEvents() {
        roomBottomChatTv?.onClick1000 {
            // Outside a RoomActivity the click does nothing; a null selectedState is not false, so
            // the input then opens at once.
            val activity = context as? RoomActivity ?: return@onClick1000
            // Expand the chat area first when it is collapsed, then open the input
            if (activity.chatExpandController?.selectedState?.value == false) {
                activity.chatExpandController?.toggleExpand(100L, GroupDeferredSupplier(this, 27))
            } else {
                val container = roomInputContainer() ?: return@onClick1000
                container.showInputUI()
            }
        }
        roomBottomChatIb?.onClick1000 {
            val container = roomInputContainer() ?: return@onClick1000
            container.showInputUI()
        }
        // Flips the remote-audio flag; the button is selected when remote audio is now off. For
        // example, isOpen true disables audio, selects the button, shows the close toast and
        // reports the event.
        roomBottomVoiceIb?.onClick(0L) {
            val isOpen = RtcBridge.isRtcEnabled()
            RtcBridge.setEtcEnabled(!isOpen)
            val toastId = if (!isOpen) GroupStrings.str_app_remote_sound_open else GroupStrings.str_app_remote_sound_close
            roomBottomVoiceIb?.setSelected(isOpen)
            ToastHelper.showToastByLength(ContextUtils.getStringRes(toastId), false)
            if (isOpen) {
                AnalyticsReporter.reportEvent("room_block_remote_voice")
            }
        }
        roomBottomVoiceLocalIb?.onClick1000 {
            // The tag holds the local voice state written by doOnSeatListChanged and the mic
            // callbacks; only 1 and 2 go on, so a missing tag, 0 or 3 is ignored.
            val tag = (it.getTag() as? Int) ?: return@onClick1000
            if (tag < 1 || tag > 2) {
                return@onClick1000
            }
            val groupId = getCurrentGroupId()
            if (UserUtils.isNullOrZeroId(groupId)) {
                return@onClick1000
            }
            // The permission prompt comes before the seat check, so even a user off a seat is
            // asked for audio permission.
            if (!PermissionHelper.hasRecordAudioPermission()) {
                RoomSeatManager.getInstance().showAudioPermissionSet()
                return@onClick1000
            }
            if (!RoomManager.isOnSeat()) {
                return@onClick1000
            }
            val selfSeat = RoomManager.findSeatByUid(UserUtils.getCurrentUserId())
            // A seat with stateV2 3 cannot toggle; doOnSeatListChanged treats 3 and 4 as audience.
            if (selfSeat != null && selfSeat.stateV2 == 3) {
                return@onClick1000
            }
            // The callback gets the resulting state: 1 and 2 repeat the steps in onSeatAction, so
            // change both together, and any other value only refreshes music.
            GroupRoomManager.getInstance().changeMicStateAsCurrentState(
                groupId,
                tag
            ) { state: Int ->
                if (state == 1) {
                    roomBottomVoiceLocalIb?.setImageResource(GroupDrawables.ic_group_menu_voice)
                    roomBottomVoiceLocalIb?.setTag(1)
                    if (isTencentRtcEnabled()) {
                        RtcBridge.refreshLocalAudio()
                    }
                    RoomManager.roomState = 1
                    selfSeat?.stateV2 = 1
                } else if (state == 2) {
                    roomBottomVoiceLocalIb?.setImageResource(GroupDrawables.ic_group_menu_voice_muted)
                    roomBottomVoiceLocalIb?.setTag(2)
                    RoomManager.roomState = 2
                    selfSeat?.stateV2 = 2
                }
                playMusic()
            }
        }
        roomBottomEmojiIb?.onClick1000 {
            val activity = context as? Activity ?: return@onClick1000
            if (ContextUtils.isContextDead(activity)) {
                return@onClick1000
            }
            // The sheet needs a live Activity; a finished one returns early.
            EmojiBottomSheetBuilder(activity)
                .setStyle(StyleRes.Room_Bottom_Sheet_Style1)
                .show()
        }
        roomBottomMoreIb?.onClick1000 {
            val activity = context as? RoomActivity ?: return@onClick1000
            if (ContextUtils.isContextDead(activity)) {
                return@onClick1000
            }
            BSGroupMoreBuilder(
                context
            ) { obj: Any ->
                if (obj == 11) {
                    roomMusicEnterView()?.onGroupMoreClicked()
                }
                // A result of 26 reuses the remote-voice button's own click handler, so toast,
                // selection and reporting all run.
                if (obj == 26) roomBottomVoiceIb?.performClick()
            }
                .setStyle(StyleRes.Room_Bottom_Sheet_Style675)
                .show()
        }
    }

    /**
     * The mic state the server settled for the current user's seat: 1 opens the mic, 2 mutes it;
     * the button, room state and seat follow, then the music player is refreshed.
     */
    fun onSeatAction(selfSeat: SeatInfo?, state: Int) {
        if (state == 1) {
            roomBottomVoiceLocalIb?.setImageResource(GroupDrawables.ic_group_menu_voice)
            // The tag must stay 1 or 2 here so that the local-mic click handler accepts the next
            // tap.
            roomBottomVoiceLocalIb?.setTag(1)
            if (isTencentRtcEnabled()) {
                RtcBridge.refreshLocalAudio()
            }
            RoomManager.roomState = 1
            selfSeat?.stateV2 = 1
        } else if (state == 2) {
            roomBottomVoiceLocalIb?.setImageResource(GroupDrawables.ic_group_menu_voice_muted)
            roomBottomVoiceLocalIb?.setTag(2)
            RoomManager.roomState = 2
            selfSeat?.stateV2 = 2
        }
        playMusic()
    }

    private fun assignUI() {
        roomBottomChatTv = findViewById(GroupViewIds.roomBottomChatTv)
        roomBottomChatIb = findViewById(GroupViewIds.roomBottomChatIb)
        roomBottomVoiceIb = findViewById(GroupViewIds.roomBottomVoiceIb)
        roomBottomVoiceLocalIb = findViewById(GroupViewIds.roomBottomVoiceLocalIb)
        roomBottomEmojiIb = findViewById(GroupViewIds.roomBottomEmojiIb)
        roomBottomMoreIb = findViewById(GroupViewIds.roomBottomMoreIb)
        roomBottomMessageEL = findViewById(GroupViewIds.roomBottomMessageEL)
        roomBottomMusicIb = findViewById(GroupViewIds.roomBottomMusicIb)

        // On small screens the icons are 30 scaled width units, otherwise 32.
        val iconSize: Int
        if (RoomManager.isSmallScreen(getContext())) {
            iconSize = scaleWidth(30)
            scaleWidth(40)
        } else {
            iconSize = scaleWidth(32)
            scaleWidth(48)
        }
        roomBottomChatTv?.updateLinearLayoutParams(iconSize, iconSize)
        roomBottomEmojiIb?.updateLinearLayoutParams(iconSize, iconSize)
        roomBottomVoiceLocalIb?.updateLinearLayoutParams(iconSize, iconSize)
        var musicSize = iconSize
        if (roomBottomMusicIb != null) {
            val currentMusicIb = roomBottomMusicIb ?: return
            // The music view may ask for more than iconSize; its answer sets both width and
            // height.
            musicSize = currentMusicIb.getMaxWidth(iconSize)
        }
        roomBottomMusicIb?.updateLinearLayoutParams(musicSize, musicSize)
        roomBottomMoreIb?.updateLinearLayoutParams(iconSize, iconSize)
        roomBottomMessageEL?.updateLinearLayoutParams(iconSize, iconSize)
    }

    private fun setDefaultUI() {
        roomBottomChatIb?.setImageResource(GroupDrawables.ic_group_menu_chat_no_border)
        // Same convention as the remote-voice click: selected means remote audio is off.
        roomBottomVoiceIb?.setSelected(RtcBridge.isRtcEnabled() == false)
        // Until the first seat-list event, the icon reflects only the record-audio permission.
        roomBottomVoiceLocalIb?.setImageResource(if (PermissionHelper.hasRecordAudioPermission()) GroupDrawables.ic_group_menu_voice else GroupDrawables.ic_group_menu_voice_muted)
        roomBottomEmojiIb?.setImageResource(GroupDrawables.ic_group_menu_emoji)
        roomBottomMoreIb?.setImageResource(GroupDrawables.ic_group_menu_more)
    }

    /**
     * Only the text-style chat button is switched; roomBottomChatIb stays enabled.
     */
    fun changeChatEnable(enable: Boolean) {
        roomBottomChatTv?.isEnabled = enable
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerEventBus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregisters so that a detached view gets no more seat events.
        unRegisterEventBus()
    }

    override fun isNeededEventBus(): Boolean {
        return true
    }

    /**
     * Runs on a background thread, which is why doOnSeatListChanged posts its UI work to the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun <T> onReceiveEvent(event: MessageEvent<T>) {
        onReceiveEventMessage(event.messageKey, event.data)
    }

    /**
     * Public, so it can also be called directly; only the seat-list-changed key acts, and data is
     * ignored.
     */
    fun <T> onReceiveEventMessage(messageKey: String?, data: T) {
        if (messageKey == "message.key.room.seat.list.changed") {
            doOnSeatListChanged()
        }
    }

    /**
     * Maps the user's seat to a state: no seat gives 0 and audience(0); stateV2 3 or 4 gives 3 and
     * audience(1); micState 1 gives 1 as broadcaster; otherwise 2. For example, stateV2 1,
     * micState 0 and isPlayingMusic 1 keep the user a broadcaster with local audio stopped when
     * the RTC flag is on, giving state 2.
     */
    private fun doOnSeatListChanged() {
        val currentUserId = UserUtils.getCurrentUserId()
        val selfSeat = RoomManager.findSeatByUid(currentUserId)
        // Holds the result that the main-thread lambda reads; -1 is always overwritten by one
        // branch.
        val localVoiceState = Ref.IntRef()
        localVoiceState.element = -1
        if (selfSeat != null) {
            if (selfSeat.stateV2 != 3 && selfSeat.stateV2 != 4) {
                if (selfSeat.micState != 1) {
                    if (selfSeat.isPlayingMusic == 1) {
                        RtcBridge.setBroadcaster2(selfSeat.uid)
                        if (isTencentRtcEnabled()) {
                            val engine = RtcManager.get().asRtcEngine()
                            engine?.stopLocalAudio()
                        }
                        RtcBridge.refreshLocalAudio()
                    } else {
                        RtcBridge.setAudience2(2)
                    }
                    localVoiceState.element = 2
                } else {
                    RtcBridge.setBroadcaster2(selfSeat.uid)
                    RtcBridge.refreshLocalAudio()
                    localVoiceState.element = 1
                }
            } else {
                RtcBridge.setAudience2(1)
                localVoiceState.element = 3
            }
        } else {
            RtcBridge.setAudience2(0)
            localVoiceState.element = 0
        }
        runOnMainThread {
            RoomManager.roomState = localVoiceState.element
            // Music is restarted only after roomState holds the new value, because playMusic
            // reads roomState to decide whether the mic is published.
            if (MusicPlayer.getInstance().isPlayingMusic() && MusicPlayer.getInstance().getReplace() != (localVoiceState.element != 1)) {
                playMusic()
            }
            // A failure here is logged, not thrown, and roomState stays set.
            try {
                if (localVoiceState.element == 0) {
                    roomBottomVoiceLocalIb?.let { setInvisible(it) }
                    roomBottomEmojiIb?.let { setInvisible(it) }
                    isShowMusicIc(false)
                } else {
                    // State 3 with permission still gets the voice icon, though the button is then
                    // hidden.
                    if (localVoiceState.element != 2 && PermissionHelper.hasRecordAudioPermission()) {
                        roomBottomVoiceLocalIb?.setImageResource(GroupDrawables.ic_group_menu_voice)
                    } else {
                        roomBottomVoiceLocalIb?.setImageResource(GroupDrawables.ic_group_menu_voice_muted)
                    }
                    // Stores 0, 1, 2 or 3; the click handler acts only on 1 and 2.
                    roomBottomVoiceLocalIb?.setTag(localVoiceState.element)
                    if (localVoiceState.element != 3) {
                        roomBottomVoiceLocalIb?.let { setVisible(it) }
                        isShowMusicIc(true)
                    } else {
                        roomBottomVoiceLocalIb?.let { setInvisible(it) }
                        isShowMusicIc(false)
                    }
                    roomBottomEmojiIb?.let { setVisible(it) }
                }
            } catch (e: Exception) {
                Log.e(TAG, "doOnSeatListChanged update failed", e)
            }
        }
    }

    /**
     * Shows the music entry only on a seat and for an admin or owner; otherwise it hides it and
     * stops music, so losing the seat or the role ends playback.
     */
    private fun isShowMusicIc(isOnSeat: Boolean) {
        if (isOnSeat && (isCurrentUserAdmin() || isCurrentUserOwner())) {
            roomBottomMusicIb?.let { setVisible(it) }
            roomBottomMusicIb?.onGroupMoreClicked()
        } else {
            roomBottomMusicIb?.let { setInvisible(it) }
            MusicPlayer.getInstance().stopMusic()
        }
    }

    /**
     * With the RTC flag off, a playing track restarts at its current position so the new roomState
     * takes effect; with the flag on nothing happens here.
     */
    private fun playMusic() {
        if (isTencentRtcEnabled()) {
        } else {
            if (MusicPlayer.getInstance().isPlayingMusic()) {
                MusicPlayer.getInstance().playMusic(
                    MusicPlayer.getInstance().playingMusic,
                    MusicPlayer.getInstance().getMusicCurrentPosition()
                )
            }
        }
    }

    /**
     * Returns null when the context is not a RoomActivity or the view is absent; a null result is
     * not cached, so the next call looks again.
     */
    private fun roomInputContainer(): ChatInputContainer? {
        if (roomInputContainer == null) {
            val activity = context as? RoomActivity
            val container = activity?.findViewById<ChatInputContainer>(GroupViewIds.ac_group_chat_input_container) ?: return null
            roomInputContainer = container
            return container
        }
        return roomInputContainer
    }

    private fun roomMusicEnterView(): GroupMusicEnterView? {
        return null
    }

    companion object {
        /** Opens the chat input; run once the chat area has finished expanding. */
        fun showChatInputUi(layout: GroupBottomLayout) {
            // Uses the same lazy lookup, so nothing happens if the container cannot be found.
            val container = layout.roomInputContainer() ?: return
            container.showInputUI()
        }
    }

}
