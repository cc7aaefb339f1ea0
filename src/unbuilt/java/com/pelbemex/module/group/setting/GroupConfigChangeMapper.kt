package com.pelbemex.module.group.setting

import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged
import io.reactivex.rxjava3.functions.Function

class GroupConfigChangeMapper(private val activity: GroupSettingActivity) :
    Function<IMGroupConfigChanged, Boolean> {
    /**
     * Copies the event's fields into the held room info; if room info is null every assignment is
     * skipped, and true is still returned.
     */
    override fun apply(event: IMGroupConfigChanged): Boolean {
        activity.getRoomInfo()?.logourl = event.logourl
        activity.getRoomInfo()?.name = event.name
        activity.getRoomInfo()?.announcement = event.announcement
        activity.getRoomInfo()?.micNumber = event.micNumber
        activity.getRoomInfo()?.visitorMic = event.visitorMic
        activity.getRoomInfo()?.visitorText = event.visitorText
        activity.getRoomInfo()?.visitorImage = event.visitorImage
        // The password comes from the activity's pending text, not from the event.
        activity.getRoomInfo()?.password = activity.getPendingText()
        activity.getRoomInfo()?.hasPassword = event.hasPassword
        activity.getRoomInfo()?.powerBombGame = event.powerBombGame
        activity.getRoomInfo()?.gamePermission = event.gamePermission
        return true
    }
}
