/*
 * Feeds medal detail pages to a banner view, binding each page's data-binding layout to the shared
 * view model and its MedalDetailV2Response. Animation follows attachment: a page loads its SVGA
 * when it enters the window and stops it when it leaves.
 */
package com.pelbemex.module.mine.medal.version620.detail

import android.view.View
import android.view.ViewGroup
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.databinding.ItemMedalDetailItemBinding
import com.pelbemex.service.entity.MedalDetailV2Response
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.svga.SvgaLoader

class MedalAdapter(
    private val viewmodel: MedalDetailViewModel,
) : BaseBannerAdapter<MedalDetailV2Response>() {

    override fun bindData(
        holder: BaseViewHolder<MedalDetailV2Response>,
        item: MedalDetailV2Response,
    ) {
        if (holder is ViewHolder) {
            holder.binding.apply {
                this.viewModel = this@MedalAdapter.viewmodel
                this.detailResponse = item
            }.executePendingBindings()
        }
    }

    override fun createViewHolder(
        viewType: Int,
        itemView: View,
        parent: ViewGroup,
    ) = ViewHolder(
        ItemMedalDetailItemBinding.bind(itemView)
    )

    override fun getLayoutId(viewType: Int) = LayoutIds.item_medal_detail_item

    override fun onViewAttachedToWindow(holder: BaseViewHolder<MedalDetailV2Response>) {
        super.onViewAttachedToWindow(holder)
        if (holder is ViewHolder) {
            // A non-empty svga is loaded; an empty svga falls back to icon; a null svga, or a null
            // icon, gives "". For example, svga "" with icon "a" loads "a".
            SvgaLoader.loadSvga(
                holder.binding.medalSvga,
                holder.binding.detailResponse?.svga?.let { svga ->
                    if (svga.isEmpty()) {
                        holder.binding.detailResponse?.icon
                    } else {
                        svga
                    }
                } ?: "",
            )
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<MedalDetailV2Response>) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ViewHolder) {
            // Only the animation is stopped; the next attach loads it again from the bound
            // response.
            holder.binding.medalSvga.stopAnimation(true)
        }
    }

    class ViewHolder(val binding: ItemMedalDetailItemBinding) :
        BaseViewHolder<MedalDetailV2Response>(binding.root) {
    }
}
