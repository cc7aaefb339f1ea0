/*
 * Receives group-room events from the EventBus, which is enabled because isNeededEventBus returns
 * true, and hands each one to a UI-facing holder or to a singleton room, seat or video manager.
 * Most handlers run on background threads, so they use postValue, serialized relays or main-thread
 * posting. Ordinary gifts go through a coroutine Channel that a loop started in init drains into
 * giftLiveData, while lucky gifts skip it through a relay observed on the main thread. onCreate
 * stores the lifecycle owner and registers for slow-looper callbacks, and onDestroy undoes both,
 * destroys the gift dialog and cancels the gift channel. A child RoomSeatViewModel is resumed
 * along with this one.
 */
package com.pelbemex.module.group.viewmodels

import com.pelbemex.module.group.constants.isTencentRtcEnabled
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.listener.getCurrentGroupInfo
import app.listener.getCurrentGroupRole
import app.listener.isAdminRole
import com.pelbemex.module.group.constants.isCurrentGroupMember
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.base.monitor.PelbemexLooperPrinter
import com.pelbemex.base.utils.DogHeadRainManager
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.dialog.gift.GiftDialogManager
import com.pelbemex.module.group.utils.AgoraManager
import com.pelbemex.module.group.video.GroupVideoManager2
import com.pelbemex.module.group.widget.seat.RoomSeatManager
import com.pelbemex.service.entity.AtModel
import com.pelbemex.service.entity.DogHeadRainModel
import com.pelbemex.service.entity.RCMsgAtStateChangedEvent
import com.pelbemex.service.entity.RCMsgNewMessageEvent
import com.pelbemex.service.entity.im.msg_10.IMGameFinger
import com.pelbemex.service.entity.im.msg_10.IMGift
import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged
import com.pelbemex.service.entity.im.msg_10.IMGroupUserRoleChanged
import com.pelbemex.service.entity.im.msg_10.IMGroupVideoClosed
import com.pelbemex.service.entity.im.msg_10.IMGroupVideoPlay
import com.pelbemex.service.entity.im.msg_10.IMGroupVideoPositionChanged
import com.pelbemex.service.entity.im.msg_10.IMGroupVideoSuggestChanged
import com.pelbemex.service.entity.im.msg_10.IMPKCreateWithOutTarget
import com.pelbemex.service.entity.im.msg_10.IMUserFireOut
import com.pelbemex.service.entity.im.msg_10.IMUserForbidden
import com.pelbemex.service.entity.im.msg_10.IMUserUnForbidden
import com.pelbemex.service.entity.im.msg_cgc.CGCText
import com.pelbemex.service.entity.im.msg_cgc.CGCTextOnly
import com.pelbemex.service.entity.im.msg_cgc.CGCUserEnter
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MultiTypeCallback

/**
 * Registered as a slow callback on the looper printer only between onCreate and onDestroy.
 */
class GroupViewModel : BaseViewModel(), PelbemexLooperPrinter.SlowCallback {

    /**
     * Null before onCreate and again after onDestroy, so readers must handle null.
     */
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * Each LiveData field is a Lazy wrapper: reading .value creates the MutableLiveData on first
     * access, whether that comes from an event or from an observer.
     */
    val giftLiveData = lazy { MutableLiveData<IMGift>() }
    /**
     * UNLIMITED capacity means send never suspends on a full buffer, so gifts wait in the order
     * they are sent until the init loop takes them.
     */
    val giftChannel = Channel<IMGift>(Channel.UNLIMITED)

    val videoPositionLiveData = lazy { MutableLiveData<IMGroupVideoPositionChanged>() }

    val videoClosedLiveData = lazy { MutableLiveData<IMGroupVideoClosed>() }

    val pkLiveData = lazy { MutableLiveData<IMPKCreateWithOutTarget>() }
    /**
     * Serialized so accept can be called from EventBus background threads; subscribers receive on
     * whichever thread called accept.
     */
    val userEnterRelay = PublishRelay.create<CGCUserEnter>().toSerialized()
    val atModelLiveData = lazy { MutableLiveData<AtModel>() }
    /**
     * Fed only from onReceiveDogHeadRainEvent, which runs in MAIN thread mode, so subscribers
     * receive on the main thread.
     */
    val dogHeadRainRelay = PublishRelay.create<DogHeadRainModel>().toSerialized()
    /**
     * Magic gift effects waiting to fly between seats; serialized because gifts are handled off the
     * main thread.
     */
    val roomEventObservable = PublishRelay.create<MagicGiftFlyEvent>().toSerialized()
    /**
     * Lucky gifts of the room. They arrive in quick series, so they skip the gift queue and are
     * shown at once without the send animation; handed over on the main thread.
     */
    private val luckyGiftRelay = PublishRelay.create<IMGift>().toSerialized()
    /**
     * observeOn moves delivery to the Android main thread, although luckyGiftRelay.accept runs on
     * an EventBus background thread.
     */
    val luckyGiftObservable: Observable<IMGift> = luckyGiftRelay.observeOn(AndroidSchedulers.mainThread())

