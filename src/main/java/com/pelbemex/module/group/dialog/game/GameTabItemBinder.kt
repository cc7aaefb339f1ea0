/*
 * Binds each game tab item: it rounds the icon and background corners, loads the icon, and shows
 * the background overlay only on items that are not chosen. The icon is loaded at its cached size
 * when one exists; otherwise a GameTabIconTarget measures it against the container, which is
 * recorded when a holder is created.
 */
package com.pelbemex.module.group.dialog.game

import android.graphics.Rect
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.adapters.loadImage
import app.adapters.setRoundedOutlineRadius
import app.adapters.setSize
import com.bumptech.glide.Glide
import com.pelbemex.module.group.databinding.ItemGroupGameTabBinding
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.service.entity.AppGameFruitNew
import java.util.WeakHashMap

open class GameTabItemBinder :
    PelbemexAdapter.ItemViewBindingBinder<AppGameFruitNew, ItemGroupGameTabBinding>(
        ItemGroupGameTabBinding::inflate
    ) {

    /**
     * Icon sizes keyed by URL and shared with GameTabIconTarget; entries are never removed here.
     */
    val rectCache = mutableMapOf<String, Rect>()
    var container: ViewGroup? = null
    /**
     * Weak keys let views that are dropped be garbage-collected together with their pending
     * target.
     */
    private val iconTargets = WeakHashMap<android.view.View, GameTabIconTarget>()

    /**
     * Final, so a subclass cannot skip recording the container.
     */
    final override fun onHolderCreated(
        holder: PelbemexAdapter.ItemViewBindingBinder.ViewHolder<ItemGroupGameTabBinding>,
        parent: ViewGroup
    ) {
        // Overwritten for each new holder, so the most recent parent is the one used.
        this.container = parent
    }

    override fun onBindViewHolder(holder: PelbemexAdapter.ItemViewBindingBinder.ViewHolder<ItemGroupGameTabBinding>, item: AppGameFruitNew) {
        val binding = holder.binding as ItemGroupGameTabBinding
        val iconView = binding.bannerIv
        val radius = 8
        iconView.setRoundedOutlineRadius(radius)
        // 获取 RequestManager，获取失败时直接返回
        val glide = iconView.runCatching {
            Glide.with(this)
        }.getOrNull() ?: return
        // Clears any load still pending on this reused view, so an earlier item's icon cannot
        // arrive after this one.
        iconTargets.remove(iconView)?.let { glide.clear(it) }
        val icon = item.icon
        val rect = rectCache[icon]
        // With a known size, the view is sized first and the image is loaded in the normal way.
        if (rect != null) {
            iconView.setSize(rect.width(), rect.height())
            iconView.loadImage(imgUrl = icon, isStroke = false)
        } else {
            val target = GameTabIconTarget(this, icon, iconView)
            iconTargets[iconView] = target
            glide.load(icon)
                .into(target)
        }
        val gameBg = binding.gameBg
        gameBg.setRoundedOutlineRadius(radius)
        gameBg.isVisible = !item.isChoose
    }
}
