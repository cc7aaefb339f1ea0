/*
 * Binds each banner page of the pager: the item view gets rounded corners and loads the banner's
 * image or dynamic media, and a BannerMediaLoader handles the result of the load.
 */
package com.pelbemex.cn.sku.fragments.adapter

import app.adapters.setRoundedOutlineRadius
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.cache.loadSvga
import com.pelbemex.app.R
import com.pelbemex.cn.databinding.ActivitySkuBannerItemBinding
import com.pelbemex.service.entity.Banner
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.dispatch.BannerMediaLoader

class SKUBannerAdapter : BaseBannerAdapter<Banner>() {

    override fun bindData(holder: BaseViewHolder<Banner>?, data: Banner?) {
        // A null holder or item view binds nothing; a null banner passes null image and dynamic
        // values.
        holder?.itemView?.let { itemView ->
            val binding: ActivitySkuBannerItemBinding = ActivitySkuBannerItemBinding.bind(itemView)
            val margin = getDimenPixelSize(2131166363).toFloat()
            binding.imageSh.setRoundedOutlineRadius(8)
            binding.imageSh.loadSvga(
                data?.image,
                data?.dynamic,
                BannerMediaLoader(holder, data, margin, 1)::invoke
            )
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.activity_sku_banner_item
    }
}