    /**
     * Only onResume is forwarded to this child view model.
     */
    val roomSeatViewModel = RoomSeatViewModel()

    /**
     * The loop runs in viewModelScope on the main dispatcher and suspends until a gift arrives. It
     * then sets value directly, so observers see each gift in turn; postValue would merge quick
     * gifts and keep only the last. The loop ends when the channel is cancelled.
     */
    init {
        viewModelScope.launch {
            for (gift in giftChannel) {
                giftLiveData.value.value = gift
            }
        }
    }

    /**
     * A null AtModel is ignored. An AtModel with a uid of zero or less, or with a null or empty
     * nickname, is also ignored; for example, uid 0 is dropped.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onAtModelEvent(atModel: AtModel?) {
        atModel ?: return
        if (atModel.uid <= 0 || atModel.nickname.isNullOrEmpty()) return
        atModelLiveData.value.postValue(atModel)
    }

    /**
     * Only texts whose emojiRainAble equals 1 pass their content to the rain manager; any other
     * value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onCGCTextEvent(cgcText: CGCText?) {
        if (cgcText != null) {
            val emojiRainAble = cgcText.emojiRainAble
            if (emojiRainAble == 1) {
                val txt = cgcText.content
                DogHeadRainManager.instance.checkDogHeadRainShowAsDefault(txt)
            }
        }
    }

    /**
     * The channel is cancelled here as well, so the init loop stops even if onDestroy never ran;
     * cancelling an already cancelled channel has no further effect.
     */
    override fun onCleared() {
        super.onCleared()
        giftChannel.cancel()
    }

