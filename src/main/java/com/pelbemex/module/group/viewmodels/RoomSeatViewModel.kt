/*
 * Rebuilds the seat list for the current group on every resume and tracks the record-audio
 * permission between resumes. When the permission has been granted since the last check, it resets
 * local audio on the active RTC engine, Tencent through RtcManager or otherwise Agora. While the
 * permission is missing, it sets forceUpdate on the seat manager.
 */
package com.pelbemex.module.group.viewmodels

import com.pelbemex.module.group.constants.isTencentRtcEnabled
import androidx.lifecycle.LifecycleOwner
import app.permission.PermissionHelper
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.utils.AgoraManager
import com.pelbemex.module.group.utils.RtcManager
import com.pelbemex.module.group.widget.seat.RoomSeatManager

class RoomSeatViewModel : BaseViewModel() {

    /**
     * Permission state last seen; set at construction and refreshed at the end of every onResume.
     */
    var audioEnabled = false

    init {
        audioEnabled = PermissionHelper.hasRecordAudioPermission()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        RoomSeatManager.getInstance().initSeatList(RoomManager.currentGid)
        val isAudioEnabled = PermissionHelper.hasRecordAudioPermission()
        // Example: audioEnabled is false at construction, the user then grants permission, and the
        // next resume sees true and resets local audio once. Later resumes see true for both
        // values and skip the reset.
        if (!audioEnabled && isAudioEnabled) {
            when {
                isTencentRtcEnabled() -> {
                    RtcManager.get().resetEngineLocalAudio()
                }
                else -> AgoraManager.instance.resetEngineLocalAudio()
            }
        }
        audioEnabled = isAudioEnabled
        if (!isAudioEnabled) {
            RoomSeatManager.getInstance().forceUpdate = true
        }
    }

}
