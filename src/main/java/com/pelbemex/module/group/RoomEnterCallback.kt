package com.pelbemex.module.group

import com.pelbemex.service.entity.RoomLatestInfo
import com.pelbemex.module.group.utils.RtcBridge
import app.dispatch.ActionDispatcher2
import app.mic.InviteMicManager
import com.pelbemex.module.group.utils.MusicPlayer
import com.pelbemex.service.entity.EnterRoomInfoV2

/**
 * When the user is still in the room, the kept enter info is merged with the room's latest info
 * and shown. Otherwise pending mic invites, music and room state are cleared, and then the same
 * room is entered again by gid with the activity's match model, and the join result is shown.
 */
fun onRoomEnterCallback(activity: RoomActivity): (Boolean, EnterRoomInfoV2?) -> Unit {
    return { success, data ->
        MusicPlayer.getInstance().resetSmall(success)
        if (success) {
            activity.fetchRoomInfo(1) { latest: RoomLatestInfo? ->
                ActionDispatcher2(activity, data, 26).invoke(latest)
            }
        } else {
            InviteMicManager.pendingInvites.clear()
            MusicPlayer.getInstance().doOnMusicDialogDismiss(true)
            RtcBridge.destroy()
            GroupRoomManager.getInstance()
                .enterGroupByGid(
                    activity,
                    activity,
                    activity.roomGid,
                    matchModel = activity.matchModel,
                    onSuccess = { RoomActionHandler(activity, 5).invoke(it) },
                    onExit = { }
                )
        }
    }
}