    /**
     * Registering here, and removing the registration in onDestroy, ties slow-callback delivery to
     * this lifecycle.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        lifecycleOwner = owner
        PelbemexLooperPrinter.INSTANCE.addSlowCallback(this)
    }

    /**
     * Clears the owner and the looper registration, tears down the gift dialog, and cancels the
     * channel, which ends the init loop.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lifecycleOwner = null
        PelbemexLooperPrinter.INSTANCE.removeSlowCallback(this)
        GiftDialogManager.getInstance().forceDestroy()
        giftChannel.cancel()
    }

    /**
     * 群配置已改变
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onGroupConfigChangedEvent(imGroupConfigChanged: IMGroupConfigChanged?) {
        imGroupConfigChanged ?: return
        GroupRoomManager.getInstance().onGroupConfigChanged(imGroupConfigChanged)
    }

    /**
     * 修改角色结果
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onGroupUserRoleChangedEvent(userRoleChanged: IMGroupUserRoleChanged?) {
        // The seat list is updated for every role change. The steps after the isOtherUser check
        // run only when the change concerns the current user.
        userRoleChanged?.let {
            RoomSeatManager.getInstance().updateSeatList(it.uid, it.groupRole)
            if (UserUtils.isOtherUser(userRoleChanged.uid)) return@let
            GroupRoomManager.getInstance().updateRole(userRoleChanged.groupRole)
            if (userRoleChanged.oGroupRole == 2 && userRoleChanged.oGroupRole > userRoleChanged.groupRole) {
                AppExecutors.runOnMainThread {
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onGroupVideoPlay(videoPlay: IMGroupVideoPlay?) {
        videoPlay ?: return
        GroupVideoManager2.getInstance().onGroupVideoPlay(videoPlay)
    }

    /**
     * vType values outside 1..2 are dropped. vType 1 is posted to the UI LiveData, and vType 2
     * goes to the video manager; for example, vType 3 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onGroupVideoPositionChanged(positionChanged: IMGroupVideoPositionChanged?) {
        positionChanged ?: return
        if (positionChanged.vType < 1 || positionChanged.vType > 2) return
        if (positionChanged.vType == 1) {
            videoPositionLiveData.value.postValue(positionChanged)
            return
        }
        GroupVideoManager2.getInstance().onGroupVideoPositionChanged(positionChanged)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onGroupVideoSuggestChanged(suggestChanged: IMGroupVideoSuggestChanged?) {
        suggestChanged ?: return
        GroupVideoManager2.getInstance().onGroupVideoSuggestChanged(suggestChanged)
    }

    /**
     * Acts only on the current user's events with status 2. On the main thread, when Tencent RTC
     * is off, it flips the Agora engine: it is enabled if currently disabled, and disabled if
     * currently enabled.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMGameFinger(imGameFinger: IMGameFinger?) {
        imGameFinger
                ?: return
        if (UserUtils.isOtherUser(imGameFinger.uid)) {
            return
        }
        if (imGameFinger.status == 2) {
            AppExecutors.runOnMainThread {
                if (!isTencentRtcEnabled()) {
                    if (!AgoraManager.instance.isEnableRtc) {
                        AgoraManager.instance.setEnableEtcEngine(true)
                    } else {
                        AgoraManager.instance.setEnableEtcEngine(false)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMGroupVideoClosedEvent(videoClosed: IMGroupVideoClosed?) {
        videoClosed ?: return
        videoClosedLiveData.value.postValue(videoClosed)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        roomSeatViewModel.onResume(owner)
    }

    override fun isNeededEventBus(): Boolean {
        return true
    }

    /**
     * Both RC message handlers move their work to the main thread and pass it to MultiTypeCallback
     * with a numeric selector; the two handlers pass the event and this view model in opposite
     * order.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onRCMsgAtStateChangedEvent(atStateChangedEvent: RCMsgAtStateChangedEvent) {
        runOnMainThread { MultiTypeCallback(19, this, atStateChangedEvent).invoke() }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onRCMsgNewMessageEvent(newMessageChangedEvent: RCMsgNewMessageEvent) {
        runOnMainThread { MultiTypeCallback(18, newMessageChangedEvent, this).invoke() }
    }

    /**
     * Lucky gifts take the relay and never enter giftChannel. Other gifts are sent from a
     * coroutine on the IO dispatcher, so the EventBus thread never waits on the channel.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onReceiveGiftEvent(imGift: IMGift?) {
        imGift ?: return
        if (imGift.isLuckGift) {
            luckyGiftRelay.accept(imGift)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            giftChannel.send(imGift)
        }
    }

    /**
     * pkType 1 is always posted, and any pkType other than 1 or 2 is dropped. pkType 2 is blocked
     * when pkAdd is 3 and the role is not admin, or when pkAdd is 2 and the user is not a member.
     * With no current group info, both pkAdd checks are false, so the event is posted.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onReceiveIMPKCreateWithOutTargetEvent(impkCreateWithOutTarget: IMPKCreateWithOutTarget?) {
        impkCreateWithOutTarget?.also {
            if (it.pkType == 1) {
                pkLiveData.value.postValue(it)
            } else if (it.pkType == 2) {
                if (getCurrentGroupInfo()?.pkAdd == 3 && !getCurrentGroupRole().isAdminRole()) return@also
                if (getCurrentGroupInfo()?.pkAdd == 2 && !isCurrentGroupMember) return@also
                pkLiveData.value.postValue(it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onReceiveUserEnterEvent(userEnter: CGCUserEnter?) {
        userEnter?.also { userEnterRelay.accept(it) }
    }
    
    /**
     * MAIN thread mode, unlike the other handlers, so the relay is fed on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveDogHeadRainEvent(dogHeadRainModel: DogHeadRainModel?) {
        if (dogHeadRainModel != null) {
            dogHeadRainRelay.accept(dogHeadRainModel)
        }
    }

    /**
     * If the removed user is the current user, a GroupNotificationTask runs on the main thread.
     * Otherwise a notice is formatted with the removed user's nickname and the operator's
     * nickname, and it is posted as a CGCTextOnly event only when non-empty.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onUserFireOutEvent(fireOut: IMUserFireOut?) {
        fireOut ?: return
        if (!UserUtils.isOtherUser(fireOut.uid)) {
            AppExecutors.runOnMainThread(GroupNotificationTask(fireOut, 1))
        } else {
            val text = ContextUtils.formatStringRes(GroupStrings.str_app_user_set_to_kitch_room, fireOut.nickname, fireOut.opNickname)
            if (text.isNotEmpty()) {
                val textOnly = CGCTextOnly(text)
                textOnly.postEvent()
            }
        }
    }

    /**
     * 禁言某人
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onUserForbiddenEvent(forbidden: IMUserForbidden?) {
        // Runs only for the current user, and only while RoomManager finds a seat for that uid.
        forbidden ?: return
        if (UserUtils.isOtherUser(forbidden.uid)) return
        if (RoomManager.findSeatByUid(forbidden.uid) == null) return
        AppExecutors.runOnMainThread(GroupNotificationTask(forbidden, 0))
    }

    /**
     * 解禁某人
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onUserUnForbiddenEvent(forbidden: IMUserUnForbidden?) {
        // Unlike onUserForbiddenEvent, this handler does not check for a seat before notifying the
        // current user.
        forbidden ?: return
        if (UserUtils.isOtherUser(forbidden.uid)) return
        AppExecutors.runOnMainThread(GroupNotificationTask(forbidden, 2))
    }

}
