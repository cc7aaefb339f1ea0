/*
 * Converts a SimpleUserInfo into a newly created AbsBaseSimpleUserInfo.
 */
package com.pelbemex.service.entity.app

import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo

/**
 * Copies only uid, nickname, avatarurl and duid, so other target fields keep their constructor
 * defaults.
 */
fun SimpleUserInfo.toAbstractUserInfo(): AbsBaseSimpleUserInfo {
    return AbsBaseSimpleUserInfo().apply {
        uid = this@toAbstractUserInfo.uid
        nickname = this@toAbstractUserInfo.nickname
        avatarurl = this@toAbstractUserInfo.avatarurl
        duid = this@toAbstractUserInfo.duid
    }
}
