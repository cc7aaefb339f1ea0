/*
 * Process-wide singleton that runs a TRTC voice-chat room session. initAgoraWithJoinChannel
 * creates the engine and registers this object as its listener, then joinChannel enters the room,
 * and the onEnterRoom and onExitRoom callbacks update the joined flag and room ids. Role and
 * switch changes call syncRoomState, which uses the anchor, rtc-enabled, local-stream and joined
 * flags to decide whether to join or leave. Volume reports become per-user events, and network
 * quality is posted only when the local user's state flips.
 */
package com.pelbemex.module.group.utils

import android.app.Activity
import android.os.Bundle
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.formatStringRes
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.utils.KvStore
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.RtcListener
import com.pelbemex.service.entity.SeatInfo
import com.pelbemex.service.entity.SoundVolume
import com.tencent.liteav.device.TXDeviceManager
import com.tencent.trtc.DeprecatedTRTCCloud
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

class RtcManager private constructor() : Serializable, TRTCCloudListener() {
    private var rtcListener: RtcListener? = null
    /**
     * Room to re-enter when joinChannel gets 0: onExitRoom sets it when a token is held, and
     * initAgoraWithJoinChannel and onDestroy clear it.
     */
    private var tempRoomId = 0L
    private var mTRTCParams: TRTCCloudDef.TRTCParams? = null
    /**
     * Room of the current or pending session; 0 means none, and onExitRoom resets it to 0.
     */
    private var curRoomId = 0L
    private var isAnchor = AtomicBoolean(false)
    private var channel: String? = ""
    private var isJoinChannel = AtomicBoolean(false)
    /**
     * Passed as userSig and kept for rejoins from syncRoomState; a non-empty value makes
     * onExitRoom remember the room.
     */
    private var agoraToken: String? = ""
    /**
     * Network flag per user, true for good and false for poor; only the current user's entry is
     * written, added on a successful enter and removed on exit.
     */
    private var networkMap = HashMap<Long, Boolean>()
    /**
     * Assigned only in initAgoraWithJoinChannel; before that, the engine calls in this class are
     * skipped by their null checks.
     */
    private var mTRTCCloud: TRTCCloud? = null
    companion object {
        fun get() = RtcManagerHolder.instance
        @JvmStatic
        fun getInstance() = get()
    }

    private fun readResolve(): Any = get()
    private object RtcManagerHolder {
        val instance = RtcManager()
    }

    private var mLocalStreamsEnable = true

    val DEFAULT_AUDIO_MIXING_VOLUME = 100

    /**
     * Set only by setEnableEtcEngine and reset to true by onDestroy; onEnterRoom mutes all remote
     * audio while it is false.
     */
    var isEnableRtc = true
        private set

    /**
     * Returns early for room 0 or a room already joined. Otherwise it stores the room, channel and
     * token, and enters the room only when groupSeatState is non-zero and the engine exists.
     */
    fun joinChannel(newRoomId: Long, agoraToken: String?, channel: String?) {
        // Example: after onExitRoom stored tempRoomId 42, syncRoomState passes the cleared
        // curRoomId 0, and room 42 is entered.
        val roomId = if (newRoomId == 0L && tempRoomId != 0L) {
            tempRoomId
        } else {
            newRoomId
        }
        LogHelper.logMessage("agora2tencent joinChannel roomId=$newRoomId  curRoomId=$curRoomId newRoomId=$newRoomId tempRoomId=$tempRoomId" +
                " isJoinChannel=${isJoinChannel.get()}  MicNumberOfPeople=${RoomManager.groupSeatState}")
        if (roomId == 0L) {
            return
        }
        // isJoinChannel turns true only in onEnterRoom, so a second call made while a room is
        // still being entered is not caught here.
        if (curRoomId == roomId && isJoinChannel.get()) {
            return
        }
        if (mTRTCParams == null) {
            mTRTCParams = TRTCCloudDef.TRTCParams()
        }
        if (curRoomId != 0L && curRoomId != roomId) {
            leaveRoom()
        }
        this.curRoomId = roomId
        this.channel = channel
        this.agoraToken = agoraToken
        if (RoomManager.groupSeatState != 0) {
            mTRTCParams?.let {
                it.sdkAppId = 0 // TRTC SDKAppID
                it.userId = UserUtils.getCurrentUser()?.uid.toString()
                it.strRoomId = channel
                // Every join starts as audience; setBroadcaster switches the role to anchor
                // afterwards.
                it.role = TRTCCloudDef.TRTCRoleAudience
                it.userSig = agoraToken
            }
            mTRTCCloud?.let {
                it.setAudioCaptureVolume(100)
                it.setAudioPlayoutVolume(100)
                val mAudioVolumeEvaluateParams = TRTCCloudDef.TRTCAudioVolumeEvaluateParams()
                mAudioVolumeEvaluateParams.interval = 1200
                mAudioVolumeEvaluateParams.enableVadDetection = false
                it.enableAudioVolumeEvaluation(true, mAudioVolumeEvaluateParams)
                it.enterRoom(mTRTCParams, TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM)
                RemoteAudioMuteManager.applyMuteStates()
            }
        }
    }

