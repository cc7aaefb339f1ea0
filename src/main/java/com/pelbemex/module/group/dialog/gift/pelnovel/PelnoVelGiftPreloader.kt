/*
 * Downloads a blind-box gift's resource, then fetches every reward image at full size with Glide
 * into the fragment's orderedMap. Finally, on the main thread, it waits retryDelayMs and sets the
 * view model to the show-blind-box state. preload blocks on each image in turn, so it must run off
 * the main thread, where Glide refuses a synchronous get(). The state change happens only after
 * every image has been tried.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import com.pelbemex.cache.isLowSpec
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.pelbemex.cache.LoadOptions
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.module.group.viewmodels.PelnoVelAnimState
import com.pelbemex.service.entity.app.PelnoVelComboOverResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object PelnoVelGiftPreloader {

    // 下载盲盒资源并预加载奖励图片
    suspend fun preload(
        giftUrl: String?,
        giftId: Int,
        gift: PelnoVelComboOverResponse,
        fragment: PelnoVelShowFragment
    ) {
        isLowSpec // 结果未使用

        val cache = SvgaResourceCache.getInstance()
        // The load call completes before any image is fetched, and priority 7 is passed to the
        // cache through LoadOptions.
        cache.loadPelnoVelResource(giftUrl, giftId, option = LoadOptions(priority = 7))
        // Only users with materials contribute. Their image URLs are flattened and deduplicated,
        // and the gift's own image is appended after that, so if it matches a material image it is
        // fetched twice and its map entry is written again.
        val results = gift.toUsers.filter { it.materials.isNotEmpty() }.map { user -> user.materials.map { it.image } }
        val toList = results.flatten().distinct().toMutableList().apply {
            add(gift.pelnoVel.image)
        }

        // 逐个同步加载图片，加载失败的跳过
        for (u in toList) {
            runCatching {
                // SIZE_ORIGINAL loads the image unscaled. A URL whose load fails gets no entry in
                // orderedMap.
                Glide.with(fragment).asDrawable().load(u).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
            }.getOrNull()?.let { fragment.orderedMap[u] = it }
        }

        val contextRef = fragment
        withContext(Dispatchers.Main) {
            PelnoVelShowAnimTrigger.trigger(contextRef)
        }
    }

    object PelnoVelShowAnimTrigger {

        suspend fun trigger(fragment: PelnoVelShowFragment) {
            // 延迟后设置动画状态为展示盲盒动画
            fragment.retryDelayMs.let { delay(it) }
            fragment.viewModel.setGiftAnimType(PelnoVelAnimState.SHOW_BLIND_BOX_ANIM)
        }
    }
}
