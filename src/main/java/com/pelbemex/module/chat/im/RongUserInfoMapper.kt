package com.pelbemex.module.chat.im

import android.net.Uri
import com.pelbemex.service.entity.RongUserInfo
import io.reactivex.rxjava3.functions.Function
import io.rong.imlib.model.UserInfo

/**
 * Turns the server's user info into the IM kit's UserInfo under the id that was asked for. A
 * blank portrait gives no portrait URI; the extra is kept as the IM extra.
 */
internal class RongUserInfoMapper(val userId: String) : Function<RongUserInfo, UserInfo> {
    override fun apply(t: RongUserInfo): UserInfo {
        val portrait = t.portraitUri?.takeIf { it.isNotBlank() }?.let { Uri.parse(it) }
        return UserInfo(userId, t.name.orEmpty(), portrait).apply {
            extra = t.extra
        }
    }
}
