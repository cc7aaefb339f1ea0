/*
 * Supplies chat user profiles from the local system cache and, on a cache miss, starts at most one
 * background fetch per numeric user id. The constructor value is cast by role. getUserInfo treats
 * it as a SystemUserInfoManager whose pendingIds set tracks ids in flight, and onCountChanged
 * treats it as an (Int) -> Unit fed the unread count. An instance must therefore be built with the
 * type that matches how it is registered, or the cast throws ClassCastException.
 */
package com.pelbemex.module.chat.im

import androidx.media3.exoplayer.audio.SharedHelpers
import app.api.UserApi
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.isSpecialProvider
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.chat.family.FamilyActionHandler
import com.talsavel.http.transformers.SchedulersTransformer
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imkit.userinfo.UserDataProvider
import io.rong.imlib.model.UserInfo

class ImUserInfoProvider(val cache: Any) : UserDataProvider.UserInfoProvider, UnReadMessageManager.IUnReadMessageObserver {
    override fun getUserInfo(userId: String?): UserInfo? {
        val manager = cache as SystemUserInfoManager
        val localUserInfo = SystemUserInfoManager.getSystemUserInfo(userId)

        if (localUserInfo == null) {
            val specialProvider = isSpecialProvider()
            val pendingIds = manager.pendingIds
            if (!specialProvider) {
                LogHelper.logVerbose("IM请求更新用户信息 userId=$userId updateSet=$pendingIds")
            }

            if (!userId.isNullOrEmpty()) {
                // A non-numeric id such as "abc" makes toLong throw; the catch leaves uid at 0,
                // which the zero-id check below rejects, so no request is sent.
                var uid = 0L
                try {
                    uid = userId.toLong()
                } catch (e: Exception) {
                }

                if (!UserUtils.isNullOrZeroId(uid)) {
                    // 同一 uid 已有请求在进行中时忽略
                    if (pendingIds.contains(uid)) {
                        if (!isSpecialProvider()) {
                            LogHelper.logVerbose("IM请求更新用户信息 userId=$userId 存在请求 忽略")
                        }
                    } else {
                        // Marked before the request; the handlers below release the mark.
                        pendingIds.add(uid)
                        val request = SharedHelpers.singleEntryMap("userId", userId)
                        val userInfoSource = UserApi.getApi().getRongUserInfo(request)
                        val scheduled = SharedHelpers.applySchedulers(SchedulersTransformer, userInfoSource)
                            .doOnNext(PendingUserConsumer(manager, uid))
                        val terminateAction = PendingUserTerminateAction(manager, uid)
                        // The terminate and error hooks receive the same manager and uid as the
                        // doOnNext consumer. The mapped result goes to FamilyActionHandler(29),
                        // and errors go to UserInfoErrorCallback.
                        val tracked = scheduled.doOnTerminate(terminateAction).doOnError(PendingUserCleanup(manager, uid))
                        val resultMapper = RongUserInfoMapper(userId)
                        tracked.map(resultMapper)
                            .subscribeWithDefaults(onNext = FamilyActionHandler(29), onError = UserInfoErrorCallback(userId, 0))
                    }
                }
            }
        }
        // The caller gets the cached value, or null on a miss, immediately; a fetched profile
        // never comes back through this return.
        return localUserInfo
    }

    override fun onCountChanged(count: Int) {
        val cache = cache as (Int) -> Unit
        cache(count)
    }

}