    fun asRtcEngine(): TRTCCloud? {
        return mTRTCCloud
    }

    /**
     * The cases are checked in order. An anchor who is not joined joins when local streams or rtc
     * are on. A joined anchor with both off leaves. An audience member who is not joined joins
     * when rtc is on. Other cases that are anchor, have rtc on or are not joined do nothing. The
     * rest (audience, rtc off, joined) leave unless music is playing. Example: a joined listener
     * who turns rtc off with no music playing leaves.
     */
    fun syncRoomState() {
        if (isAnchor.get() && !isJoinChannel.get() && ((mLocalStreamsEnable || isEnableRtc))) {
            LogHelper.logMessage("agora2tencent Satisfy conditions  join  room")
            joinChannel(curRoomId, agoraToken, channel)
            return
        } else if (isAnchor.get() && !isEnableRtc && !mLocalStreamsEnable && isJoinChannel.get()) {
            LogHelper.logMessage("agora2tencent Satisfy conditions  leave  room")
            leaveRoom()
            return
        } else if (!isAnchor.get() && isEnableRtc && !isJoinChannel.get()) {
            LogHelper.logMessage("agora2tencent Satisfy conditions  join  room")
            joinChannel(curRoomId, agoraToken, channel)
            return
        } else if (isAnchor.get() || isEnableRtc || !isJoinChannel.get()) {
            return
        } else if (MusicPlayer.getInstance().isPlayingMusic()) {
            return
        } else {
            LogHelper.logMessage("agora2tencent Satisfy conditions  leave  room")
            leaveRoom()
            return
        }
    }

