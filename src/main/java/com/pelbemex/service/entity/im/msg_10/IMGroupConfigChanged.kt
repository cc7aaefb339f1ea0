package com.pelbemex.service.entity.im.msg_10

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 房间设置变更: the room settings as sent after a change (room message VC:100_009 and the reply of
 * the room update). The fields match EnterRoomInfo, into which GroupRoomManager copies them.
 */
@Parcelize
data class IMGroupConfigChanged(
    var eType: Int = 0,
    var gType: Int = 0,
    var background: String? = null,
    var micNumber: Int = 0,
    var name: String? = null,
    var logourl: String? = null,
    var announcement: String? = null,
    var visitorText: Int = 0,
    var visitorImage: Int = 0,
    var visitorMic: Int = 0,
    var hasPassword: Boolean = false,
    var dynamicUrl: String? = null,
    var prompt: String? = null,
    var isDynamic: Int = 0,
    var noble: Int = 0,
    var cp: Int = 0,
    var canUse: Int = 0,
    var dynamicUrlType: Int = 0,
    var visitorGame: Int = 0,
    var powerBombGame: Int = 0,
    var receivePkInvite: Int = 0,
    var pkAdd: Int = 0,
    var familyId: Long = 0,
    var familyLv: Int = 0,
    var familyNameplate: String? = null,
    var gameType: Int = 0,
    var vote: Int = 0,
    var voteType: Int = 0,
    var gamePermission: Int = 0,
    var widgetUrls: List<String>? = null,
    var gid: Long = 0,
    /** Which setting this change carries (name, logourl, password, inviteSeat, members, ...). */
    var ctype: String? = null,
    var password: String? = null,
    var inviteSeat: Int = 0,
    var members: Long = 0,
) : Parcelable
