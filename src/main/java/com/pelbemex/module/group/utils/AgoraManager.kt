/*
 * Wraps one Agora RtcEngine for a group voice room and decides when the local user is in the
 * channel and in which role. initAgoraWithJoinChannel creates the engine with the event handler,
 * applies the stored noise-cancellation and mixing-volume settings, then calls joinChannel. Later
 * role, RTC, mic and music changes all go through joinOrLeaveChannel, which reads the shared flags
 * (isAnchor, isEnableRtc, mLocalStreamsEnable, isJoinChannel, hasVoiceInRoom) and then joins or
 * leaves. AgoraEventHandler writes engine callbacks back into those same flags, so join and role
 * state come both from call return codes and from callbacks.
 */
package com.pelbemex.module.group.utils

import android.content.Context
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.elseThen
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.isThen
import com.pelbemex.base.exts.isNullOrZeroId
import com.pelbemex.base.utils.KvStore
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.RtcListener
import com.pelbemex.service.entity.SeatInfo
import com.pelbemex.service.entity.SoundVolume
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.ClientRoleOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean
import keys.KeyHolder

/**
 * The private constructor and SingletonHolder give the process a single shared instance, reached
 * through instance.
 */
class AgoraManager private constructor() : Serializable {

    /**
     * Null until initAgoraWithJoinChannel creates the engine. Every engine call uses ?., so most
     * methods quietly do nothing before init.
     */
    private var mAgoraRtcEngine: RtcEngine? = null
    internal var rtcListener: RtcListener? = null
    /**
     * The room that the stored token and channel belong to. joinChannel never joins roomId 0.
     */
    private var curRoomId: Long = 0L
    /**
     * When false, remote audio is muted and joinOrLeaveChannel leans toward leaving. onDestroy
     * resets it to true.
     */
    var isEnableRtc = true
    /**
     * setBroadcaster sets it to true and setAudience sets it to false. Only the anchor branches of
     * joinOrLeaveChannel read it.
     */
    private var mLocalStreamsEnable = true
    /**
     * Used as the mixing volume when no value has been stored under agora_mixing_volume.
     */
    private val DEFAULT_AUDIO_MIXING_VOLUME = 50
    @Volatile
    internal var isAnchor = AtomicBoolean(false)
    /**
     * The token and channel kept from the last joinChannel call, so joinOrLeaveChannel can rejoin
     * later without new input.
     */
    private var agoraToken = ""
    private var channel = ""
    private var currentNumberOfPeople: Int = 0
    @Volatile
    private var isJoinChannel = AtomicBoolean(false)

    @Volatile
    internal var hasVoiceInRoom: Boolean = false


    /**
     * Lazy, so a single handler is built when the engine is first created and is reused if the
     * engine is created again.
     */
    private val mIRtcEngineEventHandler by lazy {
        AgoraEventHandler(this)
    }


    private object SingletonHolder {
        val instance = AgoraManager()
    }

    companion object {
        @JvmStatic
        val instance: AgoraManager
            get() = SingletonHolder.instance
    }

    /**
     * Java deserialization calls this; returning the holder instance drops the freshly read copy,
     * so the singleton stays unique.
     */
    private fun readResolve(): Any = SingletonHolder.instance

    /**
     * Null before init or when engine creation failed, so callers must handle null.
     */
    fun asRtcEngine(): RtcEngine? {
        return mAgoraRtcEngine
    }

