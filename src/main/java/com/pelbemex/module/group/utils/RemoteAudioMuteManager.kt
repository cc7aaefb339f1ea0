/*
 * Tracks, for each remote uid, whether that user's audio should be muted, and pushes changes to
 * whichever RTC engine is active. seatMuteStates holds the state taken from a user's seat, while
 * forcedMuteStates marks users heard while not seated; seating a user drops that mark. Both maps
 * can be replayed onto a new engine with applyMuteStates and are emptied by clearAllMuteStates.
 */
package com.pelbemex.module.group.utils

import com.pelbemex.module.group.constants.isTencentRtcEnabled
import app.listener.getCurrentGroupId
import com.pelbemex.base.exts.elseThen
import com.pelbemex.base.exts.isThen
import com.pelbemex.module.group.RoomManager
import com.pelbemex.service.entity.SeatInfo
import com.tencent.trtc.TRTCCloud
import io.agora.rtc2.RtcEngine
import java.util.concurrent.ConcurrentHashMap

/**
 * 麦位静音状态管理器
 * 
 * 用于统一管理房间内用户的远端音频流静音状态，支持：
 * - 基于麦位状态的静音
 * - 不在麦位上的用户的强制静音
 */
object RemoteAudioMuteManager {

    /**
     * Uids muted because they have no seat; this object only ever stores true here.
     */
    @JvmField
    val forcedMuteStates = ConcurrentHashMap<Int, Boolean>()
    @JvmField
    val seatMuteStates = ConcurrentHashMap<Int, Boolean>()

    /**
     * Drops every saved state when the engine is torn down, so the next room starts with none.
     */
    @JvmStatic
    fun clearAllMuteStates() {
        seatMuteStates.clear()
        forcedMuteStates.clear()
    }

    /**
     * 将所有已保存的静音状态重新应用到 TRTC/Agora 引擎
     */
    @JvmStatic
    fun applyMuteStates() {
        isTencentRtcEnabled().isThen {
            (RtcBridge.getRtcEngine() as? TRTCCloud)?.run {
                // Seat states are replayed before forced ones, so a uid in both maps ends with its
                // forced value; TRTC takes the uid as a string.
                seatMuteStates.forEach {
                    muteRemoteAudio(it.key.toString(), it.value)
                }
                forcedMuteStates.forEach {
                    muteRemoteAudio(it.key.toString(), it.value)
                }
            }
        }.elseThen {
            (RtcBridge.getRtcEngine() as? RtcEngine)?.run {
                // Agora takes the int uid directly; if the engine is neither type, nothing is
                // applied.
                seatMuteStates.forEach {
                    muteRemoteAudioStream(it.key, it.value)
                }
                forcedMuteStates.forEach {
                    muteRemoteAudioStream(it.key, it.value)
                }
            }
        }
    }

    /**
     * 更新麦位用户的静音状态
     *
     * @param seat 麦位信息
     * @param forceUpdate 是否强制更新（即使状态未变化）
     */
    @JvmStatic
    fun updateSeatMute(seat: SeatInfo, forceUpdate: Boolean) {
        // Muted when stateV2 is 3, or when micState is not 1 and no music plays: stateV2 0,
        // micState 0 and isPlayingMusic 1 give unmuted, while stateV2 3 gives muted whatever the
        // mic state.
        val isMuted = seat.stateV2 == 3 ||
                !(seat.micState == 1 || seat.isPlayingMusic != 0)
        val uid = seat.uid.toInt()
        forcedMuteStates.remove(uid)

        // A uid with no saved entry compares null with isMuted, so its first update always calls
        // the engine.
        val shouldForceCall = forceUpdate || seatMuteStates[uid] != isMuted
        seatMuteStates[uid] = isMuted

        if (shouldForceCall) {
            // With RTC off the stream is muted anyway, but the map keeps the seat-derived value
            // for a later replay.
            val muteRemote = isMuted || !RtcBridge.isRtcEnabled()
            RtcBridge.muteUserStream2(uid, muteRemote)
        }
    }

    /**
     * 远端用户更新时的处理
     * 用户在麦位上时按麦位状态更新静音，否则在 RTC 开启时强制静音该用户
     *
     * @param uid 用户 ID
     */
    @JvmStatic
    fun onUidUpdated(uid: Long) {
        if (uid <= 0) return

        // 优先检查该用户是否在麦位上
        val seat = RoomManager.findSeatByUid(uid)
        if (seat != null) {
            updateSeatMute(seat, false)
            return
        }

        val uidInt = uid.toInt()
        if (RtcBridge.isRtcEnabled()) {
            // Mutes a non-seated uid only once until its mark is removed; with RTC off nothing is
            // recorded, so the uid is checked again on its next update.
            if (forcedMuteStates[uidInt] != true) {
                forcedMuteStates[uidInt] = true
                RtcBridge.muteUserStream2(uidInt, true)
            }
        }
        getCurrentGroupId()
    }
}
