/*
 * Pushes freshly fetched profile data into the Rong IM client's local cache for targetId. Kind 0
 * reads the input as a user and any other kind as a group, and the call always returns Unit.
 */
package com.pelbemex.module.chat.im

import android.net.Uri
import com.pelbemex.service.entity.FamilyGroupChatInfo
import com.pelbemex.service.entity.RongUserInfo
import io.rong.imkit.RongIM
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Group
import io.rong.imlib.model.UserInfo

internal class CacheRefreshFunction(val targetId: String, val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (this.kind) {
            0 -> {
                // The cast throws if the value is not a RongUserInfo.
                val userInfo = p1 as RongUserInfo
                val uri = Uri.parse(userInfo.portraitUri)
                // The cached id is targetId, not anything taken from the entity.
                val userInfo2 = UserInfo(this.targetId, userInfo.name, uri)
                userInfo2.extra = userInfo.extra
                RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo2)
                return Unit
            }
            else -> {
                val groupChatInfo = p1 as FamilyGroupChatInfo
                val group = Group(targetId, groupChatInfo.groupName, Uri.parse(groupChatInfo.portraitUri))
                RongIM.getInstance().refreshGroupInfoCache(group)
                return Unit
            }
        }
    }
}
