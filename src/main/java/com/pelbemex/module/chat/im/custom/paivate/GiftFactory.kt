/*
 * Turns server data into IMGift messages through IMGift.create. Each method passes only the fields
 * its source provides, and neither keeps any state.
 */
package com.pelbemex.module.chat.im.custom.paivate

import com.pelbemex.service.entity.app.PelnoVelComboOverResponse
import com.pelbemex.service.entity.app.GiftMaterial
import com.pelbemex.service.entity.app.toAbstractUserInfo
import com.pelbemex.service.entity.im.msg_10.IMGift

/**
 * IMGift 对象构造工厂。
 *
 * - [fromPelnoVelCombo]：由盲盒连击结束数据构造礼物消息，comboBatch 为空时返回 null
 * - [fromGiftMaterial]：由礼物素材构造礼物消息
 */
object GiftFactory {
    @JvmStatic
    fun fromPelnoVelCombo(data: PelnoVelComboOverResponse?): IMGift? {
        // A null response or an empty comboBatch gives null, so callers must handle that.
        if (data == null || data.comboBatch.isEmpty()) return null
        // Each recipient's userInfo is turned into abstract user info, then copied into a mutable
        // list for create.
        val abstractToUsers = data.toUsers.map { it.userInfo.toAbstractUserInfo() }
        return IMGift.create(
            giftImg = data.pelnoVel.image,
            giftNum = data.totalCount,
            range = data.range,
            toUsers = abstractToUsers.toMutableList(),
            giftId = data.uniqueId,
            pelnoVelComboOver = data,
        ).apply {
            // The sender's uid, nickname and avatar are not create parameters, so they are copied
            // from data.userInfo afterwards.
            uid = data.userInfo.uid
            nickname = data.userInfo.nickname
            avatarurl = data.userInfo.avatarurl
        }
    }

    @JvmStatic
    fun fromGiftMaterial(info: GiftMaterial): IMGift = IMGift.create(
        giftImg = info.image,
        giftNum = info.number,
        giftId = info.id,
        giftSvga = info.svga,
        dynamics = if (info.dynamic.isEmpty()) null else arrayListOf(info.dynamic),
    )
}
