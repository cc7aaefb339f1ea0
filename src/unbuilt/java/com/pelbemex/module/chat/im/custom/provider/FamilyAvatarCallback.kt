package com.pelbemex.module.chat.im.custom.provider

import com.pelbemex.base.exts.appDimen
import com.pelbemex.base.teamhead.view.SynthesizedImageView
import com.pelbemex.module.chat.ChatMipmaps
import com.pelbemex.service.entity.base.BaseUserInfo
import com.talsavel.http.BaseListResult
import functions.OneArgFunction

internal class FamilyAvatarCallback(
    val provider: FamilyGroupProvider,
    val view: SynthesizedImageView?
): OneArgFunction {
    /**
     * loading is reset before any early return or error, so the provider can start another
     * request. A null list or view draws nothing.
     */
    override fun invoke(callbackResult: Any): Any {
        val result = callbackResult as BaseListResult<BaseUserInfo>
        provider.loading = false
        try {
            val list = result.list ?: return Unit
            val v = view ?: return Unit
            v.displayImage(ArrayList(list.map {
                it.avatarurl
            }))?.synthesizedWidthHeight(10.appDimen(), 10.appDimen())?.defaultImage(ChatMipmaps.ic_launcher_round)?.load()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Unit
    }
}