    /**
     * Only asks the engine to exit; flags and ids change later in onExitRoom, and exceptions from
     * exitRoom are swallowed.
     */
    fun leaveRoom() {
        if (mTRTCCloud != null) {
            LogHelper.logMessage("agora2tencent  leaveChannel =====")
            try {
                mTRTCCloud?.exitRoom()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Creates the shared engine, registers this listener, routes audio to the speaker with the
     * media volume type, then joins. A null context or a setup exception skips the join; a failure
     * in the volume step alone does not.
     */
    fun initAgoraWithJoinChannel(
        context: Activity?,
        roomId: Long,
        agoraToken: String?,
        channel: String?,
        rtcListener: RtcListener?
    ) {
        this.rtcListener = rtcListener
        var inSuccess = false
        context?.let {
            try {
                System.currentTimeMillis()
                mTRTCCloud = TRTCCloud.sharedInstance(getAppInstance())
                mTRTCCloud?.let {
                    it.addListener(this)
                    it.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER)
                    val deviceManager = it.getDeviceManager()
                    deviceManager?.let {
                        it.setSystemVolumeType(TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeMedia)
                    }
                }

                try {
                    // Example: a stored 80 against a playout volume of 100 sets all music volume
                    // to 80; equal values change nothing.
                    val mixingVolume =
                        KvStore.mmkv.decodeInt(
                            "agora_mixing_volume",
                            DEFAULT_AUDIO_MIXING_VOLUME
                        )
                    val currentMixingVolume = mTRTCCloud?.getAudioPlayoutVolume() ?: 0

                    if (currentMixingVolume != mixingVolume) {
                        mTRTCCloud?.getAudioEffectManager()?.let {
                            it.setAllMusicVolume(mixingVolume)
                        }
                    }
                    System.currentTimeMillis()
                } catch (e: Exception) {
                }
                inSuccess = true
            } catch (e: Exception) {
            }
        }
        LogHelper.logMessage("agora2tencent  initAgoraWithJoinChannel sdkInit=$inSuccess  roomId=$roomId  channel=$channel")
        if (inSuccess) {
            // With this cleared, a roomId of 0 joins nothing instead of falling back to an earlier
            // session's room.
            tempRoomId = 0L
            joinChannel(roomId, agoraToken, channel)
        }
    }

    fun isJoinChannel() = isJoinChannel.get()


    //主播发言
    fun muteAudio() {
        mTRTCCloud?.muteLocalAudio(false)
    }


    /**
     * 关闭/打开 特定用户的麦
     * @param uid 用户id
     * @param mute 是否禁麦
     */
    fun muteUserStream(uid: Int?, mute: Boolean) {
        // A null uid is ignored; the number becomes the string user id that the engine uses.
        uid?.let {
            mTRTCCloud?.muteRemoteAudio(it.toString(), mute)
        }
    }

    override fun onUserAudioAvailable(userId: String, available: Boolean) {
    }

    override fun onUserVideoAvailable(userId: String, available: Boolean) {
    }

    override fun onRemoteUserEnterRoom(userId: String?) {
    }

    override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
    }


    /**
     * A positive result marks the session joined, applies the rtc switch to all remote audio and
     * flags the local network as good. Any other result leaves the group and shows the result in a
     * toast.
     */
    override fun onEnterRoom(result: Long) {
        super.onEnterRoom(result)
        LogHelper.logMessage("agora2tencent  onEnterRoom result=$result ")
        if (result > 0) {
            isJoinChannel = AtomicBoolean(true)
            asRtcEngine()?.let {
                it.muteAllRemoteAudio(!isEnableRtc)
            }
            try {
                val uid = UserUtils.getCurrentUserId()
                networkMap[uid] = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            GroupRoomManager.getInstance().exitGroup(1)
            ToastHelper.showToastByLength(
                formatStringRes(
                    GroupStrings.str_app_group_trtc_join_fail,
                    result.toString()
                ), false
            )
        }
    }

    /**
     * Clears the joined flag and the room id. When a token is held, the room stays in tempRoomId
     * so that joinChannel(0, …) can re-enter it. Removing the network entry stops onNetworkQuality
     * from posting until the next enter.
     */
    override fun onExitRoom(reason: Int) {
        super.onExitRoom(reason)
        isJoinChannel = AtomicBoolean(false)
        if ((agoraToken?.length ?: 0) > 0) {
            tempRoomId = curRoomId
        }
        LogHelper.logMessage("agora2tencent  onExitRoom reason=$reason tempRoomId=$tempRoomId")
        curRoomId = 0L
        try {
            val uid = UserUtils.getCurrentUserId()
            networkMap.remove(uid)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the engine to leave and resets the flags, token, channel and tempRoomId so that nothing
     * rejoins automatically. It also stops volume evaluation and clears music and per-user mute
     * state; the engine stays assigned.
     */
    fun onDestroy() {
        leaveRoom()
        isEnableRtc = true
        mLocalStreamsEnable = true
        isAnchor = AtomicBoolean(false)
        agoraToken = ""
        channel = ""
        tempRoomId = 0L
        mTRTCCloud?.let {
            var mAudioVolumeEvaluateParams = TRTCCloudDef.TRTCAudioVolumeEvaluateParams()
            mAudioVolumeEvaluateParams.interval = 1200
            mAudioVolumeEvaluateParams.enableVadDetection = false
            it.enableAudioVolumeEvaluation(false, mAudioVolumeEvaluateParams)
        }
        isJoinChannel = AtomicBoolean(false)
        networkMap.clear()
        MusicPlayer.getInstance().onDestroy()
        RemoteAudioMuteManager.clearAllMuteStates()
        LogHelper.logMessage("agora2tencent onDestroy ==========tempRoomId=$tempRoomId")
    }

    override fun onSwitchRole(errCode: Int, errMsg: String?) {
        super.onSwitchRole(errCode, errMsg)
    }

    /**
     * Posts one SoundVolume per user, skipping empty ids and ids starting with "bgm"
     * (case-sensitive); every other id must parse as a Long.
     */
    override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
        super.onUserVoiceVolume(userVolumes, totalVolume)
        if (userVolumes?.isNotEmpty() == true) {
            for (mVolume in userVolumes) {
                if (mVolume.userId.isEmpty()) continue
                if (mVolume.userId.startsWith("bgm", false)) continue
                val uid = if (mVolume.userId == "") UserUtils.getCurrentUserId().toString() else mVolume.userId
                SoundVolume(uid.toLong(), mVolume.volume).postEvent()
                RemoteAudioMuteManager.onUidUpdated(mVolume.userId.toLong())
            }
        }
    }

    /**
     * Posts the local quality only when it moves between below 5 and 5 or more. Example: with the
     * entry true, quality 5 sets it false and posts; 6 next posts nothing; 2 sets it true and
     * posts. With no entry, as before enter or after exit, nothing is posted.
     */
    override fun onNetworkQuality(localQuality: TRTCCloudDef.TRTCQuality?, remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>?) {
        val quality = localQuality ?: return
        if (quality.quality >= 5) {
            if (networkMap[UserUtils.getCurrentUserId()] == true) {
                networkMap[UserUtils.getCurrentUserId()] = false
                quality.postEvent()
            }
        } else {
            if (networkMap[UserUtils.getCurrentUserId()] == false) {
                networkMap[UserUtils.getCurrentUserId()] = true
                quality.postEvent()
            }
        }
    }

    override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
        super.onError(errCode, errMsg, extraInfo)
    }

    //重置 本地音频
    fun resetEngineLocalAudio() {
        // Stops local capture and restarts it only through the no-argument startLocalAudio when
        // the engine is a DeprecatedTRTCCloud.
        mTRTCCloud?.let {
            it.stopLocalAudio()
            (it as? DeprecatedTRTCCloud)?.startLocalAudio()
        }
    }

    /*** 切换观众*/
    fun setAudience(type: Int = 0) {
        // Type 0 switches to audience and clears isAnchor; any other type only mutes the
        // microphone and keeps the role. Local streams are marked off either way, even without an
        // engine, before syncRoomState runs.
        mTRTCCloud?.let {
            if (type == 0) {
                it.switchRole(TRTCCloudDef.TRTCRoleAudience)
                isAnchor = AtomicBoolean(false)
            } else {
                it.muteLocalAudio(true)
            }
        }
        mLocalStreamsEnable = false
        syncRoomState()
    }

    /*** 切换麦上*/
    fun setBroadcaster(userId: Int) {
        // Role, capture and isAnchor change only when an engine exists; local streams are marked
        // on regardless, and syncRoomState then joins if not yet in the room.
        mTRTCCloud?.let {
            it.switchRole(TRTCCloudDef.TRTCRoleAnchor)
            it.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT)
            isAnchor = AtomicBoolean(true)
        }
        mLocalStreamsEnable = true
        syncRoomState()
    }

    /**
     * 设置引擎开关
     */
    fun setEnableEtcEngine(enableRtc: Boolean) {
        // Does nothing without an engine. Anchors mute or unmute all remote audio at once and
        // re-apply per-user mutes on enabling; audience members are handled by syncRoomState.
        val currentRTcSDKMode = asRtcEngine()
        currentRTcSDKMode?.let {
            isEnableRtc = enableRtc
            if (isAnchor.get()) {
                it.muteAllRemoteAudio(!isEnableRtc)
                if (enableRtc) {
                    RemoteAudioMuteManager.applyMuteStates()
                }
            }
           syncRoomState()
        }
    }

    /**
     * 麦位列表有改变
     */
    fun onCurrentMicIsUpdate(dataList: ArrayList<SeatInfo>?) {
        // With seat state 0, a joined session with no music playing leaves at once and skips
        // syncRoomState.
        if(RoomManager.groupSeatState == 0){
            if (!MusicPlayer.getInstance().isPlayingMusic() && isJoinChannel.get()) {
                leaveRoom()
                return
            }
        }
        syncRoomState()
    }

    fun onCurrentNumberOfPeopleIsUpdate() {
    }

    fun setNoiseCancel(open: Boolean) {
    }
}
