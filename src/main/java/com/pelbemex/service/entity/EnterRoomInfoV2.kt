/*
 * Holds the room data as one object: room details, audience, optional mic seats, gift box info and
 * opened boxes.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.im.msg_30.IMBroadcastMagicBox

/**
 * Only userInfo has a default, so it can be left out and starts as null.
 */
data class EnterRoomInfoV2 (

    var groupInfo: EnterRoomInfo,   // 房间信息
    var groupAudience: AudienceInfo, // 房间观众信息
    var groupMic: MutableList<MicSeat>?,
    var boxInfo: GroupBoxInfo?,  // 房间相应的礼物盒子信息
    var boxOpenList: List<IMBroadcastMagicBox>?,  // 开出东西的礼物盒子

    var userInfo: EnterRoomUserInfo? = null
)
