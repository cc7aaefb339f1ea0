/*
 * Routes room RTC calls to one of two engines. isTencentRtcEnabled() is read on every call, so the
 * choice follows the flag's current value. RtcManager serves when it is true and AgoraManager
 * otherwise. Most methods forward to the matching operation on the selected engine, but muteAudio2
 * does nothing on the AgoraManager path. updateCurrentMic also stores the latest seat list in
 * currentMicList for other readers.
 */
package com.pelbemex.module.group.utils

import com.pelbemex.service.entity.SeatInfo
import com.pelbemex.module.group.constants.isTencentRtcEnabled



/**
 * rtc引擎相关的APIproxy
 */
object RtcBridge {

    /**
     * Set only by updateCurrentMic to the list passed in; null until the first update or when null
     * is passed.
     */
    var currentMicList: ArrayList<*>? = null
        private set

    /**
     * Read from RtcManager once, when the object is initialized, whichever engine is enabled.
     */
    val defaultAudioMixingVolume: Int = RtcManager.get().DEFAULT_AUDIO_MIXING_VOLUME

    /**
     * Returned as Any?, so callers must cast to the engine type that matches the current flag.
     */
    fun getRtcEngine(): Any? {
        return if (isTencentRtcEnabled()) {
            RtcManager.get().asRtcEngine()
        } else {
            AgoraManager.instance.asRtcEngine()
        }
    }

    fun isRtcEnabled(): Boolean {
        return if (isTencentRtcEnabled()) {
           RtcManager.get().isEnableRtc
        } else {
            AgoraManager.instance.isEnableRtc
        }
    }

    fun muteAudio2() {
        if (isTencentRtcEnabled()) {
            RtcManager.get().muteAudio()
        }else{
            //声网无
        }
    }

    fun muteUserStream2(uid: Int?, mute: Boolean) {
        if (isTencentRtcEnabled()) {
            RtcManager.get().muteUserStream(uid, mute)
        }else{
            AgoraManager.instance.muteUserStream(uid, mute)
        }
    }

    /**
     * Stored before forwarding, so currentMicList holds the latest list whichever engine is
     * active.
     */
    fun updateCurrentMic(mList: java.util.ArrayList<SeatInfo>?) {
        //单独保存一份，当前麦位
        currentMicList = mList

        if (isTencentRtcEnabled()) {
            RtcManager.get().onCurrentMicIsUpdate(mList)
        } else {
            AgoraManager.instance.onCurrentMicIsUpdate(mList)
        }
    }

    fun updateCurrentNumberOfPeople() {
        if (isTencentRtcEnabled()) {
            RtcManager.get().onCurrentNumberOfPeopleIsUpdate()
        } else {
            AgoraManager.instance.onCurrentNumberOfPeopleIsUpdate()
        }
    }

    /**
     * Puts the local audio of the engine in use back to its default state.
     */
    fun refreshLocalAudio() {
        if (isTencentRtcEnabled()) {
            RtcManager.get().resetEngineLocalAudio()
        } else {
            AgoraManager.instance.resetEngineLocalAudio()
        }
    }

    /**
     * currentMicList is not cleared here.
     */
    fun destroy() {
        if (isTencentRtcEnabled()) {
            RtcManager.get().onDestroy()
        }else{
            AgoraManager.instance.onDestroy()
        }
    }


    fun setAudience2(audience: Int) {
        if (isTencentRtcEnabled()) {
            RtcManager.get().setAudience(audience)
        }else{
            AgoraManager.instance.setAudience(audience)
        }
    }

    /**
     * RtcManager gets the uid narrowed with toInt; AgoraManager's setBroadcaster takes no uid.
     */
    fun setBroadcaster2(broadcasterUid: Long) {
        if (isTencentRtcEnabled()) {
            RtcManager.get().setBroadcaster(broadcasterUid.toInt())
        }else{
            AgoraManager.instance.setBroadcaster()
        }
    }


    fun setEtcEnabled(enable:Boolean){
        if (isTencentRtcEnabled()) {
            RtcManager.get().setEnableEtcEngine(enable)
        }else{
            AgoraManager.instance.setEnableEtcEngine(enable)
        }
    }
}
