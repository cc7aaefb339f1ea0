/*
 * Fills each advert page of a banner: it binds the item layout, loads the advert's image or
 * animation into the SVGA view with rounded corners, and attaches a click handler carrying the
 * advert.
 */
package com.pelbemex.module.mine.dialog

import com.pelbemex.cache.loadSvga
import app.adapters.setRoundedOutlineRadius
import app.adapters.setThrottledClickListener
import android.view.View
import android.view.ViewGroup
import com.pelbemex.base.exts.getDimension
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.databinding.ItemDialogAdvertBinding
import com.pelbemex.service.entity.Advert
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.dispatch.ClickHandler
import app.dispatch.BannerMediaLoader

class AdvertAdapter : BaseBannerAdapter<Advert>() {
    class ViewHolder(val binding: ItemDialogAdvertBinding) : BaseViewHolder<Advert>(binding.root)

    /**
     * Holders of any other type are left unbound; pending bindings run first, so the binding's own
     * values are in place before the view is adjusted by hand.
     */
    override fun bindData(holder: BaseViewHolder<Advert>, data: Advert) {
        val ctx = holder.itemView.context
        if (holder is ViewHolder) {
            val binding = holder.binding
            binding.executePendingBindings()

            val radius = getDimension(DimenRes2.dp8)
            val imageView = binding.svgaImage

            imageView.setRoundedOutlineRadius(8)

            // The loader callback receives the context, the advert and the dp8 radius read from
            // resources.
            imageView.loadSvga(data.image, data.dynamic) { BannerMediaLoader(ctx, data, radius, 0).invoke(it) }

            imageView.setThrottledClickListener(500L, ClickHandler(data, 0))
        }
    }

    override fun getLayoutId(viewType: Int): Int = LayoutIds.item_dialog_advert

    /**
     * itemView is already inflated from getLayoutId, so the binding attaches to it with bind
     * instead of inflating again.
     */
    override fun createViewHolder(viewType: Int, itemView: View, parent: ViewGroup): BaseViewHolder<Advert> {
        return ViewHolder(ItemDialogAdvertBinding.bind(itemView))
    }
}
