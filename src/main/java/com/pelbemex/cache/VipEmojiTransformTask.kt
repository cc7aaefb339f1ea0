/*
 * Background ThreadUtils task that splits VIP emojis into groups of ten with chunkList and then
 * hands the groups to success. If the result is null, success gets an empty list.
 */
package com.pelbemex.cache

import com.pelbemex.base.exts.chunkList
import com.pelbemex.service.entity.VipEmoji
import com.blankj.utilcode.util.ThreadUtils

class VipEmojiTransformTask(
    val emojis: List<VipEmoji>,
    val success: (List<List<VipEmoji>>) -> Unit
) : ThreadUtils.SimpleTask<List<List<VipEmoji>>>() {

    override fun doInBackground(): List<List<VipEmoji>>? =
        chunkList(10, emojis)

    override fun onSuccess(result: List<List<VipEmoji>>?) {
        success(result ?: ArrayList())
    }
}
