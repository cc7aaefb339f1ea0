package com.pelbemex.module.group

import app.mic.InviteMicManager
import com.pelbemex.module.group.utils.MusicPlayer
import com.pelbemex.module.group.utils.RoomCleaner
import com.pelbemex.service.entity.EnterRoomInfoV2

/**
 * On failure, pending mic invites, music and room state are cleared, and then the same room is
 * entered again by gid with the activity's match model and source.
 */
fun onRoomEnterCallback(activity: RoomActivity): (Boolean, EnterRoomInfoV2) -> Unit {
    return { success, data ->
        MusicPlayer.getInstance().resetSmall(success)
        if (success) {
            // The fetched room info is not used here.
            activity.fetchRoomInfo(1) { _: String, succNickname: EnterRoomInfoV2 ->
            }
        } else {
            InviteMicManager.pendingInvites.clear()
            MusicPlayer.getInstance().doOnMusicDialogDismiss(true)
            RoomCleaner.destroy()
            GroupRoomManager.getInstance()
                .enterGroupByGid(
                    activity,
                    activity.roomGid,
                    activity.matchModel,
                    source = activity.enterSource,
                    onSuccess = { },
                    onFail = { }
                )
        }
    }
}
