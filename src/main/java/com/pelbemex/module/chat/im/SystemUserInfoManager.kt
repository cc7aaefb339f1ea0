/*
 * Maps fixed system conversation ids to a display name and portrait, and pushes those entries into
 * the Rong user info cache. getSystemUserInfo holds the table, and refreshSystemUsers feeds every
 * listed id through it.
 */
package com.pelbemex.module.chat.im

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.module.chat.R
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo
import java.util.concurrent.CopyOnWriteArraySet

class SystemUserInfoManager {
    private val mergeLiveData = MediatorLiveData<Any>()
    /**
     * Copy-on-write set of user ids that RemoveOnErrorConsumer removes entries from, so removals
     * from RxJava callbacks on other threads need no locking.
     */
    val pendingIds = CopyOnWriteArraySet<Long>()

    companion object {
        @JvmStatic
        fun getSystemUserInfo(systemUserId: String?): UserInfo? {
            // SYSTEM_USER and SYSTEM_NOTIFY share one name and portrait. SYSTEM_ROOM and any
            // unknown id, including null, return null, so refreshSystemUsers skips them.
            return when (systemUserId) {
                "SYSTEM_ROOM" -> null
                "SYSTEM_USER", "SYSTEM_NOTIFY" -> UserInfo(
                    systemUserId,
                    getStringRes(R.string.str_app_system_notification),
                    Uri.parse("https://assets.cdn.example/64a063dc8995f83824853c81151228d6.png")
                )
                "SYSTEM_MSG" -> UserInfo(
                    systemUserId,
                    getStringRes(R.string.str_app_system_announcement),
                    Uri.parse("https://assets.cdn.example/24715211cb6126ce7c4d031d833a5ebd.png")
                )
                "SYSTEM_FRIEND" -> UserInfo(
                    systemUserId,
                    "好友申请",
                    Uri.parse("https://assets.cdn.example/64a063dc8995f83824853c81151228d6.png")
                )
                "SYSTEM_MOMENT" -> UserInfo(
                    systemUserId,
                    "动态通知",
                    Uri.parse("https://assets.cdn.example/64a063dc8995f83824853c81151228d6.png")
                )
                else -> null
            }
        }

        @JvmStatic
        fun refreshSystemUsers() {
            val systemIds = arrayOf(
                "SYSTEM_ROOM",
                "SYSTEM_USER",
                "SYSTEM_NOTIFY",
                "SYSTEM_MSG",
                "SYSTEM_FRIEND",
                "SYSTEM_MOMENT"
            )
            // mapNotNull drops SYSTEM_ROOM, so five of the six ids are refreshed in the cache.
            val users = systemIds.mapNotNull { getSystemUserInfo(it) }
            users.forEach { info ->
                RongUserInfoManager.getInstance().refreshUserInfoCache(info)
            }
        }
    }
}
