/*
 * Copies a pushed IMGroupConfigChanged event into the activity's roomInfo and maps it to true.
 * Every write uses a safe call, so a null roomInfo drops the whole update but still yields true.
 */
package com.pelbemex.module.group.setting

import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged
import io.reactivex.rxjava3.functions.Function

class GroupConfigChangeMapper(private val activity: GroupSettingActivity) :
    Function<IMGroupConfigChanged, Boolean> {
    override fun apply(event: IMGroupConfigChanged): Boolean {
        activity.roomInfo?.logourl = event.logourl
        activity.roomInfo?.name = event.name
        activity.roomInfo?.announcement = event.announcement
        activity.roomInfo?.micNumber = event.micNumber
        activity.roomInfo?.visitorMic = event.visitorMic
        activity.roomInfo?.visitorText = event.visitorText
        activity.roomInfo?.visitorImage = event.visitorImage
        // The password is taken from activity.pendingValue rather than the event; only hasPassword
        // comes from the event.
        activity.roomInfo?.password = activity.pendingValue
        activity.roomInfo?.hasPassword = event.hasPassword
        activity.roomInfo?.powerBombGame = event.powerBombGame
        activity.roomInfo?.gamePermission = event.gamePermission
        return true
    }
}