    /**
     * 加入频道
     */
    fun joinChannel(roomId: Long, token: String, channel: String) {
        val isJc  = isJoinChannel.get()
        LogHelper.logMessage("agora joinChannel curRoomId=$curRoomId newRoomId=$roomId isJoinChannel=$isJc")
        // Repeating a call for the room already joined does nothing. For example, curRoomId=5,
        // roomId=5 and joined=true return here.
        if (roomId == 0L || (curRoomId == roomId && isJc)) return
        // Switching rooms leaves the old channel first. The same room when not joined skips the
        // leave and just rejoins.
        if (curRoomId != roomId) {
            leaveChannel()
        }

        // The credentials are stored before the gate below, so even when the join is deferred,
        // joinOrLeaveChannel can join with them later.
        curRoomId = roomId
        this.channel = channel
        agoraToken = token
        // Playing music forces a join. Otherwise the join is skipped when no seat is occupied
        // (groupSeatState 0) or, with family audio open, when no seat pushes audio.
        if (MusicPlayer.getInstance().isPlayingMusic) {
            // while music plays, join regardless of who is on mic
        } else if (RoomManager.groupSeatState == 0 || (UserUtils.isOpenFamilyAudio() && !hasVoiceInRoom)) {
            LogHelper.logMessage("agora no user on mic=${RoomManager.groupSeatState == 0} or NOVoice")
            return
        }
        mAgoraRtcEngine?.run {
            // The Agora uid is the current user's uid narrowed to Int, the same conversion
            // onJoinChannelSuccess compares against. With no logged-in user, the method returns
            // without joining.
            val int = UserUtils.getCurrentUser()?.uid?.toInt() ?: return
            // For this one user id, OpenSL audio is turned off and a different second argument is
            // passed to setAudioProfile.
            if (UserUtils.getCurrentUserId() == 1182499L) {
                setParameters("{\"che.audio.opensl\":false}")
                setChannelProfile(io.agora.rtc2.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
                // 设置音频质量和场景
                setAudioProfile(2, 5)
            } else {
                setChannelProfile(io.agora.rtc2.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
                // 设置音频质量和场景
                setAudioProfile(2, 3)
            }

            //创建能在频道中应用的参数
            val options = ChannelMediaOptions().apply {
                // Remote audio is auto-subscribed only while RTC is enabled, so a listener with
                // RTC off joins without receiving streams.
                autoSubscribeAudio = isEnableRtc
                enableAudioRecordingOrPlayout = true

            }


            //执行加入频道操作
            val joinCode = joinChannel(token, channel, int, options)
            // Return code 0 means the join request was accepted. onJoinChannelSuccess later
            // confirms membership.
            isJoinChannel = AtomicBoolean(joinCode == 0)
            //混音调整
            adjustAudioMixingVolume(15)
            adjustRecordingSignalVolume(100)
            // Applies the per-user mutes recorded in RemoteAudioMuteManager to the new channel.
            RemoteAudioMuteManager.applyMuteStates()


            // Turns on the reports that drive onAudioVolumeIndication: every 1200 ms, with
            // smoothing 3 and no local voice-activity detection.
            val opCode = enableAudioVolumeIndication(1200, 3, false)


            LogHelper.logMessage("agora joinCode=$joinCode enableA=$opCode ")
        } ?: Unit
    }

    /**
     * 离开频道
     */
    internal fun leaveChannel() {
        // Does nothing before the engine exists, and in that case isJoinChannel keeps its value.
        mAgoraRtcEngine?.let {
            try {
                val opCode = it.leaveChannel()
                // The flag stays true only when leaveChannel returns a nonzero code.
                // onLeaveChannel also clears it when that callback arrives.
                isJoinChannel = AtomicBoolean(opCode != 0)
                LogHelper.logMessage("agora 离开频道 isJoinChannel =${isJoinChannel.get()}")
            } catch (e: Exception) {
                LogHelper.logVerbose("agora leaved Channel has been error:${e.message} ${e.cause}")
            }
        }
    }



    /**
     * 初始化
     */
    fun initAgoraWithJoinChannel(
        context: Context?,
        roomId: Long,
        token: String?,
        channel: String?,
        listener: RtcListener?,
    ) {
        rtcListener = listener
        // sdkInit is true only when everything outside the inner volume try finishes without
        // throwing. A failure there skips the join.
        val sdkInit = try {
            val millis = System.currentTimeMillis()
            mAgoraRtcEngine =
                RtcEngine.create(context, KeyHolder.key, mIRtcEngineEventHandler)

            mAgoraRtcEngine?.setEnableSpeakerphone(true)
            if (UserUtils.getCurrentUserId() == 1182499L) {
                mAgoraRtcEngine?.setParameters("{\"che.audio.opensl\":false}")
            }
            // Noise cancellation is on only when the stored value equals 1. A missing key reads as
            // 0, which means off.
            val noiseCancelOpen = KvStore.mmkv.decodeInt("effect_audio_noise_cancellation",0) == 1
            setNoiseCancel(noiseCancelOpen)
            try {
                // The stored volume is applied to both playout and publish volume only when it
                // differs from the current playout volume. For example, stored 70 against current
                // 100 sets both to 70.
                val mixingVolume = KvStore.mmkv.decodeInt(
                    "agora_mixing_volume",
                    DEFAULT_AUDIO_MIXING_VOLUME
                )
                val playoutVolume = mAgoraRtcEngine?.audioMixingPlayoutVolume ?: 0
                if (mixingVolume != playoutVolume) {
                    mAgoraRtcEngine?.adjustAudioMixingPlayoutVolume(
                        mixingVolume
                    )
                    mAgoraRtcEngine?.adjustAudioMixingPublishVolume(
                        mixingVolume
                    )
                }
            } catch (e: Exception) {
            }
            val millis2 = System.currentTimeMillis()
            true
        } catch (e: Exception) {
            false
        }
        LogHelper.logMessage("agora  initAgoraWithJoinChannel sdkInit=${sdkInit}  roomId=$roomId channel=$channel  ")
        if (sdkInit) {
            // A null token or channel becomes an empty string. joinChannel still returns early for
            // roomId 0.
            joinChannel(roomId, token.orEmpty(), channel.orEmpty())
        }
    }

    fun isJoinChannel(): Boolean {
        return isJoinChannel.get()
    }

    /**
     * Re-evaluates membership against the stored room, token and channel. Role, RTC and mic
     * changes call it after updating the flags.
     */
    fun joinOrLeaveChannel() {
        // With family audio open, the client joins when music plays, or when a seat pushes audio
        // and RTC is on. It leaves only when no music plays and either RTC is off (an anchor also
        // needs local streams off) or no seat pushes audio.
        if (UserUtils.isOpenFamilyAudio()) {
            LogHelper.logMessage(("agora ${Thread.currentThread()
                .name} joinOrLeaveChannel isA=${isAnchor.get()} isERtc=${isEnableRtc} isJC=${isJoinChannel.get()} mLSE=${mLocalStreamsEnable} playM=${MusicPlayer.getInstance().isPlayingMusic}  NStrategy=${UserUtils.isOpenFamilyAudio() && hasVoiceInRoom}"))
            // The first two clauses differ only in isAnchor, so either role joins while music
            // plays and the channel is not joined.
            if ((!isAnchor.get() && MusicPlayer.getInstance().isPlayingMusic && !isJoinChannel.get())
                || (isAnchor.get() && MusicPlayer.getInstance().isPlayingMusic && !isJoinChannel.get())
                || (!isJoinChannel.get() && UserUtils.isOpenFamilyAudio() && hasVoiceInRoom && isEnableRtc)
            ) {
                LogHelper.logMessage("agora n Satisfy join")
                joinChannel(curRoomId, agoraToken, channel)
            } else if ((isAnchor.get() && !isEnableRtc && !mLocalStreamsEnable && isJoinChannel.get() && !MusicPlayer.getInstance().isPlayingMusic)
                || (!isAnchor.get() && !isEnableRtc && isJoinChannel.get() && !MusicPlayer.getInstance().isPlayingMusic)
                || (isJoinChannel.get() && !MusicPlayer.getInstance().isPlayingMusic && UserUtils.isOpenFamilyAudio() && !hasVoiceInRoom)
            ) {
                LogHelper.logMessage("agora n Satisfy leave")
                leaveChannel()
            }
            // The family-audio path never falls through to the rules below.
            return
        }
        // Without family audio, an anchor joins when local streams or RTC are enabled, and a
        // listener joins only when RTC is enabled. For example, a listener with RTC off and no
        // music matches nothing and stays out.
        if ((isAnchor.get() && !isJoinChannel.get() && (mLocalStreamsEnable || isEnableRtc))
            || (!isAnchor.get() && isEnableRtc && !isJoinChannel.get())
        ) {
            LogHelper.logMessage("agora Satisfy  join")
            joinChannel(curRoomId, agoraToken, channel)
        } else {
            // Music alone forces a join for either role, even when RTC is off.
            if (!isAnchor.get() && MusicPlayer.getInstance().isPlayingMusic && !isJoinChannel.get()) {
                LogHelper.logMessage("agora Satisfy  join")
                joinChannel(curRoomId, agoraToken, channel)
            } else if (isAnchor.get() && MusicPlayer.getInstance().isPlayingMusic && !isJoinChannel.get()) {
                LogHelper.logMessage("agora Satisfy  join")
                joinChannel(curRoomId, agoraToken, channel)
            } else if (isAnchor.get() && !isEnableRtc && !mLocalStreamsEnable && isJoinChannel.get() && !MusicPlayer.getInstance().isPlayingMusic) {
                LogHelper.logMessage("agora Satisfy  leave")
                leaveChannel()
            } else if (!isAnchor.get() && !isEnableRtc && isJoinChannel.get() && !MusicPlayer.getInstance().isPlayingMusic) {
                LogHelper.logMessage("agora Satisfy  leave")
                leaveChannel()
            }
        }

    }

    /**
     * A null uid is ignored.
     */
    fun muteUserStream(uid: Int?, mute: Boolean) {
        if (uid != null) {
            mAgoraRtcEngine?.muteRemoteAudioStream(uid, mute)
        }
    }

    fun onCurrentMicIsUpdate(dataList: ArrayList<SeatInfo>?) {
        if (UserUtils.isOpenFamilyAudio()) {
            // Collects the uids of occupied seats that push audio. Only the list's size is used.
            val index = ArrayList<Long>()
            dataList?.forEach {
                if (!it.uid.isNullOrZeroId() && it.micHasPushAudio()) {
                    index.add(it.uid)
                }

            }
            LogHelper.logMessage("agora onCurrentMicIsUpdate=============>  size=$index")
            // The flag update and the join/leave decision run on the main handler, so they happen
            // after this call returns, in order with other posted work.
            ToastHelper.mainHandler.post {
                hasVoiceInRoom = index.size > 0
                joinOrLeaveChannel()
            }
            return
        }
        // Without family audio, an empty seat state makes the client leave unless music is
        // playing. This path never joins.
        if (RoomManager.groupSeatState == 0) {
            if (MusicPlayer.getInstance().isPlayingMusic) {

            } else if (isJoinChannel.get()) {
                leaveChannel()
            }
        }
    }

    fun onCurrentNumberOfPeopleIsUpdate() {
        LogHelper.logVerbose("agora 当前房间人数-${RoomManager.lastEnterTime}")
    }

    /**
     * Leaves first, while the engine still exists, then resets the flags. curRoomId and the engine
     * are kept, and because isJoinChannel is now false, a later joinChannel for the same room goes
     * ahead.
     */
    fun onDestroy() {
        leaveChannel()
        isEnableRtc = true
        mLocalStreamsEnable = true
        isAnchor = AtomicBoolean(false)
        agoraToken = ""
        channel = ""
        isJoinChannel = AtomicBoolean(false)
        hasVoiceInRoom = false
        MusicPlayer.getInstance().onDestroy()
        // Clears the recorded mute states so they are not applied again in the next room.
        RemoteAudioMuteManager.seatMuteStates.clear()
        RemoteAudioMuteManager.forcedMuteStates.clear()
        LogHelper.logMessage("agora onDestroy =======")
    }

    /**
     * Turning local audio off and then on again restarts local capture on the engine.
     */
    fun resetEngineLocalAudio() {
        mAgoraRtcEngine?.enableLocalAudio(false)
        mAgoraRtcEngine?.enableLocalAudio(true)
    }

    /**
     * 切换观众 | 听众
     */
    fun setAudience(type: Int = 0) {
        // Type 0 switches the role to audience. Any other type keeps the role but stops publishing
        // the microphone.
        mAgoraRtcEngine?.apply {
            if (type == 0) {
                val opCode = setClientRole(io.agora.rtc2.Constants.CLIENT_ROLE_AUDIENCE)
                isAnchor = AtomicBoolean(opCode != 0)
            } else {
                // 停止推流
                muteLocalAudioStream(true)
                updateChannelMediaOptions(ChannelMediaOptions().apply {
                    publishMicrophoneTrack = false
                })
            }
        }
        // Set even when the engine is null, so the next joinOrLeaveChannel sees local streams as
        // off.
        mLocalStreamsEnable = false
        joinOrLeaveChannel()

    }

    fun setBroadcaster() {
        mAgoraRtcEngine?.apply {
            val opCode = setClientRole(io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER)
            updateChannelMediaOptions(ChannelMediaOptions().apply {

                // Only roomState 1 publishes the microphone. In any other room state the
                // broadcaster stays silent despite the unmute below.
                publishMicrophoneTrack = RoomManager.roomState == 1
            })
            val opAudioCode = muteLocalAudioStream(false)
            // isAnchor reflects whether setClientRole returned 0. onClientRoleChanged may
            // overwrite it later.
            isAnchor = AtomicBoolean(opCode == 0)
            LogHelper.logMessage(
                "agora 角色切换为 主播 opCode=$opCode  opAudioCode=$opAudioCode" + "  推送麦克风音频：${RoomManager.roomState == 1}"
            )

        }

        mLocalStreamsEnable = true
        joinOrLeaveChannel()
    }

    fun setEnableEtcEngine(enableRtc: Boolean) {
        // When the engine is null nothing changes, not even isEnableRtc.
        asRtcEngine()?.let {
            isEnableRtc = enableRtc
            // Mute-all is the inverse of enableRtc. Re-applying the per-user mutes after unmuting
            // keeps individually muted users silent.
            it.muteAllRemoteAudioStreams(!enableRtc)
            if (enableRtc) {
                RemoteAudioMuteManager.applyMuteStates()
            }
            joinOrLeaveChannel()
        }

    }

    fun setNoiseCancel(open: Boolean) {
        mAgoraRtcEngine?.setAINSMode(open,0)
    }

    /**
     * Engine callbacks. Most only log, while the volume, role, join and leave callbacks update
     * manager state or post events.
     */
    class AgoraEventHandler(private val manager: AgoraManager) : IRtcEngineEventHandler() {
        override fun onAudioMixingStateChanged(state: Int, errorCode: Int) {
            super.onAudioMixingStateChanged(state, errorCode)
            LogHelper.writeLog(
                "agora onAudioMixingStateChanged state=$state errorCode=$errorCode connectionState=${
                    AgoraManager.instance.asRtcEngine()?.connectionState
                }", "agora"
            )
            // Forwards the mixing state so MusicPlayer can track playback.
            MusicPlayer.getInstance().onAudioMixingStateChanged(state, errorCode)
        }

        override fun onAudioPublishStateChanged(
            channel: String?, oldState: Int, newState: Int, elapseSinceLastState: Int
        ) {
            super.onAudioPublishStateChanged(channel, oldState, newState, elapseSinceLastState)
            LogHelper.writeLog(
                "agora onAudioPublishStateChanged 音频发布状态变化 channel=${channel} oldState=$oldState" + "  newState=$newState  elapseSinceLastState=$elapseSinceLastState",
                "agora"
            )
        }

        override fun onAudioSubscribeStateChanged(
            channel: String?, uid: Int, oldState: Int, newState: Int, elapseSinceLastState: Int
        ) {
            super.onAudioSubscribeStateChanged(
                channel, uid, oldState, newState, elapseSinceLastState
            )
            LogHelper.writeLog(
                "agora onAudioSubscribeStateChanged 音频订阅变化 channel=${channel} oldState=$oldState" + "  newState=$newState  elapseSinceLastState=$elapseSinceLastState",
                "agora"
            )
        }

        @Suppress("DEPRECATION")
        override fun onAudioVolumeIndication(
            speakers: Array<out AudioVolumeInfo>?, totalVolume: Int
        ) {
            super.onAudioVolumeIndication(speakers, totalVolume)

            speakers?.run {
                // A null or empty speaker list produces no events.
                if (speakers.isEmpty()) return@run
                speakers.forEach { audioInfo ->
                    // uid 0 stands for the local user
                    val uid =
                        if (audioInfo.uid == 0) UserUtils.getCurrentUserId().toInt() else audioInfo.uid
                    // Each speaker posts one SoundVolume event, with uid 0 mapped to the current
                    // user id.
                    postEvent(SoundVolume(uid.toLong(), audioInfo.volume))
                    // Receives the raw uid, so the local user reaches RemoteAudioMuteManager as 0.
                    RemoteAudioMuteManager.onUidUpdated(audioInfo.uid.toLong())

                }
            }
        }

        override fun onClientRoleChanged(
            oldRole: Int, newRole: Int, newRoleOptions: ClientRoleOptions?
        ) {
            super.onClientRoleChanged(oldRole, newRole, newRoleOptions)

            LogHelper.logMessage("agora onClientRoleChanged oldRole=${(oldRole == io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER).isThen { "主播" }.elseThen { "观众" }} newRole=${(newRole == io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER).isThen { "主播" }.elseThen { "观众" }}")
            (newRole == io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER).isThen {
                // A role callback overrides the flag set from setClientRole's return code. Roles
                // other than these two leave it unchanged.
                manager.isAnchor = AtomicBoolean(true)
            }
            (newRole == io.agora.rtc2.Constants.CLIENT_ROLE_AUDIENCE).isThen {
                manager.isAnchor = AtomicBoolean(false)
            }
        }

        override fun onConnectionLost() {
            super.onConnectionLost()
            LogHelper.writeLog("agora onConnectionLost", "agora")
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            super.onConnectionStateChanged(state, reason)

            LogHelper.writeLog(
                "agora onConnectionStateChanged  state=$state reason=$reason", "agora"
            )
        }

        override fun onError(err: Int) {
            super.onError(err)
            LogHelper.writeLog("agora onError  err=$err", "agora")
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            LogHelper.logMessage(("agora onJoinChannelSuccess channel=$channel uid=$uid" + "  isEnableRtc=${manager.isEnableRtc}"))
            // Only a success for the current user's uid, converted as in joinChannel, updates
            // state.
            UserUtils.getCurrentUser()?.uid?.toInt()?.let {
                if (uid == it) {
                    manager.isJoinChannel = AtomicBoolean(true)
                    manager.asRtcEngine()?.apply {
                        // Remote mute is applied again here because the join options only
                        // controlled auto-subscribe.
                        muteAllRemoteAudioStreams(!manager.isEnableRtc)
                    }
                    // Music that was playing restarts from its paused position once the user is in
                    // the channel.
                    if (MusicPlayer.getInstance().isPlayingMusic) {
                        LogHelper.logVerbose("agora onJoinChannelSuccess playMusic")
                        MusicPlayer.getInstance().playMusic(
                            MusicPlayer.getInstance().playingMusic,
                            MusicPlayer.getInstance().getPauseMusicPosition()
                        )
                    }
                }
            }
        }

        override fun onLeaveChannel(stats: RtcStats?) {
            super.onLeaveChannel(stats)
            // Membership is cleared regardless of stats.
            manager.isJoinChannel = AtomicBoolean(false)
            LogHelper.logMessage(("agora onLeaveChannel isJoinChannel=${manager.isJoinChannel.get()}"))
        }

        override fun onLocalAudioStateChanged(state: Int, error: Int) {
            super.onLocalAudioStateChanged(state, error)
            LogHelper.writeLog(
                "agora onLocalAudioStateChanged 本地音频状态变化 " + " state=$state reason=$error", "agora"
            )
        }
    }


}
