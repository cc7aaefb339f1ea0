/*
 * Binds activity banner items in the gift panel. It sets a throttled click handler and watches the
 * banner's size through a BannerSizeListener stored as a view tag. It also applies any size cached
 * for the same image and pads the banner against its neighbours.
 */
package com.pelbemex.module.group.dialog.gift.panel

import app.adapters.setThrottledClickListener
import android.graphics.Rect
import android.view.ViewTreeObserver
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.databinding.LayoutGiftContainerBannerBinding
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.service.entity.ActivityBannerItem
import app.dispatch.ClickHandler

class GiftBannerBinder(
    isMoment: Boolean
) : PelbemexAdapter.ItemViewBindingBinder<ActivityBannerItem, LayoutGiftContainerBannerBinding>(
    LayoutGiftContainerBannerBinding::inflate
) {

    /**
     * Key under which the banner view stores its current layout listener, so a later bind can find
     * that listener and remove it.
     */
    val tagKey = -2146583722
    // 按图片地址缓存测量到的图片尺寸
    val rectCache = mutableMapOf<String, Rect>()

    override fun onBindViewHolder(holder: PelbemexAdapter.ItemViewBindingBinder.ViewHolder<LayoutGiftContainerBannerBinding>, item: ActivityBannerItem) {
        val vh = holder
        val data = item
        val binding = vh.binding
        val context = binding.root.context
        val position = vh.bindingAdapterPosition

        binding.setBanner(data)
        binding.executePendingBindings()

        binding.root.setThrottledClickListener(500L, ClickHandler(data, 7))

        val imageView = binding.root
        // A recycled view may still carry the listener from its previous bind. Removing it first
        // keeps one listener per view.
        imageView.getTag(tagKey)?.let {
            if (it is ViewTreeObserver.OnGlobalLayoutListener) {
                imageView.viewTreeObserver.removeOnGlobalLayoutListener(it)
            }
        }

        val cacheKey = data.image
        val listener = BannerSizeListener(imageView, this@GiftBannerBinder, cacheKey)
        imageView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        imageView.setTag(tagKey, listener)

        // A size measured earlier for the same image is applied right away, before the new
        // listener measures again and updates the cache.
        rectCache[cacheKey]?.let { rect ->
            imageView.layoutParams.width = rect.width()
            imageView.layoutParams.height = rect.height()
        }

        // The first item gets no top padding and the last gets no bottom padding. An item in the
        // middle gets dp8 on both sides, so two neighbours are separated by two gaps.
        val gap = context.resources.getDimensionPixelSize(GroupDimens.dp8)
        binding.root.setPadding(
            0,
            if (position == 0) 0 else gap,
            0,
            if (position == adapter.itemCount - 1) 0 else gap
        )
    }
}
