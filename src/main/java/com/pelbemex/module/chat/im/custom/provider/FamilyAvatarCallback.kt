/*
 * Receives a family member list and draws the members' avatars as one combined image in a
 * conversation row.
 */
package com.pelbemex.module.chat.im.custom.provider

import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.teamhead.view.SynthesizedImageView
import com.pelbemex.module.chat.ChatMipmaps
import com.pelbemex.service.entity.base.BaseUserInfo
import com.talsavel.http.BaseListResult

internal class FamilyAvatarCallback(
    val provider: FamilyGroupProvider,
    val view: SynthesizedImageView?
): Function1<Any, Any> {
    override fun invoke(callbackResult: Any): Any {
        val result = callbackResult as BaseListResult<BaseUserInfo>
        // loading is cleared first, so it resets even when the list or the view is null and
        // nothing is drawn.
        provider.loading = false
        try {
            val list = result.list ?: return Unit
            val v = view ?: return Unit
            v.displayImage(ArrayList(list.map {
                it.avatarurl
            }))?.synthesizedWidthHeight(10.getDimenPixelSize(), 10.getDimenPixelSize())?.defaultImage(ChatMipmaps.ic_launcher_round)?.load()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Unit
    }
}
